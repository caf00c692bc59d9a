/*
 * Picks one shared RandomAdapter at class load. LegacyRandomSource is chosen when BuildInfo.sdkInt
 * is known and below 34; RandomSource is chosen otherwise, including when sdkInt is null.
 */
package unnamed;

public abstract class InsetsCompat {
    public static final RandomAdapter helper;

    static {
        Integer sdkInt = BuildInfo.sdkInt;
        helper = sdkInt != null && sdkInt.intValue() < 34 ? new LegacyRandomSource() : new RandomSource();
    }

    public InsetsCompat() {
    }

    public InsetsCompat(int value) {
    }
}
