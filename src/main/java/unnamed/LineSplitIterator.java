/*
 * Splits a CharSequence into lines, treating "\r\n", a lone "\n" and a lone "\r" each as one
 * separator. Each line is returned as a String without its separator. hasNext finds the next line
 * end and caches it in state, lineEnd and separatorLength, and next consumes it, so repeated
 * hasNext calls do not rescan.
 */
package unnamed;

import java.util.Iterator;

public final class LineSplitIterator implements Iterator, MarkerInterface {
    public final CharSequence text;
    /**
     * 0 means the next line is not yet found, 1 means a line is ready, and 2 means iteration has
     * finished.
     */
    public int state;
    public int nextStart;
    public int lineEnd;
    /**
     * The length of the separator after the ready line: 2, 1, or -1 when the line runs to the end
     * of the text. A value of -1 makes the following hasNext report the end.
     */
    public int separatorLength;

    public LineSplitIterator(CharSequence charSequence) {
        this.text = charSequence;
    }

    @Override
    public final boolean hasNext() {
        int i = this.state;
        if (i != 0) {
            return i == 1;
        }
        // state 0: the next line has not been located yet
        int separator = 2;
        if (this.separatorLength < 0) {
            this.state = 2;
            return false;
        }
        CharSequence charSequence = this.text;
        int end = charSequence.length();
        int index = this.nextStart;
        int length = charSequence.length();
        while (true) {
            if (index >= length) {
                separator = -1;
                break;
            }
            char charAt = charSequence.charAt(index);
            if (charAt != '\n' && charAt != '\r') {
                index++;
                continue;
            }
            int i2;
            // For "a\r\nb", the scan stops at index 1 with separator 2, so next returns "a" and
            // moves nextStart to 3; "b" is then found with separator -1. Empty text, or text
            // ending in a separator, yields a final empty string.
            if (charAt != '\r' || (i2 = index + 1) >= charSequence.length() || charSequence.charAt(i2) != '\n') {
                separator = 1;
            }
            end = index;
            break;
        }
        this.state = 1;
        this.separatorLength = separator;
        lineEnd = end;
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            state = 0;
            int tVar = lineEnd;
            int nextStart = this.nextStart;
            this.nextStart = separatorLength + tVar;
            return text.subSequence(nextStart, tVar).toString();
        } else {
            Crash.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final void remove() {
        // The iterator is read-only, so remove always throws.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
