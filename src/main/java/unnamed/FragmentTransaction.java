package unnamed;

/** Written from its callers (SessionResetTask, ReaderOpenContinuation): a fragment transaction on ExecutionContextStore's fragment manager. */
public final class FragmentTransaction {
    private final android.app.FragmentTransaction transaction;

    public FragmentTransaction(ExecutionContextStore store) {
        this.transaction = store.platform().beginTransaction();
    }

    public FragmentTransaction remove(TaggedEntry fragment) {
        transaction.remove((android.app.Fragment) fragment);
        return this;
    }

    /** androidx's operations (ReaderOpenContinuation): 2 (OP_REPLACE) replaces what the container holds, any other (1, OP_ADD) adds; under the tag. */
    public FragmentTransaction addOperation(int containerViewId, android.app.Fragment fragment, String tag, int operation) {
        if (operation == 2) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
        return this;
    }

    public int commit() {
        return transaction.commit();
    }
}
