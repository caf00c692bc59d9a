package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;

/**
 * Written from its caller (LivingReferenceDetailContent): the chapter screen of the Books tab
 * (book/{workSlug}/chapters/{slug}). It runs the load step once per entry, then lays out, padded by
 * the safe-drawing insets, a back button titled with the chapter, a busy line while loading, and the
 * chapter body as text (its HTML rendered by ReaderHelpers2.h). The WebView-side handlers are passed
 * on by the caller for the page; this plain form shows the text only.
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
        String html = ReaderHelpers2.Y(entry.bodyHtml, entry.bodyMd);
        Modifier2 padded = CharSink.insetsPadding(modifier, yi6.d(composer).l);
        NodeLayout.emit(composer, padded, ScrollingLists.COLUMN, () -> {
            Buttons.button(onBack, null, true, (Function2<Object, Object, Object>) (c, ch) -> {
                ComposeText.text("‹ " + entry.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                        (ComposerHandle) c, 0, 0, 131068);
                return kotlin.Unit.INSTANCE;
            }, composer, 4);
            if (busy) {
                ComposeText.text("…", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131068);
            }
            ReaderHelpers2.h(html, null, 16f, composer, 0);
        });
        composer.endGroup(false);
    }
}
