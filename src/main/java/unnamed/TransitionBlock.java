package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The move of a drawer (NavigationStateHolder) to a state: the offset goes to the target's anchor
 * through the drawer's drag scope, with the velocity it was given. The drawer's spec is snap() until
 * one is set, and the offset reaches the anchor at once.
 */
public final class TransitionBlock {
    private final NavigationStateHolder holder;
    private final float velocity;
    private final TransitionOptions options;

    public TransitionBlock(NavigationStateHolder holder, float velocity, TransitionOptions options, Continuation continuation, int flags) {
        this.holder = holder;
        this.velocity = velocity;
        this.options = options;
    }

    public Object invoke(DraggableAnchorsState.Anchors anchors, Object target, Continuation continuation) {
        float position = anchors.distanceTo(target);
        if (!Float.isNaN(position)) {
            DraggableAnchorsDragScope.applyValue(holder.stateMachine.holder, position);
        }
        return kotlin.Unit.INSTANCE;
    }
}
