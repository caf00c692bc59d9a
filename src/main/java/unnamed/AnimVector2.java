package unnamed;

/** Compose AnimationVector2D: the 2 float component(s) an animation interpolates. */
public final class AnimVector2 {
    public float a, b;

    public AnimVector2(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
