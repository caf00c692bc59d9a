/*
 * Defines the main screen's four navigation tabs and the composable that hosts the reference tab's
 * navigation. The static initializer builds the outlined home and bookmarks vector icons only when
 * their shared caches are empty, then lists the tabs as articles, pubmed, deep_reads and library.
 * ReferenceTabContent remembers a navigation controller, a pending book target, an open counter
 * and a coroutine scope, then hands effects to the composer that react to appearance settings, a
 * pending count and the incoming seed. openBook and navigateToDeepRead reset the shared reader
 * state and send the controller through a sequence of routes, starting with tab routes that appear
 * in tabs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;

import net.lorlavan.knee.R;
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;

public abstract class KneeNavigation {
    // Tabs of the main screen
    public static final List tabs;

    static {
        // The icon is built only while the shared cache is empty; once stored, every later reader
        // of HomeIcon.cached gets the same instance.
        VectorIcon homeIcon = HomeIcon.cached;
        if (homeIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Outlined.Home", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            long color = HashUtil.DEFAULT_COLOR;
            SolidBrush brush = new SolidBrush(color);
            PathCommands path = new PathCommands(2);
            path.moveTo(12.0F, 5.69F);
            path.lineToRelative(5.0F, 4.5F);
            path.verticalLineTo(18.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineToRelative(-6.0F);
            path.horizontalLineTo(9.0F);
            path.verticalLineToRelative(6.0F);
            path.horizontalLineTo(7.0F);
            path.verticalLineToRelative(-7.81F);
            path.lineToRelative(5.0F, -4.5F);
            path.moveTo(12.0F, 3.0F);
            path.lineTo(2.0F, 12.0F);
            path.horizontalLineToRelative(3.0F);
            path.verticalLineToRelative(8.0F);
            path.horizontalLineToRelative(6.0F);
            path.verticalLineToRelative(-6.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(6.0F);
            path.horizontalLineToRelative(6.0F);
            path.verticalLineToRelative(-8.0F);
            path.horizontalLineToRelative(3.0F);
            path.lineTo(12.0F, 3.0F);
            path.close();
            // The finished command list is attached to the builder with the solid brush before
            // build is called, so the path must be complete at this point.
            VectorIconBuilder.addPath(builder, path.commands, 0, brush);
            homeIcon = builder.build();
            HomeIcon.cached = homeIcon;
        }
        // Each tab pairs a route name with a string resource and an icon; "articles" and
        // "deep_reads" are the routes navigateToDeepRead and openBook go to first.
        NavTab articlesTab = new NavTab("articles", R.string.tab_articles, homeIcon);
        VectorIcon pubmedIcon = TabIcons.pubmed();
        NavTab pubmedTab = new NavTab("pubmed", R.string.tab_pubmed, pubmedIcon);
        VectorIcon deepReadsIcon = TabIcons.deepReads();
        NavTab deepReadsTab = new NavTab("deep_reads", R.string.tab_deep_reads, deepReadsIcon);
        // Same build-once pattern as the home icon, with its own cache field.
        VectorIcon bookmarksIcon = BookmarksIcon.cached;
        if (bookmarksIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Outlined.Bookmarks", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            long color = HashUtil.DEFAULT_COLOR;
            SolidBrush brush = new SolidBrush(color);
            PathCommands path = new PathCommands(2);
            path.moveTo(15.0F, 7.0F);
            path.verticalLineToRelative(12.97F);
            path.lineToRelative(-4.21F, -1.81F);
            path.lineToRelative(-0.79F, -0.34F);
            path.lineToRelative(-0.79F, 0.34F);
            path.lineTo(5.0F, 19.97F);
            path.lineTo(5.0F, 7.0F);
            path.horizontalLineToRelative(10.0F);
            path.moveToRelative(4.0F, -6.0F);
            path.lineTo(8.99F, 1.0F);
            path.curveTo(7.89F, 1.0F, 7.0F, 1.9F, 7.0F, 3.0F);
            path.horizontalLineToRelative(10.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
            path.verticalLineToRelative(13.0F);
            path.lineToRelative(2.0F, 1.0F);
            path.lineTo(21.0F, 3.0F);
            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.close();
            path.moveTo(15.0F, 5.0F);
            path.lineTo(5.0F, 5.0F);
            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.verticalLineToRelative(16.0F);
            path.lineToRelative(7.0F, -3.0F);
            path.lineToRelative(7.0F, 3.0F);
            path.lineTo(17.0F, 7.0F);
            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.close();
            VectorIconBuilder.addPath(builder, path.commands, 0, brush);
            bookmarksIcon = builder.build();
            BookmarksIcon.cached = bookmarksIcon;
        }
        // The order of this array is the order of the tabs list.
        tabs = ListFactory.listOf(new NavTab[]{articlesTab, pubmedTab, deepReadsTab,
                new NavTab("library", R.string.tab_library, bookmarksIcon)});
    }

    /**
     * When nothing forces execution and the dirty mask shows the parameters unchanged, the
     * composer skips to the group end and only navParam is carried to the restart block. Otherwise
     * defaults are resolved and the state, effects and content below are set up. navParam is used
     * as given only when the caller marks defaults as supplied and they are still valid; in every
     * other case a remembered controller is created.
     */
    public static final void ReferenceTabContent(String seed, Function0 onExitAction, ReaderRepository navParam,
                                                 ComposerHandle $composer, int $changed) {
        $composer.startRestartGroup(1525999698);
        // seed adds 4 when the composer reports it changed and 2 otherwise, and onExitAction adds
        // 32 or 16; these bits are read again when deciding whether to rebuild the seed coroutine.
        // 0x80 is always set.
        int dirty = $changed | ($composer.changed(seed) ? 4 : 2) | ($composer.changedInstance(onExitAction) ? 32 : 16) | 0x80;
        ReaderRepository nav;
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            $composer.startDefaults();
            Object empty = ComposeDefaults.EMPTY;
            int flag;
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                // Both branches clear the 0x380 bits of dirty into flag; later only the seed and
                // onExitAction bits of flag are read.
                flag = dirty & ~0x380;
                nav = navParam;
            } else {
                Object[] locals = new Object[0];
                // The host factory is remembered per Context instance, so a different Context
                // yields a new factory and a new controller setup.
                Context context = (Context) $composer.consume(rf.b);
                Object[] elements = Arrays.copyOf(locals, 0);
                ContentsHolder fallbackHost = new ContentsHolder(25);
                NavigateAction rootContent = new NavigateAction(11, context);
                ComposeFactory rootDestination = new ComposeFactory(8, fallbackHost, rootContent, false);
                boolean contextChanged = $composer.changedInstance(context);
                Object hostFactory = $composer.rememberedValue();
                if (contextChanged || hostFactory == empty) {
                    hostFactory = new ContextFactory(context, 6);
                    $composer.updateRememberedValue(hostFactory);
                }
                // The controller comes from NavHosts.rememberNavController, built from an empty
                // element array, the root destination and the remembered factory.
                nav = (ReaderRepository) NavHosts.rememberNavController(elements, rootDestination, hostFactory, $composer, 0, 4);
                flag = dirty & ~0x380;
            }
            $composer.endDefaults();
            // The back stack flow is turned into state so the surface content can read the current
            // entry.
            kotlinx.coroutines.flow.StateFlow currentBackStack = nav.navigator.currentBackStack;
            MutableState2 backStackEntryState = DefaultValueFactory.rememberFlowState(new FlowHolder(currentBackStack), null, null, $composer, 48, 2);
            LivingReferenceRepository repo = ApiClientHolder.get().livingReferenceRepository();
            Object pendingTarget = $composer.rememberedValue();
            // Each rememberedValue call reads the next remembered slot, so these slots must be
            // read in the same order on every composition; a slot holding ComposeDefaults.EMPTY
            // has not been filled yet.
            if (pendingTarget == empty) {
                pendingTarget = DefaultValueFactory.mutableStateOf(null);
                $composer.updateRememberedValue(pendingTarget);
            }
            // Holds the book target that openBook stores; it starts as null and lives as long as
            // this composition.
            MutableState2 pendingBookTargetState = (MutableState2) pendingTarget;
            Object openCounter = $composer.rememberedValue();
            if (openCounter == empty) {
                openCounter = new ReaderOptions(0L);
                $composer.updateRememberedValue(openCounter);
            }
            // Counter starting at 0; openBook adds 1 each time it stores a focused target, so its
            // value changes on every such open even when the target is equal to the last one.
            ReaderOptions lastOpenCookieState = (ReaderOptions) openCounter;
            Context context = (Context) $composer.consume(rf.b);
            Object rememberedScope = $composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = Effects.createScope($composer);
                $composer.updateRememberedValue(rememberedScope);
            }
            // The scope is created on the first composition and kept across recompositions.
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            // Appearance settings start from AppearanceState(null, 3) until the flow delivers a
            // value.
            MutableState2 mdPrefsState = ReaderHelpers2.collectAsState(ApiClientHolder.get().getAppearancePreferences().settings, new AppearanceState(null, 3), $composer, 0);
            FlowSource2 autoGenFlow = ReaderHelpers2.collectIntState(ApiClientHolder.get().readerState().pendingCountFlow, $composer);
            AppearanceKey appearanceKey = ((AppearanceState) mdPrefsState.getValue()).key;
            // The reader coroutine is rebuilt when the context, the settings state, the controller
            // or the scope instance changes; it also captures the pending target and counter
            // states.
            boolean readerInputsChanged = $composer.changedInstance(context) | $composer.changed(mdPrefsState)
                    | $composer.changedInstance(nav) | $composer.changedInstance(scope);
            Object readerEffect = $composer.rememberedValue();
            if (readerInputsChanged || readerEffect == empty) {
                readerEffect = new ReaderCoroutine(context, mdPrefsState, nav, pendingBookTargetState, lastOpenCookieState, scope, null);
                $composer.updateRememberedValue(readerEffect);
            }
            // The effect is handed over together with the controller and the current appearance
            // key.
            Effects.launchEffect2(nav, appearanceKey, (Action2) readerEffect, $composer);
            boolean navChanged = $composer.changedInstance(nav);
            Object navEffect = $composer.rememberedValue();
            if (navChanged || navEffect == empty) {
                navEffect = new NavigationEffect(nav, null, 25);
                $composer.updateRememberedValue(navEffect);
            }
            Effects.launchEffect((Action2) navEffect, $composer, nav);
            // The count is read here so the current value goes along with the count effect.
            Integer autoGenCount = ((Number) autoGenFlow.getValue()).intValue();
            boolean countInputsChanged = $composer.changed(autoGenFlow) | $composer.changedInstance(nav);
            Object countEffect = $composer.rememberedValue();
            if (countInputsChanged || countEffect == empty) {
                countEffect = new EpubImporter(nav, autoGenFlow, null, 23);
                $composer.updateRememberedValue(countEffect);
            }
            Effects.launchEffect((Action2) countEffect, $composer, autoGenCount);
            // (flag & 0xe) == 4 holds when seed was reported changed and (flag & 0x70) == 32 when
            // onExitAction was. Example with $changed zero: a changed seed and an unchanged action
            // give 4 | 16 = 20, and 20 & 0xe = 4, so the coroutine is rebuilt. A new controller
            // instance also rebuilds it.
            boolean seedInputsChanged = (flag & 0xe) == 4 | $composer.changedInstance(nav) | (flag & 0x70) == 32;
            Object seedEffect = $composer.rememberedValue();
            if (seedInputsChanged || seedEffect == empty) {
                LivingReferenceCoroutine livingReferenceCoroutine = new LivingReferenceCoroutine(seed, nav, onExitAction,
                        pendingBookTargetState, lastOpenCookieState, null, 10);
                $composer.updateRememberedValue(livingReferenceCoroutine);
                seedEffect = livingReferenceCoroutine;
            }
            Effects.launchEffect((Action2) seedEffect, $composer, seed);
            // The content lambda is remembered under a fixed key and captures the repository, the
            // back stack state, the controller and both shared states.
            SurfaceContainer.render(Modifier2.EMPTY, null, false,
                    ComposableLambdas.remember(1213114664,
                            new ComposeBlockLambda(repo, backStackEntryState, nav, pendingBookTargetState, lastOpenCookieState, 7),
                            $composer),
                    $composer, 3078, 6);
        } else {
            // Skipped composition: nothing above runs again and the incoming navParam is what the
            // restart block receives.
            $composer.skipToGroupEnd();
            nav = navParam;
        }
        // A non-null scope means this call can be restarted; the stored block is built from the
        // same seed, action, controller and $changed.
        RestartScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ComposableLambda2(seed, onExitAction, nav, $changed, 17);
        }
    }

    public static final void openBook(ReaderRepository host,
                                      MutableState2 pendingBookTargetState,
                                      ReaderOptions livingReferenceOpenCounterState,
                                      String bookId, String sectionId, String nodeSlug, String focus) {
        // The shared reader state is reset before any target is recorded or any route is opened.
        ApiClientHolder.get().readerState().reset();
        // A target is stored only when sectionId and focus are present and focus is not blank;
        // otherwise any earlier target is cleared so it does not linger into this open.
        if (sectionId != null && focus != null && !StringUtils.isBlank(focus)) {
            pendingBookTargetState.setValue(new PendingBookTarget(bookId, sectionId, focus));
            livingReferenceOpenCounterState.set(livingReferenceOpenCounterState.get() + 1L);
        } else {
            pendingBookTargetState.setValue(null);
        }
        host.navigateWith("deep_reads", new NavOptionsLambda(host, 3));
        // Example: bookId "a b" with nodeSlug "intro" builds the route from "book/", "a%20b" and
        // "?nodeSlug=intro"; without nodeSlug the suffix is the empty string.
        host.navigateWith(HashCombiner.concat("book/", Uri.encode(bookId),
                nodeSlug != null ? HashCombiner.concat("?nodeSlug=", Uri.encode(nodeSlug)) : ""), new NavOptionsLambda(14));
        // The chapter route is added only when a section is given; focus may still be null at this
        // point.
        if (sectionId != null) {
            host.navigateWith(BookUtils.buildChapterPath(bookId, sectionId, focus), new NavOptionsLambda(15));
        }
    }

    /**
     * Bit 0x10 of defaultsMask replaces sectionId with null and bit 0x40 replaces focus with null,
     * and nodeSlug is always null. Example: mask 0x50 drops both, so the pending target is cleared
     * and only the deep_reads and book routes are opened.
     */
    public static void openBookWithDefaults(ReaderRepository host,
                                            MutableState2 pendingBookTargetState,
                                            ReaderOptions livingReferenceOpenCounterState,
                                            String bookId, String sectionId, String focus, int defaultsMask) {
        openBook(host, pendingBookTargetState, livingReferenceOpenCounterState, bookId,
                (defaultsMask & 0x10) != 0 ? null : sectionId, null, (defaultsMask & 0x40) != 0 ? null : focus);
    }

    /**
     * Example: id 42 resets the reader state, opens the articles tab route, then "deep_read/42".
     */
    public static final void navigateToDeepRead(ReaderRepository nav, int deepReadId) {
        ApiClientHolder.get().readerState().reset();
        nav.navigateWith("articles", new NavOptionsLambda(nav, 2));
        nav.navigateWith("deep_read/" + deepReadId, new NavOptionsLambda(13));
    }
}
