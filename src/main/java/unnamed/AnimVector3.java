package unnamed;

/** Compose AnimationVector3D: the 3 float component(s) an animation interpolates. */
public final class AnimVector3 {
    public float a, b, c;

    public AnimVector3(float a, float b, float c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
