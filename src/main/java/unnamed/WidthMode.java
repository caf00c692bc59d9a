package unnamed;

/** Written from its caller (LambdaDispatcher3 kind 18, the width choice's label): the reading column width. */
public enum WidthMode {
    NARROW(1.5),
    STANDARD(1.0),
    WIDE(0.5);

    /** The page margins it sets (EpubPreferences.margins; 1.0 is the default). */
    public final double ratio;

    WidthMode(double ratio) {
        this.ratio = ratio;
    }
}
