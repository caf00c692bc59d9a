package unnamed;

/** Written from its callers (NoteBackgroundBox, GestureSelector): Compose's MutableInteractionSource (DownloadSource is one). */
public interface ro4 {
}
