package unnamed;

/** Written from its caller (ItemHandler): receives one item event at a time. */
public interface Sink {
    void handle(ItemEvent event);
}
