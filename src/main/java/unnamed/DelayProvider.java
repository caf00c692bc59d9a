package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** Written from its callers (MainDispatchers): a dispatcher that may serve as the default source of delays (kotlinx's Delay). */
public abstract class DelayProvider extends CoroutineDispatcher {
}
