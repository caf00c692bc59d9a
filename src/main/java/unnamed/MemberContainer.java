package unnamed;

/** Written from its caller (ComposeUiHelpers.isAnnotationClass; kotlin-reflect's KDeclarationContainerImpl): a member's container, a() its Java class. */
public interface MemberContainer {
    Class<?> a();
}
