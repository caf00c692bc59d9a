package unnamed;

import kotlin.coroutines.Continuation;

/** Written from its caller (RequestDefaults.DEFAULT): loads images at their original size, undefined on both axes (Coil's SizeResolver.ORIGINAL). */
public final class OriginalSize implements ku6 {
    public static final OriginalSize INSTANCE = new OriginalSize();

    private OriginalSize() {
    }

    @Override
    public Object f(Continuation continuation) {
        return new tt6(dn1.a, dn1.a);
    }
}
