package unnamed;

/** Written from its only user (EnumSwitchMaps' switch table): the line spacing, three levels; nothing more is read. */
public enum LineSpacingLevel {
    TIGHT, NORMAL, LOOSE
}
