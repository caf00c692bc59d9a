package unnamed;

/** Stand-in written from its caller: kotlin-reflect's toJavaClass for a class descriptor (null when no such Java class loads). */
public final class JvmClassMapper {
    private JvmClassMapper() {
    }

    public static Class toJavaClass(ClassDescriptorModel descriptor) {
        if (!(descriptor instanceof SyntheticClassModel)) {
            return null;
        }
        try {
            return Class.forName(((SyntheticClassModel) descriptor).name.name);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }
}
