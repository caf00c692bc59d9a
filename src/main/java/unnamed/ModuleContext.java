package unnamed;

/** Written from its callers (FileTextReader; kotlin-reflect's ModuleDescriptor). */
public interface ModuleContext {
    BuiltInTypes builtIns();

    /** The members of a package of this module and its dependencies (EnumTypeResolver finds classes in it). */
    MemberScope packageScope(QualifiedName packageName);

    /** kotlin-reflect's KotlinBuiltIns: the types the compiler knows by name. */
    interface BuiltInTypes {
        Object primitiveArrayType(PrimitiveKind kind);
    }
}
