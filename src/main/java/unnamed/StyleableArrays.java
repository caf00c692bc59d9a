package unnamed;

import net.lorlavan.knee.R;

/** Written from its caller (ViewAttributes): the styleable read there, ConstraintSet's Motion, from the app's attrs.xml. */
public final class StyleableArrays {
    private StyleableArrays() {
    }

    public static final int[] ATTRIBUTES = R.styleable.Motion;
}
