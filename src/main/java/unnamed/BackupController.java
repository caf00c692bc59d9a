/*
 * Contract for a controller initialized with an Android Context and Config, toggled on or off,
 * queried about settings and requests, and reset.
 */
package unnamed;

import android.content.Context;

public interface BackupController {
	public void initialize(Context context, Config config);
	public boolean isActive();
	public void setEnabled(Config config, boolean enabled);
	public boolean isSupported(Setting setting);
	public void reset();
	public void addListener(Event event);
	public boolean canHandle(Request2 request);
	public boolean shouldRetry(Request2 request);
}
