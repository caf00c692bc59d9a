package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Written from its callers (ProviderRegistry, EntryBuilder, MultiFunction 10/28, PdfExportTask,
 * MultiTask 21; Readium's Manifest): a publication's own links (root), its reading order (links),
 * its other resources (files) and its table of contents (entries), each a list of ParcelableLink.
 */
public final class PublicationManifest {
    public final List root;
    public final List links;
    public final List files;
    public final List entries;

    public PublicationManifest(List root, List links, List files, List entries) {
        this.root = root != null ? root : Collections.emptyList();
        this.links = links != null ? links : Collections.emptyList();
        this.files = files != null ? files : Collections.emptyList();
        this.entries = entries != null ? entries : Collections.emptyList();
    }

    /** The reading-order or resource link of a URL, its fragment left out (Readium's linkWithHref). */
    public ParcelableLink lookup(LinkHref url) {
        LinkHref wanted = url.getTarget().normalized();
        List all = new ArrayList(links);
        all.addAll(files);
        for (Object item : all) {
            ParcelableLink link = (ParcelableLink) item;
            LinkHref href = ParcelableLink.resolve(link);
            if (href != null && href.getTarget().normalized().equals(wanted)) {
                return link;
            }
        }
        return null;
    }
}
