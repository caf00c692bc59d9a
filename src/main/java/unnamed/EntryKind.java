package unnamed;

/** Written from its only user (EnumMappings' switch table, $SwitchMap$unnamed$nz6): an enum whose first constant is mapped. */
public enum EntryKind {
    FIRST
}
