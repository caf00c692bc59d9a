package unnamed;

/** Compose AnimationVector4D: the 4 float component(s) an animation interpolates. */
public final class AnimVector4 {
    public float a, b, c, d;

    public AnimVector4(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
