package unnamed;

/** kotlin's ReflectSdkVersion: Android's SDK level, read by reflection; null where there is no android.os.Build. */
public final class BuildInfo {
    public static final Integer sdkInt;

    static {
        Integer level = null;
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer && (Integer) value > 0) {
                level = (Integer) value;
            }
        } catch (Throwable ignored) {
        }
        sdkInt = level;
    }

    private BuildInfo() {
    }
}
