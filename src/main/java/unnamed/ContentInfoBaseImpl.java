package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/** Written from its caller (ContentInputConnection, below API 31): ContentInfoCompat.BuilderCompatImpl; the built payload is this content itself (clip, source, flags, link and extras). */
public final class ContentInfoBaseImpl implements ContentInfoImpl {
    public ClipData clip;
    public int source;
    public int flags;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public Object build() {
        return this;
    }
}
