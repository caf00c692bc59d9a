package unnamed;

/** Compose IntrinsicSize: size a layout to its content's minimum or maximum intrinsic size. */
public enum IntrinsicSize {
    Min,
    Max
}
