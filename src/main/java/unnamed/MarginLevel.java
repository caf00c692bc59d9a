package unnamed;

/** Written from its only user (EnumSwitchMaps' switch table): the page margin, three levels as WidthMode has; nothing more is read. */
public enum MarginLevel {
    NARROW, STANDARD, WIDE
}
