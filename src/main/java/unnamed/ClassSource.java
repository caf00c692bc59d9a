package unnamed;

/** Stand-in written from its callers (kotlin-reflect's ReflectJavaClass, the JavaClass source handed to a member scope; ClassDescription reads its class): a Java class. */
public class ClassSource {
    public final Class<?> type;

    public ClassSource(Class<?> type) {
        this.type = type;
    }
}
