/*
 * Turns a chosen reading position into either a selection of an existing nearby note or a new
 * bookmark. x() receives a ReferencePosition; for null it only sets message to a localized failure
 * text. Otherwise it scans notes for one on the same entry whose offset is close, and if one is
 * found it publishes that note and its label through selectedNote and selectedLabel. If none
 * matches, it builds an anchor, a label and a DocumentKey, creates a BOOKMARK ReadingNote and
 * hands it, together with repository and message, to a BookmarkSaver launched on scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.List;

import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;

public final class BookmarkAction implements kh2 {
    /**
     * Every element is cast to ReadingNote during the scan, so the list must hold only those.
     */
    public final List notes;
    public final LivingReferenceEntry entry;
    public final LivingReferenceBundle bundle;
    public final String locator;
    public final LocaleSetting localeSetting;
    public final String documentId;
    public final JournalRepository repository;
    public final Integer ownerId;
    public final CoroutineScope scope;
    public final tp4 message;
    public final tp4 selectedNote;
    public final tp4 selectedLabel;

    public BookmarkAction(List notes, LivingReferenceEntry entry, LivingReferenceBundle bundle, String locator, LocaleSetting localeSetting, String documentId, JournalRepository repository, Integer ownerId, CoroutineScope scope, tp4 message, tp4 selectedNote, tp4 selectedLabel) {
        this.notes = notes;
        this.entry = entry;
        this.bundle = bundle;
        this.locator = locator;
        this.localeSetting = localeSetting;
        this.documentId = documentId;
        this.repository = repository;
        this.ownerId = ownerId;
        this.scope = scope;
        this.message = message;
        this.selectedNote = selectedNote;
        this.selectedLabel = selectedLabel;
    }

    @Override
    public final Object x(Object obj) {
        ReferencePosition position = (ReferencePosition) obj;
        tp4 message = this.message;
        if (position != null) {
            LivingReferenceEntry entry = this.entry;
            ReadingNote match = null;
            // Looks for an existing note on the same reference within 24 positions of the current one.
            for (Object item : this.notes) {
                ReadingNote note = (ReadingNote) item;
                ReadingAnchor anchor = note.anchor;
                String referenceId = anchor != null ? anchor.referenceId : null;
                // The reference id comes from the anchor when it has one, and from the note's key
                // otherwise.
                if (referenceId == null) {
                    referenceId = note.key.referenceId;
                }
                Integer offset = anchor != null ? anchor.offset : null;
                // The offset falls back to the start of the anchor's text range; a note with
                // neither an offset nor a range can never match.
                if (offset == null && anchor != null) {
                    ReadingTextRange range = anchor.textRange();
                    if (range != null) {
                        offset = range.start.offset;
                    }
                }
                // The first note in range wins, so list order decides among several close ones.
                // For position 100, notes at offsets 120 and 90 are both within 24 and the earlier
                // one in the list is used; a note at 125 does not match.
                if (ObjectUtils.f(referenceId, entry.slug) && offset != null && Math.abs(offset.intValue() - position.offset) <= 24) {
                    match = note;
                    break;
                }
            }
            if (match != null) {
                this.selectedNote.setValue(match);
                String label = match.label;
                this.selectedLabel.setValue(label);
            } else {
                String entryId = entry.slug;
                String entryTitle = entry.title;
                LivingReferenceBundle bundle = this.bundle;
                ReadingAnchor anchor = DocumentParser2.createAnchor(position, entryId, bundle.id, this.locator);
                long currentTimeMillis = System.currentTimeMillis();
                // Label falls back from the position title to the locale label, the short title and the entry title.
                String label = position.title;
                // A title for which StringUtils.t0 returns true is dropped like a null one, and
                // the locale label gets the same test; the short title and entry title are used
                // without it.
                if (label != null && StringUtils.t0(label)) {
                    label = null;
                }
                if (label == null) {
                    LocaleSetting setting = this.localeSetting;
                    if (setting == null || (label = setting.label) == null || StringUtils.t0(label)) {
                        label = null;
                    }
                    if (label == null) {
                        label = entry.shortTitle;
                        if (label == null) {
                            label = entryTitle;
                        }
                    }
                }
                ReadingOwner owner = JournalRepository.ownerFor(this.ownerId);
                DocumentKey key = CitationFactory.create(this.documentId, entry.slug, entryTitle, owner, bundle.id);
                // The same currentTimeMillis value is passed for both timestamps, so a new
                // bookmark starts with them equal.
                ReadingNote note = new ReadingNote(null, key, anchor, AnnotationType.BOOKMARK, null, position.text, label, currentTimeMillis, currentTimeMillis, null, 65041);
                BookmarkSaver saver = new BookmarkSaver(this.repository, note, message, null, 1);
                BlockingRunner.launch(this.scope, null, null, saver, 3);
            }
        } else {
            message.setValue(LocaleSettings.prefersEnglish() ? "Unable to bookmark the current position" : "当前位置暂时无法添加书签");
        }
        return UnitValue.a;
    }
}
