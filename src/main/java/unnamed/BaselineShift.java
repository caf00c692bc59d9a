package unnamed;

/** Written from its caller (SpanStyle): Compose's BaselineShift, the baseline moved by a fraction of the ascent (0.5 superscript, -0.5 subscript). */
public final class BaselineShift {
    public static final BaselineShift SUPERSCRIPT = new BaselineShift(0.5f);
    public static final BaselineShift SUBSCRIPT = new BaselineShift(-0.5f);
    public static final BaselineShift NONE = new BaselineShift(0.0f);

    public final float value;

    public BaselineShift(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BaselineShift && Float.compare(((BaselineShift) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return "BaselineShift(multiplier=" + value + ")";
    }
}
