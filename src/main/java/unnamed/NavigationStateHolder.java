/*
 * Moves a DraggableAnchorsState between NavigationState values. The constructor wires the state
 * machine with its settle callback, anchor provider, equality policy and clock before storing it.
 * close goes through transitionTo, which animates the state machine using the currently tracked
 * velocity. transitionTo returns the suspended marker while the animation has not finished.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class NavigationStateHolder implements DrawerCloser {
    public final SuspendStep mapper;
    public TransitionOptions pendingClose;
    public TransitionOptions pendingOpen;
    public final ParcelableSnapshotState scope;
    public final DraggableAnchorsState stateMachine;

    public NavigationStateHolder(NavigationState navigationState, SuspendStep suspendStep) {
        this.mapper = suspendStep;
        EqualityPolicy equalityPolicy$foundation_release = EqualityPolicies.DEFAULT;
        Clock clock = Clocks.SYSTEM;
        ArticleTransform articleTransform = new ArticleTransform(22);
        // MultiTask is given this holder, so the anchor provider has access to it.
        MultiTask multiTask = new MultiTask(20, this);
        DraggableAnchorsState draggableAnchorsState = new DraggableAnchorsState(navigationState, suspendStep);
        draggableAnchorsState.onSettled = articleTransform;
        draggableAnchorsState.anchorsProvider = multiTask;
        draggableAnchorsState.equality = equalityPolicy$foundation_release;
        draggableAnchorsState.clock = clock;
        this.stateMachine = draggableAnchorsState;
        // Starts as a snapshot state that holds null.
        this.scope = NullIfBlankUtil.stateOf(null);
        // pendingOpen and pendingClose are separate option objects; close passes pendingClose to
        // transitionTo.
        this.pendingOpen = CharSink.newSignal();
        this.pendingClose = CharSink.newSignal();
    }

    public final Object close(kotlin.coroutines.Continuation continuation) {
        Object transitionTo = transitionTo(this, NavigationState.Closed, this.pendingClose, continuation);
        if (transitionTo == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return transitionTo;
        }
        return UnitObject.INSTANCE;
    }

    public final boolean isOpen() {
        // Returns true only when the state machine's target value is NavigationState.Open.
        return ((NavigationState) this.stateMachine.target.getValue()) == NavigationState.Open;
    }

    public static Object transitionTo(NavigationStateHolder navigationStateHolder, NavigationState navigationState, TransitionOptions transitionOptions, kotlin.coroutines.Continuation continuation) {
        DraggableAnchorsState draggableAnchorsState = navigationStateHolder.stateMachine;
        // The current velocity is read once and passed to the TransitionBlock that animateTo runs.
        float velocity = draggableAnchorsState.velocity.getVelocity();
        TransitionBlock transitionBlock = new TransitionBlock(navigationStateHolder, velocity, transitionOptions, null, 0);
        Object animateTo = draggableAnchorsState.animateTo(navigationState, MutatePriority.Default, transitionBlock, continuation);
        // Any result other than the suspended marker is replaced with Unit.
        if (animateTo == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return animateTo;
        }
        return UnitObject.INSTANCE;
    }
}
