package unnamed;

/**
 * One notification that ContentNotificationHelper decides to post: its id (the PendingIntent's
 * request code, "daily_articles" or "book_chapter"), title, body and the link it opens.
 */
public final class ContentUpdate {
    public final String id;
    public final String title;
    public final String body;
    public final String link;

    public ContentUpdate(String id, String title, String body, String link) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.link = link;
    }
}
