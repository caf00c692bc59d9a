package unnamed;

/** Compose ViewConfiguration under its compiled name (ViewConfig is one): d the minimum touch target (a packed DpSize), f the touch slop in px. */
public interface kx7 {
    long d();

    float f();
}
