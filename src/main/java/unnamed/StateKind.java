package unnamed;

/** Written from its only user (EnumMappings' switch table): an enum of three constants with a Companion, nothing more is read. */
public enum StateKind {
    FIRST, SECOND, THIRD;

    public static final StateKindCompanion Companion = new StateKindCompanion();
}
