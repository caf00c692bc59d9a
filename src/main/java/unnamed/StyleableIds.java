package unnamed;

import net.lorlavan.knee.R;

/** Written from its caller (StyleAttribute): the styleable attribute arrays read there, from the app's attrs.xml. */
public final class StyleableIds {
    private StyleableIds() {
    }

    public static final int[] customAttribute = R.styleable.CustomAttribute;
}
