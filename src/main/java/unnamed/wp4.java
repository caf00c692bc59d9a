package unnamed;

/** Stand-in: NodeVector (Compose's MutableVector) under the name its callers use. */
public class wp4 extends NodeVector {
    public wp4() {
        super();
    }

    public wp4(Object[] content) {
        super(content);
    }
}
