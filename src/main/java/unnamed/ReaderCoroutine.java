/*
 * Packs eight separate coroutine bodies of the reader into one class, and the label field picks
 * which one runs. The bodies reset the view, remove or restore a bookmark, report the reading
 * position, load a text file with a section cache, push notes and scroll targets into a WebView,
 * install shared factories, and prune a location map. Each constructor stores its captured values
 * in receiver and the five argument fields, and the slot that holds each type depends on the
 * label. invoke asks create for a fresh instance bound to the new continuation; for labels 1 to 4,
 * create also stores the incoming value as receiver. invoke then runs invokeSuspend once. No body
 * suspends, and only label 4 returns its result, a TextDocument, out of invoke.
 */
package unnamed;

import kotlinx.coroutines.JobKt;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.webkit.WebView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import net.lorlavan.knee.localreader.LocalDocumentReaderActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each instance runs exactly one body, chosen by label. The same five argument fields hold
 * different types for different labels, so the casts in create and invokeSuspend must match the
 * constructor that filled them.
 */
public final class ReaderCoroutine extends SuspendLambda implements Action2 {
   /**
    * Fixed at construction. The typed constructors set 3, 0, 5, 6 and 7; labels 1, 2 and 4 arrive
    * only through the generic constructor.
    */
   public final int label;
   /**
    * Not final, because create writes the lambda's incoming value here for labels 1 to 4. For
    * labels 0, 5, 6 and 7 it holds an object captured by the constructor instead.
    */
   public Object receiver;
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;
   public final Object fourthArg;
   public final Object fifthArg;

   /**
    * Builds the label 3 body. It receives a ParagraphInfo as its incoming value and publishes the
    * paragraph, a status line and a position event.
    */
   public ReaderCoroutine(LocalDocument entry, PositionEvents events, MutableStateHolder paragraphState, MutableStateHolder tocState, MutableStateHolder statusState, Continuation continuation) {
      super(2, continuation);
      this.label = 3;
      this.secondArg = entry;
      this.fifthArg = events;
      this.firstArg = paragraphState;
      this.thirdArg = tocState;
      this.fourthArg = statusState;
   }

   /**
    * Generic constructor that create uses for labels 1, 2 and 4. It leaves receiver unset, so
    * create must fill it in afterwards.
    */
   public ReaderCoroutine(Object second, Object first, Object third, Object fourth, Object fifth, Continuation continuation, int label) {
      super(2, continuation);
      this.label = label;
      this.secondArg = second;
      this.firstArg = first;
      this.thirdArg = third;
      this.fourthArg = fourth;
      this.fifthArg = fifth;
   }

   /**
    * Label 0 constructor. It captures the screen model in receiver, along with the states and
    * scroll handle that case 0 resets.
    */
   public ReaderCoroutine(ReaderScreenModel viewModel, ReaderStateHolder stateHolder, MutableStateHolder firstState, MutableStateHolder secondState, ReaderScrollHandle scrollHandle, MutableStateHolder thirdState, Continuation continuation) {
      super(2, continuation);
      this.label = 0;
      this.receiver = viewModel;
      this.secondArg = stateHolder;
      this.firstArg = firstState;
      this.thirdArg = secondState;
      this.fifthArg = scrollHandle;
      this.fourthArg = thirdState;
   }

   /**
    * Label 5 constructor. It puts the note list in receiver, plus the WebView, readiness,
    * resume-offset and note-target states that case 5 reads and consumes.
    */
   public ReaderCoroutine(List notes, MutableStateHolder webViewState, MutableStateHolder readyState, TextDocument document, MutableStateHolder resumeOffsetState, MutableStateHolder noteTargetState, Continuation continuation) {
      super(2, continuation);
      this.label = 5;
      this.receiver = notes;
      this.firstArg = webViewState;
      this.thirdArg = readyState;
      this.secondArg = document;
      this.fourthArg = resumeOffsetState;
      this.fifthArg = noteTargetState;
   }

   /**
    * Label 6 constructor. It captures the context, states, repository, options and scope that case
    * 6 wires into the shared reader globals.
    */
   public ReaderCoroutine(Context context, MutableStateHolder firstState, ReaderRepository repository, MutableStateHolder secondState, ReaderOptions options, CoroutineScope scope, Continuation continuation) {
      super(2, continuation);
      this.label = 6;
      this.receiver = context;
      this.firstArg = firstState;
      this.secondArg = repository;
      this.thirdArg = secondState;
      this.fourthArg = options;
      this.fifthArg = scope;
   }

   /**
    * Label 7 constructor. It captures the transition session in receiver, plus the repository,
    * captured location, location map, pending-list state and sink.
    */
   public ReaderCoroutine(EntryTransition session, ReaderRepository repository, RouteEntry location, ZIndexMap locations, State locationFlow, TransitionSink sink, Continuation continuation) {
      super(2, continuation);
      this.label = 7;
      this.receiver = session;
      this.secondArg = repository;
      this.firstArg = location;
      this.thirdArg = locations;
      this.fourthArg = locationFlow;
      this.fifthArg = sink;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      Object result;
      ReaderCoroutine coroutine;
      switch (this.label) {
         case 0:
            coroutine = (ReaderCoroutine)this.create((Continuation)continuation, (CoroutineScope)scope);
            result = Unit.INSTANCE;
            coroutine.invokeSuspend(result);
            return result;
         case 1:
            coroutine = (ReaderCoroutine)this.create((Continuation)continuation, (CoroutineScope)scope);
            result = Unit.INSTANCE;
            coroutine.invokeSuspend(result);
            return result;
         case 2:
            coroutine = (ReaderCoroutine)this.create((Continuation)continuation, (CoroutineScope)scope);
            result = Unit.INSTANCE;
            coroutine.invokeSuspend(result);
            return result;
         case 3:
            // Label 3 receives a ParagraphInfo here rather than a scope, so its incoming value is
            // cast differently and becomes the new instance's receiver.
            coroutine = (ReaderCoroutine)this.create((Continuation)continuation, (ParagraphInfo)scope);
            result = Unit.INSTANCE;
            coroutine.invokeSuspend(result);
            return result;
         case 4:
            coroutine = (ReaderCoroutine)this.create((Continuation)continuation, (CoroutineScope)scope);
            result = Unit.INSTANCE;
            return coroutine.invokeSuspend(result);
         case 5:
            coroutine = (ReaderCoroutine)this.create((Continuation)continuation, (CoroutineScope)scope);
            result = Unit.INSTANCE;
            coroutine.invokeSuspend(result);
            return result;
         case 6:
            coroutine = (ReaderCoroutine)this.create((Continuation)continuation, (CoroutineScope)scope);
            result = Unit.INSTANCE;
            coroutine.invokeSuspend(result);
            return result;
         default:
            coroutine = (ReaderCoroutine)this.create((Continuation)continuation, (CoroutineScope)scope);
            result = Unit.INSTANCE;
            coroutine.invokeSuspend(result);
            return result;
      }
   }

   @Override
   public final Continuation create(Continuation continuation, Object value) {
      Object second = this.secondArg;
      Object first = this.firstArg;
      Object third = this.thirdArg;
      Object fourth = this.fourthArg;
      Object fifth = this.fifthArg;
      ReaderCoroutine coroutine;
      switch (this.label) {
         case 0:
            return new ReaderCoroutine((ReaderScreenModel)this.receiver, (ReaderStateHolder)second, (MutableStateHolder)first, (MutableStateHolder)third, (ReaderScrollHandle)fifth, (MutableStateHolder)fourth, continuation);
         case 1:
            // Labels 1 and 2 use the same slot types except the fourth: a Bookmark for label 1 and
            // a String key for label 2.
            coroutine = new ReaderCoroutine((LocalLibrary)second, (LocalDocument)first, (NoteStore)third, (Bookmark)fourth, (LocalDocumentReaderActivity)fifth, continuation, 1);
            coroutine.receiver = value;
            return coroutine;
         case 2:
            coroutine = new ReaderCoroutine((LocalLibrary)second, (LocalDocument)first, (NoteStore)third, (String)fourth, (LocalDocumentReaderActivity)fifth, continuation, 2);
            coroutine.receiver = value;
            return coroutine;
         case 3:
            coroutine = new ReaderCoroutine((LocalDocument)second, (PositionEvents)fifth, (MutableStateHolder)first, (MutableStateHolder)third, (MutableStateHolder)fourth, continuation);
            coroutine.receiver = value;
            return coroutine;
         case 4:
            coroutine = new ReaderCoroutine((File)second, (EncodingSettings)first, (File)third, (String)fourth, (String)fifth, continuation, 4);
            coroutine.receiver = value;
            return coroutine;
         case 5:
            return new ReaderCoroutine((List)this.receiver, (MutableStateHolder)first, (MutableStateHolder)third, (TextDocument)second, (MutableStateHolder)fourth, (MutableStateHolder)fifth, continuation);
         case 6:
            return new ReaderCoroutine((Context)this.receiver, (MutableStateHolder)first, (ReaderRepository)second, (MutableStateHolder)third, (ReaderOptions)fourth, (CoroutineScope)fifth, continuation);
         default:
            return new ReaderCoroutine((EntryTransition)this.receiver, (ReaderRepository)second, (RouteEntry)first, (ZIndexMap)third, (State)fourth, (TransitionSink)fifth, continuation);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.label) {
         case 0: {
            ResultUtils.throwOnFailure(result);
            ((MutableStateHolder)this.firstArg).setValue(null);
            MutableStateHolder secondState = (MutableStateHolder)this.thirdArg;
            Boolean off = Boolean.FALSE;
            secondState.setValue(off);
            ((ReaderScrollHandle)this.fifthArg).setPosition(0);
            ((MutableStateHolder)this.fourthArg).setValue(off);
            ((ReaderScreenModel)this.receiver).resourceState.setState(null);
            DismissibleKey document = (DismissibleKey)((ReaderStateHolder)this.secondArg).currentDocument.getValue();
            // currentDocument may hold nothing, so dismissIfNeeded is called only when a document
            // is present.
            if (document != null) {
               document.dismissIfNeeded();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            // Label 1 captures the library, the document, the note store, the bookmark and the
            // activity that receives the results.
            LocalDocumentReaderActivity activity = (LocalDocumentReaderActivity)this.fifthArg;
            Unit unit = Unit.INSTANCE;
            Bookmark item = (Bookmark)this.fourthArg;
            ResultUtils.throwOnFailure(result);
            // Does nothing at all, not even an error message, unless the library still holds the
            // original for this document.
            if (((LocalLibrary)this.secondArg).hasOriginal(((LocalDocument)this.firstArg).documentId)) {
               NoteStore store = (NoteStore)this.thirdArg;
               Object outcome;
               // Wraps the store call so that any throwable becomes a ReaderFailure instead of
               // escaping the coroutine. Success and failure then take the separate branches
               // below.
               try {
                  NoteStore.recordOpenNow(store, item.id);
                  outcome = unit;
               } catch (Throwable e) {
                  outcome = new ReaderFailure(e);
               }

               if (!(outcome instanceof ReaderFailure)) {
                  // On success, posts the bookmark id as the activity's deleted-bookmark key; case
                  // 2 later compares against this key.
                  activity.deletedBookmarkKey.postValue(null, item.id);
               }

               // Only a failed call has a non-null exception here. The message language follows
               // LocaleSettings.prefersEnglish.
               if (ResultUtils.exceptionOrNull(outcome) != null) {
                  String message;
                  if (LocaleSettings.prefersEnglish()) {
                     message = "Could not delete bookmark.";
                  } else {
                     message = "书签未能删除";
                  }

                  activity.errorMessage.postValue(null, message);
               }
            }

            return unit;
         }
         case 2: {
            LocalDocumentReaderActivity activity = (LocalDocumentReaderActivity)this.fifthArg;
            String key = (String)this.fourthArg;
            Unit unit = Unit.INSTANCE;
            ResultUtils.throwOnFailure(result);
            if (((LocalLibrary)this.secondArg).hasOriginal(((LocalDocument)this.firstArg).documentId)) {
               NoteStore store = (NoteStore)this.thirdArg;
               Object outcome;
               try {
                  // editNote receives the current time, the bookmark key and a fresh random id. As
                  // in case 1, any throwable is captured as a ReaderFailure.
                  outcome = store.editNote(System.currentTimeMillis(), key, NoteCodec.randomUuid());
               } catch (Throwable e) {
                  outcome = new ReaderFailure(e);
               }

               if (!(outcome instanceof ReaderFailure)) {
                  // Clears the deleted-bookmark key only when it still names this key, so a
                  // different key posted in the meantime is kept.
                  if (ObjectUtils.areEqual(activity.deletedBookmarkKey.getValue(), key)) {
                     activity.deletedBookmarkKey.setValue(null);
                  }
               }

               if (ResultUtils.exceptionOrNull(outcome) != null) {
                  String message;
                  if (LocaleSettings.prefersEnglish()) {
                     message = "Could not restore bookmark.";
                  } else {
                     message = "书签未能恢复";
                  }

                  activity.errorMessage.postValue(null, message);
               }
            }

            return unit;
         }
         case 3: {
            ParagraphInfo paragraph = (ParagraphInfo)this.receiver;
            ResultUtils.throwOnFailure(result);
            ((MutableStateHolder)this.firstArg).setValue(paragraph);
            String title = paragraph.title;
            // Resolves the title in this order: the paragraph's own non-blank title, then the TOC
            // title found for its href, then the document title. For example, a title of two
            // spaces is blank, becomes null, and the TOC lookup is tried next.
            resolved: {
               if (title != null) {
                  if (StringUtils.isBlank(title)) {
                     title = null;
                  }

                  if (title != null) {
                     break resolved;
                  }
               }

               List toc = (List)((MutableStateHolder)this.thirdArg).getValue();
               title = TitleLookup.find(paragraph.href.toString(), toc);
               if (title == null) {
                  title = ((LocalDocument)this.secondArg).title;
               }
            }

            // Prefers total progression over in-section progression. The fraction is multiplied by
            // 100 and truncated, so 0.457 gives "45%" and 0.999 gives "99%".
            Number totalProgression = paragraph.locations.totalProgression;
            String progress;
            if (totalProgression != null) {
               progress = (int)(totalProgression.doubleValue() * 100.0) + "%";
            } else {
               Number progression = paragraph.locations.progression;
               if (progression != null) {
                  progress = (int)(progression.doubleValue() * 100.0) + "%";
               } else {
                  progress = null;
               }
            }

            String status;
            // With a progress value, the status joins the title, " · " and the percent. Without
            // one, the status is the title alone.
            if (progress != null) {
               status = HashCombiner.concat(title, " · ", progress);
            } else {
               status = title;
            }

            ((MutableStateHolder)this.fourthArg).setValue(status);
            // Serializes the paragraph to JSON and sends it together with the resolved title; the
            // first three position fields are left null.
            String dataJson = paragraph.toJson().toString();
            ((PositionEvents)this.fifthArg).dispatch(new ReadingPosition(null, null, null, dataJson, title));
            return Unit.INSTANCE;
         }
         case 4: {
            // Label 4 reads the file with the chosen charset and splits it into paragraph spans.
            // It then takes the sections and TOC from a JSON cache file, or builds them and writes
            // the cache.
            String sha256 = (String)this.fourthArg;
            CoroutineScope scope = (CoroutineScope)this.receiver;
            ResultUtils.throwOnFailure(result);
            File sourceFile = (File)this.secondArg;
            EncodingSettings settings = (EncodingSettings)this.firstArg;
            TextCharset charset = settings.charset;
            boolean automaticChapters = settings.automaticChapters;
            String text;
            try {
               // lets the catch below name the reader's undeclared exception
               if (false) {
                  throw (CharsetException)null;
               }

               // A charset that cannot decode the whole file becomes a localized BackupException
               // asking the user to choose another encoding. Any other read error propagates
               // unchanged.
               text = FileTextReader.readFileText(sourceFile, charset);
            } catch (CharsetException e) {
               throw new BackupException(LocaleSettings.prefersEnglish()
                     ? "This encoding can't read the whole file. Choose another encoding."
                     : "这种编码无法完整读取文件，请选择其他编码。",
                     false, null, 6);
            }

            // Checks for cancellation after the read, and again after splitting, so a cancelled
            // load stops before it reads or writes the cache.
            JobKt.ensureActive(scope.getCoroutineContext());
            File cacheDir = new File((File)this.thirdArg, "local-txt-cache-v1");
            cacheDir.mkdirs();
            Locale locale = Locale.US;
            // The cache name joins the processed hash, the charset name and the chapter mode
            // ("auto" or "plain"). Each encoding and mode of the same file therefore gets its own
            // cache file.
            String cacheName = StringUtils.lowercase(locale, sha256, locale) + "-" + charset.name + "-" + (automaticChapters ? "auto" : "plain") + ".json";
            File cacheFile = new File(cacheDir, cacheName);

            // split the text into paragraphs at \n, \r and \r\n
            ArrayList paragraphs = new ArrayList<>();
            // Each LineSpan holds the paragraph index, the start offset and the length without its
            // line break. For "a\r\nb\n" the spans are (0,0,1) and (1,3,1), because a CR LF pair
            // advances pos by 2 and counts as one break.
            int paragraphIndex = 0;
            int pos = 0;
            int lineStart = 0;
            while (pos < text.length()) {
               char current = text.charAt(pos);
               if (current != '\n' && current != '\r') {
                  ScanHooks.onChar(pos);
                  pos++;
                  continue;
               }

               int nextIndex = paragraphIndex + 1;
               paragraphs.add(new LineSpan(paragraphIndex, lineStart, pos - lineStart));
               int next;
               if (current == '\r' && (next = pos + 1) < text.length() && text.charAt(next) == '\n') {
                  pos += 2;
               } else {
                  pos++;
               }

               lineStart = pos;
               paragraphIndex = nextIndex;
            }

            // An unterminated final line gets its own span, and an empty text still gets one span
            // (0,0,0), so paragraphs is never empty after this. Text that ends in a break gets no
            // empty trailing paragraph.
            if (lineStart < text.length() || paragraphs.isEmpty()) {
               paragraphs.add(new LineSpan(paragraphIndex, lineStart, text.length() - lineStart));
            }

            JobKt.ensureActive(scope.getCoroutineContext());
            int textLength = text.length();
            int paragraphCount = paragraphs.size();
            // The length and paragraph count computed here are exactly what the cache must match
            // to be reused.
            boolean cacheExists = cacheFile.isFile();

            // reuse the cached sections and table of contents when they match this text
            Pair3 structure;
            cacheRead: {
               cacheInvalid: {
                  if (cacheExists) {
                     try {
                        JSONObject object = new JSONObject(kotlin.io.FilesKt.readText(cacheFile, kotlin.text.Charsets.UTF_8));
                        // The cache counts only when version is 1 and both the UTF-16 length and
                        // the paragraph count match the freshly split text. A missing key reads as
                        // -1 and so never matches.
                        if (object.optInt("version", -1) == 1
                              && object.optInt("utf16Length", -1) == textLength
                              && object.optInt("paragraphCount", -1) == paragraphCount) {
                           JSONArray sectionArray = object.getJSONArray("sections");
                           ArrayList cachedSections = new ArrayList<>(sectionArray.length());
                           int sectionCount = sectionArray.length();
                           for (int index = 0; index < sectionCount; index++) {
                              JSONObject jsonObject = sectionArray.getJSONObject(index);
                              // Every section field is required. A missing one throws, the outer
                              // catch swallows it, and structure ends up null, so the structure is
                              // rebuilt.
                              cachedSections.add(new SectionEntry(jsonObject.getInt("index"),
                                    Objects.requireNonNull(jsonObject.getString("title")),
                                    jsonObject.getInt("startUTF16"), jsonObject.getInt("endUTF16"),
                                    jsonObject.getInt("firstParagraphIndex"),
                                    jsonObject.getInt("lastParagraphIndex")));
                           }

                           JSONArray tocArray = object.getJSONArray("toc");
                           ArrayList cachedToc = new ArrayList<>(tocArray.length());
                           int tocCount = tocArray.length();
                           for (int index = 0; index < tocCount; index++) {
                              JSONObject jsonObject = tocArray.getJSONObject(index);
                              String id;
                              String entryTitle;
                              String subtitle;
                              // A TOC entry without an id or title abandons the whole cache
                              // through cacheInvalid. An absent or empty subtitle becomes null,
                              // mirroring the writer, which omits null subtitles.
                              try {
                                 id = jsonObject.getString("id");
                                 entryTitle = jsonObject.getString("title");
                                 String rawSubtitle = jsonObject.optString("subtitle");
                                 subtitle = rawSubtitle.length() > 0 ? rawSubtitle : null;
                              } catch (Throwable e) {
                                 break cacheInvalid;
                              }

                              // depth defaults to 0, but a missing utf16Offset throws. The outer
                              // catch handles it, which also discards the cache.
                              int depth = jsonObject.optInt("depth", 0);
                              Integer offset = jsonObject.getInt("utf16Offset");
                              cachedToc.add(new TocEntry2(id, entryTitle, subtitle, depth, null, null, offset, 48));
                           }

                           // A cache with no sections is treated as unusable, and the structure is
                           // rebuilt.
                           if (!cachedSections.isEmpty()) {
                              structure = new Pair3(cachedSections, cachedToc);
                              break cacheRead;
                           }
                        }
                     } catch (Throwable e) {
                     }
                  }
               }

               // Reached after any parse failure, a key mismatch, a missing file or an empty
               // section list.
               structure = null;
            }

            if (structure == null) {
               // fifthArg holds the fallback title. It names the first section when paragraph 0 is
               // not a heading, and it titles a single-section TOC.
               String fallbackTitle = (String)this.fifthArg;
               ArrayList toc = new ArrayList<>();
               ArrayList headings = new ArrayList<>();
               if (automaticChapters) {
                  for (LineSpan span : (ArrayList<LineSpan>)paragraphs) {
                     int spanLength = span.length;
                     int spanStart = span.start;
                     // Heading candidates are paragraphs of 2 to 80 characters that are non-empty
                     // after trimming and match the chapter pattern. Each one is recorded as a
                     // heading keyed by paragraph index and as a depth-0 TOC entry whose offset is
                     // the paragraph start.
                     if (2 <= spanLength && spanLength < 81) {
                        String line = StringUtils.trim(text.substring(spanStart, spanLength + spanStart)).toString();
                        if (line.length() > 0 && TextParsers.chapterPattern.matches(line)) {
                           Integer index = span.index;
                           headings.add(new Pair3(index, line));
                           toc.add(new TocEntry2(HashCombiner.tocId(toc.size(), spanStart, "txt-toc-", "-"), line,
                                 HashCombiner.format("字符 ", spanStart), 0, null, null, Integer.valueOf(spanStart), 48));
                        }
                     }
                  }
               }

               ArrayList sections = new ArrayList<>();
               Iterator iterator = headings.iterator();
               Object firstHeading;
               // Looks for a heading on paragraph index 0; only such a heading gives the first
               // section its title.
               do {
                  if (!iterator.hasNext()) {
                     firstHeading = null;
                     break;
                  }

                  firstHeading = iterator.next();
               } while (((Number)((Pair3)firstHeading).first).intValue() != 0);

               Pair3 openingHeading = (Pair3)firstHeading;
               String sectionTitle;
               if (openingHeading == null || (sectionTitle = (String)openingHeading.second) == null) {
                  sectionTitle = fallbackTitle;
               }

               // Sizes the map from the heading count with a minimum of 16. The map links
               // paragraph index to heading text for the section loop.
               int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(headings, 10));
               int mapCapacity = capacity >= 16 ? capacity : 16;
               LinkedHashMap headingTitles = new LinkedHashMap<>(mapCapacity);
               for (Pair3 heading : (ArrayList<Pair3>)headings) {
                  headingTitles.put(heading.first, heading.second);
               }

               // a section ends before each heading or after about 48000 characters
               int spanCount = paragraphs.size();
               int sectionStart = 0;
               int sectionChars = 0;
               for (int index = 0; index < spanCount; index++) {
                  LineSpan span = (LineSpan)paragraphs.get(index);
                  String heading = (String)headingTitles.get(index);
                  // Requiring index > sectionStart keeps every section at least one paragraph
                  // long, so a heading on a section's first paragraph never closes an empty
                  // section. The closed section ends at the end of its last paragraph, without
                  // that paragraph's line break.
                  if (index > sectionStart && (heading != null || sectionChars >= 48000)) {
                     int lastIndex = index - 1;
                     LineSpan lastSpan = (LineSpan)paragraphs.get(lastIndex);
                     sections.add(new SectionEntry(sections.size(), sectionTitle, ((LineSpan)paragraphs.get(sectionStart)).start, lastSpan.start + lastSpan.length, sectionStart, lastIndex));
                     if (heading != null) {
                        sectionTitle = heading;
                     }

                     sectionStart = index;
                     sectionChars = 0;
                  }

                  // Each paragraph counts its length plus 2 for the break. With 998-character
                  // paragraphs the count reaches 48000 after 48 of them, so paragraph 48 opens a
                  // new section. That section keeps the previous title unless paragraph 48 is
                  // itself a heading.
                  sectionChars += span.length + 2;
               }

               if (!paragraphs.isEmpty()) {
                  LineSpan lastSpan = (LineSpan)kotlin.collections.CollectionsKt.last(paragraphs);
                  // The last section runs to the end of the text, including any trailing break.
                  // Its last paragraph is the final span's index.
                  sections.add(new SectionEntry(sections.size(), sectionTitle, ((LineSpan)paragraphs.get(sectionStart)).start, text.length(), sectionStart, lastSpan.index));
               }

               // With no detected headings, one TOC entry is made per section. Its subtitle is the
               // section start as a whole percent, computed in long and divided by at least 1 so
               // empty text gives no division by zero: a start of 12345 in 50000 characters gives
               // "24%".
               if (toc.isEmpty()) {
                  Iterator sectionIterator = sections.iterator();
                  while (sectionIterator.hasNext()) {
                     SectionEntry section = (SectionEntry)sectionIterator.next();
                     int sectionIndex = section.index;
                     int start = section.start;
                     // The preview takes up to 28 characters, turns CR and LF into spaces and
                     // trims. A lone section takes the fallback title; otherwise entries are
                     // numbered from 1, and an empty snippet falls back to the section title.
                     String preview = text.substring(start, Math.min(text.length(), start + 28)).replace('\r', ' ');
                     String singleLine = preview.replace('\n', ' ');
                     String snippet = StringUtils.trim(singleLine).toString();
                     String id = HashCombiner.format("txt-sec-toc-", sectionIndex);
                     String entryTitle;
                     if (sections.size() == 1) {
                        entryTitle = fallbackTitle;
                     } else {
                        sectionIndex++;
                        if (snippet.length() == 0) {
                           snippet = section.title;
                        }

                        entryTitle = "第 " + sectionIndex + " 节 · " + snippet;
                     }

                     String percent = start * 100L / Math.max(1, text.length()) + "%";
                     Integer offset = start;
                     toc.add(new TocEntry2(id, entryTitle, percent, 0, null, null, offset, 48));
                  }
               }

               // The newly built structure is returned even when writing the cache fails, because
               // any write error is swallowed.
               structure = new Pair3(sections, toc);
               int writtenLength = text.length();
               int writtenCount = paragraphs.size();
               try {
                  JSONObject object = new JSONObject();
                  // Writes the version, length and paragraph count that the reader checks. The
                  // hash, encoding and chapter flag are stored too, though the reader never checks
                  // them.
                  object.put("version", 1);
                  object.put("sha256", sha256);
                  object.put("encoding", charset.name);
                  object.put("automaticChapters", automaticChapters);
                  object.put("utf16Length", writtenLength);
                  object.put("paragraphCount", writtenCount);
                  JSONArray sectionArray = new JSONArray();
                  for (SectionEntry section : (ArrayList<SectionEntry>)sections) {
                     JSONObject sectionObject = new JSONObject();
                     sectionObject.put("index", section.index);
                     sectionObject.put("title", section.title);
                     sectionObject.put("startUTF16", section.start);
                     sectionObject.put("endUTF16", section.end);
                     sectionObject.put("firstParagraphIndex", section.firstParagraph);
                     sectionObject.put("lastParagraphIndex", section.lastParagraph);
                     sectionArray.put(sectionObject);
                  }

                  object.put("sections", sectionArray);
                  JSONArray tocArray = new JSONArray();
                  for (TocEntry2 entry : (ArrayList<TocEntry2>)toc) {
                     JSONObject entryObject = new JSONObject();
                     entryObject.put("id", entry.id);
                     entryObject.put("title", entry.title);
                     String subtitle = entry.subtitle;
                     if (subtitle != null) {
                        entryObject.put("subtitle", subtitle);
                     }

                     entryObject.put("depth", entry.depth);
                     Integer offset = entry.offset;
                     // A null TOC offset is written as 0, so it loads back from the cache as
                     // offset 0.
                     entryObject.put("utf16Offset", offset != null ? offset.intValue() : 0);
                     tocArray.put(entryObject);
                  }

                  object.put("toc", tocArray);
                  String json = object.toString();
                  byte[] bytes = json.getBytes(kotlin.text.Charsets.UTF_8);
                  kotlin.io.FilesKt.writeBytes(cacheFile, bytes);
               } catch (Throwable e) {
               }
            }

            List sectionList = (List)structure.first;
            List tocList = (List)structure.second;
            // The TextDocument carries the hash, the charset and chapter flag from the settings,
            // the full text, the paragraph spans, and the sections and TOC.
            return new TextDocument(sha256, settings.charset, settings.automaticChapters, text, paragraphs, sectionList, tocList);
         }
         case 5: {
            MutableStateHolder noteTargetState = (MutableStateHolder)this.fifthArg;
            MutableStateHolder resumeOffsetState = (MutableStateHolder)this.fourthArg;
            Unit unit = Unit.INSTANCE;
            ResultUtils.throwOnFailure(result);
            WebView webView = (WebView)((MutableStateHolder)this.firstArg).getValue();
            // Does nothing until a WebView is present and the ready flag is true.
            if (webView != null && (Boolean)((MutableStateHolder)this.thirdArg).getValue()) {
               Iterable notes = (List)this.receiver;
               TextDocument document = (TextDocument)this.secondArg;
               ArrayList matching = new ArrayList<>();
               // Keeps notes that are not deleted, have a TXT anchor, and whose content
               // fingerprint is absent or equals the document hash ignoring case. The format test
               // also rules out a null anchor before its fingerprint is read.
               for (Object item : notes) {
                  ReadingNote note = (ReadingNote)item;
                  boolean removed = note.isDeleted();
                  ReadingAnchor anchor = note.anchor;
                  if (!removed && (anchor != null ? anchor.format : null) == BookFormat.TXT
                        && (anchor.getContentFingerprint() == null || kotlin.text.StringsKt.equals(anchor.getContentFingerprint(), document.hash, true))) {
                     matching.add(item);
                  }
               }

               // Sends all matching notes to the page in one script, before any scrolling happens.
               webView.evaluateJavascript(JsonEncoder.buildNotesScript(matching), null);
               Integer resumeOffset = (Integer)resumeOffsetState.getValue();
               if (resumeOffset != null) {
                  // Clears the resume offset before the script runs, so each stored offset is
                  // applied only once.
                  resumeOffsetState.setValue(null);
                  // The script removes earlier resume markers and finds the element whose
                  // data-text-offset range contains the offset. It shifts the offset past recorded
                  // CR positions to get a DOM offset and wraps the grapheme there in a span whose
                  // id carries the offset. It then scrolls that span to the center, falling back
                  // to a plain scrollIntoView.
                  webView.evaluateJavascript(HashCombiner.concat("(()=>{const ok=",
                        HashCombiner.wrap("(()=>{\nconst segments = text => typeof Intl !== 'undefined' && Intl.Segmenter\n  ? Array.from(new Intl.Segmenter(undefined,{granularity:'grapheme'}).segment(text))\n  : Array.from(text).map((ch, idx) => ({segment: ch, index: idx}));\nconst nodes = e => { const a=[]; const w=document.createTreeWalker(e,NodeFilter.SHOW_TEXT); let n; while(n=w.nextNode())a.push(n); return a; };\nconst rangeAt = (e,start,end) => {\n  const ns=nodes(e), r=document.createRange(); let at=0, begun=false;\n  for(const n of ns){ const len=n.length;\n    if(!begun && start<at+len){r.setStart(n,start-at);begun=true;}\n    if(begun && end<=at+len){r.setEnd(n,end-at);return r;} at+=len;\n  } return null;\n};\nconst crlf = e => {\n  const list=(e.dataset.textCrlf||'').split(',').filter(Boolean).map(Number);\n  return Number(e.dataset.textLength)-e.textContent.length===list.length ? list : [];\n};\nconst originalOffset = (e,dom) => {let n=dom;for(const cr of crlf(e)){if(cr<n)n++;}return Number(e.dataset.textOffset)+n;};\nconst domOffset = (e,original) => {let n=original-Number(e.dataset.textOffset);return n-crlf(e).filter(cr=>cr<n).length;};\n const offset=",
                        ";\n  const olds=document.querySelectorAll('[id^=\"knee-text-resume-\"]');for(let i=0;i<olds.length;i++){const old=olds[i],parent=old.parentNode;if(parent){while(old.firstChild)parent.insertBefore(old.firstChild,old);parent.removeChild(old);parent.normalize();}}\n  const e=Array.from(document.querySelectorAll('[data-text-offset]')).find(e=>Number(e.dataset.textOffset)<=offset&&offset<Number(e.dataset.textOffset)+Number(e.dataset.textLength));\n  if(!e)return false;\n  const dom=domOffset(e,offset), all=segments(e.textContent);\n  const s=all.find(s=>s.index<=dom&&dom<s.index+s.segment.length);if(!s)return false;\n  const range=rangeAt(e,s.index,s.index+s.segment.length);if(!range)return false;\n  const marker=document.createElementNS('http://www.w3.org/1999/xhtml','span');marker.id='knee-text-resume-'+offset;marker.dataset.textTarget=String(offset);range.surroundContents(marker);return true;\n})()\n",
                        resumeOffset), "; const el=document.getElementById('",
                        HashCombiner.format("knee-text-resume-", resumeOffset),
                        "'); if(el){try{el.scrollIntoView({block:'center'});}catch(_e){el.scrollIntoView(true);}} return ok;})()"),
                        null);
               }

               ReadingAnchor noteTarget = (ReadingAnchor)noteTargetState.getValue();
               if (noteTarget != null) {
                  // The note target is also consumed once. A timestamped id and the anchor JSON go
                  // to the page's note helper, and the script then scrolls to an element with that
                  // id if one exists; it returns false when the helper is absent.
                  noteTargetState.setValue(null);
                  String targetId = HashCombiner.concat("knee-note-target-", System.currentTimeMillis());
                  String targetJson = noteTarget.toJSON().toString();
                  webView.evaluateJavascript(HashCombiner.concat("(()=>{const ok=",
                        HashCombiner.concat("(window.__kneeNotes && window.__kneeNotes.target(", targetJson, ", ",
                        JSONObject.quote(targetId), ")) || false"), "; const el=document.getElementById('", targetId,
                        "'); if(el){try{el.scrollIntoView({block:'center'});}catch(_e){el.scrollIntoView(true);}} return ok;})()"),
                        null);
               }
            }

            return unit;
         }
         case 6: {
            ResultUtils.throwOnFailure(result);
            // Builds two factories and three handlers from the captured context, states,
            // repository, options and scope, and assigns all five to the shared globals, replacing
            // any earlier values.
            ReaderGlobals globals = ReaderGlobals.shared;
            ReaderFactory firstFactory = new ReaderFactory(16);
            ReaderFactory secondFactory = new ReaderFactory(17);
            Context context = (Context)this.receiver;
            MutableStateHolder firstState = (MutableStateHolder)this.firstArg;
            ReaderFactoryStep contextStep = new ReaderFactoryStep(5, context, firstState);
            ReaderRepository repository = (ReaderRepository)this.secondArg;
            MutableStateHolder secondState = (MutableStateHolder)this.thirdArg;
            ReaderOptions options = (ReaderOptions)this.fourthArg;
            ReaderFactoryStep2 optionsStep = new ReaderFactoryStep2(repository, secondState, options, 2);
            CoroutineScope scope = (CoroutineScope)this.fifthArg;
            ReaderFactoryStep3 scopeStep = new ReaderFactoryStep3(scope, repository, context, 18);
            globals.firstFactory = firstFactory;
            globals.secondFactory = secondFactory;
            globals.contextHandler = contextStep;
            globals.optionsHandler = optionsStep;
            globals.scopeHandler = scopeStep;
            return Unit.INSTANCE;
         }
         default: {
            ResultUtils.throwOnFailure(result);
            EntryTransition session = (EntryTransition)this.receiver;
            // Proceeds only when the source's current item is the selected entry and either the
            // navigator has no current selection or the selected entry is the captured location.
            Object currentItem = session.source.currentItem();
            if (ObjectUtils.areEqual(currentItem, session.selected.getValue())
                  && ((RouteEntry)((ReaderRepository)this.secondArg).navigator.selection.current() == null
                  || ObjectUtils.areEqual(session.selected.getValue(), (RouteEntry)this.firstArg))) {
               // Appends every pending location from the state to the sink's change list, in list
               // order.
               Iterable pending = (List)((State)this.fourthArg).getValue();
               TransitionSink sink = (TransitionSink)this.fifthArg;
               for (RouteEntry location : (Iterable<RouteEntry>)pending) {
                  sink.changes().add(location);
               }

               // drop every entry whose key is not the selected location's id
               ZIndexMap locations = (ZIndexMap)this.thirdArg;
               // Reads the map's metadata as eight slot bytes per long. The group test skips words
               // with no byte below 128; inside a word, each byte below 128 marks a slot whose key
               // is compared with the selected id.
               long[] metadata = locations.metadata;
               int lastGroup = metadata.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;
                  while (true) {
                     long word = metadata[group];
                     if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Groups before the last one scan 8 slots. For the last group, group -
                        // lastGroup is 0, the shift yields 1, and only 7 slots are scanned before
                        // the loop ends.
                        int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotsInGroup; slot++) {
                           if ((word & 0xffL) < 128L) {
                              int index = (group << 3) + slot;
                              Object key = locations.keys[index];
                              if (!ObjectUtils.areEqual((String)key, ((RouteEntry)session.selected.getValue()).id)) {
                                 // Removing an entry decrements size, sets the slot's byte to 254
                                 // in its own word and at a second mirrored metadata position, and
                                 // clears the key.
                                 locations.size--;
                                 long[] meta = locations.metadata;
                                 int capacity = locations.capacity;
                                 int wordIndex = index >> 3;
                                 int shift = (index & 7) << 3;
                                 meta[(index - 7 & capacity) + (capacity & 7) >> 3] = meta[wordIndex] = meta[wordIndex] & ~(255L << shift)
                                       | 254L << shift;
                                 locations.keys[index] = null;
                              }
                           }

                           // Moves the next slot's byte into the low 8 bits for the test above.
                           word >>= 8;
                        }

                        if (slotsInGroup != 8) {
                           break;
                        }
                     }

                     if (group == lastGroup) {
                        break;
                     }

                     group++;
                  }
               }
            }

            // Returns Unit even when the guard above was false and nothing changed.
            return Unit.INSTANCE;
         }
      }
   }
}
