package unnamed;

/** Written from its caller (ArticleTransform kind 22): the default motion spring (Material 3's default spatial spring). */
public final class Motion {
    public static final SpringSpec defaultSpec = MotionSchemes.value(SpringPreset.DefaultSpatial, null);

    private Motion() {
    }
}
