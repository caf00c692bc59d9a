package unnamed;

/** Written from its caller (StateContextElement): the key of a coroutine context element, as Keyed's callers type it (u41 is one). */
public interface ElementKey extends kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {
}
