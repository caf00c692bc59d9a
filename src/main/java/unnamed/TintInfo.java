package unnamed;

/** Written from its caller (BackgroundHelper): appcompat's TintInfo, a tint list and mode with flags saying which are set. */
public final class TintInfo {
    public Object tintList;
    public Object tintMode;
    public boolean hasTintList;
    public boolean hasTintMode;

    public TintInfo(int unused) {
    }
}
