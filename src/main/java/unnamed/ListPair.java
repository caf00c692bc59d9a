/*
 * Holds two non-null lists and prints them on one line.
 */
package unnamed;

import java.util.List;

public final class ListPair {
    public final List first;
    public final List second;

    public ListPair(List params, List returnTypes) {
        params.getClass();
        returnTypes.getClass();
        this.first = params;
        this.second = returnTypes;
    }

    @Override
    public final String toString() {
        // Prints the first list joined with ", ", then the second joined with ";" inside
        // parentheses. For example, [a, b] and [x, y] give a, b(x;y).
        return HashCombiner.appendAndBuild(
                new StringBuilder().append(CollectionUtils.joinToString(this.first, ", ", null, null, null, 62)).append('('),
                CollectionUtils.joinToString(this.second, ";", null, null, null, 62), ')');
    }
}
