package unnamed;

/** Compose AnimationVector1D: the 1 float component(s) an animation interpolates. */
public final class AnimVector1 {
    public float a;

    public AnimVector1(float a) {
        this.a = a;
    }
}
