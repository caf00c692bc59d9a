package unnamed;

/**
 * Written from its caller (the note colour swatches of ComposeBlockLambda, which name it LabelAction): a swatch's
 * semantics, its colour's name as the content description and whether it is the chosen one (Compose's
 * SemanticsProperties.Selected). kind only tells the call sites apart.
 */
public final class SwatchSemantics implements SuspendStep {
    public static final String SELECTED = "Selected";

    private final int kind;
    private final String label;
    private final boolean selected;

    public SwatchSemantics(int kind, String label, boolean selected) {
        this.kind = kind;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsReceiver properties = (SemanticsReceiver) receiver;
        properties.put(SemanticsReceiver.CONTENT_DESCRIPTION, label);
        properties.put(SELECTED, selected);
        return kotlin.Unit.INSTANCE;
    }
}
