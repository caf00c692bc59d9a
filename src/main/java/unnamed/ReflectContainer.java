package unnamed;

import java.util.Collection;

/** Stand-in written from its caller: kotlin-reflect's KDeclarationContainerImpl (its constructors and functions by name). */
public interface ReflectContainer {
    Collection getConstructors();

    Collection getFunctions(Name name);

    Class getJavaClass();
}
