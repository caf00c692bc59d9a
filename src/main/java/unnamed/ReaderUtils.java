package unnamed;

import java.net.URI;
import java.util.regex.Pattern;

/**
 * Written from its callers (NoticeUtils.isDisplayable, NoticeUtils.toNotice). Other parts add
 * their own ReaderUtils members beside this one.
 */
public final class ReaderUtils {
    private static final Pattern SEGMENTS = Pattern.compile("(?:/[a-z0-9]+(?:-[a-z0-9]+)*)*/?");

    /**
     * The address of a site page of the given section in the given language: the URL must be https
     * on journal.example, without port, user info, query or fragment, and its path must be the
     * section's key or lie under it. Anything else, null input included, gives null.
     */
    public static String localize(String url, CacheKey section, LocaleSettings locale) {
        if (url == null || section == null || locale == null) {
            return null;
        }
        try {
            URI uri = new URI(url);
            if (!"https".equals(uri.getScheme()) || !"journal.example".equals(uri.getHost()) || uri.getPort() != -1
                    || uri.getRawUserInfo() != null || uri.getRawQuery() != null || uri.getRawFragment() != null) {
                return null;
            }
            String path = uri.getRawPath();
            String prefix = "/" + section.key;
            if (path == null || !path.startsWith(prefix) || !SEGMENTS.matcher(path.substring(prefix.length())).matches()) {
                return null;
            }
            return (locale.isEnglish() ? "https://en.journal.example/en" : "https://journal.example") + path;
        } catch (Exception e) {
            return null;
        }
    }

    /** A resource path as reading positions compare it: decoded, without fragment or query, "." and ".." segments resolved. */
    public static String normalizePath(String path) {
        String plain = path;
        int cut = plain.indexOf('#');
        if (cut >= 0) plain = plain.substring(0, cut);
        cut = plain.indexOf('?');
        if (cut >= 0) plain = plain.substring(0, cut);
        plain = android.net.Uri.decode(plain);
        java.util.ArrayDeque<String> parts = new java.util.ArrayDeque<>();
        for (String part : plain.split("/")) {
            if (part.isEmpty() || part.equals(".")) continue;
            if (part.equals("..")) {
                parts.pollLast();
            } else {
                parts.addLast(part);
            }
        }
        return String.join("/", parts);
    }

    private static final java.util.Map<ReaderCallback, MapStateStore.WriteObserver> READ_WATCHERS = new java.util.WeakHashMap<>();

    /**
     * Compose's ObserverModifierNode.observeReads: runs block, noting the states it reads; the
     * first later write to one of them calls the node's onDismiss (onObservedReadsChanged), which
     * observes again. A new observation replaces the node's previous one.
     */
    public static void observeSnapshotReads(ReaderCallback node, kotlin.jvm.functions.Function0<?> block) {
        java.util.Set<Object> reads = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
        MapStateStore.ReadObserver previous = MapStateStore.observeReads(reads::add);
        try {
            block.invoke();
        } finally {
            MapStateStore.observeReads(previous);
        }
        synchronized (READ_WATCHERS) {
            MapStateStore.WriteObserver old = READ_WATCHERS.remove(node);
            if (old != null) {
                MapStateStore.removeWriteObserver(old);
            }
            if (reads.isEmpty()) {
                return;
            }
            MapStateStore.WriteObserver watcher = new MapStateStore.WriteObserver() {
                @Override
                public void onWrite(Object state) {
                    if (!reads.contains(state)) {
                        return;
                    }
                    MapStateStore.removeWriteObserver(this);
                    synchronized (READ_WATCHERS) {
                        READ_WATCHERS.remove(node, this);
                    }
                    node.onDismiss();
                }
            };
            READ_WATCHERS.put(node, watcher);
            MapStateStore.addWriteObserver(watcher);
        }
    }

    /** ScreenStateAction's cancel kinds: sets a flag held in a state. */
    public static void setBooleanState(MutableState2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
