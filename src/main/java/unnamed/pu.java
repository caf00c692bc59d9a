package unnamed;

/** Compose Arrangement.Vertical (obfuscated name): how a Column places its children along its height. */
public interface pu extends SpacedArrangement {
}
