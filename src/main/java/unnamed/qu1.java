package unnamed;

/** Written from its caller (ComputeFactory, the reference to its no-argument constructor): each call of that factory makes a new one. */
public final class qu1 {
}
