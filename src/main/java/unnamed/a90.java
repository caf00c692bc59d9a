package unnamed;

/** Written from its caller (NoteBackgroundBox): Compose's BorderStroke (BorderStrokeValue is one). */
public interface a90 {
}
