package unnamed;

import android.os.Bundle;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;

/**
 * Written from its caller (ComposeBlockLambda's last mode, the content of the app shell's scaffold): the navigation
 * rail of KneeNavigation's tabs beside the NavHost when the window is wide, then the NavHost in the scaffold's
 * padding. Its graph holds the routes the tree navigates to (the four tabs, the article and deep-read pages, the
 * book and chapter routes), each shown by the composable the tree has for it: library by
 * ComposeUiHelpers.LivingReferenceScreen, the tabs, the article, deep-read (15: SavedScreen), note,
 * account and settings pages by RouteDispatcher. The routes whose screen composable the tree does not hold (deep_reads,
 * the book routes) are in the graph, so navigating to them works, and show nothing yet.
 */
public final class ReaderAction implements Function3<Object, Object, Object, Object> {
    private final boolean showRail;
    private final ReaderRepository host;
    private final LivingReferenceRepository repository;
    private final MutableState2 currentEntry;
    private final MutableState2 pendingBookTarget;
    private final ReaderOptions openCounter;

    public ReaderAction(boolean showRail, ReaderRepository host, LivingReferenceRepository repository, MutableState2 currentEntry,
                        MutableState2 pendingBookTarget, ReaderOptions openCounter) {
        this.showRail = showRail;
        this.host = host;
        this.repository = repository;
        this.currentEntry = currentEntry;
        this.pendingBookTarget = pendingBookTarget;
        this.openCounter = openCounter;
    }

    @Override
    public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        ComposeModifier padding = (ComposeModifier) paddingArg;
        NodeLayout.emit(composer, c48.T(eu6.a, padding), zg6.a(null, null, composer, 0), () -> {
            if (showRail) {
                NavigationBars.navigationRail(null, () -> NavigationBars.tabs(KneeNavigation.tabs, host, composer), composer);
            }
            NavHosts.navHost(host, "articles", null, graph -> {
                buildGraph((RouteBuilder) graph);
                return Unit.INSTANCE;
            }, new SpacerWeight(1f, true), composer);
        });
        return Unit.INSTANCE;
    }

    private void buildGraph(RouteBuilder graph) {
        NavHosts.composable(graph, "deep_reads", null, (Function4<Object, Object, Object, Object, Object>) (scope, entry, c, ch) -> {
            BooksScreens.shelf(host, pendingBookTarget, openCounter, (ComposerHandle) c);
            return Unit.INSTANCE;
        });
        NavHosts.composable(graph, "book/{slug}?nodeSlug={nodeSlug}", null, (Function4<Object, Object, Object, Object, Object>) (scope, entry, c, ch) -> {
            Bundle arguments = ((RouteEntry) entry).arguments;
            BooksScreens.book(host, arguments.getString("slug"), arguments.getString("nodeSlug"), (ComposerHandle) c);
            return Unit.INSTANCE;
        });
        NavHosts.composable(graph, "book/{workSlug}/chapters/{slug}?sectionId={sectionId}", null,
                (Function4<Object, Object, Object, Object, Object>) (scope, entry, c, ch) -> {
                    Bundle arguments = ((RouteEntry) entry).arguments;
                    BooksScreens.chapter(host, arguments.getString("workSlug"), arguments.getString("slug"), arguments.getString("sectionId"),
                            (ComposerHandle) c);
                    return Unit.INSTANCE;
                });
        // The destinations RouteDispatcher shows, by its index; ids it reads with getString stay strings.
        String[] routes = {"articles", "article/{id}", "member/{columnId}/{id}", "sign_in", "register", "change_password", "pubmed",
                "guide/{articleId}", "settings", "privacy", "licenses", "feedback", "deep_reads/article/{id}", "pubmed/{pmid}", "deep_read/{id}"};
        int[] indexes = {2, 1, 3, 4, 5, 6, 7, 8, 10, 11, 12, 13, 14, 17, 15};
        for (int i = 0; i < routes.length; i++) {
            NavHosts.composable(graph, routes[i], routes[i].startsWith("member/") ? Collections.singletonMap("id", NavArgumentType.INT_TYPE) : null,
                    new RouteDispatcher(host, indexes[i]));
        }
        NavHosts.composable(graph, "note/{articleId}?noteId={noteId}", Collections.singletonMap("articleId", NavArgumentType.INT_TYPE),
                new RouteDispatcher(host, 0));
        NavHosts.composable(graph, "library", null, (Function4<Object, Object, Object, Object, Object>) (scope, entry, c, ch) -> {
            // LibraryScreenContent takes the article callback as a SuspendStep and the other three as Lambda0 (the third is its sign-in card's button).
            ComposeUiHelpers.LivingReferenceScreen((SuspendStep) id -> navigate("guide/" + id), () -> navigate("settings"),
                    (Lambda0) () -> navigate("sign_in"), (Lambda0) () -> navigate("articles"), (Lambda0) () -> navigate("library"),
                    (Callback3) (book, section, focus) -> {
                        KneeNavigation.openBook(host, pendingBookTarget, openCounter, (String) book, (String) section, null, (String) focus);
                        return Unit.INSTANCE;
                    }, null, (UiComposer) c, 0);
            return Unit.INSTANCE;
        });
    }

    private Object navigate(String route) {
        host.navigateWith(route, null);
        return Unit.INSTANCE;
    }
}
