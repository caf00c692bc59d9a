package unnamed;

/** Written from its caller (ComposeUiHelpers.mapType; kotlin-reflect's TypeAliasDescriptor): a type alias, z0() the type it expands to. */
public interface ValueAlias extends ClassifierDeclaration {
    AbstractKotlinType z0();
}
