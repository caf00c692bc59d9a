package unnamed;

import java.util.List;

/**
 * Written from its caller (ContentRenderer case 16, which the compiled code also names wq0): the text field's
 * magnifier modifier: where it looks (center, a packed offset) and what it is told about its own size. This host
 * shows no magnifier widget; the element carries both for the layout that does.
 */
public final class MagnifierElement implements em4 {
    public final ah2 center;
    public final kh2 onSizeChanged;

    public MagnifierElement(ah2 center, kh2 onSizeChanged) {
        this.center = center;
        this.onSizeChanged = onSizeChanged;
    }

    @Override
    public void collect(List out) {
        out.add(this);
    }
}
