package unnamed;

/** The Companion object of StateKind (EnumMappings touches it); it has no members of its own. */
public final class StateKindCompanion {
}
