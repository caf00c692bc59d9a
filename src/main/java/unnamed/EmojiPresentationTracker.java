/*
 * Walks emoji metadata from a root rk4 node, keeping the current node, the last code point and a
 * state value. reset restores the root, state 1 and lastIndex 0, but leaves codePoint and previous
 * untouched.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiPresentationTracker {
    public rk4 previous;
    public int codePoint;
    public int lastIndex;
    public int state = 1;
    public final rk4 root;
    public rk4 current;

    public EmojiPresentationTracker(rk4 root) {
        this.root = root;
        this.current = root;
    }

    public final void reset() {
        this.state = 1;
        this.current = this.root;
        this.lastIndex = 0;
    }

    public final boolean hasEmojiVariation() {
        mf4 metadata = this.current.b.b();
        // The variation check is true when metadata.a(6) gives a nonzero offset and the byte at
        // offset plus l is nonzero. Otherwise the code point alone decides.
        int offset = metadata.a(6);
        if (offset != 0 && ((ByteBuffer) metadata.o).get(offset + metadata.l) != 0) {
            return true;
        }
        // U+FE0F requests emoji presentation
        return this.codePoint == 65039;
    }
}
