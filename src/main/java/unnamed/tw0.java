package unnamed;

/** Compose ComposeUiNode (obfuscated name): e is its Companion, the holder (sw0) of the node factory and setters. */
public interface tw0 {
    sw0 e = new sw0();
}
