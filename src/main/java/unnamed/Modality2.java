package unnamed;

/** Written from its caller (ContentNotificationHelper.toModality): a declaration's modality as the metadata stores it. */
public enum Modality2 {
    FINAL, OPEN, ABSTRACT, SEALED
}
