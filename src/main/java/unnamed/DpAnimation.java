package unnamed;

/**
 * Written from its caller (ContentNotificationHelper): Compose animateDpAsState, a state of a Dp
 * (DpValue) that moves to each new target along spec from the value shown when it changed, as
 * Animations.a does for colours (both on Animations.Progress).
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
            state.restart();
        }
        state.run(spec, composer, target);
        return state;
    }

    static final class State extends Animations.Progress implements x07 {
        float from;
        float target;

        State(float value) {
            from = target = value;
        }

        float current() {
            return from + (target - from) * progress();
        }

        @Override
        public Object getValue() {
            return new DpValue(current());
        }
    }
}
