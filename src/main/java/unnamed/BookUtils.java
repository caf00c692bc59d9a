/*
 * Static helpers for a reading app, plus a set of singleton instances that implement several small
 * interfaces. The static methods check a requested language against content, copy and validate
 * downloaded PDFs, build chapter routes, parse locator JSON and build recent-update lists. For
 * each book, collectRecentUpdates uses the summary's precomputed rows when it has them; otherwise
 * it calls collectRecentEntries on the book's bundle. Both methods depend on parseTimestamp and
 * normalizeVersionTag. The instances differ only in the kind field, and most of their interface
 * methods return fixed values.
 */
package unnamed;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.Provider;
import java.security.Signature;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.lorlavan.knee.data.api.DeepReadDetailDto;
import net.lorlavan.knee.data.api.Paginated;
import net.lorlavan.knee.data.livingreference.BookRecentUpdate;
import net.lorlavan.knee.data.livingreference.BookSummary;
import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;
import net.lorlavan.knee.data.livingreference.LivingReferenceTOCEntry;
import net.lorlavan.knee.data.livingreference.LivingReferenceVersionSummary;
import net.lorlavan.knee.data.livingreference.LivingReferenceWork;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every constant below is an instance told apart only by kind. Among the methods shown here, only
 * toString reads kind, so every other method behaves the same for all instances.
 */
public class BookUtils implements Mapper, Measurer, PackedRangeSource, Interpolator, Extension, EqualityCheck, ViewCompat, IndexMapper {

   /**
    * Variant code set once in the constructor; toString names 8 and 11 and falls back to Object's
    * text for every other value.
    */
   public final int kind;

   public static final BookUtils KIND_2 = new BookUtils(2);

   public static final BookUtils KIND_3 = new BookUtils(3);

   public static final BookUtils KIND_4 = new BookUtils(4);

   public static final BookUtils KIND_5 = new BookUtils(5);

   public static final BookUtils KIND_6 = new BookUtils(6);

   public static final BookUtils NEVER_EQUAL_POLICY = new BookUtils(8);

   public static final BookUtils CENTER_KIND = new BookUtils(11);

   public static final BookUtils KIND_12 = new BookUtils(12);

   public static final BookUtils KIND_13 = new BookUtils(13);

   public static final BookUtils KIND_14 = new BookUtils(14);

   public static final BookUtils KIND_15 = new BookUtils(15);

   public static final BookUtils KIND_16 = new BookUtils(16);

   /**
    * Across these nine constants the first value runs -1, 0, 1 from start to end, and the second
    * runs -1, 0, 1 from top to bottom.
    */
   public static final Equality TOP_START = new Equality(-1.0F, -1.0F);

   public static final Equality TOP_CENTER = new Equality(0.0F, -1.0F);

   public static final Equality TOP_END = new Equality(1.0F, -1.0F);

   public static final Equality CENTER_START = new Equality(-1.0F, 0.0F);

   public static final Equality CENTER_ALIGN = new Equality(0.0F, 0.0F);

   public static final Equality CENTER_END = new Equality(1.0F, 0.0F);

   public static final Equality BOTTOM_START = new Equality(-1.0F, 1.0F);

   public static final Equality BOTTOM_CENTER = new Equality(0.0F, 1.0F);

   public static final Equality BOTTOM_END = new Equality(1.0F, 1.0F);

   /**
    * Single-axis values: -1 for start, 0 for center, 1 for end.
    */
   public static final Alignment HORIZONTAL_START = new Alignment(-1.0F);

   public static final Alignment HORIZONTAL_CENTER = new Alignment(0.0F);

   public static final Alignment HORIZONTAL_END = new Alignment(1.0F);

   /**
    * Vertical counterparts: -1 for top, 0 for center, 1 for bottom.
    */
   public static final Arrangement VERTICAL_TOP = new Arrangement(-1.0F);

   public static final Arrangement VERTICAL_CENTER = new Arrangement(0.0F);

   public static final Arrangement VERTICAL_BOTTOM = new Arrangement(1.0F);

   public BookUtils(int kind) {
      this.kind = kind;
   }

   /**
    * Throws ApiError when the content language does not equal the requested one, and treats an
    * unknown or null code as ZH_HANS. The catch block also catches that ApiError and passes it
    * through sneakyThrow unchanged, so callers receive it without a checked declaration.
    */
   public static void requireLanguage(String available, String requestedCode) {
      try {
         LocaleSettings requested = LocaleSettings.fromCode(requestedCode);
         if (requested == null) {
            requested = LocaleSettings.ZH_HANS;
         }
         if (!matchesLanguage(available, requested)) {
            // English requests get the English text; every other locale gets the non-English text.
            String message = requested.isEnglish()
                  ? "This item is not available in English."
                  : "\u5F53\u524D\u8BED\u8A00\u6682\u65E0\u8FD9\u7BC7\u5185\u5BB9\u3002";
            throw new ApiError(message);
         }
      } catch (Throwable cause) {
         throw sneakyThrow(cause);
      }
   }

   // Replaces every character other than letters, digits, '-' and '_' with '_'.
   public static String sanitizeName(String value) {
      // Collects boxed characters and joins them with an empty separator, so the output is as long
      // as the input; for example "a b/c" becomes "a_b_c". Character.isLetterOrDigit accepts any
      // Unicode letter, so non-Latin letters are kept.
      ArrayList sanitized = new ArrayList(value.length());
      for (int index = 0; index < value.length(); ++index) {
         char ch = value.charAt(index);
         sanitized.add(!Character.isLetterOrDigit(ch) && ch != '-' && ch != '_' ? '_' : ch);
      }

      return CollectionUtils.joinToString(sanitized, "", null, null, null, 62);
   }

   // Copies the stream into the file (at most 100 MB) and then checks the PDF header.
   public static final void copyPdf(File destination, InputStream source) throws IOException {
      // 100 * 1024 * 1024 = 104,857,600 bytes. A stream of exactly that size passes, and one more
      // byte fails.
      long limitBytes = 100L * 1024L * 1024L;
      byte[] buffer = new byte[8192 * 4];

      // The count includes the chunk just read and is checked before that chunk is written, so the
      // file never holds more than the limit.
      long totalRead = 0L;
      FileOutputStream output = new FileOutputStream(destination);

      try {
         while (true) {
            int read = source.read(buffer);
            if (read < 0) {
               // At end of stream the data is synced to the device before the file is closed and
               // reopened for the header check.
               output.getFD().sync();
               break;
            }

            totalRead += read;
            if (totalRead > limitBytes) {
               LocaleSettings locale = LocaleSettings.current();
               String message = locale.isEnglish()
                     ? "PDF exceeds 100 MB"
                     : "PDF \u8D85\u8FC7 100 MB";
               throw new IllegalArgumentException(message);
            }

            output.write(buffer, 0, read);
         }

      } catch (Throwable cause) {
         // On any failure the stream is closed, any close error is attached as suppressed, and the
         // original throwable propagates.
         try {
            throw cause;
         } finally {
            ObjectUtils.closeAndAddSuppressed(output, cause);
         }
      }

      output.close();
      // Reopens the written file and reads its first five bytes. A shorter read or a different
      // start rejects the file.
      FileInputStream header = new FileInputStream(destination);

      try {
         byte[] pdfHeader = new byte[5];
         int headerLength = header.read(pdfHeader);
         // The expected bytes are the ASCII text %PDF- encoded as UTF-8.
         if (headerLength != 5 || !Arrays.equals(pdfHeader, "%PDF-".getBytes(Charsets.UTF_8))) {
            LocaleSettings locale = LocaleSettings.current();
            String message = locale.isEnglish()
                  ? "File is not a valid PDF"
                  : "\u6587\u4EF6\u4E0D\u662F\u6709\u6548\u7684 PDF";
            throw new IllegalArgumentException(message);
         }

      } catch (Throwable cause) {
         try {
            throw cause;
         } finally {
            ObjectUtils.closeAndAddSuppressed(header, cause);
         }
      }

      header.close();
   }

   /**
    * Returns a rebuilt response with its body cleared. A null response, or one whose body is
    * already null, comes back unchanged.
    */
   public static final HttpResponse withoutSource(HttpResponse response) {
      if ((response != null ? response.body : null) != null) {
         ResponseBuilder builder = response.newBuilder();
         builder.body = null;
         response = builder.build();
      }

      return response;
   }

   /**
    * Builds a relative route book/{entryId}/chapters/{slug}, with every part URI-encoded, and
    * appends ?sectionId= only for a non-blank range. For example ("a b", "c", "s1") gives
    * book/a%20b/chapters/c?sectionId=s1.
    */
   public static String buildChapterPath(String entryId, String chapterSlug, String textRange) {
      String encodedEntryId = Uri.encode(entryId);
      String encodedSlug = Uri.encode(chapterSlug);

      String query = "";
      if (textRange != null) {
         String trimmedRange = !StringUtils.isBlank(textRange) ? textRange : null;
         if (trimmedRange != null) {
            query = "?sectionId=" + Uri.encode(textRange);
         }
      }

      return "book/" + encodedEntryId + "/chapters/" + encodedSlug + query;
   }

   // Accepts an offset date-time, a local date-time (UTC) or a plain date (start of day, UTC).
   public static Long parseTimestamp(String rawValue) {
      if (rawValue == null) {
         return null;
      }

      String trimmed = StringUtils.trim(rawValue).toString();
      // Turning a space into 'T' lets date and time values written with a space between them fit
      // the ISO parsers.
      String normalized = trimmed.replace(' ', 'T');
      // Blank input returns null.
      if (normalized.length() <= 0) {
         return null;
      }

      Object offset;
      try {
         // Each failed attempt is wrapped in ReaderFailure so the next, looser format is tried.
         // The first success wins, and null means no format matched.
         offset = OffsetDateTime.parse(normalized).toInstant().toEpochMilli();
      } catch (Throwable cause) {
         offset = new ReaderFailure(cause);
      }
      Long value = (Long) (offset instanceof ReaderFailure ? null : offset);
      if (value == null) {
         Object localDateTimeText;
         try {
            // A value without an offset is read as UTC.
            localDateTimeText = LocalDateTime.parse(normalized).toInstant(ZoneOffset.UTC).toEpochMilli();
         } catch (Throwable cause) {
            localDateTimeText = new ReaderFailure(cause);
         }
         value = (Long) (localDateTimeText instanceof ReaderFailure ? null : localDateTimeText);
         if (value == null) {
            Object localDateText;
            try {
               localDateText = LocalDate.parse(normalized).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
            } catch (Throwable cause) {
               localDateText = new ReaderFailure(cause);
            }
            value = (Long) (localDateText instanceof ReaderFailure ? null : localDateText);
         }
      }

      return value;
   }

   /**
    * Keeps the items whose language matches, treating an unknown code as ZH_HANS. Total, page and
    * perPage are copied from the input, so total still counts the unfiltered items.
    */
   public static Paginated filterByLanguage(Paginated response, String language) {
      LocaleSettings target = LocaleSettings.fromCode(language);
      if (target == null) {
         target = LocaleSettings.ZH_HANS;
      }
      Iterable items = response.items;
      ArrayList matched = new ArrayList();

      Iterator iterator = items.iterator();
      while (iterator.hasNext()) {
         net.lorlavan.knee.data.api.DeepReadDetailDto item = (net.lorlavan.knee.data.api.DeepReadDetailDto)iterator.next();
         if (matchesLanguage(item.getLanguage(), target)) {
            matched.add(item);
         }
      }

      return new Paginated(response.total, response.page, response.perPage, matched);
   }

   /**
    * Returns null when href or type is missing or fails to parse. Otherwise it builds a
    * ParagraphInfo from the optional title, progress data from "locations" and surrounding text
    * from "text".
    */
   public static ParagraphInfo parseLocator(JSONObject json) throws JSONException {
      String hrefRaw = JsonObjects.optString(json, "href");
      String mediaTypeRaw = JsonObjects.optString(json, "type");
      if (hrefRaw != null && mediaTypeRaw != null) {
         LinkHref href = HrefParser.parse(hrefRaw);
         if (href == null) {
            return null;
         }

         MediaType mediaType = MediaType.parse(mediaTypeRaw);
         if (mediaType == null) {
            return null;
         }

         String title = JsonObjects.optString(json, "title");
         JSONObject locations = json.optJSONObject("locations");

         // A non-empty "fragments" list is preferred; an empty or missing one falls back to the
         // singular "fragment" key.
         List fragments = null;
         if (locations != null) {
            fragments = JsonObjects.optStringList(locations, "fragments", true);
            if (fragments.isEmpty()) {
               fragments = null;
            }
         }
         if (fragments == null) {
            fragments = locations != null
                  ? JsonObjects.optStringList(locations, "fragment", true)
                  : ew1.l;
         }

         Double progression = null;
         if (locations != null) {
            progression = JsonObjects.optDouble(locations, "progression", true);
            if (progression != null) {
               double progressionValue = progression.doubleValue();
               // Values outside [0, 1] become null, and so does NaN, because it fails both
               // comparisons.
               if (!(0.0 <= progressionValue) || !(progressionValue <= 1.0)) {
                  progression = null;
               }
            }
         }

         Integer position = null;
         if (locations != null) {
            if (!locations.has("position")) {
               position = null;
            } else {
               // "position" is read and then removed from the caller's JSON object. Zero or
               // negative values become null, so 0 gives null and 3 gives 3.
               position = locations.optInt("position");
               locations.remove("position");
               int positionValue = position.intValue();
               position = positionValue > 0 ? positionValue : null;
            }
         }

         Double totalProgression = null;
         if (locations != null) {
            totalProgression = JsonObjects.optDouble(locations, "totalProgression", true);
            if (totalProgression != null) {
               double totalProgressionValue = totalProgression.doubleValue();
               if (!(0.0 <= totalProgressionValue) || !(totalProgressionValue <= 1.0)) {
                  totalProgression = null;
               }
            }
         }

         // Built from whatever keys "locations" still holds after the reads above.
         Map other = locations != null ? JsonObjects.toMap(locations) : fw1.l;

         ProgressInfo progressInfo = new ProgressInfo(fragments, progression, position, totalProgression, other);

         JSONObject textJson = json.optJSONObject("text");
         String before = textJson != null ? JsonObjects.optString(textJson, "before") : null;
         String highlight = textJson != null ? JsonObjects.optString(textJson, "highlight") : null;
         String after = textJson != null ? JsonObjects.optString(textJson, "after") : null;
         TextContext textContext = new TextContext(before, highlight, after);

         return new ParagraphInfo(href, mediaType, title, progressInfo, textContext);
      }

      return null;
   }

   /**
    * Returns false for the hop-by-hop header names listed here, compared case-insensitively, and
    * true for any other name.
    */
   public static boolean isEndToEndHeader(String headerName) {
      return !"Connection".equalsIgnoreCase(headerName)
            && !"Keep-Alive".equalsIgnoreCase(headerName)
            && !"Proxy-Authenticate".equalsIgnoreCase(headerName)
            && !"Proxy-Authorization".equalsIgnoreCase(headerName)
            && !"TE".equalsIgnoreCase(headerName)
            && !"Trailers".equalsIgnoreCase(headerName)
            && !"Transfer-Encoding".equalsIgnoreCase(headerName)
            && !"Upgrade".equalsIgnoreCase(headerName);
   }

   /**
    * Trims, lowercases with Locale.ROOT and strips one leading 'v', so " V2.1 " becomes "2.1" and
    * "vv2" becomes "v2".
    */
   public static String normalizeVersionTag(String value) {
      return StringUtils.removePrefix(String.valueOf(StringUtils.trim(value).toString()).toLowerCase(Locale.ROOT), "v");
   }

   /**
    * Builds one RecentEntry for each entry that has a current version and is not excluded by its
    * TOC status, then sorts the rows and keeps the first limit. An incomplete bundle or a limit of
    * zero or less returns early.
    */
   public static List collectRecentEntries(LivingReferenceBundle bundle, Long since, long now, int limit) {
      LivingReferenceWork work = bundle.work;
      if (!bundle.isComplete() || limit <= 0) {
         return ew1.l;
      }

      ArrayList rows = new ArrayList();

      for (LivingReferenceEntry entry : bundle.entries) {
         List history = entry.versionHistory;
         if (!entry.hasCurrentVersion()) {
            continue;
         }

         // An entry with no TOC row still passes; only a TOC row whose status is not "published"
         // excludes it.
         LivingReferenceTOCEntry tocEntry = bundle.findTocEntry(entry.slug);
         if (tocEntry != null && !ObjectUtils.areEqual(tocEntry.publicationStatus, "published")) {
            continue;
         }

         String currentVersion = entry.currentVersion;
         if (currentVersion == null) {
            currentVersion = "";
         }
         String normalizedVersion = normalizeVersionTag(currentVersion);

         // The first history item whose normalized tag equals the current one. Its publishedAt is
         // used only when the entry's own publishedAt is missing or unparseable.
         LivingReferenceVersionSummary matchingVersion = null;
         for (Object candidate : history) {
            LivingReferenceVersionSummary summary = (LivingReferenceVersionSummary) candidate;
            if (normalizeVersionTag(summary.version).equals(normalizedVersion)) {
               matchingVersion = summary;
               break;
            }
         }

         Long currentPublishedAt = parseTimestamp(entry.publishedAt);
         Long updatedAt = currentPublishedAt != null
               ? currentPublishedAt
               : parseTimestamp(matchingVersion != null ? matchingVersion.publishedAt : null);

         Long firstPublishedAt = parseTimestamp(work.firstPublishedAt);
         // The event time is never earlier than the work's first publication. For example,
         // updatedAt 100 with firstPublishedAt 200 gives 200, and with no updatedAt the event time
         // stays null.
         Long eventTime = updatedAt != null ? Math.max(updatedAt, firstPublishedAt != null ? firstPublishedAt : updatedAt) : null;

         boolean hasEarlierVersion = entry.hasEarlierVersion;
         // True when updatedAt exists and is later than the work's first publication, or when the
         // work has no parseable first publication.
         boolean changedAfterFirstPublication = updatedAt != null
               && (firstPublishedAt == null || updatedAt > firstPublishedAt);

         // An entry also counts as revised when another version was published no later than this one.
         boolean hasOlder = false;
         if (changedAfterFirstPublication && !history.isEmpty()) {
            Iterator iterator = history.iterator();
            while (iterator.hasNext()) {
               LivingReferenceVersionSummary summary = (LivingReferenceVersionSummary) iterator.next();
               // Versions with the current normalized tag are skipped, so only a different version
               // can mark the entry revised.
               if (normalizeVersionTag(summary.version).equals(normalizedVersion)) {
                  continue;
               }

               Long otherPublishedAt = parseTimestamp(summary.publishedAt);
               if (otherPublishedAt != null && otherPublishedAt <= updatedAt) {
                  hasOlder = true;
                  break;
               }
            }
         }

         boolean revised = hasEarlierVersion || hasOlder;
         String workSlug = work.slug;
         String workTitle = work.title;

         // A missing or blank shortTitle falls back to the full title.
         String title = entry.shortTitle != null
               ? StringUtils.trim(entry.shortTitle).toString()
               : null;
         if (title != null) {
            title = title.length() > 0 ? title : null;
         }
         if (title == null) {
            title = entry.title;
         }

         Integer pageNumber = bundle.resolvePageNumber(entry);

         EntryStatus status = revised ? EntryStatus.REVISED : EntryStatus.AVAILABLE;
         // With no event time, the entry's own first-publication time fills the row's timestamp.
         Long timestamp = eventTime != null ? eventTime : parseTimestamp(entry.firstPublishedAt);
         // Unread only when since is given and the event time falls in (since, now]. With since
         // 100 and now 200, 150 is unread, while 100 and 250 are not.
         boolean unread = since != null
               && eventTime != null
               && eventTime > since
               && eventTime <= now;

         rows.add(
               new RecentEntry(
                     workSlug,
                     entry.slug,
                     normalizedVersion,
                     title,
                     pageNumber,
                     status,
                     timestamp,
                     unread,
                     workTitle
               )
         );
      }

      // Sorts with the ComparatorFunc chain and keeps at most limit rows.
      return CollectionUtils.take(
            CollectionUtils.sortedWith(
                  rows,
                  new ComparatorFunc(
                        18,
                        new ComparatorFunc(
                              17,
                              new ComparatorFunc(
                                    19,
                                    new ListComparator(4)
                              )
                        )
                  )
            ),
            limit
      );
   }

   /**
    * Gathers rows book by book, removes duplicates, sorts the rest and keeps at most limit of
    * them.
    */
   public static List collectRecentUpdates(SyncState snapshot, Long since, int limit) {
      // One now value serves the whole pass, so every book uses the same unread window.
      long now = System.currentTimeMillis();
      ArrayList rows = new ArrayList();

      for (BookSummary summary : snapshot.summaries) {
         Iterable bookRows;

         if (summary.recentUpdates != null) {
            ArrayList precomputed = new ArrayList();

            for (BookRecentUpdate recentUpdate : (Iterable<BookRecentUpdate>) summary.recentUpdates) {
               RecentEntry row = null;

               // A book with no readable chapters contributes no precomputed rows.
               if (summary.computeReadableChapterCount() > 0) {
                  String entrySlug = recentUpdate.slug;
                  String version = recentUpdate.currentVersion;

                  // A precomputed update needs a non-empty slug, a non-blank title and a non-blank
                  // version. Rows built from it have no page number.
                  if (TextChecks.isNonEmpty(entrySlug)
                        && !StringUtils.isBlank(recentUpdate.title)
                        && version != null
                        && !StringUtils.isBlank(version)) {
                     Long publishedAt = parseTimestamp(recentUpdate.publishedAt);

                     row = new RecentEntry(
                           summary.slug,
                           recentUpdate.slug,
                           normalizeVersionTag(version),
                           recentUpdate.title,
                           null,
                           recentUpdate.hasEarlierVersion ? EntryStatus.REVISED : EntryStatus.AVAILABLE,
                           publishedAt,
                           since != null
                                 && publishedAt != null
                                 && publishedAt > since
                                 && publishedAt <= now,
                           summary.title
                     );
                  }
               }

               if (row != null) {
                  precomputed.add(row);
               }
            }

            bookRows = precomputed;
         } else {
            LivingReferenceBundle bundle = snapshot.findBundle(summary.slug);
            if (bundle != null) {
               // Without precomputed updates, each book contributes at most three derived rows, or
               // none when it has no bundle.
               List recentEntries = collectRecentEntries(bundle, since, now, 3);
               bookRows = recentEntries;
            } else {
               bookRows = null;
            }

            if (bookRows == null) {
               bookRows = ew1.l;
            }
         }

         CollectionUtils.addAllItems(rows, bookRows);
      }

      HashSet seen = new HashSet();
      ArrayList deduplicated = new ArrayList();
      // Keeps the first row for each book/entry/version key in book order; two rows keyed a/b/2
      // leave only the earlier one.
      for (Object row : rows) {
         RecentEntry recentEntry = (RecentEntry) row;
         String key = recentEntry.bookSlug + "/" + recentEntry.entrySlug + "/" + recentEntry.version;
         if (seen.add(key)) {
            deduplicated.add(row);
         }
      }

      // A negative limit is clamped to 0 and yields an empty list.
      return CollectionUtils.take(
            CollectionUtils.sortedWith(
                  deduplicated,
                  new ComparatorFunc(
                        16,
                        new ComparatorFunc(
                              15,
                              new ListComparator(3)
                        )
                  )
            ),
            Math.max(limit, 0)
      );
   }

   /**
    * Opens a classpath resource with URL caching turned off and returns null when the resource is
    * absent. Without a class loader it uses the system loader. I/O errors propagate unchecked
    * through sneakyThrow.
    */
   public static InputStream openResourceStream(String path) {
      try {
         ClassLoader classLoader = BookUtils.class.getClassLoader();
         if (classLoader == null) {
            return ClassLoader.getSystemResourceAsStream(path);
         }

         URL resourceUrl = classLoader.getResource(path);
         if (resourceUrl == null) {
            return null;
         }

         URLConnection connection = resourceUrl.openConnection();
         connection.setUseCaches(false);
         return connection.getInputStream();
      } catch (Throwable cause) {
         throw sneakyThrow(cause);
      }
   }

   public static File pdfFileFor(String bookId) {
      // Names ending in .pdf, in any case, are used as they are; other names are sanitized and
      // given .pdf, so "a/b" becomes "a_b.pdf".
      String fileName = !StringsKt.endsWith(bookId, ".pdf", true)
            ? sanitizeName(bookId) + ".pdf"
            : bookId;

      File storageDir = ApiClientHolder.get().getStorageDir();

      return FileUtilsKt.resolve(storageDir, new File(storageDir, fileName));
   }

   /**
    * A missing or blank language counts as zh-Hans. After trimming and lowercasing with
    * Locale.ROOT the match must be exact, so "ZH-Hans " matches code zh-hans but "zh" does not.
    */
   public static boolean matchesLanguage(String available, LocaleSettings locale) {
      String sanitized = StringUtils.trim(available != null ? available : "zh-Hans").toString();
      sanitized = sanitized.toLowerCase(Locale.ROOT);
      String eqParams = sanitized.length() == 0 ? "zh-hans" : sanitized;
      String isEqual = locale.code;
      isEqual = isEqual.toLowerCase(Locale.ROOT);
      return eqParams.equals(isEqual);
   }

   public static void openPdf(Context context, File file, int page, String title) {
      File resolved = FileUtilsKt.resolve(ApiClientHolder.get().getStorageDir(), file);
      // Opens the PDF reader at the given page and title, on the file resolved against the storage
      // directory.
      Intent intent = net.lorlavan.knee.ui.pdf.PdfReaderActivity.Companion.createIntent(context, resolved, page, title, null);
      // Starting an activity from a non-activity context requires a new task.
      if (!(context instanceof Activity)) {
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      context.startActivity(intent);
   }

   /**
    * Empty, so placement does nothing for any instance.
    */
   public void placeItem(LayoutPlacer scope, int measuredItemMainSize, int offset) {
   }

   @Override
   public float getMinMovementRate() {
      return 0.0F;
   }

   /**
    * Always false, matching the NeverEqualPolicy name, yet every instance shares this behavior.
    */
   @Override
   public boolean areEqual(Object a, Object b) {
      return false;
   }

   @Override
   public float measureFloat(float rangeA, long rangeB) {
      return 0.0F;
   }

   /**
    * Identity mapping; unmapIndex below is its identity inverse.
    */
   @Override
   public int mapIndex(int size) {
      return size;
   }

   @Override
   public float interpolateValue(float start, float end, long frac) {
      return 0.0F;
   }

   @Override
   public int centerOffset(int lineWidth, int moveableContentSize, int moveableContentOffset, int parentWidth) {
      // With lineWidth 100, size 20, offset 10 and parentWidth 40: (100 - 10 - 40) / 2 - 20 / 2 =
      // 25 - 10 = 15. Integer division truncates toward zero.
      return (lineWidth - moveableContentOffset - parentWidth) / 2 - moveableContentSize / 2;
   }

   @Override
   public Object createSignature(String algorithm, Provider provider) {
      try {
         // A null provider uses the default provider lookup; lookup errors propagate unchecked.
         return provider == null ? Signature.getInstance(algorithm) : Signature.getInstance(algorithm, provider);
      } catch (Throwable cause) {
         throw sneakyThrow(cause);
      }
   }

   public void setFullScreenBounds(Rect rect, View view) {
      DisplayMetrics metrics = view.getResources().getDisplayMetrics();
      // Fills rect with the display's full pixel size, whatever the view's own position or size.
      rect.set(0, 0, metrics.widthPixels, metrics.heightPixels);
   }

   @Override
   public long toPackedValue(float value) {
      return 0L;
   }

   @Override
   public float computeWeight(float weight, float goodNess) {
      return 0.0F;
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 8:
            return "NeverEqualPolicy";
         case 11:
            return "Center";
         default:
            return super.toString();
      }
   }

   @Override
   public int unmapIndex(int input) {
      return input;
   }

   @Override
   public Object map(Object input) {
      ((ResponseBody2)input).close();
      return UnitObject.INSTANCE;
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure makes the cast a no-op, so the original throwable is thrown as it is. The declared
      // return type lets callers write throw sneakyThrow(...), and the method never actually
      // returns.
      throw (T) thrown;
   }

   /** A boolean flag state read and set (the same accessors as StateFlags; SyncContinuation). */
   public static boolean isFlagSet(MutableState2 state) {
      return StateFlags.isFlagSet(state);
   }

   public static void setFlag(MutableState2 state, boolean value) {
      StateFlags.setFlag(state, value);
   }

   /** The note editor's edit is marked: the dirty flag is set and the revision state takes the next revision. */
   public static void updateProgress(java.util.concurrent.atomic.AtomicBoolean dirty, java.util.concurrent.atomic.AtomicLong revision,
                                     MutableState2 revisionState) {
      dirty.set(true);
      // Each call raises the revision by one, 4 to 5 for example, even when the editor is already
      // dirty.
      revisionState.setValue(revision.incrementAndGet());
   }

   /**
    * Saves the edited note now (before it is exported): the note is committed under the store's next sequence, and the
    * panel goes on from the saved revision; a failure goes to the message state.
    */
   public static void startSync(java.util.concurrent.atomic.AtomicReference noteRef, java.util.concurrent.atomic.AtomicBoolean dirty,
                                java.util.concurrent.atomic.AtomicReference savedRef, ReadingNote saved, NoteStore store,
                                MutableState2 messageState) {
      ReadingNote note = (ReadingNote) noteRef.get();
      try {
         // upsertNote receives the store's next sequence number and a fresh UUID, and its result
         // replaces the working note.
         noteRef.set(store.upsertNote(note, store.sequence.incrementAndGet(), NoteCodec.randomUuid()));
         savedRef.set(noteRef.get());
         // dirty is cleared only after a successful save. On failure it stays set and the working
         // note is left unchanged.
         dirty.set(false);
         store.bumpRevision();
         messageState.setValue(null);
      } catch (RuntimeException e) {
         // Only RuntimeException is caught. When the exception has no message, a fallback text
         // chosen by the English preference is shown.
         messageState.setValue(e.getMessage() != null ? e.getMessage() : (LocaleSettings.prefersEnglish() ? "Failed to save note" : "保存笔记失败"));
      }
   }
}
