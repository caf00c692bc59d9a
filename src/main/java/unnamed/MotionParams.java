package unnamed;

/** Written from its caller (ConstraintState): ConstraintSet.PropertySet, a view's visibility, alpha and motion progress (NaN when none). */
public final class MotionParams {
    public int visibility;
    public int visibilityMode;
    public float alpha = 1.0f;
    public float progress = Float.NaN;
}
