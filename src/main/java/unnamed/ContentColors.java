package unnamed;

/** Compose LocalContentColor: the preferred colour of text and icons, as a boxed ColorValue; black where none is provided. */
public final class ContentColors {
    public static final g42 localContentColor = new g42(new ColorValue(HashUtil.DEFAULT_COLOR));

    private ContentColors() {
    }
}
