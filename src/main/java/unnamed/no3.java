package unnamed;

/** MaterialTheme as the screens read it: n is its typography (LocalTypography's current value). */
public final class no3 {
    private no3() {
    }

    public static ep7 n(ComposerHandle composer) {
        return (ep7) composer.consume(gp7.a);
    }
}
