package unnamed;

/** Compose PaddingValues: the padding on each side in dp; left and right depend on the layout direction. */
public interface ComposeModifier {
    float calculateTopPadding();

    float calculateBottomPadding();

    float calculateLeftPadding(LayoutDirection layoutDirection);

    float calculateRightPadding(LayoutDirection layoutDirection);
}
