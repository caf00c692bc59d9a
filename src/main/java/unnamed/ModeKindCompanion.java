package unnamed;

/** The Companion object of ModeKind (EnumMappings touches it); it has no members of its own. */
public final class ModeKindCompanion {
}
