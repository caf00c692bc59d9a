package unnamed;

/** Written from its callers (FileTextReader): a failed book download, with its Chinese and English messages; the message follows the app language. */
public final class BookDownloadException extends RuntimeException {
    public final String chineseMessage;
    public final String englishMessage;

    public BookDownloadException(String chineseMessage, String englishMessage) {
        super(LocaleSettings.prefersEnglish() ? englishMessage : chineseMessage);
        this.chineseMessage = chineseMessage;
        this.englishMessage = englishMessage;
    }
}
