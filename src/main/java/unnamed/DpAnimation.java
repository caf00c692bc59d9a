package unnamed;

/**
 * Written from its caller (ContentNotificationHelper): Compose animateDpAsState, a state of a Dp
 * (DpValue) that moves to each new target along spec from the value shown when it changed, as
 * Animations.a does for colours.
 */
public final class DpAnimation {
    private DpAnimation() {
    }

    public static x07 animate(float target, t92 spec, ComposerHandle composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeDefaults.EMPTY) {
            remembered = new State(target);
            composer.updateRememberedValue(remembered);
        }
        State state = (State) remembered;
        if (state.target != target) {
            state.from = state.current();
            state.target = target;
            state.fraction = new DefaultOptions2(0f, Converters.FLOAT, 0.01f, 0);
        }
        DefaultOptions2 fraction = state.fraction;
        kotlin.jvm.functions.Function2 block = (scope, continuation) -> fraction.animateTo(1f, spec, (kotlin.coroutines.Continuation) continuation);
        ComposeEffects.g(block, composer, target);
        return state;
    }

    static final class State implements x07 {
        float from;
        float target;
        DefaultOptions2 fraction = new DefaultOptions2(1f, Converters.FLOAT, 0.01f, 0);

        State(float value) {
            from = target = value;
        }

        float current() {
            float t = ((Number) fraction.getValue()).floatValue();
            return from + (target - from) * t;
        }

        @Override
        public Object getValue() {
            return new DpValue(current());
        }
    }
}
