package unnamed;

/** Written from its caller (ClassDescriptorImpl): the declaration a class descriptor belongs to. */
public interface ClassOwner extends DeclarationOwner {
}
