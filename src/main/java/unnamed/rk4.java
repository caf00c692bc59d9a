package unnamed;

import android.util.SparseArray;

/** Written from its caller (EmojiPresentationTracker): emoji2's MetadataRepo.Node, a node of the code-point trie; b is the emoji that ends here (null if none). */
public final class rk4 {
    public final SparseArray<rk4> children = new SparseArray<>(1);
    public vo7 b;

    public rk4 child(int codePoint) {
        return children.get(codePoint);
    }

    public void put(int[] codePoints, int index, vo7 emoji) {
        if (index == codePoints.length) {
            b = emoji;
            return;
        }
        rk4 next = children.get(codePoints[index]);
        if (next == null) {
            next = new rk4();
            children.put(codePoints[index], next);
        }
        next.put(codePoints, index + 1, emoji);
    }
}
