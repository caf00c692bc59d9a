package unnamed;

/** Compose ScrollState (obfuscated name): the scroll offset (and its limit) of a verticalScroll, kept by the caller. */
public final class cl6 extends ScrollState {
}
