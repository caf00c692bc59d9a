package unnamed;

/**
 * Written from its caller (LambdaDispatcher2 case 7; Compose's text field draw state): the layout, the selection and
 * composition ranges as states of SelectionRange, the highlight paint and the cursor colour.
 */
public final class DrawState {
    public final TextLayoutState layoutState = new TextLayoutState();
    public final MutableState2 selectionStart = DefaultValueFactory.mutableStateOf(new SelectionRange(0L));
    public final MutableState2 selectionEnd = DefaultValueFactory.mutableStateOf(new SelectionRange(0L));
    public final PaintHolder paint = new PaintHolder();
    public long cursorColor;

    public DrawState(long cursorColor) {
        this.cursorColor = cursorColor;
    }

    public TextLayoutState getLayout() {
        return layoutState.layout == null ? null : layoutState;
    }
}
