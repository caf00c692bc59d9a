/*
 * Base for describable builders that collect items and render them as a comma-and-newline-joined
 * text, indented through IndentUtils.indent with two spaces.
 */
package unnamed;

import java.util.ArrayList;

public abstract class IndentedListBuilder implements Describable {
    public final ArrayList items;
    public int limit;

    public IndentedListBuilder(int limit, int defaultsMask) {
        // Bit 0 of defaultsMask replaces the given limit with Integer.MAX_VALUE.
        if ((defaultsMask & 1) != 0) {
            limit = Integer.MAX_VALUE;
        }

        this.limit = limit;
        this.items = new ArrayList();
    }

    public final String toIndentedString() {
        return IndentUtils.indent(JoinUtils.joinToString(items, ",\n", null, null, null, 62), "  ");
    }
}
