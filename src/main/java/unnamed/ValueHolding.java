package unnamed;

/** Written from its implementer (ValueHolder4, which named it Holder, a name the tree gives a comparable value): something that holds one value. */
public interface ValueHolding {
}
