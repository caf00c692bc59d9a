package unnamed;

/** Stand-in written from its caller (DefaultValueSupplier kinds 5 and 6, read through ModeSwitchingSource.registry): the registry of the modes. */
public final class ModeRegistry {
}
