package unnamed;

/** Written from its one user (TickerFactory.createTicker; Session is a measure scope elsewhere): the session a ticker runs in. */
public interface TickerSession {
}
