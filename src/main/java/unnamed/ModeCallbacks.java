package unnamed;

/** Written from its caller (ActionModeWrapper): the mode's callback, passing prepare and destroy on to its delegate (a ModeCallbackDelegate). */
public class ModeCallbacks {
    public final Object delegate;

    public ModeCallbacks(Object delegate) {
        this.delegate = delegate;
    }

    public boolean onPrepare(ActionModeBase mode, Config menu) {
        return ((ModeCallbackDelegate) delegate).onPrepareActionMode(mode, menu);
    }

    public void onDestroy(ActionModeBase mode) {
        ((ModeCallbackDelegate) delegate).onDestroyActionMode(mode);
    }
}
