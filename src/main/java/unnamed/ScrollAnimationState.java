package unnamed;

/** Written from its callers (LambdaDispatcher2 case 6; Compose's ContentInViewNode): the scroll logic an animated scroll goes through, and whether it runs reversed. */
public final class ScrollAnimationState {
    public final ScrollLogic scrollLogic;
    public final boolean reverseDirection;

    public ScrollAnimationState(ScrollLogic scrollLogic, boolean reverseDirection) {
        this.scrollLogic = scrollLogic;
        this.reverseDirection = reverseDirection;
    }
}
