package unnamed;

/**
 * Each constant carries the int returned by getValue; note that TRUE is 0 and FALSE is 1.
 */
public enum TriState implements IntValued {
    TRUE(0),
    FALSE(1),
    NULL(2);

    public final int value;

    TriState(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return value;
    }
}
