package unnamed;

/** Written from its caller (ReaderFactoryStep3's default kind, an animated scroll): l, the distance scrolled so far. */
public final class p96 {
    public float l;
}
