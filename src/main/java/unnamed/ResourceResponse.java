package unnamed;

/** Written from its callers (LambdaDispatcher2 case 10; Compose's ScrollScope): scrolls by a delta and returns the part consumed. */
public interface ResourceResponse {
    float apply(float delta);
}
