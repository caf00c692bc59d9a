package unnamed;

import android.text.Layout;
import java.text.Bidi;

/**
 * Written from its caller (ReaderUtils2.getOffsetForHorizontal, which the compiled code types with another meaning of
 * SavedStateBuilder): Compose's LayoutHelper: a text layout (m) seen as paragraphs (split at line breaks): r is the
 * paragraph of an offset (upstream: an offset right after a break belongs to the paragraph before), s a paragraph's
 * start, j its bidi analysis (null for a paragraph all left to right).
 */
public final class LineParagraphs {
    public final Layout m;
    private final CharSequence text;

    public LineParagraphs(Layout layout) {
        this.m = layout;
        this.text = layout.getText();
    }

    public int r(int offset, boolean upstream) {
        int paragraph = 0;
        int limit = Math.min(offset, text.length());
        for (int i = 0; i < limit; i++) {
            if (text.charAt(i) == '\n' && !(upstream && i == limit - 1)) paragraph++;
        }
        return paragraph;
    }

    public int s(int paragraph) {
        int start = 0;
        for (int p = 0; p < paragraph; p++) {
            int next = indexOfBreak(start);
            if (next < 0) return text.length();
            start = next + 1;
        }
        return start;
    }

    public Bidi j(int paragraph) {
        int start = s(paragraph);
        int end = indexOfBreak(start);
        if (end < 0) end = text.length();
        char[] chars = text.subSequence(start, end).toString().toCharArray();
        if (!Bidi.requiresBidi(chars, 0, chars.length)) return null;
        return new Bidi(chars, 0, null, 0, chars.length, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
    }

    private int indexOfBreak(int from) {
        for (int i = from; i < text.length(); i++) {
            if (text.charAt(i) == '\n') return i;
        }
        return -1;
    }
}
