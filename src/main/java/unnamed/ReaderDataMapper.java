/*
 * A one-argument function whose fixed kind picks one of many small mappings. Depending on the
 * kind, it extracts ids or sort keys, formats a byte as hex, configures JSON settings, or decodes
 * an HTML entity match. Other kinds resolve an Activity from a composition, append date-format
 * literals, copy backup state with a message, test bookmarks or bind a menu label. x simply
 * delegates to invoke.
 */
package unnamed;

import java.util.List;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.Arrays;
import java.util.Locale;

import net.lorlavan.knee.data.livingreference.BookCatalogNode;
import net.lorlavan.knee.data.livingreference.BookSearchItem;
import net.lorlavan.knee.data.livingreference.CatalogChapter;
import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;
import net.lorlavan.knee.data.livingreference.LivingReferenceTOCEntry;

public final class ReaderDataMapper implements kh2 {
    /**
     * Any kind above 28 falls to the default branch, which casts its argument to ListEntry.
     */
    public final int kind;

    public ReaderDataMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object x(Object obj) {
        return invoke(obj);
    }

    @Override // unnamed.SuspendStep
    public final Object invoke(Object obj) {
        String m;
        int i = this.kind;
        UnitObject unitObject = UnitObject.INSTANCE;
        switch (i) {
            case 0:
                LivingReferenceEntry livingReferenceEntry = (LivingReferenceEntry) obj;
                LivingReferenceBundle.Companion bundleCompanion = LivingReferenceBundle.Companion;
                return livingReferenceEntry.id;
            case 1:
                LivingReferenceTOCEntry partEntry = (LivingReferenceTOCEntry) obj;
                LivingReferenceBundle.Companion bundleCompanion2 = LivingReferenceBundle.Companion;
                return partEntry.partSortOrder;
            case 2:
                LivingReferenceTOCEntry sortEntry = (LivingReferenceTOCEntry) obj;
                LivingReferenceBundle.Companion bundleCompanion3 = LivingReferenceBundle.Companion;
                return sortEntry.sortOrder;
            case 3:
                // Mutates the builder it is given: unknown keys are ignored, explicit nulls are
                // omitted, parsing is lenient and defaults are encoded.
                JsonSettings jsonSettingsBuilder = (JsonSettings) obj;
                jsonSettingsBuilder.ignoreUnknownKeys = true;
                jsonSettingsBuilder.explicitNulls = false;
                jsonSettingsBuilder.isLenient = true;
                jsonSettingsBuilder.encodeDefaults = true;
                return unitObject;
            case 4:
                Byte byteValue = (Byte) obj;
                LivingReferenceEntry.Companion entryCompanion = LivingReferenceEntry.Companion;
                // For a Byte, "%02x" gives two lowercase hex digits and treats negative values as
                // unsigned. For example, 10 becomes "0a" and -1 becomes "ff".
                m = String.format("%02x", Arrays.copyOf(new Object[]{byteValue}, 1));
                return m;
            case 5:
                Byte byteValue2 = (Byte) obj;
                LivingReferenceEntry.Companion entryCompanion2 = LivingReferenceEntry.Companion;
                m = String.format("%02x", Arrays.copyOf(new Object[]{byteValue2}, 1));
                return m;
            case 6:
                kotlin.Pair treeNodeItem = (kotlin.Pair) obj;
                return ((BookCatalogNode) treeNodeItem.getFirst()).id;
            case 7:
                CatalogChapter catalogChapter = (CatalogChapter) obj;
                return catalogChapter.id;
            case 8:
                ChapterRow treeNodeEntry = (ChapterRow) obj;
                return treeNodeEntry.id;
            case 9:
                NoteItem noteItem = (NoteItem) obj;
                return noteItem.id;
            case 10:
                ReadingNote readingNote = (ReadingNote) obj;
                return readingNote.id;
            case 11:
                Byte byteValue3 = (Byte) obj;
                m = String.format("%02x", Arrays.copyOf(new Object[]{byteValue3}, 1));
                return m;
            case 12:
                RegexMatch regexMatch = (RegexMatch) obj;
                // Group 1 holds the entity name, which is lowercased with the root locale so "AMP"
                // and "amp" resolve alike.
                String str = (String) ((List) regexMatch.groupValues()).get(1);
                Locale locale = Locale.ROOT;
                String name = StringUtils.lowercase(locale, str, locale);
                switch (name) {
                    case "amp":
                        return "&";
                    case "apos":
                        return "'";
                    case "gt":
                        return ">";
                    case "lt":
                        return "<";
                    case "nbsp":
                        return " ";
                    case "quot":
                        return "\"";
                    default:
                        // Numeric character reference, hexadecimal when prefixed with "#x"
                        Object n;
                        try {
                            int parseInt;
                            // "#x41" drops two characters and parses 41 in base 16, giving 65.
                            // "#65" drops one character and parses 65 in base 10. Both produce "A"
                            // through Character.toChars, which also yields surrogate pairs for
                            // supplementary code points.
                            if (IntParser.startsWith(name, "#x", false)) {
                                String hexDigits = StringUtils.drop(name, 2);
                                kotlin.text.CharsKt.checkRadix(16);
                                parseInt = Integer.parseInt(hexDigits, 16);
                            } else {
                                parseInt = Integer.parseInt(StringUtils.drop(name, 1));
                            }
                            n = new String(Character.toChars(parseInt));
                        } catch (Throwable e) {
                            // Any parse failure or invalid code point is wrapped here, then
                            // replaced by the full matched text, so an unknown entity stays as
                            // written.
                            n = new ReaderFailure(e);
                        }
                        String value = regexMatch.matcher.group();
                        if (n instanceof ReaderFailure) {
                            n = value;
                        }
                        return (CharSequence) n;
                }
            case 13:
                BookSearchItem bookSearchItem = (BookSearchItem) obj;
                // Slug "knee" with a snippet hash of 42 gives "ft-knee-42". A negative hash adds a
                // second dash, as in "ft-knee--5".
                StringBuilder sb = new StringBuilder("ft-");
                sb.append(bookSearchItem.entrySlug);
                sb.append('-');
                sb.append(bookSearchItem.snippet.hashCode());
                return sb.toString();
            case 14:
                kotlin.Pair treeNodeItem2 = (kotlin.Pair) obj;
                return MiscUtils.concatTwo("node-", ((BookCatalogNode) treeNodeItem2.getFirst()).id);
            case 15:
                ComposeContext composeContext = (ComposeContext) obj;
                LocalKey localKey = rf.b;
                Context c = (Context) ObjectUtils.current(composeContext, localKey);
                // Unwraps nested ContextWrappers until an Activity is found. A context that is not
                // a wrapper, null included, yields null. The Activity test has to sit inside the
                // wrapper test because an Activity is itself a ContextWrapper.
                while (true) {
                    if (c instanceof ContextWrapper) {
                        if (c instanceof Activity) {
                            return (Activity) c;
                        }
                        c = ((ContextWrapper) c).getBaseContext();
                    } else {
                        return null;
                    }
                }
            case 16:
                eb1 dateFormatBuilder = (eb1) obj;
                // Kinds 16 and 17 differ only in appending a lowercase or uppercase T literal to
                // the format builder.
                AppHelpers.appendChar(dateFormatBuilder, 't');
                return unitObject;
            case 17:
                eb1 dateFormatBuilder2 = (eb1) obj;
                AppHelpers.appendChar(dateFormatBuilder2, 'T');
                return unitObject;
            case 18:
                Byte byteValue4 = (Byte) obj;
                m = String.format("%02x", Arrays.copyOf(new Object[]{byteValue4}, 1));
                return m;
            case 19:
                Byte byteValue5 = (Byte) obj;
                m = String.format("%02x", Arrays.copyOf(new Object[]{byteValue5}, 1));
                return m;
            case 20:
                Byte byteValue6 = (Byte) obj;
                m = String.format("%02x", Arrays.copyOf(new Object[]{byteValue6}, 1));
                return m;
            case 21:
                BackupPreviewState backupPreviewState = (BackupPreviewState) obj;
                // The copy sets both boolean flags to false and stores a status message in English
                // or Chinese, chosen by the locale preference.
                return BackupPreviewState.copy(backupPreviewState, null, null, null, null, null, null, null, false, false, LocaleSettings.prefersEnglish() ? "Rebuilt an empty shelf and kept every original book file. Import them again whenever you want." : "已重建空书架并保留全部原有书籍文件，可随时重新导入恢复。", null, null, null, null, 29695);
            case 22:
                LocalDocument localDocument = (LocalDocument) obj;
                return localDocument.documentId;
            case 23:
                TocEntry tocEntry = (TocEntry) obj;
                return HashCombiner.prefixed("pdf-thumb-", tocEntry.index);
            case 24:
                EffectScope effectScope = (EffectScope) obj;
                // The scope argument is ignored, and unit is returned.
                return unitObject;
            case 25:
                ReadingNote bookmarkNote = (ReadingNote) obj;
                // True only for a note of bookmark kind that is not deleted.
                return ((bookmarkNote.kind == AnnotationType.BOOKMARK) && !bookmarkNote.isDeleted());
            case 26:
                Binder menuItemScope = (Binder) obj;
                // Binds the two-page label in the preferred language.
                BinderHelper.bindString(menuItemScope, LocaleSettings.prefersEnglish() ? "Two pages" : "双页");
                return unitObject;
            case 27:
                Bookmark bookmark = (Bookmark) obj;
                return bookmark.id;
            case 28:
                TocEntry2 tocEntry2 = (TocEntry2) obj;
                return tocEntry2.id;
            default:
                ListEntry listEntry = (ListEntry) obj;
                return listEntry.id;
        }
    }
}
