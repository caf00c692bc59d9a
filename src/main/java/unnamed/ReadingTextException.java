/*
 * Hands a reading text and its audio Output straight to AbstractLabeledItem, adding no behaviour
 * of its own.
 */
package unnamed;

public final class ReadingTextException extends AbstractLabeledItem {
    public ReadingTextException(String readingText, Output readingAudio) {
        super(readingText, readingAudio);
    }
}
