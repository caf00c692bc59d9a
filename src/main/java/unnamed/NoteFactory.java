/*
 * Turns one JSON note object into an immutable ReadingNote. parseNote reads and normalizes the id
 * first. It passes the required "source" object to parseSource for the document key and owner, and
 * the optional "anchor" object to parseAnchor for the location. It then reads the type, color,
 * text, timestamps and revision fields from the note itself. Many fields try a preferred key and
 * then fall back to a second key or a default. A rejected source gives a null note rather than an
 * exception.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NoteFactory {
	
	/**
	 * Returns null after a warning when no id is found or the source is rejected. Throws
	 * TimestampFormatException for an unrecognised kind, source kind, owner kind or anchor format. Throws
	 * JSONException when kind, localRevision or source is missing.
	 */
	public static ReadingNote parseNote(JSONObject note, boolean strict) throws JSONException, TimestampFormatException {
		// annotationID is tried first and id second; the note is dropped only when neither yields
		// a value.
		String annotationId = NoteJson.getNonBlankString(note, "annotationID");
		if (annotationId == null) {
			annotationId = NoteJson.getNonBlankString(note, "id");
			if (annotationId == null) {
				NoteLog.warn("笔记缺少 annotationID", null);
				return null;
			}
		}
		// The normalized id is reused below as the revision id when revisionID is absent.
		final String normalizedId = NoteCodec.normalizeUuid(annotationId);
		// getJSONObject throws when source is missing, while a null from parseSource (owner
		// problems) is passed on as a null note.
		DocumentKey source = parseSource(note.getJSONObject("source"));
		if (source == null) return null;
		// optJSONObject gives null for a missing anchor and parseAnchor returns null for it, so a
		// note may have no anchor.
		ReadingAnchor anchor = parseAnchor(note.optJSONObject("anchor"));
		String kind = note.getString("kind");
		AnnotationType type;
		// Only these four exact lowercase strings match, so "Highlight" reaches the default branch
		// and throws.
		switch (kind) {
			case "underline":
				type = AnnotationType.UNDERLINE;
				break;
			case "highlight":
				type = AnnotationType.HIGHLIGHT;
				break;
			case "note":
				type = AnnotationType.NOTE;
				break;
			case "bookmark":
				type = AnnotationType.BOOKMARK;
				break;
			default:
				throw new TimestampFormatException("笔记类型无法识别: " + kind, null);
		}
		// With no usable colorToken, color becomes required: getString throws when it is missing
		// too.
		String colorToken = NoteJson.getNonBlankString(note, "colorToken");
		if (colorToken == null) {
			colorToken = note.getString("color");
		}
		NoteColor color = ColorParser.parse(colorToken);
		String quote = note.optString("quote", "");
		// An explicit JSON null body falls through to text, so {"body": null, "text": "x"} gives
		// "x".
		String text = note.has("body") && !note.isNull("body")
				  ? note.getString("body")
				  : note.optString("text", "");
		// The strict flag is handed unchanged to NoteCodec.parseTimestamp for each of the three
		// timestamps.
		long createdAt = NoteCodec.parseTimestamp(note.opt("createdAt"), strict, "createdAt");
		long updatedAt = NoteCodec.parseTimestamp(note.opt("updatedAt"), strict, "updatedAt");
		// deletedAt stays null when the key is absent or JSON null, and only then is parsing
		// skipped.
		Long deletedAt = note.has("deletedAt") && !note.isNull("deletedAt")
				  ? NoteCodec.parseTimestamp(note.opt("deletedAt"), strict, "deletedAt")
				  : null;
		int localRevision = note.getInt("localRevision");
		String revisionId = NoteJson.getNonBlankString(note, "revisionID");
		// Without revisionID, the note's own normalized id serves as its revision id.
		revisionId = revisionId != null ? NoteCodec.normalizeUuid(revisionId) : normalizedId;
		JSONArray ancestorIds = note.optJSONArray("ancestorRevisionIDs");
		List<String> ancestorRevisionIds = new ArrayList<>();
		if (ancestorIds != null) {
			int count = ancestorIds.length();
			for (int index = 0; index < count; index++) {
				// Each ancestor id is normalized like the note id, and the array order is kept.
				ancestorRevisionIds.add(NoteCodec.normalizeUuid(ancestorIds.getString(index)));
			}
		}
		// String.valueOf accepts either a number or a string here, so 42 and "42" both become
		// "42".
		String serverRevision = note.has("serverRevision") && !note.isNull("serverRevision")
				  ? String.valueOf(note.opt("serverRevision"))
				  : null;
		// anchorStatus is tried first, then resolution, then the literal "resolved" when both are
		// missing.
		String anchorStatusText = NoteJson.getNonBlankString(note, "anchorStatus");
		if (anchorStatusText == null) {
			anchorStatusText = note.optString("resolution", "resolved");
		}
		AnchorStatus anchorStatus = AnchorStatusCompanion.parse(anchorStatusText);
		// conflictOf is normalized only when it yields a value; otherwise null is passed.
		String conflictOf = NoteJson.getNonBlankString(note, "conflictOf");
		return new ReadingNote(
				  normalizedId,
				  source,
				  anchor,
				  type,
				  color,
				  quote,
				  text,
				  createdAt,
				  updatedAt,
				  deletedAt,
				  localRevision,
				  revisionId,
				  Collections.unmodifiableList(ancestorRevisionIds),
				  serverRevision,
				  anchorStatus,
				  conflictOf != null ? NoteCodec.normalizeUuid(conflictOf) : null
		);
	}
	
	/**
	 * Maps the source kind, validates the owner against its account id, then copies the document
	 * identifiers. It returns null with a warning for a missing owner or a bad or misplaced
	 * account id. It throws for an unknown source kind or owner kind.
	 */
	private static DocumentKey parseSource(JSONObject source) throws JSONException, TimestampFormatException {
		String accountText = NoteJson.getNonBlankString(source, "sourceKind");
		// sourceKind is preferred over kind; with neither, the empty string reaches the default
		// branch and throws.
		if (accountText == null) accountText = source.optString("kind", "");
		NoteSource accountKind;
		// Two spellings are accepted for OFFICIAL_BOOK and two for LOCAL_DOCUMENT.
		switch (accountText) {
			case "official_book":
			case "official":
				accountKind = NoteSource.OFFICIAL_BOOK;
				break;
			case "article":
				accountKind = NoteSource.ARTICLE;
				break;
			case "imported":
			case "local_document":
				accountKind = NoteSource.LOCAL_DOCUMENT;
				break;
			default:
				throw new TimestampFormatException("笔记来源类型无法识别: " + accountText, null);
		}
		JSONObject account = source.optJSONObject("owner");
		if (account == null) {
			NoteLog.warn("笔记来源缺少 owner", null);
			return null;
		}
		// A missing owner kind becomes "", which matches neither branch and throws.
		String text = account.optString("kind", "");
		AccountKind accountType;
		if (text.equals("device")) {
			accountType = AccountKind.DEVICE;
		} else if (text.equals("account")) {
			accountType = AccountKind.ACCOUNT;
		} else {
			throw new TimestampFormatException("归属类型无法识别: " + text, null);
		}
		Integer accountId = null;
		// An absent or JSON-null accountID skips this block, so an account owner without an id
		// passes with a null id.
		if (account.has("accountID") && !account.isNull("accountID")) {
			Object accountValue = account.opt("accountID");
			if (accountValue instanceof String) {
				// The string is parsed in base 10 and kept only if it is positive and its
				// String.valueOf form matches the original per ObjectUtils.sameValue.
				accountId = IntParser.toIntOrNull((String) accountValue, 10);
				if (accountId == null || accountId <= 0 || !ObjectUtils.sameValue(String.valueOf(accountId), accountValue))
					accountId = null;
			} else if (accountValue instanceof Number) {
				// intValue truncates, so 3.9 becomes 3; zero and negatives are cleared. Values
				// that are neither String nor Number leave accountId null and trigger the warning
				// below.
				accountId = ((Number) accountValue).intValue();
				if (accountId <= 0) accountId = null;
			}
			if (accountId == null) {
				NoteLog.warn("账号笔记缺少有效账号标识", null);
				return null;
			}
		}
		// A device owner must not carry an account id, so a note that carries one is dropped.
		if (accountType == AccountKind.DEVICE && accountId != null) {
			NoteLog.warn("设备笔记不应包含账号标识", null);
			return null;
		}
		// The id is attached only for ACCOUNT owners, and DEVICE owners always get null.
		ReadingOwner ownerAccount = new ReadingOwner(accountType, accountType == AccountKind.ACCOUNT ? accountId : null);
		String sourceID = NoteJson.getNonBlankString(source, "sourceID");
		if (sourceID == null) {
			// sourceID falls back to stableID, then to the empty string.
			sourceID = source.optString("stableID", "");
		}
		String title = source.optString("title", "");
		String workSlug = NoteJson.getNonBlankString(source, "workSlug");
		String chapterSlug = NoteJson.getNonBlankString(source, "chapterSlug");
		String contentVersion = NoteJson.getNonBlankString(source, "contentVersion");
		Integer articleID = NoteJson.getInteger(source, "articleID");
		String documentId = NoteJson.getNonBlankString(source, "documentID");
		// documentID is normalized like other UUIDs, and sha256 is lowercased with Locale.US so
		// hex casing does not depend on the default locale.
		documentId = documentId != null ? NoteCodec.normalizeUuid(documentId) : null;
		String sha256 = NoteJson.getNonBlankString(source, "sha256");
		sha256 = sha256 != null ? sha256.toLowerCase(Locale.US) : null;
		return new DocumentKey(
				  accountKind,
				  ownerAccount,
				  sourceID,
				  title,
				  workSlug,
				  chapterSlug,
				  contentVersion,
				  articleID,
				  documentId,
				  sha256
		);
	}
	
	/**
	 * Builds a ReadingAnchor from optional pieces: PDF pages, a required format, and nested
	 * textQuote and epub objects. Top-level anchor fields override the nested values. Returns null
	 * for a null input.
	 */
	private static ReadingAnchor parseAnchor(JSONObject anchor) throws JSONException, TimestampFormatException {
		if (anchor == null) return null;
		JSONArray pdfPages = anchor.optJSONArray("pdfPages");
		// A missing pdfPages list is treated as empty. Each page still needs pageIndex (getInt
		// throws otherwise); rects default to empty and rotation to 0.
		if (pdfPages == null) pdfPages = new JSONArray();
		List<PdfPage> parsedPdfPages = new ArrayList<>();
		for (int index = 0, len = pdfPages.length(); index < len; index++) {
			JSONObject page = pdfPages.getJSONObject(index);
			JSONArray rects = page.optJSONArray("rects");
			if (rects == null) rects = new JSONArray();
			List<PdfRect> parsedRects = new ArrayList<>();
			for (int rectIndex = 0, rectsLen = rects.length(); rectIndex < rectsLen; rectIndex++) {
				parsedRects.add(PdfRectCompanion.fromJson(rects.getJSONObject(rectIndex)));
			}
			JSONObject cropBox = page.optJSONObject("cropBox");
			parsedPdfPages.add(new PdfPage(
					  page.getInt("pageIndex"),
					  Collections.unmodifiableList(parsedRects),
					  cropBox != null ? PdfRectCompanion.fromJson(cropBox) : null,
					  page.optInt("rotation", 0)
			));
		}
		// A missing format becomes "", which matches no case and throws.
		String formatText = anchor.optString("format", "");
		BookFormat format;
		switch (formatText) {
			case "official_html":
			case "official":
				format = BookFormat.OFFICIAL_HTML;
				break;
			case "article":
				format = BookFormat.ARTICLE;
				break;
			case "pdf":
				format = BookFormat.PDF;
				break;
			case "txt":
				format = BookFormat.TXT;
				break;
			case "epub":
				format = BookFormat.EPUB;
				break;
			default:
				throw new TimestampFormatException("定位锚点格式无法识别: " + formatText, null);
		}
		JSONObject quote = anchor.optJSONObject("textQuote");
		// Inside textQuote, contentFingerprint is preferred over contextFingerprint.
		TextQuote parsedQuote = quote != null
				  ? new TextQuote(
				  quote.optString("exact", ""),
				  quote.optString("prefix", ""),
				  quote.optString("suffix", ""),
				  NoteJson.getNonBlankString(quote, "contentFingerprint") != null
							? NoteJson.getNonBlankString(quote, "contentFingerprint")
							: NoteJson.getNonBlankString(quote, "contextFingerprint")
		)
				  : null;
		JSONObject epub = anchor.optJSONObject("epub");
		JSONObject epubRange = epub != null ? epub.optJSONObject("range") : null;
		// The nested epub object is parsed first so its href, locator and range can serve as
		// fallbacks below.
		EpubLocation parsedEpub = epub != null
				  ? new EpubLocation(
				  epub.optString("href", ""),
				  NoteJson.getDouble(epub, "progression"),
				  NoteJson.getDouble(epub, "totalProgression"),
				  NoteJson.getNonBlankString(epub, "title"),
				  NoteJson.getNonBlankString(epub, "locationsJSON"),
				  NoteJson.getNonBlankString(epub, "blockID"),
				  NoteJson.getNonBlankString(epub, "blockPath"),
				  epubRange != null ? ReadingTextRangeFactory.fromJson(epubRange) : null
		)
				  : null;
		// Quote, prefix and suffix each use the top-level key when present and non-null, then the
		// nested textQuote value, then "".
		String quoteText = anchor.has("quote") && !anchor.isNull("quote")
				  ? anchor.optString("quote", "")
				  : (parsedQuote != null && parsedQuote.quote != null ? parsedQuote.quote : "");
		String prefixText = anchor.has("prefix") && !anchor.isNull("prefix")
				  ? anchor.optString("prefix", "")
				  : (parsedQuote != null && parsedQuote.prefix != null ? parsedQuote.prefix : "");
		String suffixText = anchor.has("suffix") && !anchor.isNull("suffix")
				  ? anchor.optString("suffix", "")
				  : (parsedQuote != null && parsedQuote.suffix != null ? parsedQuote.suffix : "");
		// href, locatorJSON, textRange and contentFingerprint each follow the same order:
		// top-level anchor value first, nested epub or textQuote value second.
		String href = NoteJson.getNonBlankString(anchor, "href");
		if (href == null && parsedEpub != null) {
			href = parsedEpub.href;
		}
		String locatorJSON = NoteJson.getNonBlankString(anchor, "locatorJSON");
		if (locatorJSON == null && parsedEpub != null) {
			locatorJSON = parsedEpub.locatorJson;
		}
		JSONObject textRange = anchor.optJSONObject("textRange");
		ReadingTextRange parsedRange = textRange != null
				  ? ReadingTextRangeFactory.fromJson(textRange)
				  : (parsedEpub != null ? parsedEpub.textRange : null);
		String contentFingerprint = NoteJson.getNonBlankString(anchor, "contentFingerprint");
		if (contentFingerprint == null && parsedQuote != null) {
			contentFingerprint = parsedQuote.contentFingerprint;
		}
		// An anchor without version is treated as version 1.
		int version = anchor.optInt("version", 1);
		String label = anchor.optString("label", "");
		Integer startUTF16 = NoteJson.getInteger(anchor, "startUTF16");
		Integer endUTF16 = NoteJson.getInteger(anchor, "endUTF16");
		String contentVersion = NoteJson.getNonBlankString(anchor, "contentVersion");
		String chapterSlug = NoteJson.getNonBlankString(anchor, "chapterSlug");
		String serverRevision = NoteJson.getNonBlankString(anchor, "serverRevision");
		Integer orderHint = NoteJson.getInteger(anchor, "orderHint");
		String sectionID = NoteJson.getNonBlankString(anchor, "sectionID");
		// sectionID and blockIndex fall back to the chapterId and childIndex of the resolved
		// range's start point.
		if (sectionID == null && parsedRange != null && parsedRange.startPoint != null) {
			sectionID = parsedRange.startPoint.chapterId;
		}
		String sectionTitle = NoteJson.getNonBlankString(anchor, "sectionTitle");
		Integer blockIndex = NoteJson.getInteger(anchor, "blockIndex");
		if (blockIndex == null && parsedRange != null && parsedRange.startPoint != null) {
			blockIndex = parsedRange.startPoint.childIndex;
		}
		JSONObject readingPoint = anchor.optJSONObject("readingPoint");
		// A readingPoint must carry textIndex and charOffset, and getInt throws without them.
		// viewportOffset defaults to 24.0 and generation to 0.
		OffsetInfo parsedReadingPoint =
				  readingPoint != null
						    ? new OffsetInfo(
						    readingPoint.optDouble("viewportOffset", 24.0),
						    readingPoint.getInt("textIndex"),
						    readingPoint.getInt("charOffset"),
						    readingPoint.optInt("generation", 0)
				  )
						    : null;

				// A TextQuote is built only when some text or a fingerprint exists. For example,
				// only a fingerprint "abc" gives TextQuote("", "", "", "abc"), and all-empty
				// values give null.
				TextQuote parsedTextQuote =
						  (quoteText.length() > 0 || prefixText.length() > 0 || suffixText.length() > 0 || contentFingerprint != null)
									? new TextQuote(
									quoteText,
									prefixText,
									suffixText,
									contentFingerprint
						  )
									: null;
				// EPUB anchors get a location rebuilt from the resolved href, locator and range
				if (format == BookFormat.EPUB && href != null) {
					// The title falls back to the anchor's label when the nested epub has none.
					// For non-EPUB formats, or when href is null, the nested parsedEpub is kept
					// unchanged and may be null.
					parsedEpub = new EpubLocation(
							  href,
							  parsedEpub != null ? parsedEpub.progression : null,
							  parsedEpub != null ? parsedEpub.totalProgression : null,
							  parsedEpub != null && parsedEpub.title != null
										? parsedEpub.title
										: NoteJson.getNonBlankString(anchor, "label"),
							  locatorJSON,
							  parsedEpub != null ? parsedEpub.blockId : null,
							  parsedEpub != null ? parsedEpub.blockPath : null,
							  parsedRange
					);
				}
				return new ReadingAnchor(
						  format,
						  version,
						  label,
						  quoteText,
						  prefixText,
						  suffixText,
						  Collections.unmodifiableList(parsedPdfPages),
						  href,
						  locatorJSON,
						  parsedRange,
						  startUTF16,
						  endUTF16,
						  contentFingerprint,
						  contentVersion,
						  chapterSlug,
						  serverRevision,
						  orderHint,
						  sectionID,
						  sectionTitle,
						  blockIndex,
						  parsedReadingPoint,
						  parsedTextQuote,
						  parsedEpub
				);
			}
	
	
}
