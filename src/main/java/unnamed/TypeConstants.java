package unnamed;

/** Written from its caller (ComposeUiHelpers.mapType; kotlin-reflect's JvmAnnotationNames): r marks a type whose nullability Java annotations enhanced. */
public final class TypeConstants {
    public static final QualifiedName r = new QualifiedName("kotlin.jvm.internal.EnhancedNullability");

    private TypeConstants() {
    }
}
