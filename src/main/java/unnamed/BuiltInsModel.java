package unnamed;

/** Stand-in written from its callers: kotlin-reflect's KotlinBuiltIns (built-in classes by name, Any's type). */
public interface BuiltInsModel {
    ClassDescriptorModel getBuiltInClass(QualifiedName fqName);

    KotlinTypeModel getAnyType();
}
