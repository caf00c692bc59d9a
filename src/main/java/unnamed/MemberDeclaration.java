package unnamed;

/** Written from its callers (FileTextReader; kotlin-reflect's MemberDescriptor). */
public interface MemberDeclaration extends Declaration {
    boolean isExpect();
}
