package unnamed;

/** A mutable float that a lambda or a remembered slot shares with its caller (kotlin's Ref.FloatRef); get reads it. */
public final class FloatHolder {
    public float value;

    public FloatHolder(float value) {
        this.value = value;
    }

    public float get() {
        return value;
    }
}
