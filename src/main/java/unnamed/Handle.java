package unnamed;

/** Written from its callers: a handle that can be completed or cancelled (NoOpHandle, DismissibleKey, TickerFactory). */
public interface Handle {
    void complete();

    void cancel();
}
