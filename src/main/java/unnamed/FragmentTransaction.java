package unnamed;

/** Written from its caller (SessionResetTask): a fragment transaction on ExecutionContextStore's fragment manager. */
public final class FragmentTransaction {
    private final android.app.FragmentTransaction transaction;

    public FragmentTransaction(ExecutionContextStore store) {
        this.transaction = store.platform().beginTransaction();
    }

    public FragmentTransaction remove(TaggedEntry fragment) {
        transaction.remove((android.app.Fragment) fragment);
        return this;
    }

    public int commit() {
        return transaction.commit();
    }
}
