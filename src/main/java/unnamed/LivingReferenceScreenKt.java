package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;

/**
 * Written from its caller (LivingReferenceDetailContent): the chapter screen's list pane (beside the page, or the
 * drawer "Contents" opens). It runs the load step once per entry, then lays out, padded by the safe-drawing insets,
 * a button titled with the chapter (the pane's back) and the book's catalogue as ReferenceCatalogContent lists it (the
 * manifest's nodes, else the chapter catalogue's parts, else the entries), a pick going to the entry handler; with the
 * catalogue switched off ("This Chapter"; "Whole Book" switches it on again), the sections given: a section's row goes
 * to it (onNavigate), its bookmark saves it (onRepository), its menu shares it (onContext). Under the sections, the
 * chapter's notes (the note store, book): a note's row goes to it (onEntryEvent, LivingReferenceAction). The list opens
 * at the current chapter, or under This Chapter at the current section (LivingReferenceIndexLambda).
 */
public final class LivingReferenceScreenKt {
    private LivingReferenceScreenKt() {
    }

    public static void LivingReferenceScreen(LivingReferenceBundle bundle, LivingReferenceEntry entry, String sectionKey,
            List results, boolean busy, LocaleSetting listState, boolean visible, ListPosition position,
            Function1 onPositionChange, List sections, BookState book, Integer initialIndex, Function0 onLoad,
            Function1 onEntryEvent, Function1 onToggle, Function1 onSelection, Function1 onEntryAction,
            Function1 onCache, Set markedIds, Function1 onRepository, Function1 onContext, Function1 onNavigate,
            Function0 onBack, Modifier2 modifier, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-1105377443);
        boolean entryChanged = composer.changed(entry);
        Object loadedFor = composer.rememberedValue();
        if (entryChanged || loadedFor == ComposeDefaults.EMPTY) {
            onLoad.invoke();
            composer.updateRememberedValue(entry);
        }
        Object catalogue = composer.rememberedValue();
        if (catalogue == ComposeDefaults.EMPTY) {
            catalogue = new CollectedState(Boolean.TRUE);
            composer.updateRememberedValue(catalogue);
        }
        MutableState2 showCatalogue = (MutableState2) catalogue;
        Object scrolled = composer.rememberedValue();
        if (scrolled == ComposeDefaults.EMPTY) {
            scrolled = new ListScrollState();
            composer.updateRememberedValue(scrolled);
        }
        ListScrollState rows = (ListScrollState) scrolled;
        List<LivingReferenceCatalogItem> catalogItems = new java.util.ArrayList<>();
        for (LivingReferenceEntry item : bundle.getSortedEntries()) catalogItems.add(new LivingReferenceCatalogItem(item.id, item.title));
        List<ReferenceListItem> sectionRows = new java.util.ArrayList<>();
        for (Object section : sections == null ? List.of() : sections) sectionRows.add(new ReferenceListItem(((NoteItem) section).id, ((NoteItem) section).title));
        LivingReferenceIndexLambda scrollToCurrent = new LivingReferenceIndexLambda(visible, LivingReferenceDisplayMode.CONTENTS, bundle, entry,
                catalogItems, sectionRows, rows, (androidx.compose.runtime.MutableState) catalogue,
                listState == null || listState.anchorId == null ? null : new ReferenceListItem(listState.anchorId, listState.heading));
        Effects.launchEffect2(entry, List.of(visible, showCatalogue.getValue()),
                (Function2<Object, Object, Object>) (scope, continuation) -> scrollToCurrent.invoke((kotlin.coroutines.Continuation) continuation), composer);
        ReferenceCatalogContent catalog = new ReferenceCatalogContent(bundle, bundle.getSortedEntries(), sections == null ? List.of() : sections,
                (MutableState2) catalogue, entry, step(onNavigate), busy, listState, markedIds == null ? Set.of() : markedIds,
                step(onNavigate), step(onRepository), step(onContext));
        List notes = Boolean.TRUE.equals(showCatalogue.getValue()) ? List.of()
                : BooksScreens.chapterNotes((NoteStore) book, sectionKey, entry, bundle);
        Function1 content = scope -> {
            catalog.invoke(scope);
            if (!notes.isEmpty()) ((LazyListScope) scope).item("notes", null, row(Localizer.localized("阅读笔记", "Notes"), null));
            for (Object note : notes) {
                String quote = ((ReadingNote) note).quote, text = ((ReadingNote) note).text;
                ((LazyListScope) scope).item(((ReadingNote) note).id, null, row(text == null || text.isEmpty() ? quote : quote + " — " + text,
                        () -> onEntryEvent.invoke(note)));
            }
            return kotlin.Unit.INSTANCE;
        };
        Modifier2 padded = CharSink.insetsPadding(modifier, yi6.d(composer).l);
        NodeLayout.emit(composer, padded, ScrollingLists.COLUMN, () -> {
            Buttons.button(onBack, null, true, (Function2<Object, Object, Object>) (c, ch) -> {
                ComposeText.text("‹ " + entry.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, (ComposerHandle) c, 0, 0, 131068);
                return kotlin.Unit.INSTANCE;
            }, composer, 4);
            // The pane's two lists: the whole book's catalogue, or this chapter's sections.
            Buttons.button(() -> { showCatalogue.setValue(Boolean.TRUE); return kotlin.Unit.INSTANCE; }, null, true, new ComposableLabelLambda(13), composer, 4);
            Buttons.button(() -> { showCatalogue.setValue(Boolean.FALSE); return kotlin.Unit.INSTANCE; }, null, true, new ComposableLabelLambda(12), composer, 4);
            ScrollingLists.lazyColumn(null, rows, null, null, null, null, true, null, content, composer, 0, 0);
        });
        composer.endGroup(false);
    }

    /** A row of the list: its text, tapped to run onClick (none: a heading). */
    private static Function3<Object, Object, Object, Object> row(String text, Function0 onClick) {
        return (item, c, changed) -> {
            ComposeText.text(text, onClick == null ? null : Clickables.clickable(eu6.a, true, null, null, onClick, 14),
                    0L, 0L, null, null, 0L, null, 0L, 0, false, 2, 0, null, (ComposerHandle) c, 0, 0, 262140);
            return kotlin.Unit.INSTANCE;
        };
    }

    private static SuspendStep step(Function1 handler) {
        return handler == null ? null : handler instanceof SuspendStep ? (SuspendStep) handler : handler::invoke;
    }
}
