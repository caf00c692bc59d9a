package unnamed;

import net.lorlavan.knee.R;

/** Written from its caller (CharStringParser's state reader): the attributes of a ConstraintLayout state, index 0 its id, 1 its constraints layout. */
public final class StyleableAttrs {
    public static final int[] STATE_ATTRS = {android.R.attr.id, R.attr.constraints};

    private StyleableAttrs() {
    }
}
