package unnamed;

/** Written from its caller (BackgroundHelper's no-argument use, an array of 32 slots beside float and byte arrays of 32): one slot of that table; a slot holds a value. */
public final class Slot {
    public Object value;
}
