package unnamed;

/** kotlin's Ref.FloatRef under the decompiled name: one mutable float a lambda writes and its caller reads. */
public final class FloatRef {
    public float value;
}
