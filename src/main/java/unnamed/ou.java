package unnamed;

/** Compose Arrangement.Horizontal (obfuscated name): how a Row places its children along its width. */
public interface ou extends SpacedArrangement {
}
