package unnamed;

/** Written from its callers (FileTextReader; kotlin-reflect's ModuleDescriptor). */
public interface ModuleContext {
    BuiltInTypes builtIns();

    /** kotlin-reflect's KotlinBuiltIns: the types the compiler knows by name. */
    interface BuiltInTypes {
        Object primitiveArrayType(PrimitiveKind kind);
    }
}
