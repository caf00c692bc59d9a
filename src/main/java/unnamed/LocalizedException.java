/*
 * Builds an exception message from the app's language setting. One constructor picks between two
 * given texts using prefersEnglish; the other keeps its text unless the current locale is English
 * and OfflineDownloadErrors.errorMessages has an entry for it.
 */
package unnamed;

public final class LocalizedException extends Exception {
    public LocalizedException(String zhMessage) {
        super(inAppLanguage(zhMessage));
    }

    private static String inAppLanguage(String zhMessage) {
        String msg = zhMessage;

        if (LocaleSettings.current().isEnglish()) {
            String localizedMessage = (String) OfflineDownloadErrors.errorMessages.get(msg);
            // Falls back to the original message when the table has no entry for it.
            if (localizedMessage != null) msg = localizedMessage;
        }

        return msg;
    }

    public LocalizedException(String zhMessage, String enMessage) {
        this(LocaleSettings.prefersEnglish() ? enMessage : zhMessage);
    }
}
