package unnamed;

/** Written from its caller (LambdaDispatcher2 case 1): starts a frame from the target's current value. */
public final class AnimationSync {
    private AnimationSync() {
    }

    public static void copyState(AnimationStepScope scope, AnimationHolder target) {
        scope.valueState.setValue(target.state.getValue());
    }
}
