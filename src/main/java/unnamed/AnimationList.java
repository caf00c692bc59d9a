package unnamed;

/** Stand-in: NodeVector (Compose's MutableVector) under the name its callers use. */
public class AnimationList extends NodeVector {
    public AnimationList() {
        super();
    }

    public AnimationList(Object[] content) {
        super(content);
    }
}
