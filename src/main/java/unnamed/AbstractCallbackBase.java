/*
 * Empty abstract base implementing Callback; subclasses supply every behavior.
 */
package unnamed;

public abstract class AbstractCallbackBase implements Callback {
}
