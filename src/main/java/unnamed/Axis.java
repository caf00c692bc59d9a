package unnamed;

/** Readium navigator's preferences Axis, written from DefaultValueSupplier kind 23, whose serializer names the constants in this order. */
public enum Axis {
    HORIZONTAL,
    VERTICAL
}
