/*
 * Runs one of nine state updates over three state holders, chosen by kind. Some kinds only point
 * the tab and mode holders at a reader panel. Others first cancel a running task kept in the first
 * holder and then reset the other two.
 */
package unnamed;

public final class ScreenStateAction implements Action, Supplier {
    /**
     * What this holder contains depends on kind: a CacheState for kind 0, a CancellableTask for
     * kinds 1, 2, 7 and above, and a Boolean is written into it for kinds 3 to 6. A kind that does
     * not match its contents fails on the cast.
     */
    public final MutableState2 $autoScrollActive;
    public final int kind;
    public final MutableState2 mode;
    public final MutableState2 tab;

    public ScreenStateAction(MutableState2 mutableState, MutableState2 mutableState2, MutableState2 mutableState22, int i) {
        this.kind = i;
        this.$autoScrollActive = mutableState;
        this.tab = mutableState2;
        this.mode = mutableState22;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        int i = this.kind;
        ReaderPanel notesSection = ReaderPanel.NOTES;
        ReaderPanel notesTab = ReaderPanel.NOTES;
        MutableState2 mutableState = this.mode;
        MutableState2 mutableState2 = this.tab;
        MutableState2 mutableState3 = this.$autoScrollActive;
        UnitObject unitObject = UnitObject.INSTANCE;
        switch (i) {
            case 0:
                // Nothing changes while the cached state is active.
                if (!((CacheState) mutableState3.getValue()).active) {
                    mutableState2.setValue(Boolean.FALSE);
                    mutableState.setValue(Boolean.TRUE);
                }
                return unitObject;
            case 1:
                CancellableTask task = (CancellableTask) mutableState3.getValue();
                // A missing task is skipped, but the flag and mode are still reset.
                if (task != null) {
                    task.cancel(null);
                }
                ReaderUtils.setBooleanState(mutableState2, false);
                mutableState.setValue(null);
                return unitObject;
            case 2:
                CancellableTask task2 = (CancellableTask) mutableState3.getValue();
                if (task2 != null) {
                    task2.cancel(null);
                }
                ReaderUtils.setBooleanState(mutableState2, false);
                mutableState.setValue(null);
                return unitObject;
            case 3:
                mutableState3.setValue(Boolean.FALSE);
                // Kinds 3 to 5 turn the flag off and point both tab and mode at one panel: TOC for
                // 3 and NOTES for 4 and 5. Kind 6 clears both.
                mutableState2.setValue(ReaderPanel.TOC);
                mutableState.setValue(ReaderPanel.TOC);
                return unitObject;
            case 4:
                mutableState3.setValue(Boolean.FALSE);
                mutableState2.setValue(notesTab);
                mutableState.setValue(notesSection);
                return unitObject;
            case 5:
                mutableState3.setValue(Boolean.FALSE);
                mutableState2.setValue(notesTab);
                mutableState.setValue(notesSection);
                return unitObject;
            case 6:
                mutableState3.setValue(Boolean.FALSE);
                mutableState2.setValue(null);
                mutableState.setValue(null);
                return unitObject;
            case 7:
                CancellableTask task3 = (CancellableTask) mutableState3.getValue();
                if (task3 != null) {
                    task3.cancel(null);
                }
                // Kind 7 and the default match kinds 1 and 2, except that the flag is cleared
                // through ReaderUtilsKt.updateFlag instead of ReaderUtils.setBooleanState. Any
                // kind above 7 lands in the default.
                ReaderUtilsKt.updateFlag(mutableState2, false);
                mutableState.setValue(null);
                return unitObject;
            default:
                CancellableTask task4 = (CancellableTask) mutableState3.getValue();
                if (task4 != null) {
                    task4.cancel(null);
                }
                ReaderUtilsKt.updateFlag(mutableState2, false);
                mutableState.setValue(null);
                return unitObject;
        }
    }
}
