package unnamed;

/** A mutable boolean that a lambda or a callee sets for its caller (kotlin's Ref.BooleanRef). */
public final class BooleanHolder {
    public boolean value;

    public BooleanHolder() {
    }
}
