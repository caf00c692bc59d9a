package unnamed;

/** Written from its caller (MultiTask kind 1): something that can be used up once, consume doing so. */
public interface Consumable {
    void consume();
}
