package unnamed;

/**
 * A callback object over one captured value, chosen by kind: kind 3 is MainActivity's splash
 * condition (keep the splash on screen until the start job marked its ResultHolder completed);
 * ContentInputConnection hands its value (a content consumer) the IME's content.
 */
public final class ConsumerAdapter implements kz6 {
    public final int kind;
    public final Object value;

    public ConsumerAdapter(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public boolean b() {
        return !((ResultHolder) value).completed;
    }
}
