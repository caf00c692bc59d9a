package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's KeyboardActions under its compiled name (callers: BookSearchScreen,
 * LivingReferenceItemContent): the IME actions of a text field. The callers give onDone (defaults
 * bit 0 clear) or onSearch (bit 4 clear); an action left to its default is null.
 */
public final class jd3 {
    public final Function1 onDone;
    public final Function1 onNext;
    public final Function1 onSearch;

    public jd3(Function1 onDone, Function1 onNext, Function1 onSearch, int defaults) {
        this.onDone = (defaults & 1) != 0 ? null : onDone;
        this.onNext = (defaults & 4) != 0 ? null : onNext;
        this.onSearch = (defaults & 16) != 0 ? null : onSearch;
    }
}
