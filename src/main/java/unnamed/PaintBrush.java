package unnamed;

/** Written from its caller (TrimPathContent): Compose's Brush as a vector path's fill and stroke hold it (every Brush is one). */
public abstract class PaintBrush {
}
