package unnamed;

/** Written from its caller (AnnotationArgumentsHolder, kotlin-reflect's JavaDeprecatedAnnotationDescriptor): the annotation class it stands for. */
public final class LazyMode {
    public static final QualifiedName holderMode = new QualifiedName("kotlin.Deprecated");

    private LazyMode() {
    }
}
