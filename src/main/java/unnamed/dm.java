package unnamed;

/** Compose Offset.Companion (obfuscated name), read by SwitchedValueSupplier before it copies a packed offset. */
public final class dm {
}
