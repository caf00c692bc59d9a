package unnamed;

/** Written from its caller (ClassDescriptorImpl): a class descriptor as its kind, flags, owner and type arguments describe it. */
public abstract class DescriptorBase {
    public abstract boolean isAbstract();

    public abstract boolean isSealed();

    public abstract DeclarationOwner getOwner();

    public abstract boolean isInterface();

    public abstract String getName();

    public abstract int getFlags();

    public abstract DescriptorKind getKind();

    public abstract TypeArgumentList getTypeArguments();
}
