package unnamed;

/** ReadingNotesSnapshot.Companion. */
public final class ReadingNotesSnapshotCompanion {
}
