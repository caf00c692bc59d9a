/*
 * Represents one annotation on a document as a value object: identity, source key, optional
 * anchor, kind, color, quoted text and body, timestamps, and revision bookkeeping (a local
 * counter, revision ID, bounded ancestor list, server revision, anchor status and conflict link).
 * The mask constructor fills defaults and starts a fresh first revision. The full constructor
 * stores fields exactly as given, and copy uses it to rebuild a note field by field. withRevision
 * builds on copy to advance the revision history, toJson serialises the stored fields, and
 * getLocationLabel turns the anchor into a display string localised through LocaleSettings.
 * Several alias fields are derived in both constructors from source, text, anchor and kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReadingNote {
    public static final NoteJsonParser Companion = new NoteJsonParser();
    public final String id;
    public final DocumentKey source;
    public final ReadingAnchor anchor;
    public final AnnotationType kind;
    public final NoteColor color;
    public final String quote;
    public final String text;
    public final long createdAt;
    /**
     * After withRevision this is never earlier than before, because the larger of the old and new
     * times is kept.
     */
    public final long updatedAt;
    /**
     * Null for a live note; isDeleted tests exactly this, and toJson leaves the key out when null.
     */
    public final Long deletedAt;
    /**
     * Starts at 1 in the mask constructor and rises by one on each withRevision.
     */
    public final int localRevision;
    public final String revisionID;
    /**
     * Raw List of revision ID strings with the newest last; withRevision caps it at 128 and
     * removes earlier copies of the outgoing revision before appending it.
     */
    public final List ancestorRevisionIDs;
    /**
     * Null in the mask constructor; copy always carries it over from the original, and toJson
     * writes it as JSON null rather than omitting it.
     */
    public final String serverRevision;
    public final AnchorStatus resolution;
    /**
     * Null in the mask constructor; toJson writes it, normalised, only when present.
     */
    public final String conflictOf;
    /** source and text under the names BookmarkAction reads (the note's document key, a bookmark's label). */
    public final DocumentKey key;
    public final String label;
    /** The note panel's names (ReadingNoteContent): the text, what the note is attached to, its annotation style. */
    public final String content;
    public final NoteAttachment attachment;
    public final NoteStyle style;

    // Each bit set in mask replaces the matching argument with its default value.
    public ReadingNote(String id, DocumentKey source, ReadingAnchor anchor, AnnotationType kind, NoteColor color, String quote, String text, long createdAt, long updatedAt, AnchorStatus resolution, int mask) {
        String noteId;
        AnnotationType noteKind;
        NoteColor noteColor;
        long noteUpdatedAt;
        // Bit 1 gives a fresh random ID; bit 2 is never tested, so source is always taken as
        // passed.
        if ((mask & 1) != 0) {
            noteId = NoteCodec.randomUuid();
        } else {
            noteId = id;
        }
        // The anchor is cleared before the quote default is worked out, so with both 4 and 0x20
        // set the quote becomes the empty string.
        if ((mask & 4) != 0) {
            anchor = null;
        }
        if ((mask & 8) != 0) {
            noteKind = AnnotationType.NOTE;
        } else {
            noteKind = kind;
        }
        if ((mask & 0x10) != 0) {
            noteColor = NoteColor.YELLOW;
        } else {
            noteColor = color;
        }
        String anchorQuote;
        // Bit 0x20 takes the quote from the anchor's own quote, falling back to the empty string
        // when there is no anchor or the anchor has no quote.
        String noteQuote = (mask & 0x20) != 0 ? (anchor == null || (anchorQuote = anchor.getQuote()) == null) ? "" : anchorQuote : quote;
        String noteText = (mask & 0x40) != 0 ? "" : text;
        long noteCreatedAt = (mask & 0x80) != 0 ? System.currentTimeMillis() : createdAt;
        if ((mask & 0x100) != 0) {
            // Bit 0x100 ties updatedAt to the chosen createdAt, so with 0x80 also set both hold
            // the same currentTimeMillis reading.
            noteUpdatedAt = noteCreatedAt;
        } else {
            noteUpdatedAt = updatedAt;
        }
        // A new revision ID is generated on every call whatever the mask; with localRevision 1 and
        // no deletion, server revision or conflict, each note built here starts as a first
        // revision.
        String randomUuid = NoteCodec.randomUuid();
        // Bit 0x4000 defaults the resolution to RESOLVED.
        AnchorStatus resolutionAnchorStatus = (mask & 0x4000) != 0 ? AnchorStatus.RESOLVED : resolution;
        this.id = noteId;
        this.source = source;
        this.anchor = anchor;
        this.kind = noteKind;
        this.color = noteColor;
        this.quote = noteQuote;
        this.text = noteText;
        // key and label mirror source and text, and content, attachment and style are likewise
        // derived, which is why equals and hashCode leave them out.
        this.key = source;
        this.label = noteText;
        this.createdAt = noteCreatedAt;
        this.updatedAt = noteUpdatedAt;
        this.deletedAt = null;
        this.localRevision = 1;
        this.revisionID = randomUuid;
        this.ancestorRevisionIDs = ew1.l;
        this.serverRevision = null;
        this.resolution = resolutionAnchorStatus;
        this.conflictOf = null;
        this.content = noteText;
        this.attachment = ReadingNotePartsKt.attachmentOf(anchor);
        this.style = NoteStyle.of(noteKind);
    }

    /**
     * Stores every field as given, with no defaults or normalisation; only the alias fields are
     * derived.
     */
    public ReadingNote(String id, DocumentKey source, ReadingAnchor anchor, AnnotationType kind, NoteColor color, String quote, String text, long createdAt, long updatedAt, Long deletedAt, int localRevision, String revisionID, List ancestorRevisionIDs, String serverRevision, AnchorStatus resolution, String conflictOf) {
        this.id = id;
        this.source = source;
        this.anchor = anchor;
        this.kind = kind;
        this.color = color;
        this.quote = quote;
        this.text = text;
        this.key = source;
        this.label = text;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.deletedAt = deletedAt;
        this.localRevision = localRevision;
        this.revisionID = revisionID;
        this.ancestorRevisionIDs = ancestorRevisionIDs;
        this.serverRevision = serverRevision;
        this.resolution = resolution;
        this.conflictOf = conflictOf;
        this.content = text;
        this.attachment = ReadingNotePartsKt.attachmentOf(anchor);
        this.style = NoteStyle.of(kind);
    }

    /** Where the note is, as the note panel shows it under its source: its anchor's label, else nothing. */
    public final String positionText() {
        String place = anchor != null ? anchor.getLabel() : null;
        return place != null ? place : "";
    }

    /**
     * Reverses the constructor's mask sense: a set bit keeps the original's field and a clear bit
     * takes the argument. Two fields break the pattern because they have no argument: a clear 4
     * drops the anchor and a clear 0x20 blanks the quote. serverRevision always comes from the
     * original because no bit is tested for it, and bit 0x2000 has no effect.
     */
    public static ReadingNote copy(ReadingNote original, String id, DocumentKey source, AnnotationType annotationKindAnnotationType, NoteColor colorNoteColor, String bodyString, long createdAtLong, long updatedAtLong, Long deletedAtLong, int localRevisionInt, String revisionID, List ancestorRevisionIDs, AnchorStatus resolutionStatus, String conflictOf, int i) {
        String id1;
        DocumentKey source1;
        ReadingAnchor anchor;
        AnnotationType annotationKindAnnotationType1;
        NoteColor colorNoteColor1;
        String country;
        String bodyString1;
        long createdAtLong1;
        long updatedAtLong1;
        Long deletedAtLong1;
        int localRevisionInt1;
        String revisionID1;
        List ancestorRevisionIDs1;
        String serverRevision;
        AnchorStatus resolutionStatus1;
        String conflictOf1;
        if ((i & 1) == 0) {
            id1 = id;
        } else {
            id1 = original.id;
        }
        if ((i & 2) == 0) {
            source1 = source;
        } else {
            source1 = original.source;
        }
        if ((i & 4) == 0) {
            anchor = null;
        } else {
            anchor = original.anchor;
        }
        if ((i & 8) == 0) {
            annotationKindAnnotationType1 = annotationKindAnnotationType;
        } else {
            annotationKindAnnotationType1 = original.kind;
        }
        if ((i & 0x10) == 0) {
            colorNoteColor1 = colorNoteColor;
        } else {
            colorNoteColor1 = original.color;
        }
        if ((i & 0x20) == 0) {
            country = "";
        } else {
            country = original.quote;
        }
        if ((i & 0x40) == 0) {
            bodyString1 = bodyString;
        } else {
            bodyString1 = original.text;
        }
        if ((i & 0x80) == 0) {
            createdAtLong1 = createdAtLong;
        } else {
            createdAtLong1 = original.createdAt;
        }
        if ((i & 0x100) == 0) {
            updatedAtLong1 = updatedAtLong;
        } else {
            updatedAtLong1 = original.updatedAt;
        }
        if ((i & 0x200) == 0) {
            deletedAtLong1 = deletedAtLong;
        } else {
            deletedAtLong1 = original.deletedAt;
        }
        if ((i & 0x400) == 0) {
            localRevisionInt1 = localRevisionInt;
        } else {
            localRevisionInt1 = original.localRevision;
        }
        if ((i & 0x800) == 0) {
            revisionID1 = revisionID;
        } else {
            revisionID1 = original.revisionID;
        }
        if ((i & 0x1000) == 0) {
            ancestorRevisionIDs1 = ancestorRevisionIDs;
        } else {
            ancestorRevisionIDs1 = original.ancestorRevisionIDs;
        }
        serverRevision = original.serverRevision;
        if ((i & 0x4000) == 0) {
            resolutionStatus1 = resolutionStatus;
        } else {
            resolutionStatus1 = original.resolution;
        }
        if ((i & 0x8000) == 0) {
            conflictOf1 = conflictOf;
        } else {
            conflictOf1 = original.conflictOf;
        }

        return new ReadingNote(id1, source1 ,anchor, annotationKindAnnotationType1, colorNoteColor1, country, bodyString1, createdAtLong1, updatedAtLong1, deletedAtLong1, localRevisionInt1, revisionID1, ancestorRevisionIDs1, serverRevision, resolutionStatus1, conflictOf1);
    }

    // Moves the current revision into the ancestor list (last 128 kept) and sets a new revision.
    public final ReadingNote withRevision(String revisionID, long updatedAtLong) {
        // The outgoing revision and every ancestor are normalised first, so the equality filter
        // below compares them in the same form.
        String currentRevision = NoteCodec.normalizeUuid(this.revisionID);
        List ancestors = this.ancestorRevisionIDs;
        ArrayList normalized = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(ancestors, 10));
        for (String ancestor : (Iterable<String>) ancestors) {
            normalized.add(NoteCodec.normalizeUuid(ancestor));
        }
        ArrayList filtered = new ArrayList<>();
        // Removes any earlier copy of the outgoing revision so that it appears once, at the end of
        // the history.
        for (Object ancestor : normalized) {
            if (!ObjectUtils.areEqual((String) ancestor, currentRevision)) {
                filtered.add(ancestor);
            }
        }
        // For example, 128 ancestors plus the outgoing revision make 129 entries, and takeLast
        // drops the oldest, leaving 128 with the outgoing revision last.
        List history = CollectionUtils.takeLast(128, CollectionUtils.plus(filtered, currentRevision));
        // updatedAt never moves backwards: passing an older time keeps the current one.
        long latest = Math.max(updatedAtLong, this.updatedAt);
        int nextRevision = this.localRevision + 1;
        // 58111 is 0xE2FF. Its set bits 0x1 to 0x80, 0x200, 0x4000 and 0x8000 keep id, source,
        // anchor, kind, color, quote, text, createdAt, deletedAt, resolution and conflictOf from
        // this note. Its clear bits 0x100, 0x400, 0x800 and 0x1000 take the new updatedAt,
        // counter, normalised revision ID and history, so the null and 0 arguments are never used.
        return copy(this, (String) null, (DocumentKey) null, (AnnotationType) null, (NoteColor) null, (String) null, 0L, latest, (Long) null, nextRevision, NoteCodec.normalizeUuid(revisionID), history, (AnchorStatus) null, (String) null, 58111);
    }

    public final ReadingAnchor getAnchor() {
        return this.anchor;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Compares the sixteen stored fields, enums and primitives with == and the rest through
     * ObjectUtils.areEqual; the derived alias fields follow from these and are not compared.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReadingNote)) {
            return false;
        }
        ReadingNote readingNote = (ReadingNote) object;
        if (!ObjectUtils.areEqual(this.id, readingNote.id)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.source, readingNote.source)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.anchor, readingNote.anchor)) {
            return false;
        }
        if (this.kind != readingNote.kind) {
            return false;
        }
        if (this.color != readingNote.color) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.quote, readingNote.quote)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.text, readingNote.text)) {
            return false;
        }
        if (this.createdAt != readingNote.createdAt) {
            return false;
        }
        if (this.updatedAt != readingNote.updatedAt) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.deletedAt, readingNote.deletedAt)) {
            return false;
        }
        if (this.localRevision != readingNote.localRevision) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.revisionID, readingNote.revisionID)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.ancestorRevisionIDs, readingNote.ancestorRevisionIDs)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.serverRevision, readingNote.serverRevision)) {
            return false;
        }
        if (this.resolution != readingNote.resolution) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.conflictOf, readingNote.conflictOf)) {
            return false;
        }
        return true;
    }

    /**
     * Picks a display string in this order: the anchor's non-empty label, translated when it
     * matches a known page, percent-read or not-started pattern; then the first PDF page; then a
     * whole-article or whole-book fallback chosen by source kind.
     */
    public final String getLocationLabel() {
        ReadingAnchor cAnchor = this.anchor;
        if (cAnchor != null) {
            String label = cAnchor.getLabel();
            // An empty label counts as no label, so the PDF-page and whole-document fallbacks
            // apply.
            if (label.length() <= 0) {
                label = null;
            }
            if (label != null) {
                // Known page and progress labels are shown in the current UI language.
                RegexMatch pageMatch = NoteJson.PageZh.match(label);
                // A match is rewritten to the English form and returned only when English is
                // preferred; otherwise control falls through and the label is returned unchanged.
                if (pageMatch != null) {
                    String translated = "Page " + ((List) pageMatch.groupValues()).get(1);
                    if (LocaleSettings.prefersEnglish()) {
                        return translated;
                    }
                } else {
                    // The reverse case: this match yields the non-English wording, which is
                    // returned only when English is not preferred.
                    RegexMatch chinesePageMatch = NoteJson.PageEn.match(label);
                    if (chinesePageMatch != null) {
                        String translated = "\u7b2c " + ((List) chinesePageMatch.groupValues()).get(1) + " \u9875";
                        if (!LocaleSettings.prefersEnglish()) {
                            return translated;
                        }
                    } else {
                        RegexMatch percentMatch = NoteJson.ReadPercentZh.match(label);
                        if (percentMatch != null) {
                            String translated = ((List) percentMatch.groupValues()).get(1) + "% read";
                            if (LocaleSettings.prefersEnglish()) {
                                return translated;
                            }
                        } else {
                            RegexMatch chinesePercentMatch = NoteJson.ReadPercentEn.match(label);
                            if (chinesePercentMatch != null) {
                                String translated = "\u5df2\u8bfb " + ((List) chinesePercentMatch.groupValues()).get(1) + "%";
                                if (!LocaleSettings.prefersEnglish()) {
                                    return translated;
                                }
                            } else if (label.equals("\u672a\u5f00\u59cb") || label.equals("Not started")) {
                                if (LocaleSettings.prefersEnglish()) {
                                    return "Not started";
                                }
                                return "\u672a\u5f00\u59cb";
                            }
                        }
                    }
                }
                // Reached for labels that match no pattern, or when the translation would be into
                // the language that is not preferred.
                return label;
            }
        }
        if (cAnchor != null) {
            List pdfPages = cAnchor.pdfPages;
            if (pdfPages != null) {
                PdfPage pdfPage = (PdfPage) CollectionUtils.firstOrNull(pdfPages);
                if (pdfPage != null) {
                    // pageIndex is zero-based, so index 4 is shown as page 5.
                    int pageNumber = pdfPage.pageIndex + 1;
                    String chineseLabel = HashCombiner.wrap("\u7b2c ", " \u9875", pageNumber);
                    String englishLabel = HashCombiner.concat("Page ", pageNumber);
                    if (LocaleSettings.prefersEnglish()) {
                        return englishLabel;
                    }
                    return chineseLabel;
                }
            }
        }
        String label;
        // With no anchor position to show, only ARTICLE sources get the article wording; every
        // other source kind gets the book wording.
        if (this.source.sourceKind == NoteSource.ARTICLE) {
            if (LocaleSettings.prefersEnglish()) {
                label = "Whole article";
            } else {
                label = "\u6574\u7bc7\u7b14\u8bb0";
            }
            return label;
        }
        if (LocaleSettings.prefersEnglish()) {
            label = "Whole book";
        } else {
            label = "\u6574\u672c\u7b14\u8bb0";
        }
        return label;
    }

    public final DocumentKey getSource() {
        return this.source;
    }

    /**
     * True when both notes share the source and match in anchor, kind, color, quote, text,
     * deletedAt, serverRevision, resolution and conflictOf. id, createdAt, updatedAt and the
     * revision counter, ID and ancestors are not compared, so two revisions of one note with
     * identical content match.
     */
    public final boolean isSameLocation(ReadingNote readingNote) {
        if (ObjectUtils.areEqual(this.source, readingNote.source)) {
            ReadingAnchor cAnchor = this.anchor;
            String anchorJson;
            if (cAnchor != null) {
                // Anchors are compared by their JSON text rather than by equals, so two anchor
                // objects that serialise identically count as equal; two missing anchors both give
                // null and also match.
                anchorJson = cAnchor.toJSON().toString();
            } else {
                anchorJson = null;
            }
            ReadingAnchor otherAnchor = readingNote.anchor;
            String otherAnchorJson;
            if (otherAnchor != null) {
                otherAnchorJson = otherAnchor.toJSON().toString();
            } else {
                otherAnchorJson = null;
            }
            if (ObjectUtils.areEqual(anchorJson, otherAnchorJson) && this.kind == readingNote.kind && this.color == readingNote.color && ObjectUtils.areEqual(this.quote, readingNote.quote) && ObjectUtils.areEqual(this.text, readingNote.text) && ObjectUtils.areEqual(this.deletedAt, readingNote.deletedAt) && ObjectUtils.areEqual(this.serverRevision, readingNote.serverRevision) && this.resolution == readingNote.resolution && ObjectUtils.areEqual(this.conflictOf, readingNote.conflictOf)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Folds the same sixteen fields as equals with multiplier 31, so equal notes hash alike; id,
     * source, kind, color and resolution are dereferenced directly and must be non-null.
     */
    public final int hashCode() {
        int idHash = this.id.hashCode() * 31;
        int sourceHash = (this.source.hashCode() + idHash) * 31;
        int anchorHash = (sourceHash + (this.anchor == null ? 0 : this.anchor.hashCode())) * 31;
        int kindHash = (this.kind.hashCode() + anchorHash) * 31;
        int timeHash = HashCombiner.combineLong(HashCombiner.combineLong(HashCombiner.combineString(HashCombiner.combineString((this.color.hashCode() + kindHash) * 31, this.quote, 31), this.text, 31), 31, this.createdAt), 31, this.updatedAt);
        int deletedHash = (timeHash + (this.deletedAt == null ? 0 : this.deletedAt.hashCode())) * 31;
        int ancestorsHash = HashCombiner.combine(HashCombiner.combineString(HashCombiner.combineInt(this.localRevision, deletedHash, 31), this.revisionID, 31), 31, this.ancestorRevisionIDs);
        int serverHash = (ancestorsHash + (this.serverRevision == null ? 0 : this.serverRevision.hashCode())) * 31;
        int resolutionHash = (this.resolution.hashCode() + serverHash) * 31;
        return resolutionHash + (this.conflictOf != null ? this.conflictOf.hashCode() : 0);
    }

    public final boolean isDeleted() {
        return this.deletedAt != null;
    }

    /**
     * Writes the stored fields, not the aliases, with a nested source object; ID values pass
     * through normalizeUuid and timestamps through formatIsoDate.
     */
    public final JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("annotationID", NoteCodec.normalizeUuid(this.id));
            DocumentKey documentKey = this.source;
            // These getClass() calls only make a null source, owner or locale throw
            // NullPointerException at this point.
            documentKey.getClass();
            JSONObject sourceJson = new JSONObject();
            sourceJson.put("sourceKind", documentKey.sourceKind.value);
            ReadingOwner cOwner = documentKey.owner;
            cOwner.getClass();
            JSONObject ownerJson = new JSONObject();
            ownerJson.put("kind", cOwner.kind.value);
            // accountID is written as a string, and only for ACCOUNT owners that have one.
            if (cOwner.kind == AccountKind.ACCOUNT && cOwner.accountID != null) {
                ownerJson.put("accountID", String.valueOf(cOwner.accountID.intValue()));
            }
            sourceJson.put("owner", ownerJson);
            sourceJson.put("sourceID", documentKey.sourceId);
            sourceJson.put("title", documentKey.title);

            String value;
            if (documentKey.documentId != null) {
                value = NoteCodec.normalizeUuid(documentKey.documentId);
                sourceJson.put("documentID", value);
            }

            if (documentKey.sha256 != null) {
                value = documentKey.sha256;
                // Lowercasing with Locale.US keeps the hash unaffected by the device locale's case
                // rules.
                Locale locale = Locale.US;
                locale.getClass();
                value = value.toLowerCase(locale);
                value.getClass();
                sourceJson.put("sha256", value);
            }

            if (documentKey.workSlug != null) {
                value = documentKey.workSlug;
                sourceJson.put("workSlug", value);
            }

            if (documentKey.chapterSlug != null) {
                value = documentKey.chapterSlug;
                sourceJson.put("chapterSlug", value);
            }

            if (documentKey.contentVersion != null) {
                value = documentKey.contentVersion;
                sourceJson.put("contentVersion", value);
            }

            if (documentKey.articleId != null) {
                sourceJson.put("articleID", documentKey.articleId.intValue());
            }

            json.put("source", sourceJson);
            ReadingAnchor cAnchor = this.anchor;
            // Optional values that are absent, such as the anchor, deletedAt, conflictOf and the
            // source's optional keys, are left out of the object rather than written as null.
            if (cAnchor != null) {
                json.put("anchor", cAnchor.toJSON());
            }

            json.put("kind", this.kind.label);
            json.put("colorToken", this.color.value);
            json.put("quote", this.quote);
            json.put("body", this.text);
            json.put("createdAt", NoteCodec.formatIsoDate(this.createdAt));
            json.put("updatedAt", NoteCodec.formatIsoDate(this.updatedAt));

            Long deleted = this.deletedAt;
            if (deleted != null) {
                json.put("deletedAt", NoteCodec.formatIsoDate(deleted.longValue()));
            }

            json.put("localRevision", this.localRevision);
            json.put("revisionID", NoteCodec.normalizeUuid(this.revisionID));
            JSONArray ancestorsJson = new JSONArray();
            Iterator iterator = this.ancestorRevisionIDs.iterator();

            while (iterator.hasNext()) {
                String ancestorId = (String) iterator.next();
                ancestorsJson.put(NoteCodec.normalizeUuid(ancestorId));
            }
            json.put("ancestorRevisionIDs", ancestorsJson);
            Object serverRevisionValue = this.serverRevision;

            // serverRevision is the exception: its key is always present, holding JSON null when
            // unset.
            if (serverRevisionValue == null) {
                serverRevisionValue = JSONObject.NULL;
            }

            json.put("serverRevision", serverRevisionValue);
            json.put("anchorStatus", this.resolution.value);
            value = this.conflictOf;
            if (value != null) {
                json.put("conflictOf", NoteCodec.normalizeUuid(value));
            }

            return json;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Prints the sixteen stored fields in declaration order; the alias fields are not included.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReadingNote(id=");
        sb.append(this.id);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", anchor=");
        sb.append(this.anchor);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", quote=");
        sb.append(this.quote);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", deletedAt=");
        sb.append(this.deletedAt);
        sb.append(", localRevision=");
        sb.append(this.localRevision);
        sb.append(", revisionID=");
        sb.append(this.revisionID);
        sb.append(", ancestorRevisionIDs=");
        sb.append(this.ancestorRevisionIDs);
        sb.append(", serverRevision=");
        sb.append(this.serverRevision);
        sb.append(", resolution=");
        sb.append(this.resolution);
        sb.append(", conflictOf=");
        return sb.append(this.conflictOf).append(")").toString();
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
