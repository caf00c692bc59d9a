package unnamed;

/** Written from its callers (FunctionClassDescriptor, ErrorClassDescriptor): kotlin-reflect's KotlinTypeRefiner; DEFAULT refines nothing. */
public class TypeRefiner {
    public static final TypeRefiner DEFAULT = new TypeRefiner();
}
