package unnamed;

/** Written from its callers (SliderLayouts, LambdaDispatcher kind 23): kotlin's closed float range start..end, compared by value as composer.changed does. */
public final class FloatRange {
    public final float start;
    public final float end;

    public FloatRange(float start, float end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatRange && ((FloatRange) other).start == start && ((FloatRange) other).end == end;
    }

    @Override
    public int hashCode() {
        return 31 * Float.hashCode(start) + Float.hashCode(end);
    }

    @Override
    public String toString() {
        return start + ".." + end;
    }
}
