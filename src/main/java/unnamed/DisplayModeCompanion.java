package unnamed;

/** The Companion object of DisplayMode (EnumSwitchMap touches it); it has no members of its own. */
public final class DisplayModeCompanion {
}
