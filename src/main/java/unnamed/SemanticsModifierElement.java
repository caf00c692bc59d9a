package unnamed;

/** Written from its caller (SliderLayouts.TrackThumb, kind 4): the slider's SetProgress semantics action (stepAction takes the target value). */
public final class SemanticsModifierElement extends SemanticsModifiers.Element {
    public SemanticsModifierElement(SliderState state, InteractionChannel interactionSource, SuspendStep stepAction, int kind) {
        super(false, receiver -> {
            ((Binder) receiver).put(SemanticsDefaults.key.name, new LabeledAction(null, stepAction));
            return kotlin.Unit.INSTANCE;
        });
    }
}
