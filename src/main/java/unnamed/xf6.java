package unnamed;

/** Written from its caller (NoteBackgroundBox): Compose's Indication as vf6.a (ripple) makes it (Ripples.Ripple is one). */
public interface xf6 {
}
