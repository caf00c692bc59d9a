package unnamed;

/** Written from its one user (TickerFactory, which extends it): a factory interface with no members of its own. */
public interface Factory {
}
