package unnamed;

/**
 * Written from its callers (StateMachineTask kind 12, ResumeTextContinuation): the reading
 * position of a plain-text document, a character offset with its label; a TXT has one text, so
 * the href is empty and there is no chapter index or anchor.
 */
public final class ReadingPositions {
    private ReadingPositions() {
    }

    public static ReadingPosition create(ReadingPositionCompanion companion, int offset, String label) {
        return new ReadingPosition("", null, offset, null, label);
    }

    public static ReadingPosition of(ReadingPositionCompanion companion, int offset, String label) {
        return create(companion, offset, label);
    }
}
