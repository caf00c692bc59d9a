package unnamed;

/** Compose's LinkAnnotation.Url (ActionRunnable kind 4 opens it with ACTION_VIEW): a link to an address. */
public final class UrlTarget extends LinkAnnotation {
    public final String url;

    public UrlTarget(String url) {
        this.url = url;
    }
}
