package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Written from its caller JsonEncoder (a mixed file): the weight a row or column child asks for
 * (Compose's RowColumnParentData) and kotlinx-datetime's concatenation of parser structures
 * (ListPair: operations, then the structures that may follow); ComposeLambda's text field decoration (textField).
 */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** A text field's decoration box (ComposeLambda kind 9). */
    public static final TextFieldDecoration textField = new TextFieldDecoration();

    /** DpSize(width, height) packed (SliderLayouts' thumb size). */
    public static long packSize(float width, float height) {
        return RectBox.pack(width, height);
    }

    public static SpacerWeight.Data parentData(Measurable child) {
        return SpacerWeight.dataOf(child);
    }

    /** A child without weight data has weight 0. */
    public static float weight(SpacerWeight.Data data) {
        return data != null ? data.weight : 0.0F;
    }

    /** The structures one after the other: each is appended at every end of the one before it. */
    public static ListPair concat(List parsers) {
        ListPair result = new ListPair(Collections.emptyList(), Collections.emptyList());
        for (int i = parsers.size() - 1; i >= 0; i--) {
            result = append((ListPair) parsers.get(i), result);
        }
        return result;
    }

    private static ListPair append(ListPair parser, ListPair next) {
        if (parser.second.isEmpty()) {
            List operations = new ArrayList(parser.first);
            operations.addAll(next.first);
            return new ListPair(operations, next.second);
        }
        List followedBy = new ArrayList(parser.second.size());
        for (Object branch : parser.second) {
            followedBy.add(append((ListPair) branch, next));
        }
        return new ListPair(parser.first, followedBy);
    }
}
