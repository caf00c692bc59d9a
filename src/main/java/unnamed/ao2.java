package unnamed;

/** Stand-in (obfuscated name; androidx.window's FoldingFeature): a fold or hinge among a window's display features, with its bounds. */
public interface ao2 {
    android.graphics.Rect getBounds();
}
