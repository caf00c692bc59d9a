package unnamed;

/** Stand-in for Compose's CompositionLocalMap under another name: the composition locals at a position (ComposeContext is one). */
public interface LocalMap {
}
