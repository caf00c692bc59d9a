package unnamed;

/** Compose's LinkAnnotation as ActionRunnable reads it: what a link in a text points at (UrlTarget: an address). */
public abstract class LinkAnnotation {
}
