/*
 * Subclass of oj2 built from a zj2 message; a() returns the field l and clone() delegates to
 * d_2().
 */
package unnamed;

public final class ReaderMarker extends oj2 implements vj4 {
    public ReaderMarker(zj2 message) {
        super(message);
    }

    @Override
    public final zj2 a() {
        return l;
    }

    @Override
    public final Object clone() {
        return d_2();
    }
}
