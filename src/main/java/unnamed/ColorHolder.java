package unnamed;

/** Compose TextSelectionColors: the colour of the selection handles and of the selected text's background. */
public final class ColorHolder {
    public final long handleColor;
    public final long backgroundColor;

    public ColorHolder(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorHolder && ((ColorHolder) other).handleColor == handleColor && ((ColorHolder) other).backgroundColor == backgroundColor;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(handleColor) * 31 + Long.hashCode(backgroundColor);
    }
}
