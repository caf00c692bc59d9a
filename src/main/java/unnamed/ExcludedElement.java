package unnamed;

/** Stand-in: the elements ActionDispatcher case 8 leaves out. */
public interface ExcludedElement extends BaseElement {
}
