package unnamed;

/** Stand-in, written from its implementer (CompositeValueHolder kinds 6 and 8; Compose's Animations under its shrunk name): the float spec animating each dimension of a vector. */
public interface hm {
    t92 get(int index);
}
