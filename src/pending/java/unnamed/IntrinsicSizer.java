package unnamed;

/**
 * Height queries also take an option; width queries take only the context.
 */
public interface IntrinsicSizer {
    int getMaxHeight(SizingContext context, SizingOption option);

    int getMaxWidth(SizingContext context);

    int getMinHeight(SizingContext context, SizingOption option);

    int getMinWidth(SizingContext context);
}
