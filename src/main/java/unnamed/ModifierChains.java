package unnamed;

/** Written from its caller (SliderLayouts.TrackThumb): modifier.then(element). */
public final class ModifierChains {
    private ModifierChains() {
    }

    public static Modifier2 withElement(Modifier2 modifier, Modifier2 element) {
        return NodeLayout.modifier(modifier).then(element);
    }
}
