package unnamed;

/**
 * Written from its caller (the papers list title, ReaderFactoryStep3 kind 8): an article category's name in a
 * language, as TopicPreferences.categories names it; a key it does not know is shown as it is.
 */
public final class CategoryTitles {
    private CategoryTitles() {
    }

    public static String title(String key, LocaleSettings locale) {
        for (Object category : TopicPreferences.categories) {
            TopicCategory topic = (TopicCategory) category;
            if (topic.id.equals(key)) {
                return locale.isEnglish() ? topic.titleEn : topic.title;
            }
        }
        return key;
    }
}
