package unnamed;

/** Written from its only user (EnumSwitchMaps' switch table): how pages turn, three styles; nothing more is read. */
public enum PageTurnStyle {
    FIRST, SECOND, THIRD
}
