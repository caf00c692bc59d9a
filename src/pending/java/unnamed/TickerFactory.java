package unnamed;

public interface TickerFactory extends Factory {
    /**
     * nativeToken is passed as a raw long.
     */
    Handle createTicker(Session session, Options options, long nativeToken);
}
