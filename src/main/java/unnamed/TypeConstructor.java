package unnamed;

import java.util.List;

/** Written from its callers (FunctionClassDescriptor, FunctionTypeConstructor): kotlin-reflect's TypeConstructor, the class a type is built from and its type parameters. */
public interface TypeConstructor {
    List getParameters();

    Object getDeclarationDescriptor();
}
