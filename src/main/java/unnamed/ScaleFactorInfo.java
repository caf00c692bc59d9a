package unnamed;

/** Written from its callers (FileTextReader): the static field Compose's ScaleFactor inline class leaves behind (read, unused). */
public final class ScaleFactorInfo {
    public static final int marker = 0;

    private ScaleFactorInfo() {
    }
}
