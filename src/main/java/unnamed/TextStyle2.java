package unnamed;

/**
 * Stand-in: Compose's ComposeUiNode under the name some layout callers use. They only read its
 * Companion (compiled Layout code null-checks it before taking the node factory, which is sw0's,
 * ComposeUiNode.Companion's members).
 */
public final class TextStyle2 {
    public static final TextStyle2 COMPANION = new TextStyle2();
    public static final TextStyle2 companion = COMPANION;

    private TextStyle2() {
    }
}
