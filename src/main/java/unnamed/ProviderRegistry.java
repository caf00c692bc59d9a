/*
 * Builds and holds the services for a publication. The constructor turns a map of named factories
 * into ProviderEntry objects kept in a ProviderCache; resolve then queries that cache by class,
 * and close shuts it down after the resource. getSelfFunction follows the store's "self" link to
 * an absolute href, and buildEntry turns a link into a ParagraphInfo through the store's lookup.
 */
package unnamed;

import kotlin.reflect.KClass;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class ProviderRegistry implements RequestResolver {

    public final PublicationManifest store;
    public final Closeable2 source;
    public final ProviderCache cache;

    public ProviderRegistry(PublicationManifest store, Closeable2 resource, ReaderWrapper settings) {
        this.store = store;
        this.source = resource;
        // The cache exists before the EntryBuilder, which receives it, so the factories run below
        // can reach it. Its services start as ew1.l and are replaced once all factories have run.
        final ProviderCache created = new ProviderCache();
        created.services = ew1.l;
        this.cache = created;

        final EntryBuilder providers = new EntryBuilder(store, resource, cache);

        final ClassMap contexts = new ClassMap();

        // Settings entries go in first, and the two defaults below are added only under names
        // still absent, so settings can replace either default.
        contexts.putAll((Map) settings.value);
        if (!contexts.containsKey(LinkNode.class.getSimpleName())) {
            final MultiFunction request = new MultiFunction(10);
            contexts.put(LinkNode.class.getSimpleName(), request);
        }
        if (!contexts.containsKey(ShapeNode.class.getSimpleName())) {
            final MultiFunction request = new MultiFunction(28);
            contexts.put(ShapeNode.class.getSimpleName(), request);
        }

        final Collection values = contexts.snapshot().values();
        final java.util.List entries = new ArrayList<>();
        for (SuspendStep item : (Iterable<SuspendStep>) values) {
            // A factory that returns null adds no service.
            final ProviderEntry service = (ProviderEntry) item.invoke(providers);
            if (service != null) {
                entries.add(service);
            }
        }
        cache.services = entries;
    }

    public final AbsoluteHref getSelfFunction() {
        final ParcelableLink reference = ComposerUpdate.find("self", store.root);

        if (reference != null) {
            LinkTarget target = reference.target;
            if (target != null) {
                // an unresolved target counts as no target
                if (target.value instanceof UnresolvedValue) {
                    target = null;
                }
                if (target != null) {
                    final LinkHref resolved = target.value.get(ResolveContext.DEFAULT);
                    // A target that resolves to any other href type falls through to null.
                    if (resolved instanceof AbsoluteHref) {
                        return (AbsoluteHref) resolved;
                    }
                }
            }
        }

        return null;
    }

    public final ParagraphInfo buildEntry(ParcelableLink reference) {
        final LinkHref self = ParcelableLink.toNode(reference);
        final String key = self.getName();
        final LinkHref functionReference = self.getTarget();
        final ParcelableLink function = store.lookup(functionReference);

        if (function == null || function.charset == null) {
            return null;
        }

        // The target's label wins over the link's own; a null key gives a progress value of 0.0,
        // and any other key gives null there.
        return new ParagraphInfo(
                functionReference,
                function.charset,
                (function.label != null) ? function.label : reference.label,
                new ProgressInfo(ListFactory.of(key), key == null ? Double.valueOf(0.0) : null, null, 28)
        );
    }

    @Override
    public final ProviderEntry resolve(KClass key) {
        return cache.resolve(key);
    }

    @Override
    public final void close() {
        // The resource is closed before the cache.
        source.close();
        cache.close();
    }
}
