/*
 * Gathers many unrelated one-argument steps behind one SuspendStep, picked by the kind fixed in
 * the constructor. invoke switches on that kind, casts the input to the type the branch expects,
 * and returns a computed value or the shared UnitObject when the branch acts only for its side
 * effects. The branches filter text-processing activities, fill a rotation keyframe table, build
 * string keys for several kinds of reading items, render a note as Markdown-style lines, draw
 * clipped content and restore saved state. No state is kept between calls, so one instance runs
 * the same branch every time.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.lorlavan.knee.data.api.PubMedSearchArticle;

public final class MultiFunction implements SuspendStep {
    public final int kind;

    public MultiFunction(int i) {
        this.kind = i;
    }

    @Override // unnamed.SuspendStep
    public final Object invoke(Object input) {
        int i = this.kind;
        Object output = null;
        // Most side-effect-only branches return this shared UnitObject, though some return null
        // instead.
        UnitObject value = UnitObject.INSTANCE;
        switch (i) {
            case 0:
                Context ctx = (Context) input;
                // Asks the package manager for every activity that accepts a PROCESS_TEXT intent
                // with plain-text data.
                List<ResolveInfo> queryIntentActivities = ctx.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                // Sized to the query result, which caps how many activities can pass the filter.
                ArrayList arrayList = new ArrayList<>(queryIntentActivities.size());
                for (Object obj : queryIntentActivities) {
                    ResolveInfo resolveInfo = (ResolveInfo) obj;
                    // Foreign activities must be exported and their permission granted
                    if (!ctx.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted, so any
                        // other result drops the activity, while a null permission needs no check.
                        if (permission != null && ctx.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    // Reached by this app's own activities without checks and by foreign ones that
                    // passed both checks.
                    arrayList.add(obj);
                }
                return arrayList;
            case 1:
                KeyframesConfig keyframes = (KeyframesConfig) input;
                // Each quarter turn moves in 300 ms and then holds for 1200 ms: it reaches 90 at
                // 300, holds to 1500, moves to 180 by 1800, and so on until 360 is held from 4800
                // to the 6000 ms end.
                keyframes.durationMillis = 6000;
                Float angle90 = Float.valueOf(90.0f);
                // Only this first keyframe gets an easing here. The other keyframes set none.
                keyframes.at(angle90, 300).easing = CubicBezierEasing.FAST_OUT_SLOW_IN;
                keyframes.at(angle90, 1500);
                Float angle180 = Float.valueOf(180.0f);
                keyframes.at(angle180, 1800);
                keyframes.at(angle180, 3000);
                Float angle270 = Float.valueOf(270.0f);
                keyframes.at(angle270, 3300);
                keyframes.at(angle270, 4500);
                Float angle360 = Float.valueOf(360.0f);
                keyframes.at(angle360, 4800);
                keyframes.at(angle360, 6000);
                return value;
            case 2:
                kotlinx.serialization.json.JsonObjectBuilder buildJsonObject = (kotlinx.serialization.json.JsonObjectBuilder) input;
                JsonScopes.write(buildJsonObject, MarkerNode.ENTRY);
                return value;
            case 3:
                String text = (String) input;
                // getClass() is called only to throw NullPointerException on null input, and the
                // same idiom recurs in later branches.
                text.getClass();
                // Only double quotes are escaped before wrapping, so a"b becomes "a\"b".
                String replace = text.replace("\"", "\\\"");
                return "\"".concat(replace).concat("\"");
            case 4:
                BookRef bookRef = (BookRef) input;
                bookRef.getClass();
                String bookId = bookRef.bookId;
                String chapterId = bookRef.chapterId;
                String anchor = bookRef.anchor;
                // A missing anchor becomes an empty string, so nothing follows the final "#"
                // separator.
                if (anchor == null) {
                    anchor = "";
                }
                return HashCombiner.builderOf("book:", bookId, "/", chapterId, "#").append(anchor).toString();
            case 5:
                PubRef pubRef = (PubRef) input;
                pubRef.getClass();
                // The prefixes pub:, paper:, saved:, local: and pm- differ, and none is a prefix
                // of another, so keys of different item kinds cannot coincide.
                return "pub:".concat(pubRef.entry.getKey());
            case 6:
                PaperRef paperRef = (PaperRef) input;
                paperRef.getClass();
                return HashCombiner.concat("paper:", paperRef.paper.id);
            case 7:
                SavedPaperHit savedPaperHit = (SavedPaperHit) input;
                savedPaperHit.getClass();
                ArticleEntity articleEntity = savedPaperHit.article;
                // Category is part of the key, so article 42 saved under categories x and y gives
                // saved:x:42 and saved:y:42.
                return "saved:" + articleEntity.category + ":" + articleEntity.articleId;
            case 8:
                LocalFileHit localFileHit = (LocalFileHit) input;
                localFileHit.getClass();
                return HashCombiner.concat("local:", localFileHit.documentId);
            case 9:
                PubMedSearchArticle pubMedSearchArticle = (PubMedSearchArticle) input;
                pubMedSearchArticle.getClass();
                return HashCombiner.concat("pm-", pubMedSearchArticle.pmid);
            case 10:
                EntryBuilder src = (EntryBuilder) input;
                src.getClass();
                // Both the builder and its article's file list must be non-null, but the result
                // does not depend on their contents.
                src.article.files.getClass();
                return new EmptyResult();
            case 11:
                ReferenceHolder value2 = (ReferenceHolder) input;
                value2.getClass();
                return value;
            case 12:
                DrawContentScope holder = (DrawContentScope) input;
                DrawScopeImpl recorder = holder.drawScope;
                recorder.getCanvas().save();
                // The finally block restores the canvas even if drawing the content throws.
                try {
                    // The top edge at 0 cuts off anything drawn above the origin, while left,
                    // right and bottom are effectively unbounded. The earlier save lets restore
                    // remove this clip.
                    recorder.getCanvas().getNativeCanvas().clipRect(-Float.MAX_VALUE, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE);
                    holder.drawContent();
                } finally {
                    recorder.getCanvas().restore();
                }
                return value;
            case 13:
                Float noiseScale = (Float) input;
                noiseScale.getClass();
                return new LazySerializer(new DefaultOptions2(noiseScale, Converters.FLOAT, null, 12));
            case 14:
                Byte b = (Byte) input;
                b.getClass();
                // Formatter prints a Byte under %x as an unsigned 8-bit value padded to two
                // digits, so 10 gives 0a and -1 gives ff.
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b.byteValue())}, 1));
            case 15:
                ReadingNote n = (ReadingNote) input;
                n.getClass();
                // Every non-null note passes this predicate.
                return Boolean.TRUE;
            case 16:
                ((String) input).getClass();
                return null;
            case 17:
                ReadingNote note = (ReadingNote) input;
                note.getClass();
                String content = note.text;
                String quote = note.quote;
                String title = note.source.title;
                IdCodec pattern = NoteJson.Favorites;
                title.getClass();
                boolean areEqual = title.equals("历史笔记");
                // The legacy-note title changes only when English is preferred. Otherwise it stays
                // as stored.
                if (areEqual) {
                    if (LocaleSettings.prefersEnglish()) {
                        title = "Legacy note";
                    }
                } else if (title.equals("未命名资料") || title.equals("Untitled Document")) {
                    if (LocaleSettings.prefersEnglish()) {
                        title = "Untitled Document";
                    } else {
                        title = "未命名资料";
                    }
                } else {
                    // Any other title the Favorites pattern finds is rewritten through Localizer,
                    // with a value taken from the match filling %s. Titles without a match stay
                    // unchanged.
                    RegexMatch match = NoteJson.Favorites.find(title);
                    if (match != null) {
                        title = Localizer.localize("收藏文献 #%s", "Saved article #%s", new Object[]{match.a().get(1)});
                    }
                }
                // The header block is a heading line, a blank line, the location and formatted
                // update time joined by a middle dot, and another blank line.
                ArrayList lines = ListFactory.arrayListOf(new String[]{"## ".concat(title), "", HashCombiner.concat(note.getLocationLabel(), " · ", NoteCodec.formatTime(note.updatedAt)), ""});
                // Each quote line gets its own "> " prefix so a multi-line quote stays one block.
                // An empty quote adds nothing, not even the blank separator.
                if (quote.length() > 0) {
                    Iterator iterator = StringUtils.lines(quote).iterator();
                    while (iterator.hasNext()) {
                        lines.add("> " + ((String) iterator.next()));
                    }
                    lines.add("");
                }
                // Empty content likewise adds no lines.
                if (content.length() > 0) {
                    lines.add(content);
                    lines.add("");
                }
                // The removal notice comes last and is added only for notes whose source is marked
                // missing.
                if (note.resolution == AnchorStatus.SOURCE_MISSING) {
                    lines.add(LocaleSettings.prefersEnglish() ? "Original file removed" : "原文件已移除");
                }
                return fr0.V0(lines, "\n", null, null, null, 62);
            case 18:
                ReadingNote readingNote = (ReadingNote) input;
                readingNote.getClass();
                ReaderGlobals.Companion.getClass();
                // Hands the note to the shared ReaderGlobals instance. The branch itself returns
                // unit.
                ReaderGlobals.shared.handle(readingNote);
                return value;
            case 19:
                ReadingNote readingNote2 = (ReadingNote) input;
                readingNote2.getClass();
                // Branches 19 and 21 return the same id, and branches 20 and 22 return the same
                // deleted flag.
                return readingNote2.id;
            case 20:
                ReadingNote readingNote3 = (ReadingNote) input;
                readingNote3.getClass();
                return readingNote3.isDeleted();
            case 21:
                ReadingNote readingNote6 = (ReadingNote) input;
                readingNote6.getClass();
                return readingNote6.id;
            case 22:
                ReadingNote readingNote7 = (ReadingNote) input;
                readingNote7.getClass();
                return readingNote7.isDeleted();
            case 23:
                ReadingNote readingNote4 = (ReadingNote) input;
                readingNote4.getClass();
                // The draft- and note- prefixes keep a note's draft key apart from its note key,
                // so id 7 gives draft-7 and note-7.
                return HashCombiner.concat("draft-", readingNote4.id);
            case 24:
                ReadingNote readingNote5 = (ReadingNote) input;
                readingNote5.getClass();
                return HashCombiner.concat("note-", readingNote5.id);
            case 25:
                ((TransactionJournal) input).getClass();
                return value;
            case 26:
                ((TransactionJournal) input).getClass();
                return value;
            case 27:
                MutableState2 mutableState2 = (MutableState2) input;
                // Only a ResourceProvider is accepted. Anything else goes to Logger2.fail, and if
                // that returns, the branch returns null.
                if (mutableState2 instanceof ResourceProvider) {
                    ResourceProvider provider = (ResourceProvider) mutableState2;
                    // A null stored value skips the restore step and leaves null as the restored
                    // value.
                    if (provider.getValue() != null) {
                        Object stored = provider.getValue();
                        stored.getClass();
                        output = ((SuspendStep) StateSavers.DEFAULT.restore).apply(stored);
                    }
                    PackedRangeSource policy = provider.getStore();
                    policy.getClass();
                    // The store must be a MapStateValue, or the cast throws ClassCastException.
                    // This wraps the restored value, or null, together with the store.
                    output = new ParcelableSnapshotState(output, (MapStateValue) policy);
                } else {
                    Logger2.fail("Failed requirement.");
                }
                return output;
            case 28:
                EntryBuilder src2 = (EntryBuilder) input;
                src2.getClass();
                // Looks up "cover" through ComposerUpdate.find over the result of fr0.f1 on the
                // article's links and files.
                ParcelableLink parcelableLink = ComposerUpdate.find("cover", fr0.f1(src2.article.links, src2.article.files));
                // output is still null here, so a missing or unresolvable cover yields null
                // instead of a CoverItem.
                return (parcelableLink == null || ParcelableLink.resolve(parcelableLink) == null) ? output : new CoverItem();
            default:
                // Every kind not listed above, including negative values and values over 28,
                // expects a Holder and builds an item from its value.
                Holder holder2 = (Holder) input;
                holder2.getClass();
                ComposeInspector composeInspector = InspectorRegistry.INSPECTOR;
                return ItemFactory.create(holder2.value);
        }
    }
}
