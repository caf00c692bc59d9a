package unnamed;

/**
 * The insets a ProviderElement pads by, picked from the window's insets (an IntrinsicSizer) by
 * kind: 7 keeps only the end side, 8 only the top.
 */
public final class OffsetSpec implements ValueMapper {
    public final int kind;

    public OffsetSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public Object provide(Object input) {
        IntrinsicSizer insets = (IntrinsicSizer) input;
        boolean top = kind == 8;
        return new IntrinsicSizer() {
            public int getMaxHeight(gi1 density, LayoutDirection direction) {
                return !top && direction == LayoutDirection.Rtl ? insets.getLeft(density, direction) : 0;
            }

            public int getMaxWidth(gi1 density) {
                return 0;
            }

            public int getMinHeight(gi1 density, LayoutDirection direction) {
                return !top && direction != LayoutDirection.Rtl ? insets.getRight(density, direction) : 0;
            }

            public int getMinWidth(gi1 density) {
                return top ? insets.getTop(density) : 0;
            }
        };
    }
}
