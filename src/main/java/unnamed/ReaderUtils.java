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
        return CharSink.normalizeName(plain);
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

    /**
     * LazyVerticalGrid as the date picker's year grid calls it: the content's items composed in order into rows of
     * the cells' column count, each cell an equal share of the width less the horizontal arrangement's gaps and
     * placed by it; rows spaced by the vertical arrangement, in a column that scrolls, first shown at the state's
     * first visible item.
     */
    public static void grid(GridCellsSpec columns, Modifier2 modifier, GridScrollState state, Object contentPadding,
                            SpacedArrangement verticalArrangement, SpacedArrangement horizontalArrangement, Object flingBehavior,
                            boolean reverseLayout, Object overscrollEffect, SuspendStep content, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-1864581632);
        int count = columns instanceof YearGridCells ? ((YearGridCells) columns).count : 1;
        ScrollingLists.Items items = new ScrollingLists.Items();
        content.invoke(items);
        NodeMeasurePolicy policy = (scope, measurables, constraints) -> {
            int width = Constraints.maxWidth(constraints);
            int rowGap = Math.round(verticalArrangement.getSpacing() * scope.getDensity());
            int colGap = Math.round(horizontalArrangement.getSpacing() * scope.getDensity());
            int cellWidth = Math.max(0, (width - colGap * (count - 1)) / count);
            java.util.List<RunMetrics> placeables = new java.util.ArrayList<>();
            for (Object m : measurables) {
                placeables.add(((Measurable) m).measure(Constraints.of(0, cellWidth, 0, Constraints.INFINITY)));
            }
            int rows = (placeables.size() + count - 1) / count;
            int[] rowTops = new int[rows];
            int height = 0;
            for (int row = 0; row < rows; row++) {
                int rowHeight = 0;
                for (int i = row * count; i < Math.min(placeables.size(), row * count + count); i++) {
                    rowHeight = Math.max(rowHeight, placeables.get(i).height);
                }
                rowTops[row] = height;
                height += rowHeight + (row < rows - 1 ? rowGap : 0);
            }
            if (!state.positioned && rows > 0) {
                state.offset = rowTops[Math.min(rows - 1, state.firstVisibleItemIndex / count)];
                state.positioned = true;
            }
            return scope.layout(width, ConstraintMath.constrainHeight(height, constraints), null, placer -> {
                int[] sizes = new int[count];
                int[] lefts = new int[count];
                for (int row = 0; row < rows; row++) {
                    for (int c = 0; c < count; c++) {
                        int i = row * count + c;
                        sizes[c] = i < placeables.size() ? placeables.get(i).width : 0;
                    }
                    horizontalArrangement.arrange(scope, width, sizes, lefts);
                    for (int c = 0; c < count && row * count + c < placeables.size(); c++) {
                        LayoutPlacer.place((LayoutPlacer) placer, placeables.get(row * count + c), lefts[c], rowTops[row]);
                    }
                }
                return kotlin.Unit.INSTANCE;
            });
        };
        NodeLayout.emit(composer, NodeLayout.modifier(modifier).then(new ScrollNode.Element(state)), policy, () -> {
            for (int i = 0; i < items.entries.size(); i++) {
                ScrollingLists.Entry entry = items.entries.get(i);
                composer.startMovableGroup(-1646424342, entry.key);
                if (entry.index < 0) {
                    ((kotlin.jvm.functions.Function3) entry.content).invoke(items, composer, 0);
                } else {
                    ((kotlin.jvm.functions.Function4) entry.content).invoke(items, entry.index, composer, 0);
                }
                composer.endGroup(false);
            }
        });
        composer.endGroup(false);
    }

    /**
     * The local EPUB reader as PipelineAction restarts it (the reading screen itself is not in the tree, as for
     * ReaderUtilsKt.ReaderScreen): the document's title over a back bar (onBack) and the given page content below it,
     * on the reading theme's background. The other arguments are the full screen's state and callbacks, not used here.
     */
    public static void ReaderScreen(ComponentHost host, LocalDocument document, java.io.File file, EpubInspection inspection,
            SuspendStep onOpen, PageRenderer colors, EpubPreferences preferences, java.util.List chapters, java.util.List notes,
            ReadingPosition position, ReadingNote note, nh2 content, SuspendStep s2, SuspendStep s3, SuspendStep s4, oh2 a3, ph2 a4,
            SuspendStep s5, SuspendStep s6, ah2 onBack, ah2 onClose, bj2 composer, int changed) {
        vu0 body = new vu0(-1254620875, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
            content.invoke(c, 0);
            return kotlin.Unit.INSTANCE;
        }, false);
        em4 screen = (em4) eu6.d(bm4.b).then(new SurfaceContainer.Background(colors.background));
        c48.n(document.title, onBack, screen, body, composer, 0);
    }

    /**
     * Where the EPUB reader opens (ReaderOpenContinuation): the saved locator when its JSON reads as one, else the
     * start of the resource at href in the publication, else null (the publication's start).
     */
    public static ParagraphInfo openDocument(String location, String href, ProviderRegistry registry) {
        if (location != null) {
            try {
                ParagraphInfo saved = BookUtils.parseLocator(new org.json.JSONObject(location));
                if (saved != null) {
                    return saved;
                }
            } catch (org.json.JSONException ignored) {
                // not a locator: fall back to the href
            }
        }
        if (href != null) {
            ParcelableLink link = registry.store.lookup(new LinkHref(href));
            return link != null ? registry.buildEntry(link) : null;
        }
        return null;
    }
}
