package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A mutation policy that also exposes its time source.
 */
public interface Keyed extends CoroutineContext {
    CoroutineContext.Key getKey();
}
