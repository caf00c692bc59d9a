package unnamed;

/** Stand-in: the shrinker's function object by kind (19: AesGcmSivRegistry's key parse function). */
public final class KeyTemplateArgs {
    public final int kind;

    public KeyTemplateArgs(int kind) {
        this.kind = kind;
    }
}
