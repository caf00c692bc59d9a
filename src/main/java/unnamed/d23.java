package unnamed;

/** Compose IntrinsicSize (obfuscated name): size a child to its minimum or maximum intrinsic size. */
public enum d23 {
    Min,
    Max
}
