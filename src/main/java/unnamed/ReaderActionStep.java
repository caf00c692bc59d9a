package unnamed;

/**
 * Written from its caller (ChapterPageContent; another name than the suspend lambda
 * ReaderActionLambda, which that caller's form does not fit), kind 1: an action the reader page
 * reports. It becomes the primary action shown, and the secondary one is closed.
 */
public final class ReaderActionStep implements SuspendStep {
    private final MutableState2 primaryActionState;
    private final MutableState2 secondaryActionState;

    public ReaderActionStep(MutableState2 primaryActionState, MutableState2 secondaryActionState, int kind) {
        this.primaryActionState = primaryActionState;
        this.secondaryActionState = secondaryActionState;
    }

    @Override
    public Object invoke(Object action) {
        primaryActionState.setValue(action);
        secondaryActionState.setValue(null);
        return UnitValue.a;
    }
}
