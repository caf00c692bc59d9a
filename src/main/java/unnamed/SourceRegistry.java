package unnamed;

/** Stand-in written from its caller (DefaultValueSupplier kind 4, read through SourceType.registry): the registry of the sources. */
public final class SourceRegistry {
}
