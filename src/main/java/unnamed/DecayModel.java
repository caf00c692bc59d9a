package unnamed;

/**
 * Written from its caller (ReadingStateMachine kind 15, a fling's frame): the fling's scroll step (Compose's
 * ScrollScope.scrollBy during a decay animation): the delta is scrolled through the request's scroll logic as a fling
 * and the part consumed comes back.
 */
public final class DecayModel {
    /** NestedScrollSource.Fling. */
    public static final int FLING = 2;

    public float decayFor(ResourceRequest request, float delta) {
        ScrollLogic logic = request.logic;
        return logic.toFloat(logic.dispatchScroll(logic.scrollScope, logic.toOffset(delta), FLING));
    }
}
