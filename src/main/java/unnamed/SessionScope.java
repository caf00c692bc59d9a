package unnamed;

/** Written from its caller (ComposeLambda2 kind 0): the coroutine scope a text input session runs in. */
public interface SessionScope {
}
