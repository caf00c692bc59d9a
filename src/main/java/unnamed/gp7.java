package unnamed;

/** LocalTypography: the composition local of the Material 3 type scale (an ep7); by default Material's own. */
public final class gp7 {
    public static final g42 a = new g42(new ep7());

    private gp7() {
    }
}
