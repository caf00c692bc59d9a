package unnamed;

/** The Companion object of ItemKind (EnumSwitchMap touches it); it has no members of its own. */
public final class ItemKindCompanion {
}
