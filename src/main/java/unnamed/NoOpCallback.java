/*
 * Empty type that can serve as a kotlin CoroutineContext key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class NoOpCallback implements CoroutineContext.Key {}
