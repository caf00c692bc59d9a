package unnamed;

/** ExecutionContextStore (the fragment manager) under the name ReaderOpenContinuation reads it by. */
public class FragmentRegistry extends ExecutionContextStore {
    public FragmentRegistry(android.app.Activity activity) {
        super(activity);
    }
}
