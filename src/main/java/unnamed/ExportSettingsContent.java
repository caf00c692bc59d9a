/*
 * Stores the arguments for an export-settings call. When G runs with a composer, it passes them
 * all with computed flags to za1.i and returns UnitValue.a.
 */
package unnamed;

import java.util.Locale;

public final class ExportSettingsContent implements nh2 {
    public final ph0 context;
    public final kh2 onDismiss;
    public final long seed;
    public final Long timestamp;
    public final u91 shareOptions;
    public final r91 formatOptions;
    public final p91 exportOptions;
    public final Locale locale;

    /**
     * The trailing int parameter is accepted but not stored.
     */
    public ExportSettingsContent(ph0 context, kh2 onDismiss, long seed, Long timestamp, u91 shareOptions, r91 formatOptions, p91 exportOptions, Locale locale, int i) {
        this.context = context;
        this.onDismiss = onDismiss;
        this.seed = seed;
        this.timestamp = timestamp;
        this.shareOptions = shareOptions;
        this.formatOptions = formatOptions;
        this.exportOptions = exportOptions;
        this.locale = locale;
    }

    @Override
    public final Object G(Object obj, Object obj2) {
        bj2 composer = (bj2) obj;
        ((Integer) obj2).intValue();
        // Flags come from ChangedFlags.update of the constant 221185; the integer passed to G is
        // unboxed, but its value is not used.
        int changedFlags = ChangedFlags.update(221185);
        za1.i(this.context, this.onDismiss, this.seed, this.timestamp, this.shareOptions, this.formatOptions, this.exportOptions, this.locale, composer, changedFlags);
        return UnitValue.a;
    }
}
