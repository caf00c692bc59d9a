package unnamed;

/** Written from its one user (TickerFactory.createTicker; Options means other things elsewhere): a ticker's options. */
public interface TickerOptions {
}
