/*
 * Runs one of many small coroutine bodies, chosen by a kind number fixed at construction, with
 * target and payload holding the values that body works on. invoke asks createInstance for a fresh
 * instance, which carries the captured values over and places the call argument in target or
 * payload, then runs invokeSuspend, which switches on kind. Most bodies are short: clearing app
 * data, migrating appearance preferences, widget bookkeeping, reader wiring, note and import
 * follow-ups, and search paging. Two long bodies stand apart. validateEpub checks an EPUB archive
 * in stages before describing it, and processImportQueue drains the shared import queue one item
 * at a time under the queue's lock.
 */
package unnamed;

import kotlin.Pair;
import kotlin.ranges.LongRange;
import kotlin.text.Charsets;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.channels.ReceiveChannel;

import kotlinx.coroutines.JobKt;

import kotlinx.coroutines.channels.ProducerScope;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.lorlavan.knee.data.api.PubMedSearchArticle;
import net.lorlavan.knee.data.livingreference.BookCatalogNode;
import net.lorlavan.knee.data.livingreference.BookManifest;
import net.lorlavan.knee.widget.TodayHighlightWidgetReceiver;

public final class EpubImporter extends SuspendLambda implements Action2 {
   /**
    * Selects the body that invokeSuspend, invoke and createInstance run. It is final, so an
    * instance made by createInstance keeps the same value. Kinds above 28 all fall to the default
    * branches, which rebuild as kind 29.
    */
   public final int kind;
   /**
    * Holds the first captured value or the coroutine argument, depending on kind: a scope for
    * kinds 8 and 17, or a preferences snapshot for kinds 3, 4, 11 and 12. Bodies cast it without
    * checks, so its type must match the kind.
    */
   public Object target;
   /**
    * Holds the second captured value. Kind 8 reads the EPUB File here and kind 17 the ImportQueue.
    * Kind 2 receives its scope argument here instead of in target.
    */
   public Object payload;

   /**
    * Used only for kind 2. It stores the container in target and leaves payload for createInstance
    * to fill with the scope argument.
    */
   public EpubImporter(AppContainer2 container, Continuation completion) {
      super(2, completion);
      this.kind = 2;
      this.target = container;
   }

   /**
    * Captures a single value in payload. For the kinds that take a call argument, createInstance
    * then puts that argument into target.
    */
   public EpubImporter(Object captured, Continuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.payload = captured;
   }

   /**
    * Captures two values, for kinds whose bodies ignore the call argument, such as 0, 1, 5 and 10.
    */
   public EpubImporter(Object first, Object second, Continuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.target = first;
      this.payload = second;
   }

   // Checks an EPUB archive before import and collects its title, files, media types, navigation documents and authors.
   private final Object validateEpub(Object result) {
      // Works in four stages. First it screens every listed entry record. Then it fully reads
      // every file and compares byte count and CRC. Next come archive-level checks for mimetype,
      // DRM and fixed layout. Last it walks the package document and the spine. Every rejection is
      // a BackupException with a localized message. The result is an EpubInspection holding title,
      // entry paths, media types, nav documents and joined authors.
      try {
         CoroutineScope scope = (CoroutineScope)this.target;
         // A failure handed in as the resume value is rethrown before any work begins.
         ResultUtils.throwOnFailure(result);
         // Cancellation is also checked once per entry in both loops, so a large archive stops
         // promptly when the scope is cancelled.
         JobKt.ensureActive(scope.getCoroutineContext());
         File epubFile = (File)this.payload;
         // readEntries needs the located directory end to list the archive's entries.
         ZipDirectoryEnd directoryEnd = ZipFiles.findDirectoryEnd(epubFile);
         ArrayList entries;
         try {
            entries = EpubZip.readEntries(epubFile, directoryEnd);
         } catch (BackupException e) {
            throw e;
         } catch (Exception e) {
            String message = LocaleSettings.prefersEnglish() ? "This EPUB can't be read. It may be damaged."
                  : "\u8fd9\u4efd EPUB \u6587\u4ef6\u65e0\u6cd5\u8bfb\u53d6\uff0c\u53ef\u80fd\u5df2\u635f\u574f\u3002";
            throw new BackupException(message, false, null, 6);
         }
         // Zero entries and more than 10000 entries are both rejected, though the message names
         // only the upper bound.
         if (entries.isEmpty() || entries.size() > 10000) {
            String message = LocaleSettings.prefersEnglish() ? "The EPUB has too many files"
                  : "EPUB \u7684\u6587\u4ef6\u6570\u91cf\u8d85\u8fc7\u4e0a\u9650";
            throw new BackupException(message, false, null, 6);
         }
         // Maps each normalized path to its entry record, in archive order. Later steps find files
         // only through these keys, so a manifest href must normalize to exactly the same string.
         LinkedHashMap entriesByPath = new LinkedHashMap<>();
         long totalSize = 0L;
         for (ZipEntryInfo entry : (ArrayList<ZipEntryInfo>)entries) {
            JobKt.ensureActive(scope.getCoroutineContext());
            boolean unsafePath = entry.unsafePath;
            long size = entry.size;
            String entryName = entry.name;
            // First screen: the entry record itself is flagged unsafePath, or a raw segment is
            // exactly '..'. Example: 'OEBPS/../x.html' splits into OEBPS, '..' and x.html, and is
            // rejected here.
            if (unsafePath || StringUtils.split(entryName, new String[]{"/"}, 6).contains("..")) {
               String message = LocaleSettings.prefersEnglish() ? "The EPUB contains an unsafe file path"
                     : "EPUB \u542b\u6709\u4e0d\u5b89\u5168\u7684\u6587\u4ef6\u8def\u5f84";
               throw new BackupException(message, false, null, 6);
            }
            // Leaving this block without reaching continue means the name starts with '/',
            // contains a backslash, or holds a character below space or DEL. All three end at the
            // unsafe-path error just after the block.
            unsafe: {
               if (!IntParser.startsWith(entryName, "/", false) && !StringUtils.contains(entryName, "\\", false)) {
                  for (int i = 0; i < entryName.length(); i++) {
                     char c = entryName.charAt(i);
                     if (c < ' ' || c == '\u007f') {
                        break unsafe;
                     }
                  }
                  // Empty segments are dropped, so 'a//b/' normalizes to 'a/b'. A name made only
                  // of slashes leaves no parts and is rejected below, as is any '.' segment.
                  Iterable segments = StringUtils.split(entryName, new String[]{"/"}, 6);
                  ArrayList parts = new ArrayList<>();
                  for (Object segment : segments) {
                     if (((String)segment).length() > 0) {
                        parts.add(segment);
                     }
                  }
                  if (parts.isEmpty() || parts.contains("..") || parts.contains(".")) {
                     String message = LocaleSettings.prefersEnglish() ? "The EPUB file path is invalid"
                           : "EPUB \u6587\u4ef6\u8def\u5f84\u65e0\u6548";
                     throw new BackupException(message, false, null, 6);
                  }
                  // The kept segments are rejoined with '/' to form the key used everywhere later.
                  String path = CollectionUtils.joinToString(parts, "/", null, null, null, 62);
                  // Duplicates are judged after normalization. 'a//b' and 'a/b' collide here even
                  // though the archive lists them as separate entries.
                  if (entriesByPath.containsKey(path)) {
                     String message = LocaleSettings.prefersEnglish() ? "The EPUB contains a duplicate file path"
                           : "EPUB \u4e2d\u6709\u91cd\u590d\u7684\u6587\u4ef6\u8def\u5f84";
                     throw new BackupException(message, false, null, 6);
                  }
                  entriesByPath.put(path, entry);
                  // A declared size must lie between 0 and 104857600 bytes (100 × 1048576) and be
                  // at most 100 times the compressed size. Example: a compressed size of 2000
                  // allows up to 200000 bytes. A compressed size of 0 is raised to 1, which allows
                  // only 100 bytes.
                  if (size < 0L || size > 104857600L || size > Math.max(1L, entry.compressedSize) * 100L) {
                     String message = LocaleSettings.prefersEnglish() ? "The unpacked EPUB is over the safety limit"
                           : "EPUB \u89e3\u538b\u540e\u7684\u5185\u5bb9\u8d85\u8fc7\u5b89\u5168\u4e0a\u9650";
                     throw new BackupException(message, false, null, 6);
                  }
                  // Declared sizes add up across all entries, directories included. The running
                  // total may not pass 314572800 bytes (300 × 1048576).
                  totalSize += size;
                  if (totalSize > 314572800L) {
                     String message = LocaleSettings.prefersEnglish() ? "The unpacked EPUB is over 300 MB"
                           : "EPUB \u89e3\u538b\u540e\u7684\u5185\u5bb9\u8d85\u8fc7 300 MB";
                     throw new BackupException(message, false, null, 6);
                  }
                  continue;
               }
            }
            String message = LocaleSettings.prefersEnglish() ? "The EPUB contains an unsafe file path"
                  : "EPUB \u542b\u6709\u4e0d\u5b89\u5168\u7684\u6587\u4ef6\u8def\u5f84";
            throw new BackupException(message, false, null, 6);
         }
         // totalRead is shared by every entry's counter, while entryRead is created fresh for each
         // entry. Each counter also receives that file's limit and its entry record.
         LongHolder totalRead = new LongHolder();
         // One read handle serves the whole verification pass. On a throw the catch closes it
         // together with the original throwable and rethrows; on success it is closed after the
         // loop.
         RandomAccessFile archive = new RandomAccessFile(epubFile, "r");
         String chapterTooLarge = "An EPUB chapter is too large. Text chapters are limited to 10 MB.";
         try {
            Iterator iterator = entriesByPath.entrySet().iterator();
            while (iterator.hasNext()) {
               Map.Entry mapEntry = (Map.Entry)iterator.next();
               String path = (String)mapEntry.getKey();
               ZipEntryInfo info = (ZipEntryInfo)mapEntry.getValue();
               boolean isDirectory = info.isDirectory;
               long size = info.size;
               // Directory entries are skipped, so no bytes are read or compared for them.
               if (!isDirectory) {
                  JobKt.ensureActive(scope.getCoroutineContext());
                  String extension = StringUtils.J0('.', path, "").toLowerCase(Locale.ROOT);
                  long limit;
                  // Text-like files, picked by extension, get a limit of 10485760 bytes (10 ×
                  // 1048576), matching the chapter message. Every other file gets 104857600.
                  if (ArrayUtil.toSet(new String[]{"xhtml", "html", "htm", "svg", "xml", "opf", "ncx"}).contains(extension)) {
                     limit = 10485760L;
                  } else {
                     limit = 104857600L;
                  }
                  // Example: a 12000000-byte .xhtml entry fails here before any byte is read,
                  // while the same size as a .jpg goes on to the read.
                  if (size > limit) {
                     LocaleSettings language = LocaleSettings.current();
                     String message = !language.isEnglish()
                           ? "EPUB \u5355\u7ae0\u5185\u5bb9\u8fc7\u5927\uff0c\u6700\u591a\u652f\u6301 10 MB \u6587\u5b57\u7ae0\u8282"
                           : chapterTooLarge;
                     throw new BackupException(message, false, null, 6);
                  }
                  LongHolder entryRead = new LongHolder();
                  // Every byte of the entry is read so the declared size and CRC can be compared
                  // with what the read actually produced.
                  long crc = EpubZip.readEntry(archive, info, new SizeLimitedCounter(entryRead, totalRead, limit, info));
                  // A stored size or CRC that does not match the read bytes means the archive is
                  // damaged or its headers disagree with its contents.
                  if (entryRead.value != size || crc != info.crc) {
                     LocaleSettings language = LocaleSettings.current();
                     String message = language.isEnglish() ? "The EPUB failed verification and may be damaged"
                           : "EPUB \u6587\u4ef6\u6821\u9a8c\u5931\u8d25\uff0c\u53ef\u80fd\u5df2\u635f\u574f";
                     throw new BackupException(message, false, null, 6);
                  }
               }
            }
         } catch (Throwable e) {
            try {
               throw e;
            } finally {
               ObjectUtils.closeFinally(archive, e);
            }
         }
         archive.close();
         // An empty value means the package document sits at the archive root. It is replaced
         // below when the package path has a folder.
         String baseDir = "";
         String mimeType;
         try {
            // mimetype must exist as a file entry. A missing entry, a read failure or a length
            // mismatch all become the not-valid-EPUB error. The text is trimmed of surrounding
            // whitespace before it is compared.
            byte[] bytes = readEntryBytes(entriesByPath, epubFile, "mimetype");
            Charset charset = Charsets.UTF_8;
            mimeType = StringUtils.trim(new String(bytes, charset)).toString();
         } catch (Exception e) {
            String message = LocaleSettings.prefersEnglish() ? "This is not a valid EPUB file"
                  : "\u8fd9\u4e0d\u662f\u6709\u6548\u7684 EPUB \u6587\u4ef6";
            throw new BackupException(message, false, null, 6);
         }
         if (!ObjectUtils.areEqual(mimeType, "application/epub+zip")) {
            String message = LocaleSettings.prefersEnglish() ? "This is not a valid EPUB file"
                  : "\u8fd9\u4e0d\u662f\u6709\u6548\u7684 EPUB \u6587\u4ef6";
            throw new BackupException(message, false, null, 6);
         }
         String drmMessage = "This EPUB has DRM and can't be opened.";
         // The mere presence of any one of these license files rejects the book, whatever the file
         // contains.
         for (String licensePath : ListFactory.listOf(new String[]{"META-INF/license.lcpl", "META-INF/rights.xml",
               "META-INF/sinf.xml", "license.lcpl"})) {
            if (entriesByPath.containsKey(licensePath)) {
               String message = !LocaleSettings.prefersEnglish()
                     ? "\u8fd9\u4efd EPUB \u6709\u7248\u6743\u52a0\u5bc6\uff0c\u6682\u65f6\u65e0\u6cd5\u6253\u5f00\u3002"
                     : drmMessage;
               throw new BackupException(message, false, null, 6);
            }
         }
         if (entriesByPath.containsKey("META-INF/encryption.xml")) {
            // encryption.xml is parsed only when it exists. A single EncryptionMethod whose
            // Algorithm is not one of the two accepted values rejects the whole book. A file with
            // no such element passes.
            for (Object node : EpubZip.parseXml(6, readEntryBytes(entriesByPath, epubFile, "META-INF/encryption.xml")).allElements()) {
               XmlElement element = (XmlElement)node;
               String tagName = element.nodeName();
               if (StringUtils.J0(':', tagName, tagName).equals("EncryptionMethod")) {
                  String algorithm = element.attr("Algorithm");
                  // Font obfuscation is allowed; any other encryption counts as DRM.
                  if (!algorithm.equals("http://www.idpf.org/2008/embedding")
                        && !algorithm.equals("http://ns.adobe.com/pdf/enc#RC")) {
                     String message = !LocaleSettings.prefersEnglish()
                           ? "\u8fd9\u4efd EPUB \u6709\u7248\u6743\u52a0\u5bc6\uff0c\u6682\u65f6\u65e0\u6cd5\u6253\u5f00\u3002"
                           : drmMessage;
                     throw new BackupException(message, false, null, 6);
                  }
               }
            }
         }
         String fixedLayoutMessage = "Fixed-layout EPUB is not supported. A PDF version can be used instead.";
         // Either vendor display-options file can declare fixed layout through an option named
         // fixed-layout. Names and values are compared in lowercase and values are trimmed, so
         // 'TRUE' and ' 1 ' both reject.
         for (String optionsPath : ListFactory.listOf(new String[]{"META-INF/com.apple.ibooks.display-options.xml",
               "META-INF/com.kobobooks.display-options.xml"})) {
            if (entriesByPath.containsKey(optionsPath)) {
               for (Object node : EpubZip.parseXml(6, readEntryBytes(entriesByPath, epubFile, optionsPath)).allElements()) {
                  XmlElement element = (XmlElement)node;
                  String tagName = element.nodeName();
                  if (ObjectUtils.areEqual(StringUtils.J0(':', tagName, tagName), "option")) {
                     Locale locale = Locale.ROOT;
                     String optionName = element.attr("name").toLowerCase(locale);
                     if (ObjectUtils.areEqual(optionName, "fixed-layout")) {
                        Set enabledValues = ArrayUtil.setOf(new String[]{"true", "1"});
                        String optionValue = StringUtils.trim(element.text()).toString().toLowerCase(locale);
                        if (enabledValues.contains(optionValue)) {
                           String message = !LocaleSettings.prefersEnglish()
                                 ? "\u6682\u4e0d\u652f\u6301\u56fa\u5b9a\u7248\u5f0f EPUB\uff0c\u53ef\u6539\u7528 PDF \u7248\u672c\u3002"
                                 : fixedLayoutMessage;
                           throw new BackupException(message, false, null, 6);
                        }
                     }
                  }
               }
            }
         }
         // container.xml is required. readEntryBytes throws the missing-file error when it is
         // absent.
         ArrayList containerElements = EpubZip.parseXml(6, readEntryBytes(entriesByPath, epubFile, "META-INF/container.xml")).allElements();
         Iterator containerIterator = containerElements.iterator();
         Object found;
         String nodeName;
         // Takes the first element whose local name (the part after the last ':') is rootfile. Any
         // later rootfile elements are ignored.
         do {
            if (!containerIterator.hasNext()) {
               found = null;
               break;
            }
            found = containerIterator.next();
            nodeName = ((XmlElement)found).nodeName();
         } while (!ObjectUtils.areEqual(StringUtils.lastSegment(nodeName, ':'), "rootfile"));
         XmlNode rootFile = (XmlElement)found;
         if (rootFile == null) {
            String message = LocaleSettings.prefersEnglish() ? "The EPUB is missing its package document"
                  : "EPUB \u7f3a\u5c11\u4e66\u7c4d\u76ee\u5f55";
            throw new BackupException(message, false, null, 6);
         }
         String fullPath = rootFile.attr("full-path");
         // full-path is resolved with an empty base, so it is taken relative to the archive root.
         String packagePath = EpubZip.resolvePath(fullPath, "");
         XmlElement packageDocument = EpubZip.parseXml(6, readEntryBytes(entriesByPath, epubFile, packagePath));
         // baseDir becomes the folder of the package document; manifest hrefs are resolved against
         // it below. Example: 'OEBPS/content.opf' gives 'OEBPS'.
         if (StringUtils.containsChar(packagePath, '/')) {
            baseDir = StringUtils.substringBeforeLast('/', packagePath, packagePath);
         }
         // manifest maps an item id to a pair of resolved path and lowercased media type.
         // mediaTypes holds only paths whose file exists. navigationFiles holds every nav or NCX
         // path for the existence check, while navDocuments holds only nav items that were found
         // and parsed.
         LinkedHashMap manifest = new LinkedHashMap<>();
         LinkedHashMap mediaTypes = new LinkedHashMap<>();
         ArrayList authors = new ArrayList<>();
         ArrayList spine = new ArrayList<>();
         LinkedHashSet navDocuments = new LinkedHashSet<>();
         LinkedHashSet navigationFiles = new LinkedHashSet<>();
         String title = null;
         // A single pass over all elements in document order handles metadata, manifest items and
         // spine itemrefs alike. Which branch runs depends only on local name and attributes; only
         // creator also looks at its parent.
         for (Object node : packageDocument.allElements()) {
            XmlElement element = (XmlElement)node;
            String localName = StringUtils.lastSegment(element.nodeName(), ':');
            // This loop checks three separate fixed-layout signals: the rendition:layout meta, a
            // name/content meta, and the properties of each itemref.
            if (ObjectUtils.areEqual(localName, "meta") && ObjectUtils.areEqual(element.attr("property"), "rendition:layout")) {
               if (ObjectUtils.areEqual(StringUtils.trim(element.text()).toString(), "pre-paginated")) {
                  String message = LocaleSettings.prefersEnglish()
                        ? "Fixed-layout EPUB is not supported. A PDF version can be used instead."
                        : "\u6682\u4e0d\u652f\u6301\u56fa\u5b9a\u7248\u5f0f EPUB\uff0c\u53ef\u6539\u7528 PDF \u7248\u672c\u3002";
                  throw new BackupException(message, false, null, 6);
               }
            }
            if (ObjectUtils.areEqual(localName, "meta")) {
               Locale locale = Locale.ROOT;
               String metaName = element.attr("name").toLowerCase(locale);
               if (ObjectUtils.areEqual(metaName, "fixed-layout")) {
                  String content = element.attr("content").toLowerCase(locale);
                  if (ObjectUtils.areEqual(content, "true")) {
                     String message = LocaleSettings.prefersEnglish()
                           ? "Fixed-layout EPUB is not supported. A PDF version can be used instead."
                           : "\u6682\u4e0d\u652f\u6301\u56fa\u5b9a\u7248\u5f0f EPUB\uff0c\u53ef\u6539\u7528 PDF \u7248\u672c\u3002";
                     throw new BackupException(message, false, null, 6);
                  }
               }
            }
            // Only the first title element in document order is kept, and its text is not trimmed.
            // The title stays null when no title element exists.
            if (ObjectUtils.areEqual(localName, "title") && title == null) {
               title = element.text();
            }
            // A creator counts only when its direct parent's local name is metadata.
            if (ObjectUtils.areEqual(localName, "creator")) {
               XmlElement parent = element.parentElement;
               String parentNodeName;
               String parentName;
               if (parent != null && (parentNodeName = parent.nodeName()) != null) {
                  parentName = StringUtils.lastSegment(parentNodeName, ':');
               } else {
                  parentName = null;
               }
               if (ObjectUtils.areEqual(parentName, "metadata")) {
                  CharSequence creator = StringUtils.trim(element.text()).toString();
                  // The name is split on runs of whitespace and rejoined with single spaces.
                  // Example: ' A \n  B ' trims to 'A \n  B', splits into A and B, and becomes 'A
                  // B'.
                  Pattern whitespace = Pattern.compile("\\s+");
                  StringUtils.C0(0);
                  Matcher matcher = whitespace.matcher(creator);
                  Iterable words;
                  if (!matcher.find()) {
                     words = ListFactory.singletonList(creator.toString());
                  } else {
                     ArrayList parts = new ArrayList<>(10);
                     int start = 0;
                     do {
                        parts.add(creator.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                     } while (matcher.find());
                     parts.add(creator.subSequence(start, creator.length()).toString());
                     words = parts;
                  }
                  ArrayList nonEmptyWords = new ArrayList<>();
                  for (Object word : words) {
                     if (((String)word).length() > 0) {
                        nonEmptyWords.add(word);
                     }
                  }
                  String creatorName = CollectionUtils.joinToString(nonEmptyWords, " ", null, null, null, 62);
                  // Empty names and exact repeats are skipped, and at most 30 authors are kept.
                  // Each stored name is cut to 200 characters.
                  if (creatorName.length() > 0 && !authors.contains(creatorName) && authors.size() < 30) {
                     authors.add(StringUtils.take(creatorName, 200));
                  }
               }
            }
            if (ObjectUtils.areEqual(localName, "item")) {
               String id = element.attr("id");
               String href = element.attr("href");
               // The media type is lowercased so later comparisons against fixed lowercase types
               // match regardless of the case written in the package.
               String mediaType = element.attr("media-type").toLowerCase(Locale.ROOT);
               // An item that points outside the archive, through a URI scheme or a
               // protocol-relative '//' href, is skipped entirely. It gets no id check and no
               // manifest entry.
               if (EpubZip.hasUriScheme(href) || IntParser.startsWith(href, "//", false)) {
                  continue;
               }
               String path = EpubZip.resolvePath(href, baseDir);
               // An empty or repeated id rejects the book, so each spine idref resolves to at most
               // one item.
               if (id.length() == 0 || manifest.containsKey(id)) {
                  String message = LocaleSettings.prefersEnglish() ? "The EPUB package lists the same file more than once"
                        : "EPUB \u76ee\u5f55\u5f15\u7528\u7684\u6587\u4ef6\u91cd\u590d";
                  throw new BackupException(message, false, null, 6);
               }
               // The earlier type for this path comes from mediaTypes, or else from any manifest
               // pair with the same path. Whether one exists and differs decides which of the two
               // errors is raised.
               String knownType = (String)mediaTypes.get(path);
               if (knownType == null) {
                  Iterator listedIterator = manifest.values().iterator();
                  Object listed;
                  do {
                     if (!listedIterator.hasNext()) {
                        listed = null;
                        break;
                     }
                     listed = listedIterator.next();
                  } while (!ObjectUtils.areEqual(((Pair3)listed).first, path));
                  Pair3 match = (Pair3)listed;
                  if (match != null) {
                     knownType = (String)match.second;
                  } else {
                     knownType = null;
                  }
               }
               if (knownType != null && !ObjectUtils.areEqual(knownType, mediaType)) {
                  String message = LocaleSettings.prefersEnglish()
                        ? "The EPUB package gives the same file conflicting media types"
                        : "EPUB \u76ee\u5f55\u5bf9\u540c\u4e00\u6587\u4ef6\u58f0\u660e\u4e86\u51b2\u7a81\u7684\u683c\u5f0f\u7c7b\u578b";
                  throw new BackupException(message, false, null, 6);
               }
               // Any earlier manifest pair with the same path rejects the book even when the media
               // types agree. So each path appears at most once among the manifest values.
               Collection listedItems = manifest.values();
               if (!listedItems.isEmpty()) {
                  for (Pair3 item : (Iterable<Pair3>)listedItems) {
                     if (ObjectUtils.areEqual(item.first, path)) {
                        String message = LocaleSettings.prefersEnglish()
                              ? "The EPUB package lists the same file more than once"
                              : "EPUB \u76ee\u5f55\u5f15\u7528\u7684\u6587\u4ef6\u91cd\u590d";
                        throw new BackupException(message, false, null, 6);
                     }
                  }
               }
               manifest.put(id, new Pair3(path, mediaType));
               // properties is split on single spaces, and any token equal to 'nav' marks a
               // navigation document.
               List properties = StringUtils.split(element.attr("properties"), new String[]{" "}, 6);
               boolean isNav = false;
               if (!properties.isEmpty()) {
                  Iterator propertyIterator = properties.iterator();
                  while (propertyIterator.hasNext()) {
                     if (ObjectUtils.areEqual((String)propertyIterator.next(), "nav")) {
                        isNav = true;
                        break;
                     }
                  }
               }
               // Nav and NCX paths are recorded before the existence lookup. A listed but absent
               // navigation file therefore fails after the loop instead of being skipped.
               if (isNav || ObjectUtils.areEqual(mediaType, "application/x-dtbncx+xml")) {
                  navigationFiles.add(path);
               }
               // An item whose file is absent is tolerated here. A spine reference to such an item
               // fails later.
               ZipEntryInfo zipEntry = (ZipEntryInfo)entriesByPath.get(path);
               if (zipEntry == null) {
                  continue;
               }
               mediaTypes.put(path, mediaType);
               // Text chapters and SVG over 10485760 bytes are also rejected by declared media
               // type, in addition to the earlier limit by extension.
               if (ArrayUtil.setOf(new String[]{"application/xhtml+xml", "text/html", "image/svg+xml"}).contains(mediaType)
                     && zipEntry.size > 10485760L) {
                  String message = LocaleSettings.prefersEnglish()
                        ? "An EPUB chapter is too large. Text chapters are limited to 10 MB."
                        : "EPUB \u5355\u7ae0\u5185\u5bb9\u8fc7\u5927\uff0c\u6700\u591a\u652f\u6301 10 MB \u6587\u5b57\u7ae0\u8282";
                  throw new BackupException(message, false, null, 6);
               }
               // Nav and NCX documents are parsed now so that a malformed one rejects the book.
               // The parsed trees are not kept.
               if (isNav) {
                  EpubZip.parseXml(4, readEntryBytes(entriesByPath, epubFile, path));
                  navDocuments.add(path);
               }
               if (ObjectUtils.areEqual(mediaType, "application/x-dtbncx+xml")) {
                  EpubZip.parseXml(2, readEntryBytes(entriesByPath, epubFile, path));
               }
            }
            // Spine order is the order of itemref elements. idref is added without checks, so a
            // missing or empty value fails in the spine loop below.
            if (ObjectUtils.areEqual(localName, "itemref")) {
               String properties = element.attr("properties");
               if (StringUtils.contains(properties, "rendition:layout-pre-paginated", false)) {
                  String message = LocaleSettings.prefersEnglish()
                        ? "Fixed-layout EPUB is not supported. A PDF version can be used instead."
                        : "\u6682\u4e0d\u652f\u6301\u56fa\u5b9a\u7248\u5f0f EPUB\uff0c\u53ef\u6539\u7528 PDF \u7248\u672c\u3002";
                  throw new BackupException(message, false, null, 6);
               }
               String idref = element.attr("idref");
               spine.add(idref);
            }
         }
         // Every path recorded as nav or NCX must be an actual archive entry.
         if (!navigationFiles.isEmpty()) {
            Iterator navigationIterator = navigationFiles.iterator();
            while (navigationIterator.hasNext()) {
               if (!entriesByPath.containsKey((String)navigationIterator.next())) {
                  String message = LocaleSettings.prefersEnglish() ? "The EPUB is missing a file named in its package"
                        : "EPUB \u76ee\u5f55\u6587\u4ef6\u7f3a\u5931";
                  throw new BackupException(message, false, null, 6);
               }
            }
         }
         // A package with no itemref at all is rejected before any chapter is read.
         if (spine.isEmpty()) {
            String message = LocaleSettings.prefersEnglish() ? "This EPUB has no readable chapters"
                  : "EPUB \u6ca1\u6709\u53ef\u9605\u8bfb\u7684\u7ae0\u8282";
            throw new BackupException(message, false, null, 6);
         }
         boolean hasReadableBody = false;
         // Every spine chapter is checked, sanitized and parsed, even after a readable body has
         // been found. One bad chapter anywhere rejects the book.
         for (String idref : (ArrayList<String>)spine) {
            Pair3 item = (Pair3)manifest.get(idref);
            String missingChapter = "The EPUB is missing a body chapter";
            if (item == null) {
               String message = !LocaleSettings.prefersEnglish() ? "EPUB \u7f3a\u5c11\u6b63\u6587\u7ae0\u8282" : missingChapter;
               throw new BackupException(message, false, null, 6);
            }
            String path = (String)item.first;
            String mediaType = (String)item.second;
            // A manifest item with no matching archive entry is caught here when the spine uses
            // it.
            if (!entriesByPath.containsKey(path)) {
               String message = !LocaleSettings.prefersEnglish() ? "EPUB \u7f3a\u5c11\u6b63\u6587\u7ae0\u8282" : missingChapter;
               throw new BackupException(message, false, null, 6);
            }
            // SVG is tested before the general type check so it gets its own message. Any type
            // other than application/xhtml+xml or text/html is rejected next.
            if (ObjectUtils.areEqual(mediaType, "image/svg+xml")) {
               String message = LocaleSettings.prefersEnglish()
                     ? "An EPUB that uses SVG as a standalone chapter is not supported. A PDF version can be used instead."
                     : "\u6682\u4e0d\u652f\u6301\u4ee5 SVG \u4e3a\u72ec\u7acb\u7ae0\u8282\u7684 EPUB\uff0c\u53ef\u6539\u7528 PDF \u7248\u672c\u3002";
               throw new BackupException(message, false, null, 6);
            }
            if (!ObjectUtils.areEqual(mediaType, "application/xhtml+xml") && !ObjectUtils.areEqual(mediaType, "text/html")) {
               String message = LocaleSettings.prefersEnglish() ? "This EPUB chapter format is not supported"
                     : "EPUB \u7ae0\u8282\u683c\u5f0f\u6682\u4e0d\u652f\u6301";
               throw new BackupException(message, false, null, 6);
            }
            // The chapter's type is recorded for its path after confirming it agrees with any
            // earlier record for that path.
            String knownType = (String)mediaTypes.get(path);
            if (knownType != null && !ObjectUtils.areEqual(knownType, mediaType)) {
               String message = LocaleSettings.prefersEnglish()
                     ? "The EPUB package gives the same file conflicting media types"
                     : "EPUB \u76ee\u5f55\u5bf9\u540c\u4e00\u6587\u4ef6\u58f0\u660e\u4e86\u51b2\u7a81\u7684\u683c\u5f0f\u7c7b\u578b";
               throw new BackupException(message, false, null, 6);
            }
            mediaTypes.put(path, mediaType);
            // Chapters are sanitized before parsing, and the readability check looks at the
            // sanitized markup. Content removed by sanitizeChapter therefore does not count as
            // readable.
            byte[] chapterBytes = EpubSanitizer.sanitizeChapter(readEntryBytes(entriesByPath, epubFile, path), mediaType, null);
            Charset charset = Charsets.UTF_8;
            XmlElement document = HtmlParsing.parse(new String(chapterBytes, charset), Parsers.htmlParser());
            ArrayList documentElements = document.allElements();
            Iterator documentIterator = documentElements.iterator();
            Object candidate;
            String candidateName;
            // Finds the first element whose lowercased local name is body.
            do {
               if (!documentIterator.hasNext()) {
                  candidate = null;
                  break;
               }
               candidate = documentIterator.next();
               candidateName = StringUtils.lastSegment(((XmlElement)candidate).nodeName(), ':').toLowerCase(Locale.ROOT);
            } while (!ObjectUtils.areEqual(candidateName, "body"));
            XmlElement body = (XmlElement)candidate;
            if (body != null) {
               // A body counts when its trimmed text is non-empty or it holds an img, svg or math
               // element. A chapter with no body element never counts.
               boolean hasText = StringUtils.trim(body.text()).toString().length() > 0;
               ArrayList media = body.select("img, svg, math");
               boolean noMedia = media.isEmpty();
               if (!hasText && noMedia) {
                  continue;
               }
               hasReadableBody = true;
            }
         }
         // At least one spine chapter must have counted, otherwise the book is rejected.
         if (!hasReadableBody) {
            String message = LocaleSettings.prefersEnglish() ? "This EPUB has no readable body"
                  : "EPUB \u6ca1\u6709\u53ef\u9605\u8bfb\u7684\u6b63\u6587";
            throw new BackupException(message, false, null, 6);
         }
         // Authors are joined with the separator shown, and the joined string is cut to 200
         // characters. With no authors the field is null.
         String author = authors.isEmpty() ? null : StringUtils.take(CollectionUtils.joinToString(authors, "\u3001", null, null, null, 62), 200);
         Set paths = entriesByPath.keySet();
         // The set of paths comes from the normalized keys, including directory entries.
         Set fileSet = CollectionUtils.toSet((Iterable)paths);
         return new EpubInspection(title, fileSet, mediaTypes, navDocuments, author);
      } catch (Throwable e) {
         // Throwables pass through unchanged, so a BackupException reaches the caller with its
         // localized message.
         throw rethrow(e);
      }
   }

   // Works through the staged import queue until no queued or processing item is left.
   private final Object processImportQueue(Object result) {
      // Returns an ImportResult with the documents imported, the queue state left at the end, and
      // (display name, message) failures. Each round claims one item under the queue lock and does
      // the heavy work outside the lock. It then takes the lock again to remove or update that
      // item, so other holders of the lock see a consistent stored queue between steps.
      CoroutineScope scope = (CoroutineScope)this.target;
      ResultUtils.throwOnFailure(result);
      ArrayList imported = new ArrayList<>();
      ArrayList failures = new ArrayList<>();
      ImportQueue queue = (ImportQueue)this.payload;
      // Errors already recorded on the queue are moved into failures and cleared, so each is
      // reported by only one run.
      synchronized (queue.lock) {
         if (!queue.errors.isEmpty()) {
            failures.addAll(queue.errors);
            queue.errors.clear();
         }
      }
      // The queue is read once up front. If that read throws, toQueueError converts the error and
      // the run ends with no imports, with failures deduplicated by value.
      try {
         ImportQueue current = (ImportQueue)this.payload;
         synchronized (current.lock) {
            current.readQueue();
         }
      } catch (Exception e) {
         Pair error = ImportQueue.toQueueError(e);
         if (!failures.contains(error)) {
            failures.add(error);
         }
         List empty = ew1.l;
         return new ImportResult(empty, empty, CollectionUtils.toList(CollectionUtils.toMutableSet(failures)));
      }
      // The loop ends only when no QUEUED or PROCESSING item remains. Every other path either
      // continues or rethrows cancellation.
      while (true) {
         ImportQueue current = (ImportQueue)this.payload;
         ImportItem next;
         // Claiming happens under the lock. The first QUEUED or PROCESSING item is marked
         // PROCESSING and saved before the lock is released, and an item left PROCESSING by an
         // interrupted earlier run is picked up again here.
         synchronized (current.lock) {
            List items = current.readQueue();
            ArrayList updated = new ArrayList<>(items);
            Iterator iterator = updated.iterator();
            int index = 0;
            // index counts the items skipped, so it stops on the matching position; running out of
            // items sets it to -1. Example: two items in other states followed by a QUEUED one
            // give index 2.
            while (true) {
               if (iterator.hasNext()) {
                  ImportState status = ((ImportItem)iterator.next()).state;
                  if (status != ImportState.QUEUED && status != ImportState.PROCESSING) {
                     index++;
                     continue;
                  }
               } else {
                  index = -1;
               }
               if (index < 0) {
                  next = null;
               } else {
                  next = ImportItem.withStatus((ImportItem)updated.get(index), ImportState.PROCESSING);
                  updated.set(index, next);
                  current.saveQueue(updated);
               }
               break;
            }
         }
         // When nothing is left to claim, refreshAwaiting recomputes state from the stored queue,
         // and queueState supplies the remaining items that are returned.
         if (next == null) {
            ImportQueue finished = (ImportQueue)this.payload;
            List remaining;
            synchronized (finished.lock) {
               finished.refreshAwaiting(finished.readQueue());
               remaining = (List)finished.queueState.getValue();
            }
            return new ImportResult(imported, remaining, failures);
         }
         // The staged copy lives in the storage staging folder under the item's stagedFileName. A
         // missing file, or a path that is not a regular file, drops the item with a choose-again
         // message further down.
         File file = new File(((ImportQueue)this.payload).storage.stagingDir, next.stagedFileName);
         if (file.exists() && file.isFile()) {
            try {
               ImportQueue preparing = (ImportQueue)this.payload;
               BookRecord record;
               synchronized (preparing.lock) {
                  // A record already cached for this id, as stored when text waits for
                  // confirmation, is reused instead of hashing the file again.
                  record = preparing.importedBooks.get(next.id);
               }
               if (record == null) {
                  ImportQueue preparer = (ImportQueue)this.payload;
                  String hash = LocalLibraryHelper.computeFileChecksum(file);
                  long length = file.length();
                  // The extension comes from the display name first. Only when that yields an
                  // empty string is the staged file's own extension used, lowercased with
                  // Locale.US.
                  String extension = ImportQueue.Companion.extensionOf(next.displayName);
                  if (extension.length() == 0) {
                     String fileExtension = kotlin.io.FilesKt.getExtension(file);
                     Locale locale = Locale.US;
                     extension = fileExtension.toLowerCase(locale);
                  }
                  record = preparer.createRecord(file, next.displayName, extension, next.mimeType, hash, length, next.id);
               }
               if (record.format == BookFormat2.TXT) {
                  DecodeResult guess = record.decodeResult;
                  // Text with an uncertain encoding waits for the user to confirm it.
                  if (guess != null && guess.ambiguous) {
                     // The item is set to AWAITING_CONFIRMATION and its record is cached in
                     // importedBooks. Claiming only takes QUEUED or PROCESSING items, so the loop
                     // moves on without importing it again.
                     ImportQueue waiting = (ImportQueue)this.payload;
                     synchronized (waiting.lock) {
                        Iterable items = waiting.readQueue();
                        ArrayList updated = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(items, 10));
                        for (ImportItem item : (Iterable<ImportItem>)items) {
                           if (ObjectUtils.areEqual(item.id, next.id)) {
                              item = ImportItem.withStatus(item, ImportState.AWAITING_CONFIRMATION);
                           }
                           updated.add(item);
                        }
                        waiting.importedBooks.put(next.id, record);
                        waiting.saveQueue(updated);
                        waiting.refreshAwaiting(updated);
                        continue;
                     }
                  }
               }
               // Non-text books, and text with a confident guess, import with a null encoding. On
               // success the item leaves the queue and its cached record is dropped.
               LocalDocument entry = ((ImportQueue)this.payload).reloadWithEncoding(record, null);
               ImportQueue done = (ImportQueue)this.payload;
               synchronized (done.lock) {
                  Iterable items = done.readQueue();
                  ArrayList remaining = new ArrayList<>();
                  for (Object item : items) {
                     if (!ObjectUtils.areEqual(((ImportItem)item).id, next.id)) {
                        remaining.add(item);
                     }
                  }
                  done.importedBooks.remove(next.id);
                  done.saveQueue(remaining);
                  done.refreshAwaiting(remaining);
               }
               imported.add(entry);
               continue;
            } catch (CancellationException e) {
               throw e;
            } catch (Exception e) {
               if (file.exists()) {
                  file.delete();
               }
               ImportQueue failed = (ImportQueue)this.payload;
               synchronized (failed.lock) {
                  Iterable items = failed.readQueue();
                  ArrayList remaining = new ArrayList<>();
                  for (Object item : items) {
                     if (!ObjectUtils.areEqual(((ImportItem)item).id, next.id)) {
                        remaining.add(item);
                     }
                  }
                  failed.importedBooks.remove(next.id);
                  failed.saveQueue(remaining);
                  failed.refreshAwaiting(remaining);
               }
               String displayName = next.displayName;
               String message = e.getMessage();
               if (message == null) {
                  message = "\u5bfc\u5165\u5931\u8d25";
                  if (LocaleSettings.prefersEnglish()) {
                     message = "Import failed";
                  }
               }
               failures.add(new Pair(displayName, message));
               continue;
            }
         }
         // Reached only when the staged file is missing or is not a regular file. The item and any
         // cached record are removed, and a localized choose-again failure is added.
         ImportQueue missing = (ImportQueue)this.payload;
         synchronized (missing.lock) {
            Iterable items = missing.readQueue();
            ArrayList remaining = new ArrayList<>();
            for (Object item : items) {
               if (!ObjectUtils.areEqual(((ImportItem)item).id, next.id)) {
                  remaining.add(item);
               }
            }
            missing.importedBooks.remove(next.id);
            missing.saveQueue(remaining);
            missing.refreshAwaiting(remaining);
         }
         String displayName = next.displayName;
         String message = "\u5f85\u5bfc\u5165\u6682\u5b58\u6587\u4ef6\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\u6587\u4ef6\u3002";
         if (LocaleSettings.prefersEnglish()) {
            message = "The staged file waiting to import is no longer valid. Choose the file again.";
         }
         failures.add(new Pair(displayName, message));
      }
   }

   /**
    * Reads one archive entry fully into memory by its normalized path. A missing path or a
    * directory entry throws the missing-required-file error, and a byte count different from the
    * declared size throws a length error. Each call opens and closes its own read handle.
    */
   public static final byte[] readEntryBytes(LinkedHashMap entries, File file, String path) {
      try {
         ZipEntryInfo entry = (ZipEntryInfo)entries.get(path);
         if (entry != null) {
            long size = entry.size;
            if (!entry.isDirectory) {
               // The declared size presizes the buffer, with a floor of 32 bytes. Calls from
               // validateEpub come after sizes were capped at 104857600, which fits in an int.
               int capacity = (int)size;
               ByteArrayOutputStream stream = new ByteArrayOutputStream(capacity < 32 ? 32 : capacity);
               RandomAccessFile archive = new RandomAccessFile(file, "r");
               try {
                  // The sink handed to readEntry wraps the stream, so the entry's bytes collect
                  // there. On a throw the handle is closed with that throwable before it is
                  // rethrown.
                  EpubZip.readEntry(archive, entry, new LambdaDispatcher3(7, stream));
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     ObjectUtils.closeFinally(archive, e);
                  }
               }
               archive.close();
               byte[] bytes = stream.toByteArray();
               // Compares the number of bytes actually produced, not the header value, with the
               // declared size. Any difference between the two is reported.
               if (bytes.length != size) {
                  throw new BackupException(LocaleSettings.prefersEnglish() ? "The EPUB file length does not match"
                        : "EPUB \u6587\u4ef6\u957f\u5ea6\u4e0d\u4e00\u81f4", false, null, 6);
               }
               return bytes;
            }
         }
         throw new BackupException(LocaleSettings.prefersEnglish() ? "The EPUB is missing a required file"
               : "EPUB \u7f3a\u5c11\u5fc5\u8981\u6587\u4ef6", false, null, 6);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Gets a fresh instance bound to argument from createInstance and runs its body with Unit as
    * the resume value. Kinds 6, 7, 8, 10 to 14, 17 and 24 to 26 return the body's value. All other
    * kinds return Unit whatever the body returns. Each branch casts argument to the type its body
    * expects; kind 7 accepts any object.
    */
   @Override
   public final Object invoke(Object argument, Object completion) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            CoroutineScope scope = (CoroutineScope)argument;
            ((EpubImporter)createInstance((Continuation)completion, scope)).invokeSuspend(unit);
            return unit;
         }
         case 1: {
            CoroutineScope scope = (CoroutineScope)argument;
            ((EpubImporter)createInstance((Continuation)completion, scope)).invokeSuspend(unit);
            return unit;
         }
         case 2: {
            CoroutineScope scope = (CoroutineScope)argument;
            ((EpubImporter)createInstance((Continuation)completion, scope)).invokeSuspend(unit);
            return unit;
         }
         case 3: {
            PreferencesSnapshot prefs = (PreferencesSnapshot)argument;
            ((EpubImporter)createInstance((Continuation)completion, prefs)).invokeSuspend(unit);
            return unit;
         }
         case 4: {
            PreferencesSnapshot prefs = (PreferencesSnapshot)argument;
            ((EpubImporter)createInstance((Continuation)completion, prefs)).invokeSuspend(unit);
            return unit;
         }
         case 5: {
            CoroutineScope scope = (CoroutineScope)argument;
            ((EpubImporter)createInstance((Continuation)completion, scope)).invokeSuspend(unit);
            return unit;
         }
         case 6: {
            CoroutineScope scope = (CoroutineScope)argument;
            return ((EpubImporter)createInstance((Continuation)completion, scope)).invokeSuspend(unit);
         }
         case 7: {
            return ((EpubImporter)createInstance((Continuation)completion, argument)).invokeSuspend(unit);
         }
         case 8: {
            CoroutineScope scope = (CoroutineScope)argument;
            return ((EpubImporter)createInstance((Continuation)completion, scope)).invokeSuspend(unit);
         }
         case 9: {
            CoroutineScope scope = (CoroutineScope)argument;
            ((EpubImporter)createInstance((Continuation)completion, scope)).invokeSuspend(unit);
            return unit;
         }
         case 10: {
            CoroutineScope scope = (CoroutineScope)argument;
            return ((EpubImporter)createInstance((Continuation)completion, scope)).invokeSuspend(unit);
         }
         case 11: {
            PreferencesSnapshot prefs = (PreferencesSnapshot)argument;
            return ((EpubImporter)createInstance((Continuation)completion, prefs)).invokeSuspend(unit);
         }
         case 12: {
            PreferencesSnapshot prefs = (PreferencesSnapshot)argument;
            return ((EpubImporter)createInstance((Continuation)completion, prefs)).invokeSuspend(unit);
         }
         case 13: {
            CoroutineScope scope = (CoroutineScope)argument;
            return ((EpubImporter)createInstance((Continuation)completion, scope)).invokeSuspend(unit);
         }
         case 14: {
            IndexMessage message = (IndexMessage)argument;
            return ((EpubImporter)createInstance((Continuation)completion, message)).invokeSuspend(unit);
         }
         case 15: {
            CoroutineScope scope = (CoroutineScope)argument;
            ((EpubImporter)createInstance((Continuation)completion, scope)).invokeSuspend(unit);
            return unit;
         }
         case 16: {
            CoroutineScope scope = (CoroutineScope)argument;
            ((EpubImporter)createInstance((Continuation)completion, scope)).invokeSuspend(unit);
            return unit;
         }
         case 17: {
            CoroutineScope scope = (CoroutineScope)argument;
            return ((EpubImporter)createInstance((Continuation)completion, scope)).invokeSuspend(unit);
         }
         case 18: {
            CoroutineScope scope = (CoroutineScope)argument;
            ((EpubImporter)createInstance((Continuation)completion, scope)).invokeSuspend(unit);
            return unit;
         }
         case 19: {
            CoroutineScope scope = (CoroutineScope)argument;
            ((EpubImporter)createInstance((Continuation)completion, scope)).invokeSuspend(unit);
            return unit;
         }
         case 20: {
            CoroutineScope scope = (CoroutineScope)argument;
            ((EpubImporter)createInstance((Continuation)completion, scope)).invokeSuspend(unit);
            return unit;
         }
         case 21: {
            CoroutineScope scope = (CoroutineScope)argument;
            ((EpubImporter)createInstance((Continuation)completion, scope)).invokeSuspend(unit);
            return unit;
         }
         case 22: {
            ProducerScope channel = (ProducerScope)argument;
            ((EpubImporter)createInstance((Continuation)completion, channel)).invokeSuspend(unit);
            return unit;
         }
         case 23: {
            CoroutineScope scope = (CoroutineScope)argument;
            ((EpubImporter)createInstance((Continuation)completion, scope)).invokeSuspend(unit);
            return unit;
         }
         case 24: {
            CoroutineScope scope = (CoroutineScope)argument;
            return ((EpubImporter)createInstance((Continuation)completion, scope)).invokeSuspend(unit);
         }
         case 25: {
            CoroutineScope scope = (CoroutineScope)argument;
            return ((EpubImporter)createInstance((Continuation)completion, scope)).invokeSuspend(unit);
         }
         case 26: {
            CoroutineScope scope = (CoroutineScope)argument;
            return ((EpubImporter)createInstance((Continuation)completion, scope)).invokeSuspend(unit);
         }
         case 27: {
            CoroutineScope scope = (CoroutineScope)argument;
            ((EpubImporter)createInstance((Continuation)completion, scope)).invokeSuspend(unit);
            return unit;
         }
         case 28: {
            CoroutineScope scope = (CoroutineScope)argument;
            ((EpubImporter)createInstance((Continuation)completion, scope)).invokeSuspend(unit);
            return unit;
         }
         default: {
            CoroutineScope scope = (CoroutineScope)argument;
            ((EpubImporter)createInstance((Continuation)completion, scope)).invokeSuspend(unit);
            return unit;
         }
      }
   }

   /**
    * Copies the captured values into a new instance of the same kind, so each run has its own
    * state. For kinds that take a call argument, value goes into target, except kind 2, which puts
    * it into payload. Kinds 0, 1, 5, 10, 16, 18, 20 and 23 to 29 ignore value.
    */
   @Override
   public final Continuation createInstance(Continuation completion, Object value) {
      switch (this.kind) {
         case 0:
            return new EpubImporter((AppContainer2)this.target, (String)this.payload, completion, 0);
         case 1:
            return new EpubImporter((AppContainer2)this.target, (Integer)this.payload, completion, 1);
         case 2: {
            EpubImporter copy = new EpubImporter((AppContainer2)this.target, completion);
            copy.payload = value;
            return copy;
         }
         case 3: {
            EpubImporter copy = new EpubImporter((AppearanceKey)this.payload, completion, 3);
            copy.target = value;
            return copy;
         }
         case 4: {
            EpubImporter copy = new EpubImporter((AppColorScheme)this.payload, completion, 4);
            copy.target = value;
            return copy;
         }
         case 5:
            return new EpubImporter((AppContainer2)this.target, (LocaleSettings)this.payload, completion, 5);
         case 6: {
            EpubImporter copy = new EpubImporter((PendingJob)this.payload, completion, 6);
            copy.target = value;
            return copy;
         }
         case 7: {
            EpubImporter copy = new EpubImporter(this.payload, completion, 7);
            copy.target = value;
            return copy;
         }
         case 8: {
            EpubImporter copy = new EpubImporter((File)this.payload, completion, 8);
            copy.target = value;
            return copy;
         }
         case 9: {
            EpubImporter copy = new EpubImporter((ReaderViewModel)this.payload, completion, 9);
            copy.target = value;
            return copy;
         }
         case 10:
            return new EpubImporter((LocalPublicationSource)this.target, (LongRange)this.payload, completion, 10);
         case 11: {
            EpubImporter copy = new EpubImporter((ArrayList)this.payload, completion, 11);
            copy.target = value;
            return copy;
         }
         case 12: {
            EpubImporter copy = new EpubImporter((Set)this.payload, completion, 12);
            copy.target = value;
            return copy;
         }
         case 13: {
            EpubImporter copy = new EpubImporter((MultiTask)this.payload, completion, 13);
            copy.target = value;
            return copy;
         }
         case 14: {
            EpubImporter copy = new EpubImporter((ContentIndex)this.payload, completion, 14);
            copy.target = value;
            return copy;
         }
         case 15: {
            EpubImporter copy = new EpubImporter((LifecycleBoundScope)this.payload, completion, 15);
            copy.target = value;
            return copy;
         }
         case 16:
            return new EpubImporter((BookManifest)this.target, (MutableStateHolder)this.payload, completion, 16);
         case 17: {
            EpubImporter copy = new EpubImporter((ImportQueue)this.payload, completion, 17);
            copy.target = value;
            return copy;
         }
         case 18:
            return new EpubImporter((BookState)this.target, (MutableStateHolder)this.payload, completion, 18);
         case 19: {
            EpubImporter copy = new EpubImporter((ProviderRegistry)this.payload, completion, 19);
            copy.target = value;
            return copy;
         }
         case 20:
            return new EpubImporter((ProviderValue)this.target, (MutableStateHolder)this.payload, completion, 20);
         case 21: {
            EpubImporter copy = new EpubImporter((ResourceCleaner)this.payload, completion, 21);
            copy.target = value;
            return copy;
         }
         case 22: {
            EpubImporter copy = new EpubImporter((ResourceItem)this.payload, completion, 22);
            copy.target = value;
            return copy;
         }
         case 23:
            return new EpubImporter((ReaderRepository)this.target, (MutableStateHolder)this.payload, completion, 23);
         case 24:
            return new EpubImporter((NoteBackupManager)this.target, (LocalDocument)this.payload, completion, 24);
         case 25:
            return new EpubImporter((BookRecord)this.target, (MutableStateHolder)this.payload, completion, 25);
         case 26:
            return new EpubImporter((NoteBackupManager)this.target, (MutableStateHolder)this.payload, completion, 26);
         case 27:
            return new EpubImporter((BackupManagerSlot)this.target, (NoteBackupManager)this.payload, completion, 27);
         case 28:
            return new EpubImporter((ArticleRemover)this.target, (String)this.payload, completion, 28);
         // Every kind not matched above lands here and is rebuilt as kind 29.
         default:
            return new EpubImporter((ReferenceSearchViewModel)this.target, (PubMedSearchArticle)this.payload, completion, 29);
      }
   }

   /**
    * Each branch first rethrows any failure passed in as result. Bodies that capture a scope read
    * it from target, except kind 2, which reads it from payload.
    */
   public final Object invokeSuspend(Object result) {
      try {
         switch (this.kind) {
            case 0:
               ResultUtils.throwOnFailure(result);
               // Deletes the stored viewport data for the article id held in payload.
               DocumentViewportStore.Companion.a(((AppContainer2)this.target).appContext).deleteArticle((String)this.payload);
               return Unit.INSTANCE;
            case 1: {
               ResultUtils.throwOnFailure(result);
               // Uses the container's lazily held note store, or builds one bound to
               // currentAccountId when that value is null.
               NoteStore repository = (NoteStore)((AppContainer2)this.target).noteStoreLazy.getValue();
               if (repository == null) {
                  NoteValidator factory = NoteStore.Companion;
                  AppContainer2 container = (AppContainer2)this.target;
                  repository = factory.getNoteStore(container.appContext,
                        new BoundReference(0, 0, AppContainer2.class, container, "currentAccountId", "currentAccountId()Ljava/lang/Integer;"));
               }
               Integer accountId = (Integer)this.payload;
               // Waits for the store's IO thread before taking its lock and rewriting its state.
               NoteStore.awaitIoThread(repository);
               synchronized (repository.lock) {
                  // Records and drafts whose owner describes to the same string as this account
                  // scope are dropped. The scope gets a deletion time in deletedScopes, and
                  // matching pending notes are removed. All of this happens under one lock hold,
                  // so the commit and the pending map change together.
                  String accountScope = new ReadingOwner(AccountKind.ACCOUNT, accountId).describe();
                  Iterable records = repository.state.records;
                  ArrayList keptRecords = new ArrayList<>();
                  for (Object record : records) {
                     if (!((ReadingNote)record).source.owner.describe().equals(accountScope)) {
                        keptRecords.add(record);
                     }
                  }
                  Iterable drafts = repository.state.drafts;
                  ArrayList keptDrafts = new ArrayList<>();
                  for (Object draft : drafts) {
                     if (!((ReadingNote)draft).source.owner.describe().equals(accountScope)) {
                        keptDrafts.add(draft);
                     }
                  }
                  LinkedHashMap deletedScopes = MapFactory.toMutableMap(repository.state.deletedScopes);
                  deletedScopes.put(accountScope, System.currentTimeMillis());
                  repository.commitState(ReadingNotesSnapshot.copy(repository.state, 0L, keptRecords, keptDrafts, deletedScopes, 3), true);
                  Collection pending = repository.pendingNotes.entrySet();
                  NoteAccountPredicate filter = new NoteAccountPredicate(accountScope, 1);
                  pending.removeIf(new PredicateWrapper(2, filter));
               }
               return Unit.INSTANCE;
            }
            case 2: {
               CoroutineScope scope = (CoroutineScope)this.payload;
               ResultUtils.throwOnFailure(result);
               AppContainer2 container = (AppContainer2)this.target;
               // Each clearing step has its own catch, so a failure in one (cache, preferences,
               // database, session update, viewport store) does not stop the rest. resetState then
               // runs in every case.
               try {
                  ((HttpCache)container.httpCache.getValue()).clear();
               } catch (Throwable e) {}
               try {
                  ((PrefsStore)container.settingsPrefs.getValue()).preferences.edit().clear().apply();
               } catch (Throwable e) {}
               try {
                  container.getDatabase().clearAll();
               } catch (Throwable e) {}
               try {
                  SessionEvents.current.update(null);
               } catch (Throwable e) {}
               try {
                  DocumentViewportStore.Companion.a(container.appContext).deleteAll();
               } catch (Throwable e) {}
               AppContainer2.resetState(container);
               return Unit.INSTANCE;
            }
            case 3: {
               PreferencesSnapshot prefs = (PreferencesSnapshot)this.target;
               ResultUtils.throwOnFailure(result);
               PrefKey legacyKey = AppearancePreferences.themeStyleKey;
               // The legacy, color-scheme and theme values are all read before any write, so the
               // color scheme is resolved from the old combination. The theme then takes the
               // payload's key, and the legacy entry is removed after checkNotFrozen.
               String legacy = (String)prefs.getValue(legacyKey);
               PrefKey colorSchemeKey = AppearancePreferences.appColorSchemeKey;
               String colorScheme = (String)prefs.getValue(colorSchemeKey);
               PrefKey themeKey = AppearancePreferences.interfaceStyleKey;
               prefs.setValue(colorSchemeKey, AppearanceMigration.resolve(legacy, colorScheme, (String)prefs.getValue(themeKey)).colorScheme.storageKey);
               prefs.setValue(themeKey, ((AppearanceKey)this.payload).storageKey);
               prefs.checkNotFrozen();
               prefs.entries.remove(legacyKey);
               return Unit.INSTANCE;
            }
            case 4: {
               PreferencesSnapshot prefs = (PreferencesSnapshot)this.target;
               ResultUtils.throwOnFailure(result);
               PrefKey legacyKey = AppearancePreferences.themeStyleKey;
               String legacy = (String)prefs.getValue(legacyKey);
               PrefKey colorSchemeKey = AppearancePreferences.appColorSchemeKey;
               String colorScheme = (String)prefs.getValue(colorSchemeKey);
               PrefKey themeKey = AppearancePreferences.interfaceStyleKey;
               // Mirrors kind 3: the resolved choice supplies the theme and the payload supplies
               // the color scheme. The legacy key is removed last.
               AppearanceChoice choice = AppearanceMigration.resolve(legacy, colorScheme, (String)prefs.getValue(themeKey));
               prefs.setValue(colorSchemeKey, ((AppColorScheme)this.payload).storageKey);
               prefs.setValue(themeKey, choice.theme.storageKey);
               prefs.checkNotFrozen();
               prefs.entries.remove(legacyKey);
               return Unit.INSTANCE;
            }
            case 5:
               ResultUtils.throwOnFailure(result);
               ((AppContainer2)this.target).applyLanguage(((LocaleSettings)this.payload).code);
               return Unit.INSTANCE;
            case 6: {
               ResultUtils.throwOnFailure(result);
               CoroutineScope scope = (CoroutineScope)this.target;
               PendingJob pending = (PendingJob)this.payload;
               // Takes the previous job out of the slot first and hands it to the new task. The
               // new job is then installed only while the slot is still empty.
               Job previous = pending.job.getAndSet(null);
               AtomicReference jobRef = pending.job;
               Job launched = BlockingRunner.launch(scope, null, null, new TaskLambda(previous, pending, null, 24), 3);
               boolean started = true;
               // If another caller fills the slot between the launch and this compare-and-set, the
               // loop stops and the result is false. True means this launch now occupies the slot.
               while (!jobRef.compareAndSet(null, launched)) {
                  if (jobRef.get() != null) {
                     started = false;
                     break;
                  }
               }
               return started;
            }
            case 7: {
               ResultUtils.throwOnFailure(result);
               Object value = this.target;
               // Returns true unless target is a VersionedValue whose version is greater than
               // payload's. Example: versions 5 and 3 give false, while 3 and 3 give true. A
               // target that is not a VersionedValue gives true without payload ever being cast.
               return !(value instanceof VersionedValue)
                     || ((VersionedValue)value).version > ((VersionedValue)this.payload).version ? false : true;
            }
            case 8:
               return validateEpub(result);
            case 9: {
               CoroutineScope scope = (CoroutineScope)this.target;
               ResultUtils.throwOnFailure(result);
               ReaderViewModel viewModel = (ReaderViewModel)this.payload;
               // Navigator events are read as a flow into handleEvent, and settings changes go to
               // SettingsCollector. Both collections are launched in the captured scope and end
               // with it.
               ReceiveChannel events = viewModel.navigatorViewModel().events;
               Flow eventFlow = FlowKt.receiveAsFlow(events);
               EventHandlerRef handler = new EventHandlerRef(2, viewModel, ReaderViewModel.class, "handleEvent",
                     "handleEvent(Lorg/readium/r2/navigator/epub/EpubNavigatorViewModel$Event;)V", 4, 1);
               FlowKt.launchIn(FlowKt.onEach(eventFlow, handler), scope);
               CursorHolder lastSettings = new CursorHolder(0);
               // lastSettings is filled with the current settings value before collection starts,
               // and it is passed to the collector.
               lastSettings.value = viewModel.navigatorViewModel().settings.state.getValue();
               ReadOnlyState settings = viewModel.navigatorViewModel().settings;
               SettingsCollector collector = new SettingsCollector(viewModel, lastSettings, null, 5);
               FlowKt.launchIn(FlowKt.onEach(settings, collector), scope);
               return Unit.INSTANCE;
            }
            case 10: {
               ResultUtils.throwOnFailure(result);
               LocalPublicationSource source = (LocalPublicationSource)this.target;
               LongRange range = (LongRange)this.payload;
               LoadResult loaded;
               // Reads the byte range and wraps the outcome, so callers get a value instead of a
               // throw. Any Exception becomes a LoadFailure carrying a ReadError, and
               // OutOfMemoryError gets its own failure cause. Other errors still propagate.
               try {
                  byte[] bytes = LocalPublicationSource.readBytes(source, range);
                  loaded = new LoadSuccess(bytes);
               } catch (FileNotFoundException e) {
                  FailureCause cause = new FailureCause(new ReadError(e));
                  loaded = new LoadFailure(cause);
               } catch (SecurityException e) {
                  FailureCause cause = new FailureCause(new ReadError(e));
                  loaded = new LoadFailure(cause);
               } catch (IOException e) {
                  FailureCause cause = new FailureCause(new ReadError(e));
                  loaded = new LoadFailure(cause);
               } catch (Exception e) {
                  FailureCause cause = new FailureCause(new ReadError(e));
                  loaded = new LoadFailure(cause);
               } catch (OutOfMemoryError e) {
                  FailureCause cause = new FailureCause(new OutOfMemoryProblem(e));
                  loaded = new LoadFailure(cause);
               }
               return loaded;
            }
            case 11: {
               ResultUtils.throwOnFailure(result);
               // Works on a mutable copy. First the set of receiver class names is stored. Then,
               // for each receiver, a key derived from its canonical class name maps to the
               // canonical name of its highlight store's class.
               PreferencesSnapshot prefs = ((PreferencesSnapshot)this.target).toMutable();
               ArrayList receivers = (ArrayList)this.payload;
               PrefKey receiversKey = WidgetKeys.RECEIVERS;
               ArrayList receiverNames = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(receivers, 10));
               for (BaseWidgetReceiver receiver : (ArrayList<BaseWidgetReceiver>)receivers) {
                  receiverNames.add(receiver.getClass().getName());
               }
               prefs.putValue(receiversKey, CollectionUtils.toSet(receiverNames));
               for (BaseWidgetReceiver receiver : (ArrayList<BaseWidgetReceiver>)receivers) {
                  String providerKeys = WidgetKeys.PROVIDER_KEYS;
                  String receiverName = receiver.getClass().getCanonicalName();
                  // Canonical names are null for anonymous and local classes. In that case an
                  // error is logged and null is returned instead of a snapshot.
                  if (receiverName == null) {
                     android.util.Log.e("Knee", "no receiver name");
                     return null;
                  }
                  PrefKey providerKey = WidgetKeys.keyFor(providerKeys, receiverName);
                  String providerName = ((TodayHighlightWidgetReceiver)receiver).highlightStore.getClass().getCanonicalName();
                  if (providerName == null) {
                     android.util.Log.e("Knee", "no provider name");
                     return null;
                  }
                  prefs.setValue(providerKey, providerName);
               }
               return prefs.toFrozen();
            }
            case 12: {
               ResultUtils.throwOnFailure(result);
               PreferencesSnapshot prefs = (PreferencesSnapshot)this.target;
               // Receiver names that are stored but absent from the payload's active set are
               // stale. They are removed from the stored set along with each one's provider key.
               // Example: stored {A, B} with active {A} removes B and B's provider entry. With no
               // stored set, or nothing stale, the input snapshot is returned unchanged.
               Set stored = (Set)prefs.getValue(WidgetKeys.RECEIVERS);
               if (stored != null) {
                  Iterable storedNames = (Iterable)stored;
                  Set activeNames = (Set)this.payload;
                  ArrayList staleNames = new ArrayList<>();
                  for (Object name : storedNames) {
                     if (!activeNames.contains((String)name)) {
                        staleNames.add(name);
                     }
                  }
                  if (!staleNames.isEmpty()) {
                     PreferencesSnapshot mutable = prefs.toMutable();
                     mutable.putValue(WidgetKeys.RECEIVERS, CollectionUtils.setMinus(stored, staleNames));
                     for (String name : (ArrayList<String>)staleNames) {
                        PrefKey providerKey = WidgetKeys.keyFor(WidgetKeys.PROVIDER_KEYS, name);
                        mutable.checkNotFrozen();
                        mutable.entries.remove(providerKey);
                     }
                     prefs = mutable.toFrozen();
                  }
               }
               return prefs;
            }
            case 13: {
               ResultUtils.throwOnFailure(result);
               // Runs the blocking task while a handler is registered for the job's completion, so
               // cancelling the job can interrupt the call. An interrupt becomes a
               // CancellationException that keeps the InterruptedException as its cause.
               CoroutineContext context = ((CoroutineScope)this.target).getCoroutineContext();
               MultiTask task = (MultiTask)this.payload;
               try {
                  // Lets the catch below compile; the task itself may be interrupted.
                  if (false) {
                     throw (InterruptedException)null;
                  }
                  InterruptHandler handler = new InterruptHandler();
                  handler.handle = JobKt.getJob(context).invokeOnCompletion(true, true, handler);
                  AtomicIntegerFieldUpdater state = InterruptHandler.STATE;
                  // State 0 proceeds after a compare-and-set that leaves it at 0, and states 2 and
                  // 3 also proceed. Any other value goes to invalidState. handler.clear runs after
                  // the call whether it returns or throws.
                  while (true) {
                     int current = state.get(handler);
                     if (current != 0) {
                        if (current != 2 && current != 3) {
                           InterruptHandler.invalidState(current);
                           throw null;
                        }
                     } else if (!state.compareAndSet(handler, current, 0)) {
                        continue;
                     }
                     try {
                        return task.call();
                     } finally {
                        handler.clear();
                     }
                  }
               } catch (InterruptedException e) {
                  throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                        .initCause(e);
               }
            }
            case 14: {
               ResultUtils.throwOnFailure(result);
               IndexMessage message = (IndexMessage)this.target;
               // The builder starts from the given message, merging it in only when it differs
               // from the default instance. The schema version is written back unchanged, then all
               // entries are cleared and rebuilt from counts. copyOnWrite precedes every change to
               // a builder's instance.
               IndexMessageBuilder builder = (IndexMessageBuilder)message.dynamicMethod(5);
               if (!builder.defaultInstance.equals(message)) {
                  builder.copyOnWrite();
                  IndexMessageBuilder.mergeFrom(builder.instance, message);
               }
               ContentIndex index = (ContentIndex)this.payload;
               IndexMessageBuilder indexBuilder = builder;
               int schemaVersion = ((IndexMessage)indexBuilder.instance).getSchemaVersion();
               indexBuilder.copyOnWrite();
               IndexMessage.setSchemaVersion((IndexMessage)indexBuilder.instance, schemaVersion);
               indexBuilder.copyOnWrite();
               IndexMessage.clearEntries((IndexMessage)indexBuilder.instance);
               for (Map.Entry entry : (Set<Map.Entry>)index.counts.entrySet()) {
                  IndexKey key = (IndexKey)entry.getKey();
                  int count = ((Number)entry.getValue()).intValue();
                  // Only counts whose value is in enabledValues get an entry. Example: counts {k1:
                  // 2, k2: 5} with enabledValues {2} yield one entry, k1 = 2.
                  if (index.enabledValues.contains(new Integer(count))) {
                     IndexMessageBuilder entryBuilder = IndexEntryMessage.newBuilder();
                     entryBuilder.copyOnWrite();
                     IndexEntryMessage.setKey((IndexEntryMessage)entryBuilder.instance, key);
                     entryBuilder.copyOnWrite();
                     IndexEntryMessage.setValue((IndexEntryMessage)entryBuilder.instance, count);
                     indexBuilder.copyOnWrite();
                     IndexMessage.addEntry((IndexMessage)indexBuilder.instance, (IndexEntryMessage)entryBuilder.build());
                  }
               }
               return indexBuilder.build();
            }
            case 15: {
               ResultUtils.throwOnFailure(result);
               CoroutineScope scope = (CoroutineScope)this.target;
               LifecycleBoundScope lifecycleScope = (LifecycleBoundScope)this.payload;
               LifecycleHolder lifecycle = lifecycleScope.lifecycle;
               // The observer is added when the lifecycle state is at or past INITIALIZED in enum
               // order. Otherwise the scope's job is cancelled.
               if (lifecycle.currentState.compareTo(LifecycleState.INITIALIZED) >= 0) {
                  lifecycle.addObserver(lifecycleScope);
               } else {
                  JobKt.cancel(scope.getCoroutineContext(), null);
               }
               return Unit.INSTANCE;
            }
            case 16: {
               ResultUtils.throwOnFailure(result);
               MutableStateHolder openIds = (MutableStateHolder)this.payload;
               Object ids = null;
               // Fills the open ids only when the list is empty, so existing choices are kept.
               if (((List)openIds.getValue()).isEmpty()) {
                  BookManifest manifest = (BookManifest)this.target;
                  if (manifest != null) {
                     Iterable nodes = manifest.nodes;
                     if (nodes != null) {
                        ArrayList visibleNodes = new ArrayList<>();
                        for (Object item : nodes) {
                           BookCatalogNode node = (BookCatalogNode)item;
                           // Kept nodes are roots, meaning a null parentId, plus children with
                           // publishedCount above zero. A null manifest or node list stores the
                           // fallback list instead.
                           if (node.parentId != null && node.publishedCount <= 0) {
                              continue;
                           }
                           visibleNodes.add(item);
                        }
                        ArrayList nodeIds = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(visibleNodes, 10));
                        ids = nodeIds;
                        for (BookCatalogNode node : (ArrayList<BookCatalogNode>)visibleNodes) {
                           nodeIds.add(node.id);
                        }
                     }
                  }
                  openIds.setValue(ids == null ? ew1.l : ids);
               }
               return Unit.INSTANCE;
            }
            case 17:
               return processImportQueue(result);
            case 18:
               ResultUtils.throwOnFailure(result);
               ((MutableStateHolder)this.payload).setValue((BookState)this.target);
               return Unit.INSTANCE;
            case 19: {
               CoroutineScope scope = (CoroutineScope)this.target;
               ResultUtils.throwOnFailure(result);
               ProviderRegistry registry = (ProviderRegistry)this.payload;
               // Close failures are swallowed, so the body completes with Unit in every case.
               try {
                  registry.close();
               } catch (Throwable e) {}
               return Unit.INSTANCE;
            }
            case 20: {
               ResultUtils.throwOnFailure(result);
               ReaderViewModel viewModel = (ReaderViewModel)((MutableStateHolder)this.payload).getValue();
               // Nothing is launched when there is no current view model. Otherwise the task runs
               // in the navigator's own view-model scope, not in the caller's scope.
               if (viewModel != null) {
                  ProviderValue value = (ProviderValue)this.target;
                  NavigatorModel navigator = viewModel.navigatorViewModel();
                  BlockingRunner.launch(ViewModelScopes.viewModelScope(navigator), null, null, new NavigatorTask(navigator, value, null, 0), 3);
               }
               return Unit.INSTANCE;
            }
            case 21: {
               CoroutineScope scope = (CoroutineScope)this.target;
               ResultUtils.throwOnFailure(result);
               ResourceCleaner cleaner = (ResourceCleaner)this.payload;
               // Cleanup failures are swallowed, just as in kind 19.
               try {
                  ResourceCleaner.cleanup(cleaner);
               } catch (Throwable e) {}
               return Unit.INSTANCE;
            }
            case 22: {
               ProducerScope channel = (ProducerScope)this.target;
               ResultUtils.throwOnFailure(result);
               // offer does not suspend, so a value the channel cannot accept right away is not
               // delivered.
               channel.offer(((ResourceItem)this.payload).value);
               return Unit.INSTANCE;
            }
            case 23: {
               ReaderRepository repository = (ReaderRepository)this.target;
               Unit unit = Unit.INSTANCE;
               ResultUtils.throwOnFailure(result);
               MutableStateHolder count = (MutableStateHolder)this.payload;
               // Acts only when the count is non-zero. If the current destination or any of its
               // parents has the route deep_reads, nothing happens. Otherwise, including when
               // there is no current destination, the counter is incremented and navigation to
               // deep_reads starts.
               if (((Number)count.getValue()).intValue() != 0) {
                  NavigationDestination destination = repository.navigator.currentDestination();
                  notOpen: {
                     if (destination != null) {
                        Iterator iterator = Destinations.hierarchy(destination).iterator();
                        do {
                           if (!iterator.hasNext()) {
                              break notOpen;
                           }
                        } while (!ObjectUtils.areEqual(((NavigationDestination)iterator.next()).route, "deep_reads"));
                        return unit;
                     }
                  }
                  ApiClientHolder.get().analytics().deepReadCount.incrementAndGet();
                  repository.navigateWith("deep_reads", new NavOptionsLambda(repository, 17));
               }
               return unit;
            }
            case 24: {
               ResultUtils.throwOnFailure(result);
               NoteBackupManager manager = (NoteBackupManager)this.target;
               String id = ((LocalDocument)this.payload).documentId;
               // Looks up the stored document by the payload's documentId.
               return manager.appStorage.findById(id);
            }
            case 25: {
               ResultUtils.throwOnFailure(result);
               BookRecord record = (BookRecord)this.target;
               TextCharset encoding = (TextCharset)((MutableStateHolder)this.payload).getValue();
               Object preview = null;
               // Only TXT records get a preview, read with the encoding currently held in payload.
               // A non-TXT record, or any failure while reading, gives null.
               if (record.format == BookFormat2.TXT) {
                  Object decoded;
                  try {
                     decoded = FileTextReader.FIRST.readPreview(record.file, encoding);
                  } catch (Throwable e) {
                     decoded = new ReaderFailure(e);
                  }
                  if (!(decoded instanceof ReaderFailure)) {
                     preview = decoded;
                  }
                  preview = (String)preview;
               }
               return preview;
            }
            case 26: {
               ResultUtils.throwOnFailure(result);
               NoteBackupManager manager = (NoteBackupManager)this.target;
               TextCharset encoding = (TextCharset)((MutableStateHolder)this.payload).getValue();
               ImportQueue queue = manager.getSnapshotStore();
               BookRecord awaiting;
               // refreshAwaiting runs on the stored queue before resultState is read, so the
               // awaiting record matches the saved queue. When none is waiting, the call fails
               // with a localized error.
               synchronized (queue.lock) {
                  queue.refreshAwaiting(queue.readQueue());
                  awaiting = queue.resultState.getValue();
               }
               if (awaiting == null) {
                  throw new BackupException(LocaleSettings.prefersEnglish() ? "There is no text waiting for an encoding choice"
                        : "\u5f53\u524d\u6ca1\u6709\u5f85\u786e\u8ba4\u7f16\u7801\u7684\u6587\u672c", false,
                        null, 6);
               }
               // The record is imported with the chosen encoding outside the lock. Its item and
               // cached record are then removed under the lock, the same way the success path of
               // processImportQueue removes them.
               LocalDocument entry = queue.reloadWithEncoding(awaiting, encoding);
               synchronized (queue.lock) {
                  Iterable items = queue.readQueue();
                  ArrayList remaining = new ArrayList<>();
                  for (Object item : items) {
                     if (!ObjectUtils.areEqual(((ImportItem)item).id, awaiting.id)) {
                        remaining.add(item);
                     }
                  }
                  queue.importedBooks.remove(awaiting.id);
                  queue.saveQueue(remaining);
                  queue.refreshAwaiting(remaining);
               }
               // State is refreshed in every case. A non-null message from attachImported is then
               // shown by copying the state with that message set.
               String attachMessage = manager.attachImported(entry);
               manager.refreshState();
               if (attachMessage != null) {
                  synchronized (manager.stateLock) {
                     BackupPreviewState value = manager.stateFlow.getValue();
                     manager.stateFlow.setValue(BackupPreviewState.copy(value, null, null, null, null, null, null, null, false, false,
                           null, attachMessage, null, null, null, 30719));
                  }
               }
               return entry;
            }
            case 27:
               ResultUtils.throwOnFailure(result);
               ((BackupManagerSlot)this.target).bind((NoteBackupManager)this.payload);
               return Unit.INSTANCE;
            case 28:
               ResultUtils.throwOnFailure(result);
               ((ArticleRemover)this.target).remove((String)this.payload);
               return Unit.INSTANCE;
            default: {
               ResultUtils.throwOnFailure(result);
               // articleId is the pmid of the article that triggered the call, and it is compared
               // with the last result in the current UI state. Example: with 20 results and a
               // total of 57, reaching the 20th calls search(false). With a total of 20, or when
               // the last pmid differs, nothing happens.
               ReferenceSearchViewModel viewModel = (ReferenceSearchViewModel)this.target;
               String articleId = ((PubMedSearchArticle)this.payload).pmid;
               PubMedSearchUiState state = viewModel.uiState.getValue();
               boolean loading = state.loading;
               List articles = state.results;
               // Loads the next page once the last shown article is reached.
               if (!loading && !state.loadingMore && state.combinedScope != CombinedScope.KNEEDAILY) {
                  PubMedSearchArticle last = (PubMedSearchArticle)CollectionUtils.lastOrNull(articles);
                  if (ObjectUtils.areEqual(last != null ? last.pmid : null, articleId) && articles.size() < state.total) {
                     viewModel.search(false);
                  }
               }
               return Unit.INSTANCE;
            }
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Never returns normally. Callers write throw rethrow(e) only so the compiler sees that
      // branch end.
      throw (T)thrown;
   }
}
