package unnamed;

/** Written from its only user (EnumSwitchMaps' switch table): the text size, three levels; nothing more is read. */
public enum FontSizeLevel {
    SMALL, MEDIUM, LARGE
}
