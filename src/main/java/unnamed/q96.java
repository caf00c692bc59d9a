package unnamed;

/** Stand-in for kotlin.jvm.internal.Ref.IntRef (obfuscated name): an int a lambda can write; l is its element. */
public final class q96 {
    public int l;
}
