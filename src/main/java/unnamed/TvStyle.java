package unnamed;

/** Stand-in: the style of leanback (TV) devices. */
public final class TvStyle {
    public static final TvStyle VALUE = new TvStyle();
}
