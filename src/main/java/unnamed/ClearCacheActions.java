package unnamed;

/** Written from its caller (JvmAbi): kotlin-reflect's ClassId.topLevel and ClassId.fromString. */
public final class ClearCacheActions {
    private ClearCacheActions() {
    }

    public static CacheKey2 fromFqName(QualifiedName fqName) {
        return new CacheKey2(fqName.parent(), fqName.shortName());
    }

    public static CacheKey2 fromInternalName(String internalName, boolean local) {
        return CacheKey2.fromString(internalName, local);
    }

    /** Material icon: the Add icon. */
    public static VectorIcon addIcon() {
        return PlaceholderIcons.get("Filled.Add");
    }
}
