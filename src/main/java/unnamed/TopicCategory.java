package unnamed;

/** An interest category of the articles feed (TopicPreferences.categories): its id and its Chinese and English title and subtitle. */
public final class TopicCategory {
    public final String id;
    public final String title;
    public final String subtitle;
    public final String titleEn;
    public final String subtitleEn;

    public TopicCategory(String id, String title, String subtitle, String titleEn, String subtitleEn) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.titleEn = titleEn;
        this.subtitleEn = subtitleEn;
    }
}
