package unnamed;

/** Written from its only user (EnumSwitchMaps' switch table): an export format, three of them; nothing more is read. */
public enum ExportFormat {
    FIRST, SECOND, THIRD
}
