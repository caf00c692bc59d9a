package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Written from AppHelpers (collectAndPost, appendChar): kotlinx-datetime's AppendableFormatStructure,
 * the formats a builder has recorded, in order.
 */
public final class FormatAppender {
    public final List a = new ArrayList();

    public void a(FormatSource format) {
        a.add(format);
    }
}
