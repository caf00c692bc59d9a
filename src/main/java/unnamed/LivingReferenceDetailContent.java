/*
 * Renders the reader screen for one entry of a LivingReferenceBundle inside a composition, given
 * whether the layout is expanded. When both bundle and entry are present, it reads the results,
 * busy, position and book states and builds nine callbacks cached in the composer's remembered
 * slots. It passes these with the captured fields to LivingReferenceScreen. If either is null, it
 * emits only an empty group. Each callback is rebuilt only when one of the inputs listed in its
 * change check differs.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import java.util.List;
import java.util.Set;

import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;
import androidx.compose.runtime.MutableState;

public final class LivingReferenceDetailContent implements Function3 {
    /**
     * Both bundle and entry may be null here; invoke renders the screen only when neither is.
     */
    public final LivingReferenceBundle bundle;
    public final LivingReferenceEntry entry;
    public final String sectionKey;
    public final LocaleSetting listState;
    public final NavigationStateHolder navigationState;
    public final MutableState positionState;
    public final List sections;
    public final Integer initialIndex;
    public final MutableState bookState;
    public final MutableState scrollTargetState;
    public final NotesWebBridge notesBridge;
    /**
     * Captured by six of the cached callbacks and compared by identity in each of their change
     * checks.
     */
    public final CoroutineScope scope;
    public final MutableState dialogState;
    public final Function0 onBack;
    public final CacheOptions cacheOptions;
    public final Function1 onNavigate;
    public final Set markedIds;
    public final LivingReferenceRepository repository;
    /**
     * Passed to ReadingPointSaver and part of that callback's change check, so a new timestamp
     * rebuilds it.
     */
    public final long timestamp;
    public final Context context;
    public final MutableState resultsState;
    public final MutableState busyState;
    public final MutableState contentState;
    public final MutableState menuState;
    public final MutableState menuTargetState;
    public final MutableState shareState;
    public final MutableState shareTextState;
    /**
     * Not compared in any change check; it reaches ReadingPointSaver only when that callback is
     * rebuilt for another reason.
     */
    public final ThemeColors readerStateHolder;

    /**
     * Assigns each argument as given with no checks, so a null bundle or entry is accepted and
     * handled in invoke.
     */
    public LivingReferenceDetailContent(LivingReferenceBundle bundle, LivingReferenceEntry entry, String sectionKey,
            LocaleSetting listState, NavigationStateHolder navigationState, MutableState positionState, List sections,
            Integer initialIndex, MutableState bookState, MutableState scrollTargetState, NotesWebBridge notesBridge,
            CoroutineScope scope, MutableState dialogState, Function0 onBack, CacheOptions cacheOptions,
            Function1 onNavigate, Set markedIds, LivingReferenceRepository repository, long timestamp,
            Context context, MutableState resultsState, MutableState busyState, MutableState contentState,
            MutableState menuState, MutableState menuTargetState, MutableState shareState,
            MutableState shareTextState, ThemeColors readerStateHolder) {
        this.bundle = bundle;
        this.entry = entry;
        this.sectionKey = sectionKey;
        this.listState = listState;
        this.navigationState = navigationState;
        this.positionState = positionState;
        this.sections = sections;
        this.initialIndex = initialIndex;
        this.bookState = bookState;
        this.scrollTargetState = scrollTargetState;
        this.notesBridge = notesBridge;
        this.scope = scope;
        this.dialogState = dialogState;
        this.onBack = onBack;
        this.cacheOptions = cacheOptions;
        this.onNavigate = onNavigate;
        this.markedIds = markedIds;
        this.repository = repository;
        this.timestamp = timestamp;
        this.context = context;
        this.resultsState = resultsState;
        this.busyState = busyState;
        this.contentState = contentState;
        this.menuState = menuState;
        this.menuTargetState = menuTargetState;
        this.shareState = shareState;
        this.shareTextState = shareTextState;
        this.readerStateHolder = readerStateHolder;
    }

    /**
     * Argument one is unboxed to the expanded flag, so null throws NullPointerException; argument
     * two is the Composer and three the changed flags.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        boolean expanded = (Boolean) o;
        Composer composer = (Composer) o1;
        int flags = (Integer) o2;
        // Clear bits 1 and 2 mean the expanded flag's change state is unknown, so it is compared
        // here: 4 for changed, 2 for unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.changed(expanded) ? 4 : 2;
        }
        // Skips the body when no argument changed since the last composition
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            LivingReferenceBundle bundle = this.bundle;
            if (bundle != null) {
                LivingReferenceEntry entry = this.entry;
                if (entry != null) {
                    composer.startReplaceGroup(514846988);
                    // Results and busy are read on each run so the screen gets current values, and
                    // neither serves as a cache key.
                    List results = (List) resultsState.getValue();
                    boolean busy = (Boolean) busyState.getValue();
                    // Example: expanded false with the navigation state open still gives true;
                    // only false and closed together give false.
                    boolean visible = expanded || navigationState.isOpen();
                    MutableState position = this.positionState;
                    ListPosition positionValue = (ListPosition) position.getValue();
                    // changed compares the state holder by equality rather than identity, and the
                    // StateSetter tagged 14 is rebuilt when the holder differs.
                    boolean positionChanged = composer.changed(position);
                    Object positionSetter = composer.rememberedValue();
                    ComposerEmpty empty = ComposeDefaults.EMPTY;
                    if (positionChanged || positionSetter == empty) {
                        positionSetter = new StateSetter(position, 14);
                        composer.updateRememberedValue(positionSetter);
                    }
                    Function1 onPositionChange = (Function1) positionSetter;
                    MutableState book = this.bookState;
                    BookState bookValue = (BookState) book.getValue();
                    // The non-short-circuit | makes every changed call run, since each compares
                    // against and then stores into its own slot; with || a true result would skip
                    // later calls and shift the slots read after it.
                    boolean loadChanged = composer.changed(book) | composer.changedInstance(entry)
                            | composer.changedInstance(bundle) | composer.changed(scrollTargetState)
                            | composer.changedInstance(notesBridge) | composer.changed(listState)
                            | composer.changedInstance(sections) | composer.changed(sectionKey)
                            | composer.changed(initialIndex) | composer.changedInstance(scope);
                    Object load = composer.rememberedValue();
                    // Rebuilt when any of the ten inputs above differs; contentState, menuState
                    // and menuTargetState are captured but not compared.
                    if (loadChanged || load == empty) {
                        load = new LoadEntryAction(entry, bundle, notesBridge, listState, book, scrollTargetState,
                                contentState, sections, sectionKey, initialIndex, scope, menuState, menuTargetState);
                        composer.updateRememberedValue(load);
                    }
                    Function0 onLoad = (Function0) load;
                    // Bits 1-3 of the flags hold the changed state of the expanded argument
                    int expandedBits = flags & 0xe;
                    // Example: flags 0 with a changed expanded value become 4, and 4 & 0xe is 4,
                    // so expanded counts as changed; unchanged gives 2 and contributes false.
                    boolean eventChanged = composer.changedInstance(entry) | composer.changed(listState)
                            | composer.changed(dialogState) | expandedBits == 4 | composer.changed(onBack)
                            | composer.changedInstance(scope) | composer.changed(scrollTargetState)
                            | composer.changed(book) | composer.changed(initialIndex)
                            | composer.changedInstance(notesBridge) | composer.changedInstance(cacheOptions)
                            | composer.changed(onNavigate);
                    Object event = composer.rememberedValue();
                    if (eventChanged || event == empty) {
                        // The casts to Action, SuspendStep and MutableState2 throw
                        // ClassCastException if the captured objects are not those types; the
                        // final 0 tells this instance apart from the onEntryAction one, which uses
                        // 1.
                        event = new LivingReferenceAction(entry, expanded, (Action) onBack, scope, (SuspendStep) onNavigate, listState,
                                (MutableState2) dialogState, initialIndex, notesBridge, cacheOptions, (MutableState2) scrollTargetState,
                                (MutableState2) contentState, (MutableState2) book, 0);
                        composer.updateRememberedValue(event);
                    }
                    Function1 onEntryEvent = (Function1) event;
                    Object toggle = composer.rememberedValue();
                    // Checked only against the empty sentinel, so the ToggleHandler is built on
                    // first composition and kept afterwards whatever its inputs do.
                    if (toggle == empty) {
                        toggle = new ToggleHandler(menuState, menuTargetState, 0);
                        composer.updateRememberedValue(toggle);
                    }
                    Function1 onToggle = (Function1) toggle;
                    // Rebuilt only when the book state holder or the scope changes; the share and
                    // content states are captured without being compared.
                    boolean selectionChanged = composer.changed(book) | composer.changedInstance(scope);
                    Object selection = composer.rememberedValue();
                    if (selectionChanged || selection == empty) {
                        selection = new SelectionHandler(scope, book, shareState, shareTextState, contentState, 5);
                        composer.updateRememberedValue(selection);
                    }
                    Function1 onSelection = (Function1) selection;
                    // Repeats the eleven changed calls and the expanded bit test of the event
                    // callback, because each changed call reads its own slot; reusing eventChanged
                    // would leave these slots unread and shift those after them.
                    boolean actionChanged = composer.changedInstance(entry) | composer.changed(listState)
                            | composer.changed(dialogState) | expandedBits == 4 | composer.changed(onBack)
                            | composer.changedInstance(scope) | composer.changed(scrollTargetState)
                            | composer.changed(book) | composer.changed(initialIndex)
                            | composer.changedInstance(notesBridge) | composer.changedInstance(cacheOptions)
                            | composer.changed(onNavigate);
                    Object action = composer.rememberedValue();
                    if (actionChanged || action == empty) {
                        action = new LivingReferenceAction(entry, expanded, (Action) onBack, scope, (SuspendStep) onNavigate, listState,
                                (MutableState2) dialogState, initialIndex, notesBridge, cacheOptions, (MutableState2) scrollTargetState,
                                (MutableState2) contentState, (MutableState2) book, 1);
                        composer.updateRememberedValue(action);
                    }
                    Function1 onEntryAction = (Function1) action;
                    // Keyed on the five inputs CacheHandler captures: listState, dialogState,
                    // cacheOptions, expanded and onBack.
                    boolean cacheChanged = composer.changed(listState) | composer.changed(dialogState)
                            | composer.changedInstance(cacheOptions) | expandedBits == 4 | composer.changed(onBack);
                    Object cache = composer.rememberedValue();
                    if (cacheChanged || cache == empty) {
                        cache = new CacheHandler(cacheOptions, expanded, onBack, listState, dialogState);
                        composer.updateRememberedValue(cache);
                    }
                    Function1 onCache = (Function1) cache;
                    // Keyed on repository, sectionKey, entry, bundle, timestamp and scope.
                    boolean repositoryChanged = composer.changedInstance(repository) | composer.changed(sectionKey)
                            | composer.changedInstance(entry) | composer.changedInstance(bundle)
                            | composer.changed(timestamp) | composer.changedInstance(scope);
                    Object repositoryAction = composer.rememberedValue();
                    if (repositoryChanged || repositoryAction == empty) {
                        repositoryAction = new ReadingPointSaver(repository, sectionKey, entry, bundle, timestamp,
                                scope, readerStateHolder);
                        composer.updateRememberedValue(repositoryAction);
                    }
                    Function1 onRepository = (Function1) repositoryAction;
                    // Rebuilt when the scope, context, entry or bundle instance changes; all four
                    // use identity comparison.
                    boolean contextChanged = composer.changedInstance(scope) | composer.changedInstance(context)
                            | composer.changedInstance(entry) | composer.changedInstance(bundle);
                    Object contextAction = composer.rememberedValue();
                    if (contextChanged || contextAction == empty) {
                        contextAction = new ReadingStateMachine(scope, context, entry, bundle);
                        composer.updateRememberedValue(contextAction);
                    }
                    Function1 onContext = (Function1) contextAction;
                    Modifier2 screenModifier = InsetModifiers.applyInsets(eu6.c);
                    // Gets the state values read above, the nine cached callbacks and the captured
                    // fields; it receives visible, not the raw expanded flag.
                    LivingReferenceScreenKt.LivingReferenceScreen(bundle, entry, sectionKey, results, busy,
                            listState, visible, positionValue, onPositionChange, sections, bookValue, initialIndex,
                            onLoad, onEntryEvent, onToggle, onSelection, onEntryAction, onCache, markedIds,
                            onRepository, onContext, onNavigate, onBack, screenModifier, composer, 0);
                    composer.end(false);
                } else {
                    // Both null cases write the same empty group key, so moving from a null bundle
                    // to a null entry changes nothing in the slot table.
                    composer.startReplaceGroup(519858603);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(519858603);
                composer.end(false);
            }
        } else {
            // Runs when the composer allows skipping, leaving the previously emitted screen
            // unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
