package unnamed;

/** Written from its caller (DispatchProducer kind 1): hands each item it is given to its handler. */
public final class ItemController {
    public final ValueHandler handler;

    public ItemController(ValueHandler handler) {
        this.handler = handler;
    }
}
