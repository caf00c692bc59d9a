package unnamed;

/** Written from its callers (PropertyGetter, PropertyBase): a reflected property's return type, as the JVM type of its backing member. */
public final class TypeReference {
    public final java.lang.reflect.Type javaType;

    public TypeReference(java.lang.reflect.Type javaType) {
        this.javaType = javaType;
    }

    @Override
    public String toString() {
        return javaType == null ? "kotlin.Any?" : javaType.getTypeName();
    }
}
