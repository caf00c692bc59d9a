package unnamed;

/** Written from its caller (ConstraintState): ConstraintSet.Transform, a view's rotation, scale, pivot, translation and elevation. */
public final class TransformParams {
    public float rotation;
    public float rotationX;
    public float rotationY;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float pivotX = Float.NaN;
    public float pivotY = Float.NaN;
    public int pivotTarget = -1;
    public float translationX;
    public float translationY;
    public float translationZ;
    public boolean applyElevation;
    public float elevation;
}
