package unnamed;

/** Compose's Orientation under its compiled name (ContentRenderer case 15). */
public enum l55 {
    Vertical,
    Horizontal
}
