package unnamed;

/**
 * Stand-in for the DisposableEffectResult a composable dialog's effect returns after showing it
 * (kind 15): when the dialog leaves the composition it is dismissed.
 */
public final class ShowAction implements Disposable2 {
    public final int kind;
    public final Object target;

    public ShowAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        if (kind == 15) {
            ((android.app.Dialog) target).dismiss();
        }
    }
}
