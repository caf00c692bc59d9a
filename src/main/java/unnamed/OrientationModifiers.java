/*
 * Builds two shared semantics modifiers, one per slider orientation, each storing its
 * SliderOrientation under the "Orientation" key so every caller reuses the same instance.
 */
package unnamed;

/** Written from its caller (SliderLayouts.TrackThumb): the slider's orientation as semantics (Compose's LayoutOrientation). */
public final class OrientationModifiers {
    /**
     * The lambda casts its receiver to Binder and must return Unit, as a Kotlin function value
     * does.
     */
    public static final Modifier2 horizontal = SemanticsModifiers.semantics(null, false, receiver -> {
        ((Binder) receiver).put("Orientation", SliderOrientation.Horizontal);
        return kotlin.Unit.INSTANCE;
    });
    public static final Modifier2 vertical = SemanticsModifiers.semantics(null, false, receiver -> {
        ((Binder) receiver).put("Orientation", SliderOrientation.Vertical);
        return kotlin.Unit.INSTANCE;
    });

    private OrientationModifiers() {
    }
}
