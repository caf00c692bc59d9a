package unnamed;

/** Stand-in for kotlin's Ref.IntRef: an int a lambda or a callee can change for its caller. */
public final class IntHolder {
    public int value;

    public IntHolder() {
    }

    public IntHolder(int value) {
        this.value = value;
    }
}
