package unnamed;

/** Compose Modifier.background(color, shape): the node's outline in the shape (a qq6; else a rectangle) filled behind its content. */
public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    public static Modifier2 background(Object modifier, long color, Object shape) {
        return NodeLayout.modifier(modifier).then(new SurfaceContainer.Background(color, shape instanceof qq6 ? (qq6) shape : null, false));
    }
}
