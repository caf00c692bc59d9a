package unnamed;

/** Written from its caller (LambdaDispatcher2 case 6): the scroll request an animation step dispatches through. */
public final class ResourceRequest {
    public final ScrollLogic logic;

    public ResourceRequest(ScrollLogic logic) {
        this.logic = logic;
    }
}
