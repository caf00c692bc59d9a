package unnamed;

import java.text.BreakIterator;

/** The shrinker's static helper class rt7, written from its callers: z and y are the start and end of the word at an offset. */
public final class rt7 {
    private rt7() {
    }

    public static int z(String text, int offset) {
        if (offset <= 0) {
            return 0;
        }
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        int clamped = Math.min(offset, text.length());
        if (words.isBoundary(clamped) && clamped < text.length() && Character.isLetterOrDigit(text.charAt(clamped))) {
            return clamped;
        }
        int start = words.preceding(clamped);
        return start == BreakIterator.DONE ? 0 : start;
    }

    public static int y(String text, int offset) {
        if (offset >= text.length()) {
            return text.length();
        }
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        int end = words.following(Math.max(offset, 0));
        return end == BreakIterator.DONE ? text.length() : end;
    }

    /** A pointer change went up now and is not consumed (changedToUp). */
    public static boolean r(vn5 change) {
        return !change.b() && change.previousPressed && !change.pressed;
    }

    /** Whether the change lies outside a node of size (packed IntSize) grown by the touch padding (packed px). */
    public static boolean H(vn5 change, long size, long padding) {
        float x = Float.intBitsToFloat((int) (change.c >> 32));
        float y = Float.intBitsToFloat((int) change.c);
        float padX = Float.intBitsToFloat((int) (padding >> 32));
        float padY = Float.intBitsToFloat((int) padding);
        return x < -padX || x > (int) (size >> 32) + padX || y < -padY || y > (int) size + padY;
    }

    /** jsoup's Element.stream (R): the document's elements, itself first, in document order, as type's wrappers. */
    public static java.util.stream.Stream<Object> R(ap1 document, Class<?> type) {
        return document.document.getAllElements().stream().map(JsoupElement::of);
    }
}
