package unnamed;

/** Written from its only user (EnumMappings' switch table): an enum of three constants with a Companion, nothing more is read. */
public enum ModeKind {
    FIRST, SECOND, THIRD;

    public static final ModeKindCompanion Companion = new ModeKindCompanion();
}
