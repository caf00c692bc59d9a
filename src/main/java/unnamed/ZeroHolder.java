package unnamed;

/** Written from its caller (FloatProvider, which reads Constants.EMPTY and gives 0): an empty holder, whose value is zero. */
public final class ZeroHolder {
    public final float value = 0.0f;
}
