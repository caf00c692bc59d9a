package unnamed;

/** Written from its only user (EnumSwitchMaps' switch table): a reader theme, four of them as the local documents' ThemeMode2 has; nothing more is read. */
public enum ThemeMode {
    SYSTEM, NIGHT, PAPER, COMFORT
}
