/*
 * Three requirement levels, each carrying a fixed int code from 0 to 2, returned by getValue.
 */
package unnamed;

public enum ReadingRequirement implements IntValued {
    UNSPECIFIED(0),
    MUST_USE(1),
    EXPLICITLY_IGNORABLE(2);

    public final int value;

    ReadingRequirement(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return value;
    }
}
