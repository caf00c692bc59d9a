package unnamed;

/** Written from its only user (EnumSwitchMap's switch table): an enum of three constants with a Companion; nothing more is read. */
public enum DisplayMode {
    FIRST, SECOND, THIRD;

    public static final DisplayModeCompanion Companion = new DisplayModeCompanion();
}
