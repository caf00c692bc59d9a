package unnamed;

/** ExecutionContextStore (the fragment manager) under the name ReaderOpenContinuation reads it by. */
public class FragmentRegistry extends ExecutionContextStore {
    /** The factory the manager builds its fragments with (androidx FragmentManager.fragmentFactory), none until set. */
    public FragmentCreator factory;

    public FragmentRegistry(android.app.Activity activity) {
        super(activity);
    }
}
