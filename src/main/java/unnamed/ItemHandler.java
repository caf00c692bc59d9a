/*
 * Sends every incoming item event to process, so implementers supply only process.
 */
package unnamed;

public interface ItemHandler extends Callback, Sink {

    @Override
    default void handle(ItemEvent event) {
        process(event);
    }

    void process(FormatSource source);
}
