package unnamed;

/** Written from its only user (EnumSwitchMaps' switch table): a reader's reading mode, three of them; nothing more is read. */
public enum ReadingMode {
    FIRST, SECOND, THIRD
}
