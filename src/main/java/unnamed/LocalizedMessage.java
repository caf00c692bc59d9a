package unnamed;

/** A user message in Chinese and English; localize() picks the one of the current language. */
public final class LocalizedMessage {
    public final String chinese;
    public final String english;

    public LocalizedMessage(String chinese, String english) {
        this.chinese = chinese;
        this.english = english;
    }

    public final String localize() {
        return LocaleSettings.prefersEnglish() ? english : chinese;
    }
}
