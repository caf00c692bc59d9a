package unnamed;

/** Written from its caller (BackgroundHelper.loadAttributes): appcompat's ViewBackgroundHelper styleable, read by index: 0 background, 1 backgroundTint, 2 backgroundTintMode. */
public final class AttrStyleable {
    private AttrStyleable() {
    }

    public static final int[] attrs = {android.R.attr.background, android.R.attr.backgroundTint, android.R.attr.backgroundTintMode};
}
