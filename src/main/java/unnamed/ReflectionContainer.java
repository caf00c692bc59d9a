package unnamed;

import java.util.Collection;

/**
 * Written from its callers (NoDeclarationsContainer; kotlin-reflect's
 * KDeclarationContainerImpl): a class, package or local scope whose declarations reflection lists
 * and looks up by name or by their metadata index.
 */
public abstract class ReflectionContainer {
    public abstract Class getJavaClass();

    public abstract Collection getMembers();

    public abstract FieldDescriptor getFieldDescriptor(int number);

    public abstract ContentNode getPropertyDescriptor(int number);

    public abstract Collection getPropertiesByName(Name name);

    public abstract Collection getMembersByName(Name name);
}
