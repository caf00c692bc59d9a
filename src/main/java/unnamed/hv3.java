package unnamed;

/** Compose LineHeightStyle.Alignment: where a line's text sits in its line height (0 top .. 1 bottom; b Center). */
public final class hv3 {
    public static final hv3 b = new hv3(0.5f);
    public final float topRatio;

    public hv3(float topRatio) {
        this.topRatio = topRatio;
    }
}
