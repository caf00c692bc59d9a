package unnamed;

/** Written from its caller (WrappedRenderer kind 1, LabelText.render): the options a label is shown with, its text style. */
public final class LabelOptions {
    public final yc7 textStyle;

    public LabelOptions(yc7 textStyle) {
        this.textStyle = textStyle;
    }
}
