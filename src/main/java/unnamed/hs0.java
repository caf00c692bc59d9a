package unnamed;

/** Written from its caller (DefaultValueProvider kind 8, its serializer): Readium's ColumnCount preference, serialized as "auto", "1", "2". */
public enum hs0 {
    AUTO,
    ONE,
    TWO
}
