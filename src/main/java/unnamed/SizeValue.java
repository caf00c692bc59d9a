package unnamed;

/** Stand-in for one dimension of a semantics size (Compose's Dp as ArticleTransform builds it). */
public final class SizeValue {
    public final float value;

    public SizeValue(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SizeValue && ((SizeValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
