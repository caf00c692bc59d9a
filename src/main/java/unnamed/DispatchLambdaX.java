package unnamed;

/**
 * Written from its caller (ChapterScreen), kind 18: the note menu's "show in page". The menu and
 * the selection close and the note's id becomes the pending note (ChapterPageContent reads it as a String).
 */
public final class DispatchLambdaX implements SuspendStep {
    private final MutableState2 menuState;
    private final MutableState2 highlightState;
    private final MutableState2 selectionState;

    public DispatchLambdaX(MutableState2 menuState, MutableState2 highlightState, MutableState2 selectionState, int kind) {
        this.menuState = menuState;
        this.highlightState = highlightState;
        this.selectionState = selectionState;
    }

    @Override
    public Object invoke(Object note) {
        menuState.setValue(null);
        selectionState.setValue(null);
        highlightState.setValue(((ReadingNote) note).id);
        return UnitValue.a;
    }
}
