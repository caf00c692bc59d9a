package unnamed;

/** Written from its only user (EnumSwitchMap's switch table): an enum of six constants with a Companion; nothing more is read. */
public enum ItemKind {
    FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH;

    public static final ItemKindCompanion Companion = new ItemKindCompanion();
}
