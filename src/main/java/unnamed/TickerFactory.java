/*
 * Creates a ticker Handle from a session, options and native token.
 */
package unnamed;

public interface TickerFactory extends Factory {
    Handle createTicker(TickerSession session, TickerOptions options, long nativeToken);
}
