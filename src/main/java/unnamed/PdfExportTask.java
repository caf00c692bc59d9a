/*
 * Bundles six captured values with a kind selector and runs one of several actions when a() is
 * called. The actions are building a reader view model, saving an EPUB note anchor, launching a
 * coroutine task, applying reader metrics, writing an annotated PDF copy, launching a rename, or
 * refreshing a slot holder. Each branch casts the captured values to the types it expects, so the
 * constructor's argument order must match the kind. The PDF branch reserves the destination,
 * writes into a temporary file beside it, syncs it, and moves it into place, deleting partial
 * output on failure.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.io.RandomAccessRead;
import org.apache.pdfbox.pdfwriter.COSWriter;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.COSArrayList;

public final class PdfExportTask implements ah2 {
   // Selects which of the captured actions this instance runs.
   public final int kind;
   /**
    * Captured values in constructor order. a() casts each one to the type its branch needs, so a
    * value of the wrong type for the chosen kind fails with ClassCastException, which is rethrown
    * as is.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;

   public PdfExportTask(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
   }

   @Override
   public final Object a() {
      try {
         switch (kind) {
         case 0: {
            ReaderDependencies dependencies = (ReaderDependencies) first;
            ParagraphInfo settings = (ParagraphInfo) second;
            ReaderHooks hooks = (ReaderHooks) third;
            VariantHolder variants = (VariantHolder) fourth;
            ReaderDependencies otherDependencies = (ReaderDependencies) fifth;
            ReaderConfiguration configuration = (ReaderConfiguration) sixth;
            // Providers, preferences and configuration defaults come from the first dependencies
            // object, while the fifth value is passed on whole as a second dependencies argument.
            return new ReaderViewModel((ProviderRegistry) dependencies.providers, settings, hooks, variants, otherDependencies, (PreferenceSource) dependencies.preferences, ((ConfigurationHolder) dependencies.configuration).defaults, configuration);
         }
         case 1: {
            int index = 0;
            ProviderRegistry registry = (ProviderRegistry) first;
            LocalDocument document = (LocalDocument) second;
            Function4 saver = (Function4) third;
            FlowSource2 settingsState = (MutableState2) fourth;
            FlowSource2 titleState = (MutableState2) fifth;
            FlowSource2 colorState = (MutableState2) sixth;
            ParagraphInfo settings = (ParagraphInfo) settingsState.getValue();
            Object location;
            String fileName;
            if (settings != null && (location = settings.href) != null) {
               fileName = StringUtils.removePrefix(location.toString(), "/");
            } else {
               fileName = null;
            }

            // With no settings or href, the file name is null and is normalized here as an empty
            // string.
            String normalizedName = CharSink.normalizeName(fileName == null ? "" : fileName);
            // Linear search for the first link whose location, with its leading slash removed and
            // normalized the same way, equals the target. For example, a match on the third link
            // leaves index 2, and running out of links sets it to -1.
            Iterator iterator = registry.store.links.iterator();
            while (true) {
               if (!iterator.hasNext()) {
                  index = -1;
                  break;
               }

               if (CharSink.normalizeName(StringUtils.removePrefix(((ParcelableLink) iterator.next()).link.location.toString(), "/")).equals(normalizedName)) {
                  break;
               }

               index++;
            }

            Integer indexValue = index;
            // A miss (-1) becomes null, so the anchor carries no link index rather than a negative
            // one.
            Integer linkIndex = index >= 0 ? indexValue : null;
            String title = (String) titleState.getValue();
            // An empty normalized name is stored as a null chapter.
            String chapter = normalizedName.length() == 0 ? null : normalizedName;
            String path = settings != null ? settings.toJson().toString() : null;
            String sha256 = document.sha256;
            // The anchor records the EPUB format, the current title, the chapter, the settings
            // serialized as JSON, the document hash and the link index; the other slots are empty
            // or null.
            ReadingAnchor anchor = new ReadingAnchor(BookFormat.EPUB, title, "", null, null, null, chapter, path, null, null, null, sha256, null, null, linkIndex, null, null, null, null, null, 8318578);
            NoteColor color = (NoteColor) colorState.getValue();
            saver.invoke(anchor, AnnotationType.NOTE, color, null);
            return UnitValue.a;
         }
         case 2: {
            CoroutineScope scope = (CoroutineScope) first;
            FlowSource2 viewModelState = (MutableState2) second;
            ProviderRegistry registry = (ProviderRegistry) third;
            LocalDocument document = (LocalDocument) fourth;
            MutableState2 firstState = (MutableState2) fifth;
            MutableState2 secondState = (MutableState2) sixth;
            ReaderViewModel viewModel = (ReaderViewModel) viewModelState.getValue();
            // The task is launched only once the view model state holds a value; before that the
            // call does nothing.
            if (viewModel != null) {
               BlockingRunner.launch(scope, null, null, new MultiCoroutineTask(viewModel, registry, document, firstState, secondState, null, 8, false), 3);
            }

            return UnitValue.a;
         }
         case 3: {
            ReaderMetrics metrics = (ReaderMetrics) first;
            kh2 onChange = (kh2) second;
            FloatState lineHeight = (FloatState) third;
            FloatState letterSpacing = (FloatState) fourth;
            FloatState contrast = (FloatState) fifth;
            MutableState2 pending = (MutableState2) sixth;
            // Each metric is passed with a pair of bounds before being stored: line height with
            // 1.0 and 4.5, letter spacing and contrast with 0.0 and 1.0.
            lineHeight.setValue(co3.i(metrics.lineHeight, 1.0F, 4.5F));
            letterSpacing.setValue(co3.i(metrics.letterSpacing, 0.0F, 1.0F));
            contrast.setValue(co3.i(metrics.contrast, 0.0F, 1.0F));
            // The pending state is cleared before the progress value is handed to onChange.
            pending.setValue(null);
            onChange.x(metrics.progress);
            return UnitValue.a;
         }
         case 4: {
            ah2 checkCancelled = (ah2) first;
            File destination = (File) second;
            FileVerifier verifier = (FileVerifier) third;
            File secondaryFile = (File) fourth;
            PdfDocument2 layout = (PdfDocument2) fifth;
            List notes = (List) sixth;
            // checkCancelled is invoked before each unit of work in this branch. An exception from
            // it propagates, and once the destination is reserved, the catch below removes the
            // partial files.
            checkCancelled.a();
            // Both paths are made canonical first, so differently spelled paths to the same file
            // are compared in one form.
            File canonicalFile = destination.getCanonicalFile();
            File original = verifier.file;
            if (!ObjectUtils.f(canonicalFile, original.getCanonicalFile())) {
               File parentFile = canonicalFile.getParentFile();
               if (parentFile != null && parentFile.isDirectory()) {
                  // createNewFile returns false when the destination already exists, so an
                  // existing file is never replaced. A true result reserves an empty file, which
                  // the failure handler deletes again.
                  if (canonicalFile.createNewFile()) {
                     boolean moved = false;
                     File tempFile = null;
                     PdfExportResult result;
                     try {
                        // The temporary file sits in the destination's own directory, which keeps
                        // the final ATOMIC_MOVE within one file system.
                        tempFile = File.createTempFile("pdf-copy-", ".part", canonicalFile.getParentFile());
                        PdfDocument document = PdfOpener.open(original, secondaryFile, checkCancelled, 4);
                        int count = 0;
                        try {
                           if (document.getCurrentAccessPermission() == null) {
                              // getCurrentAccessPermission() itself falls back to the owner permission (was n22.a()).
                           }

                           // This throw reaches the outer catch, which deletes both the temporary
                           // file and the reserved destination.
                           if (!document.getCurrentAccessPermission().canModifyAnnotations()) {
                              throw new PdfExportException("此 PDF 不允许导出带批注的副本");
                           }

                           LinkedHashSet changedPages = new LinkedHashSet<>();
                           Iterator iterator = layout.entries.iterator();
                           while (iterator.hasNext()) {
                              TocEntry entry = (TocEntry) iterator.next();
                              checkCancelled.a();
                              verifier.checkFiles();
                              List highlights = PdfHighlights.collectHighlights(notes, entry.index, entry.width, entry.height, layout.id);
                              if (!highlights.isEmpty()) {
                                 PDPage page = document.getPage(entry.index);
                                 COSDictionary pageDictionary = page.getCOSObject();
                                 List existing = page.getAnnotations();
                                 // Existing annotations are copied into a new list, so they are
                                 // kept and the new highlights are appended after them.
                                 ArrayList pageAnnotations = new ArrayList<>(existing);
                                 for (Highlight highlight : (List<Highlight>) highlights) {
                                    checkCancelled.a();
                                    // count runs across all pages, not per page, so the export
                                    // fails on the 100,001st highlight overall. It is also passed
                                    // to createHighlightAnnotation, numbering annotations from 1
                                    // through the whole document.
                                    if (++count > 100000) {
                                       throw new PdfExportException("PDF 副本批注区域超过 10 万个");
                                    }

                                    pageAnnotations.add(PdfHighlights.createHighlightAnnotation(document, highlight, count));
                                 }

                                 pageDictionary.setItem(COSName.ANNOTS, COSArrayList.converterToCOSArray(pageAnnotations));
                                 changedPages.add(pageDictionary);
                              }
                           }

                           checkCancelled.a();
                           if (count == 0) {
                              // Nothing to add: copy the original unchanged.
                              FileInputStream input = new FileInputStream(original);
                              try {
                                 FileOutputStream output = new FileOutputStream(Objects.requireNonNull(tempFile));
                                 try {
                                    // Copies 64 KiB at a time and checks for cancellation before
                                    // each read; read returns -1 at end of file.
                                    byte[] buffer = new byte[65536];
                                    while (true) {
                                       checkCancelled.a();
                                       int read = input.read(buffer);
                                       if (read < 0) {
                                          break;
                                       }

                                       output.write(buffer, 0, read);
                                    }
                                 } catch (Throwable e) {
                                    ObjectUtils.j(output, e);
                                    throw e;
                                 }

                                 output.close();
                              } catch (Throwable e) {
                                 ObjectUtils.j(input, e);
                                 throw e;
                              }

                              input.close();
                           } else {
                              COSDictionary root = document.getDocument().getTrailer();
                              // Only a trailer holding an /Encrypt dictionary takes the
                              // incremental path. Any other document, including one with a null
                              // trailer, is saved whole.
                              if (!(root != null ? root.getDictionaryObject(COSName.ENCRYPT) instanceof COSDictionary : false)) {
                                 document.save(tempFile);
                              } else {
                                 // Write only the changed page dictionaries on top of the source.
                                 FileOutputStream output = new FileOutputStream(tempFile);
                                 try {
                                    RandomAccessRead source = document.source;
                                    // Incremental writing appends to the original bytes, so it
                                    // needs the source the document was loaded from.
                                    if (source == null) {
                                       throw new IllegalStateException("document was not loaded from a file or a stream");
                                    }

                                    COSWriter writer = null;
                                    try {
                                       // The PDFBox incremental COSWriter copies the source and
                                       // then writes only the objects marked in changedPages after
                                       // it.
                                       writer = new COSWriter(output, source, changedPages);
                                       writer.write(document);
                                    } catch (Throwable e) {
                                       if (writer != null) {
                                          writer.close();
                                       }

                                       throw e;
                                    }

                                    writer.close();
                                 } catch (Throwable e) {
                                    ObjectUtils.j(output, e);
                                    throw e;
                                 }

                                 output.close();
                              }
                           }
                        } catch (Throwable e) {
                           ObjectUtils.j(document, e);
                           throw e;
                        }

                        document.close();
                        // 104857600 bytes is 100 × 1024 × 1024; a larger copy is rejected and
                        // removed by the catch below.
                        if (tempFile.length() > 104857600L) {
                           throw new PdfExportException("批注副本超过 100 MB");
                        }

                        // Opened in append mode so nothing is truncated. The descriptor sync
                        // forces the written bytes to storage before the move publishes the file.
                        FileOutputStream syncStream = new FileOutputStream(tempFile, true);
                        try {
                           syncStream.getFD().sync();
                        } catch (Throwable e) {
                           ObjectUtils.j(syncStream, e);
                           throw e;
                        }

                        syncStream.close();
                        // verifyContent runs both before and after the move. If the second call
                        // throws, moved is still false and the catch deletes the file just moved
                        // into place.
                        verifier.verifyContent(checkCancelled);
                        Files.move(tempFile.toPath(), canonicalFile.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
                        verifier.verifyContent(checkCancelled);
                        moved = true;
                        result = new PdfExportResult(count, canonicalFile, verifier.expectedHash);
                     } catch (Throwable e) {
                        if (tempFile != null) {
                           tempFile.delete();
                        }

                        // The destination is deleted only when the move has not completed. At that
                        // point it is either the empty reserved file or a moved copy whose later
                        // verification threw.
                        if (!moved) {
                           canonicalFile.delete();
                        }

                        throw e;
                     }

                     tempFile.delete();
                     return result;
                  }

                  Logger2.error("PDF export destination already exists");
               } else {
                  Logger2.error("Export directory does not exist");
               }
            } else {
               Logger2.error("A PDF export cannot overwrite its original");
            }

            // Each of the three refusal cases logs an error and returns null instead of throwing.
            return null;
         }
         case 5: {
            FlowSource2 inputState = (MutableState2) first;
            MutableState2 errorState = (MutableState2) second;
            LocalDocument document = (LocalDocument) third;
            CoroutineScope scope = (CoroutineScope) fourth;
            NoteBackupManager backupManager = (NoteBackupManager) fifth;
            MutableState2 progressState = (MutableState2) sixth;
            String text = StringUtils.R0((String) inputState.getValue()).toString();
            // The error is cleared before the length check, so even empty input removes a previous
            // error.
            errorState.setValue(null);
            if (text.length() > 0) {
               // Starts the rename step with the entered text, passing the backup manager and
               // progress state along.
               ButtonKt.launch(scope, backupManager, progressState, new RenameDocumentStep(document, text));
            }

            return UnitValue.a;
         }
         default: {
            SlotHolder holder = (SlotHolder) first;
            Owner owner = (Owner) second;
            Item item = (Item) third;
            String key = (String) fourth;
            Object[] values = (Object[]) sixth;
            boolean itemChanged;
            // The item is compared by reference and the key through ObjectUtils.f. changed becomes
            // true when the key differs; otherwise it mirrors itemChanged. So the same item and
            // key give false, and a new item with the same key gives true.
            if (holder.item != item) {
               holder.item = item;
               itemChanged = true;
            } else {
               itemChanged = false;
            }

            boolean changed = true;
            if (!ObjectUtils.f(holder.key, key)) {
               holder.key = key;
            } else {
               changed = itemChanged;
            }

            holder.owner = owner;
            holder.extra = fifth;
            holder.values = values;
            ViewHandle view = holder.view;
            // The cached view is recycled, dropped and the holder reset only when a view exists
            // and the item or key changed. Owner, extra and values above are stored on every call.
            if (view != null && changed) {
               ((TypedArrayWrapper) view).recycle();
               holder.view = null;
               holder.reset();
            }

            return UnitValue.a;
         }
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
