package unnamed;

/** Compose BackgroundKt under its compiled name: h is Modifier.background(color, shape). */
public final class vj0 {
    private vj0() {
    }

    public static em4 h(Object modifier, long color, Object shape) {
        return (em4) BackgroundModifiers.background(modifier, color, shape);
    }
}
