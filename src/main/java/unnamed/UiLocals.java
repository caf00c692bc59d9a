package unnamed;

/** LocalDensity under the name UiLocals.density. */
public final class UiLocals {
    public static final g42 density = cy0.h;
}
