package unnamed;

/** Written from its caller (ComposeUiHelpers.mapType; kotlin-reflect's JvmClassName.byClassId): a class id's JVM internal name. */
public final class JvmNameUtil {
    private JvmNameUtil() {
    }

    /** Package segments joined by '/', nested classes by '$': java.util.Map.Entry gives java/util/Map$Entry. */
    public static String e(CacheKey2 classId) {
        String relative = classId.relativeName.asString().replace('.', '$');
        return classId.packageName.isRoot() ? relative : classId.packageName.asString().replace('.', '/') + "/" + relative;
    }
}
