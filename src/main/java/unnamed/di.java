package unnamed;

/**
 * Written from its callers (ReaderUtils2.drawPinIcon and showProgressIndicator): Compose's Path under its compiled
 * name, over an android Path (wrapper): h reset, f moveTo, e lineTo, k translate by a packed offset, j the fill type
 * (0 non-zero, 1 even-odd).
 */
public final class di {
    public final PathWrapper wrapper = new PathWrapper(new android.graphics.Path());

    public void h() {
        wrapper.path.reset();
    }

    public void f(float x, float y) {
        wrapper.path.moveTo(x, y);
    }

    public void e(float x, float y) {
        wrapper.path.lineTo(x, y);
    }

    public void k(long offset) {
        wrapper.path.offset(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset));
    }

    public void j(int fillType) {
        wrapper.path.setFillType(fillType == 1 ? android.graphics.Path.FillType.EVEN_ODD : android.graphics.Path.FillType.WINDING);
    }
}
