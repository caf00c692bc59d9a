package unnamed;

/** Web pages the app links to (the privacy policy page of MaintenanceAction case 8 and the settings card). */
public final class ExternalLinks {
    public static final String pageUrl() {
        String url = StringUtils.removeSuffix("https://app.example", "/").concat("/api/privacy");
        return LocaleSettings.prefersEnglish() ? "https://en.app.example/en/privacy/" : url;
    }
}
