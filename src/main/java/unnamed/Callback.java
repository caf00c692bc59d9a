/*
 * Callback that receives one CallbackEvent for each call to handle.
 */
package unnamed;

public interface Callback extends CallbackBase {
    void handle(CallbackEvent event);
}
