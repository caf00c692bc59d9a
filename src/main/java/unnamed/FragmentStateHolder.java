package unnamed;

/** Written from its caller (AttachStateListener kind 0): androidx FragmentStateManager, which moves its fragment to the state it should be in (updateState) once the fragment's view is attached. */
public abstract class FragmentStateHolder {
    public final FragmentNode fragment;

    public FragmentStateHolder(FragmentNode fragment) {
        this.fragment = fragment;
    }

    public abstract void updateState();
}
