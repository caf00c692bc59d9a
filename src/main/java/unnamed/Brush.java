package unnamed;

/** Compose Brush: what fills a shape or text; SolidBrush is the one-colour kind. */
public abstract class Brush extends PaintBrush {
}
