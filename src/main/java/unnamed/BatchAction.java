/*
 * Bundles small callbacks behind the ah2 interface. The constructor stores two untyped operands,
 * and a() casts them to whatever its branch expects, so each construction site must pair a kind
 * with operands of matching types or a() fails with ClassCastException. Most branches change state
 * held elsewhere and return UnitValue.a: view-model state flows, PDF session counters, observer
 * lists and a shared network callback. A few branches return a built value instead: a message
 * string, a PdfDocument, a preferences file, a regex find result or a serial descriptor. Branches
 * that touch shared counters or state hold the owner's lock, and the search-state branches retry
 * their update until it is accepted.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

import kotlinx.coroutines.JobKt;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSDocument;
import org.apache.pdfbox.cos.COSName;

import net.lorlavan.knee.data.api.PubMedSearchArticle;
import net.lorlavan.knee.data.official.OfficialBookPackage;

// Several small callbacks share this class; kind selects which one runs.
public final class BatchAction implements ah2 {
   /**
    * Selects the branch of a(): values 0 through 28 have their own case, and any other value falls
    * through to the default branch.
    */
   public final int kind;
   /**
    * Its type depends on kind and is checked only by the cast in the matching branch, not here.
    */
   public final Object first;
   /**
    * Cast per branch like first; depending on kind, either operand may be the object acted on or
    * the value applied to it.
    */
   public final Object second;

   public BatchAction(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   // Removes a listener from the shared network callback and unregisters the callback once none are left.
   private Object unregisterSharedCallback() {
      kq3 listener = (kq3)this.first;
      ConnectivityManager connectivityManager = (ConnectivityManager)this.second;
      // The removal, the empty check and the reset all happen while holding kr6.b, so other code
      // synchronizing on it never sees them half done.
      synchronized(kr6.b) {
         Map listeners = kr6.c;
         listeners.remove(listener);
         // Teardown happens only when the map becomes empty; while other listeners remain, kr6.a
         // stays registered and kr6.f, kr6.d and kr6.e keep their values.
         if (listeners.isEmpty()) {
            oc4.g().b(ConstraintTracking.TAG, "NetworkRequestConstraintController unregister shared callback");
            connectivityManager.unregisterNetworkCallback(kr6.a);
            kr6.f = null;
            kr6.d = null;
            kr6.e = false;
         }
      }

      return UnitValue.a;
   }

   @Override
   public final Object a() {
      switch(this.kind) {
      case 0: {
         q96 digits = (q96)this.first;
         hy4 operation = (hy4)this.second;
         // Only returns the text built from digits.l and operation.b(); nothing is thrown in this
         // branch.
         return "Only found " + digits.l + " digits in a row, but need to parse " + operation.b();
      }
      case 1: {
         OfficialBookHandler handler = (OfficialBookHandler)this.first;
         OfficialBookPackage bookPackage = (OfficialBookPackage)this.second;
         handler.viewModel.openPackage(bookPackage);
         return UnitValue.a;
      }
      case 2: {
         ah2 beforeOpen = (ah2)this.first;
         File file = (File)this.second;
         // beforeOpen runs before the file is wrapped, so if it throws, no oh5 exists and nothing
         // needs closing.
         beforeOpen.a();
         oh5 source = new oh5(file);
         // Builds a minimal empty document (catalog with an empty page tree) on top of the file.
         try {
            COSDictionary pages = new COSDictionary();
            COSName typeKey = COSName.TYPE;
            COSName pagesKey = COSName.PAGES;
            pages.setItem(typeKey, pagesKey);
            // Kids and Count are kept consistent, with zero entries and a count of 0.
            pages.setItem(COSName.KIDS, new COSArray());
            pages.setInt(COSName.COUNT, 0);
            COSDictionary catalog = new COSDictionary();
            catalog.setItem(typeKey, COSName.CATALOG);
            catalog.setName(COSName.VERSION, "1.4");
            catalog.setItem(pagesKey, pages);
            // Only source.file goes into COSDocument; the oh5 itself is kept so the catch block
            // can close it if construction fails.
            COSDocument document = new COSDocument(source.file);
            COSDictionary trailer = new COSDictionary();
            // In PDF, the trailer's /Root entry is how a reader finds the catalog and, through it,
            // the page tree.
            trailer.setItem(COSName.ROOT, catalog);
            document.setTrailer(trailer);
            return new PdfDocument(document, null, null);
         } catch (Throwable e) {
            // On any failure the source is closed and the original throwable is rethrown; an error
            // from close() is swallowed so it cannot replace the first one.
            try {
               source.close();
            } catch (Throwable ignored) {
            }

            throw e;
         }
      }
      case 3:
         ((ResultLauncher)this.first).launch(((Pair3)this.second).second);
         return UnitValue.a;
      case 4: {
         PdfSession session = (PdfSession)this.first;
         PdfCacheEntry entry = (PdfCacheEntry)this.second;
         // The subtraction and the clamp both run under session.lock, and the clamp stops the
         // total going below zero: cacheSize 100 minus an entry size of 150 becomes 0, not -50.
         synchronized(session.lock) {
            session.cacheSize -= entry.size;
            if (session.cacheSize < 0L) {
               session.cacheSize = 0L;
            }
         }

         return UnitValue.a;
      }
      case 5: {
         PdfSession session = (PdfSession)this.first;
         PdfPageRef pageRef = (PdfPageRef)this.second;
         // Uses the same session.lock as the cacheSize branch, so both counters change in step
         // with any other holder of that lock.
         synchronized(session.lock) {
            --pageRef.refCount;
            return UnitValue.a;
         }
      }
      case 6: {
         CoroutineContext context = (CoroutineContext)this.first;
         PdfSession session = (PdfSession)this.second;
         UnitValue result = null;
         // ensureActive throws CancellationException when the context's job is cancelled, so a
         // cancelled caller never reaches the closed check. An open session then yields
         // UnitValue.a, and a closed one logs an error and yields null.
         JobKt.ensureActive(context);
         if (!session.closed.get()) {
            result = UnitValue.a;
         } else {
            Logger2.error("PDF session is closed");
         }

         return result;
      }
      case 7: {
         ha4 value = (ha4)this.first;
         ((tp4)this.second).setValue(value);
         return UnitValue.a;
      }
      case 8: {
         ResultLauncher launcher = (ResultLauncher)this.first;
         ((tp4)this.second).setValue(LocaleSettings.prefersEnglish() ? "Select the original file for this book. Matching content restores the file while keeping notes and progress." : "请选择这本书原来的文件。内容相同会补回原件，笔记和进度还在。");
         // Asks the system document picker for one openable document: setType accepts any type,
         // and EXTRA_MIME_TYPES narrows it to BookFormats.mimeTypes.
         Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
         intent.addCategory("android.intent.category.OPENABLE");
         intent.setType("*/*");
         intent.putExtra("android.intent.extra.MIME_TYPES", BookFormats.mimeTypes);
         intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", false);
         intent.addFlags(1);
         launcher.launch(intent);
         return UnitValue.a;
      }
      case 9: {
         NoteBackupManager viewModel = (NoteBackupManager)this.first;
         SortCategory sort = (SortCategory)this.second;
         Object lock = viewModel.stateLock;
         // Reading the current state and writing its copy both happen under stateLock, so no other
         // update holding that lock can slip in between. The entries are re-filtered with the
         // current query and filter but the new sort, and that sort is passed into the copy as
         // well.
         synchronized(lock) {
            a17 stateFlow = viewModel.stateFlow;
            BackupPreviewState current = (BackupPreviewState)stateFlow.getValue();
            List items = current.entries;
            String query = current.query;
            FormatFilter filter = current.formatFilter;
            stateFlow.j(BackupPreviewState.copy(current, null, ImportSessionCompanion.filterAndSort(items, query, filter, sort), null, null, sort, null, null, false, false, null, null, null, null, null, 32749));
         }

         return UnitValue.a;
      }
      case 10: {
         NoteBackupManager viewModel = (NoteBackupManager)this.first;
         FormatFilter filter = (FormatFilter)this.second;
         Object lock = viewModel.stateLock;
         // Mirrors the sort branch, but keeps the current sort and applies the new format filter
         // both to filterAndSort and to the copy.
         synchronized(lock) {
            a17 stateFlow = viewModel.stateFlow;
            BackupPreviewState current = (BackupPreviewState)stateFlow.getValue();
            List items = current.entries;
            String query = current.query;
            SortCategory sort = current.sortCategory;
            stateFlow.j(BackupPreviewState.copy(current, null, ImportSessionCompanion.filterAndSort(items, query, filter, sort), null, null, null, filter, null, false, false, null, null, null, null, null, 32733));
         }

         return UnitValue.a;
      }
      case 11:
         ((jw0)this.first).d = (nh2)this.second;
         return UnitValue.a;
      case 12:
         return StoreDelegate.preferencesFile((Context)this.first, ((StoreDelegate)this.second).getName());
      case 13:
         ((SiteSearchViewModel)this.first).load((String)this.second);
         return UnitValue.a;
      case 14: {
         ReferenceSearchViewModel viewModel = (ReferenceSearchViewModel)this.first;
         SearchMode source = (SearchMode)this.second;
         a17 stateFlow = viewModel.state;
         PubMedSearchUiState current;
         // Rereads the value and builds a copy with the new search mode until stateFlow.i(current,
         // copy) returns true, so every retry starts from the latest value; the next three
         // branches follow the same loop for other fields.
         do {
            current = (PubMedSearchUiState)stateFlow.getValue();
         } while(!stateFlow.i(current, PubMedSearchUiState.copy(current, null, null, source, null, null, null, null, null, null, null, null, null, null, null, false, null, 0, 0, false, false, null, null, null, null, null, null, null, false, 536870907)));

         return UnitValue.a;
      }
      case 15: {
         ReferenceSearchViewModel viewModel = (ReferenceSearchViewModel)this.first;
         SearchScope sort = (SearchScope)this.second;
         a17 stateFlow = viewModel.state;
         PubMedSearchUiState current;
         do {
            current = (PubMedSearchUiState)stateFlow.getValue();
         } while(!stateFlow.i(current, PubMedSearchUiState.copy(current, null, null, null, null, null, sort, null, null, null, null, null, null, null, null, false, null, 0, 0, false, false, null, null, null, null, null, null, null, false, 536870879)));

         return UnitValue.a;
      }
      case 16: {
         ReferenceSearchViewModel viewModel = (ReferenceSearchViewModel)this.first;
         SortOrder period = (SortOrder)this.second;
         a17 stateFlow = viewModel.state;
         PubMedSearchUiState current;
         do {
            current = (PubMedSearchUiState)stateFlow.getValue();
         } while(!stateFlow.i(current, PubMedSearchUiState.copy(current, null, null, null, null, null, null, period, null, null, null, null, null, null, null, false, null, 0, 0, false, false, null, null, null, null, null, null, null, false, 536870847)));

         return UnitValue.a;
      }
      case 17: {
         ReferenceSearchViewModel viewModel = (ReferenceSearchViewModel)this.first;
         FullTextFilter design = (FullTextFilter)this.second;
         a17 stateFlow = viewModel.state;
         PubMedSearchUiState current;
         do {
            current = (PubMedSearchUiState)stateFlow.getValue();
         } while(!stateFlow.i(current, PubMedSearchUiState.copy(current, null, null, null, null, null, null, null, design, null, null, null, null, null, null, false, null, 0, 0, false, false, null, null, null, null, null, null, null, false, 536870783)));

         return UnitValue.a;
      }
      case 18: {
         ReferenceSearchViewModel viewModel = (ReferenceSearchViewModel)this.first;
         ArticleType filter = (ArticleType)this.second;
         a17 stateFlow = viewModel.state;

         PubMedSearchUiState current;
         Set updated;
         // Toggles the filter: removes it when selected, adds it otherwise.
         do {
            // Membership is checked again on each retry: jq6.P is applied when the type is already
            // in the set and jq6.S otherwise, so the toggle direction follows the latest value.
            current = (PubMedSearchUiState)stateFlow.getValue();
            boolean selected = current.publicationTypes.contains(filter);
            Set filters = current.publicationTypes;
            updated = selected ? jq6.P(filters, filter) : jq6.S(filters, filter);
         } while(!stateFlow.i(current, PubMedSearchUiState.copy(current, null, null, null, null, null, null, null, null, updated, null, null, null, null, null, false, null, 0, 0, false, false, null, null, null, null, null, null, null, false, 536870655)));

         return UnitValue.a;
      }
      case 19:
         UrlLauncher.openUrl((Context)this.first, ((PubMedSearchArticle)this.second).url);
         return UnitValue.a;
      case 20: {
         zb2 focus = (zb2)this.first;
         ReferenceSearchViewModel viewModel = (ReferenceSearchViewModel)this.second;
         zb2.a(focus);
         viewModel.search(true);
         return UnitValue.a;
      }
      case 21: {
         JournalRepository repository = (JournalRepository)this.first;
         JournalObserver observer = (JournalObserver)this.second;
         repository.observers.remove(observer);
         return UnitValue.a;
      }
      case 22: {
         ah2 firstAction = (ah2)this.first;
         ah2 secondAction = (ah2)this.second;
         // Runs firstAction and then secondAction; if the first throws, the second does not run.
         firstAction.a();
         secondAction.a();
         return UnitValue.a;
      }
      case 23: {
         kh2 textCallback = (kh2)this.first;
         ah2 action = (ah2)this.second;
         // The empty string reaches textCallback before action runs; if x throws, action is
         // skipped.
         textCallback.x("");
         action.a();
         return UnitValue.a;
      }
      case 24: {
         o46 value = (o46)this.first;
         ((tp4)this.second).setValue(value);
         return UnitValue.a;
      }
      case 25: {
         OpenHashSet set = (OpenHashSet)this.first;
         kotlin.jvm.functions.Function1 consumer = (kotlin.jvm.functions.Function1)this.second;
         Object[] elements = set.elements;
         long[] metadata = set.metadata;
         // lastGroup is metadata.length - 2, so a metadata array with fewer than two entries means
         // nothing is visited.
         int lastGroup = metadata.length - 2;
         // Visits every occupied slot of the set, one group of eight slots at a time.
         if (lastGroup >= 0) {
            int groupIndex = 0;

            while(true) {
               long group = metadata[groupIndex];
               // A group is scanned only when this bit test differs from the constant; groups that
               // match it are skipped whole.
               if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
                  // slotCount is 8 before lastGroup and 7 at lastGroup. With groupIndex 2 and
                  // lastGroup 5, the difference is -3, ~(-3) is 2 and 2 >>> 31 is 0; at groupIndex
                  // 5, ~0 is -1 and -1 >>> 31 is 1.
                  int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);

                  for(int slot = 0; slot < slotCount; ++slot) {
                     // A slot is passed to consumer when its low metadata byte is below 128, at
                     // elements index groupIndex * 8 + slot; shifting right by 8 brings the next
                     // slot's byte to the bottom.
                     if ((group & 255L) < 128L) {
                        int index = (groupIndex << 3) + slot;
                        consumer.invoke(elements[index]);
                     }

                     group >>= 8;
                  }

                  // Only lastGroup produces a count other than 8, so this break ends the loop
                  // after lastGroup is scanned; the check below ends it when lastGroup was
                  // skipped.
                  if (slotCount != 8) {
                     break;
                  }
               }

               if (groupIndex == lastGroup) {
                  break;
               }

               ++groupIndex;
            }
         }

         return UnitValue.a;
      }
      case 26: {
         IdCodec regex = (IdCodec)this.first;
         CharSequence input = (CharSequence)this.second;
         Matcher matcher = regex.pattern.matcher(input);
         return RegexMatcher.find(matcher, 0, input);
      }
      case 27: {
         String serialName = (String)this.first;
         SealedClassSerializer serializer = (SealedClassSerializer)this.second;
         // The descriptor uses the SEALED polymorphic kind and no type parameters, and zl6, built
         // from the serializer and 0, is passed as the builder action.
         return SerialDescriptorsKt.buildSerialDescriptor(serialName, PolymorphicKind.SEALED.INSTANCE, new SerialDescriptor[0], new zl6(serializer, 0));
      }
      case 28:
         return this.unregisterSharedCallback();
      default: {
         DismissibleKey value = (DismissibleKey)this.first;
         l42 holder = (l42)this.second;
         // Nothing happens when ObjectUtils.f(value, holder.a) returns true. Otherwise the
         // elements selected by sl6(5, value) are removed from holder.b, and when holder.c and
         // RecomposerPartsKt.getA(holder.c) are both non-null they are passed to
         // RecomposerPartsKt.s with null.
         if (!ObjectUtils.f(value, holder.a)) {
            kotlin.collections.CollectionsKt.removeAll((List)holder.b, new sl6(5, value));
            b96 pending = holder.c;
            if (pending != null) {
               SlotComposer continuation = RecomposerPartsKt.getA(pending);
               if (continuation != null) {
                  RecomposerPartsKt.s(continuation, pending, null);
               }
            }
         }

         return UnitValue.a;
      }
      }
   }
}
