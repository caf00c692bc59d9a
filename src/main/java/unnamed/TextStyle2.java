package unnamed;

/**
 * Stand-in: Compose's ComposeUiNode under the name some layout callers use. They only read its
 * Companion (compiled Layout code null-checks it before taking the node factory, which is sw0's,
 * ComposeUiNode.Companion's members).
 */
public final class TextStyle2 {
    public static final TextStyle2 COMPANION = new TextStyle2();
    public static final TextStyle2 companion = COMPANION;
    /** HomeContentComposable kind 6's button label (the compiled code keeps it under this name too). */
    public static final Cleanup j = new Cleanup(-1006394545, new LabelText(new String[]{"\u91cd\u8bd5", "Retry"}, 1), false);

    private TextStyle2() {
    }
}
