package unnamed;

/** Written from its caller (NewProducedInstanceSupplier, a reference to its no-argument constructor): each call of that supplier makes a new one. */
public final class ProducedInstance {
}
