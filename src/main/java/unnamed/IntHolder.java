package unnamed;

/** A mutable int that a lambda or a slot shares with its caller (kotlin's Ref.IntRef). */
public final class IntHolder {
    public int value;

    public IntHolder() {
    }

    public IntHolder(int value) {
        this.value = value;
    }
}
