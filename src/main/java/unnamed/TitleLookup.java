package unnamed;

import java.util.List;

/** Written from its caller (ReaderCoroutine kind 3): the title of the table-of-contents entry for a resource href. */
public final class TitleLookup {
    private TitleLookup() {
    }

    /** The first TocEntry2 whose href, without its fragment, names the same resource; null when none does. */
    public static String find(String href, List toc) {
        if (toc == null) return null;
        String resource = withoutFragment(href);
        for (Object item : toc) {
            TocEntry2 entry = (TocEntry2) item;
            if (entry.href != null && withoutFragment(entry.href).equals(resource)) {
                return entry.title;
            }
        }
        return null;
    }

    private static String withoutFragment(String href) {
        int hash = href.indexOf('#');
        String path = hash < 0 ? href : href.substring(0, hash);
        return path.startsWith("/") ? path.substring(1) : path;
    }
}
