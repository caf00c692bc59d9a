package unnamed;

/** Written from its caller (AttachStateListener kind 0): a fragment's place in its container, with the fragment manager that put it there. */
public final class FragmentAttachment {
    public final Object manager;

    public FragmentAttachment(Object manager) {
        this.manager = manager;
    }
}
