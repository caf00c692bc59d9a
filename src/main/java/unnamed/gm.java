package unnamed;

/** The values of an animation as a vector of floats (Compose AnimationVector). */
public abstract class gm {
    public abstract float a(int index);

    public abstract void e(int index, float value);

    public abstract int b();

    public abstract gm c();
}
