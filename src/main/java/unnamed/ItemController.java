package unnamed;

/** Written from its caller (DispatchTask2 kind 1): hands each item it is given to its handler. */
public final class ItemController {
    public final ValueHandler handler;

    public ItemController(ValueHandler handler) {
        this.handler = handler;
    }
}
