package unnamed;

/** Written from its caller (ComposeLambdaContent.sliderFlingOffset): the pager's snap positions; DEFAULT snaps pages to the start. */
public final class SnapConfigs {
    public static final SnapConfig DEFAULT = new SnapConfig(0f);

    private SnapConfigs() {
    }
}
