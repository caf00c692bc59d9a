package unnamed;

/** Stand-in for Compose's CompositionLocal under another name: the key a composable reads a local by (o17 is one). */
public interface LocalKey {
}
