package unnamed;

/** Written from its users (CompatApi kind 27, KeyedContextElement; kotlin's CoroutineContext.Key): the key of a context element. */
public interface u41 extends ElementKey {
}
