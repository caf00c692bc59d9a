package unnamed;

import java.util.List;

/** Written from its callers (SearchUiKt, SectionContentLambda, ReaderContentLambda): a is kotlin's empty list, as ew1.l. */
public final class hq7 {
    public static final List a = ew1.l;

    private hq7() {
    }
}
