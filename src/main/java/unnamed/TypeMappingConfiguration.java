package unnamed;

/**
 * Written from its callers (ComposeUiHelpers.mapType and buildClassName; kotlin-reflect's
 * TypeMappingConfigurationImpl): how the JVM type mapper names classes. DEFAULT names every class by
 * its containers; no class gets a name of its own.
 */
public final class TypeMappingConfiguration {
    public static final TypeMappingConfiguration DEFAULT = new TypeMappingConfiguration();

    private TypeMappingConfiguration() {
    }
}
