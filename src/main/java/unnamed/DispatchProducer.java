/*
 * A single ValueProducer that serves many small callbacks: kind picks a branch in produce, and
 * first and second hold that branch's two captured values, cast to whatever types the branch
 * expects. Branches run UI actions, build serialization descriptors and alternative-name maps,
 * open input streams, evaluate scroll and drag conditions, and trim a navigation stack. Any
 * throwable, including checked exceptions from opening files, leaves produce unwrapped through
 * sneakyThrow. The location constructor fixes kind 27; the general constructor lets the caller
 * pick any kind.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import net.lorlavan.knee.data.livingreference.ReadingStateStore;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;

import net.lorlavan.knee.data.livingreference.BookSearchItem;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;

public final class DispatchProducer implements ValueProducer {
   /**
    * Values 0 to 28 select their own case; any other value falls into the default branch.
    */
   public final int kind;
   public final Object first;
   public final Object second;

   /**
    * The flag argument is ignored; this form always builds kind 27, which trims the stack at the
    * given location.
    */
   public DispatchProducer(LocationStack stack, RouteEntry location, boolean flag) {
      this.kind = 27;
      this.first = stack;
      this.second = location;
   }

   public DispatchProducer(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object produce() {
      try {
         int kind = this.kind;
         // Cases 20 and 25 return this true value when their condition holds and false otherwise,
         // both boxed as Boolean.
         boolean result = true;
         switch (kind) {
            case 0: {
               // Produces the measure input lazily from second, measures it with first, and wraps
               // the packed long in a PackedSize.
               long packed = LayoutMath.toPacked(
                  ((InputMeasurer) this.first).measure((MeasureInput) ((ValueProducer) this.second).produce()));
               return new PackedSize(packed);
            }
            case 1: {
               ItemController controller = (ItemController) this.first;
               ItemValue item = (ItemValue) this.second;
               controller.handler.handle(item);
               return UnitValue.INSTANCE;
            }
            case 2:
               ((EntryNavigator) this.first).pop((RouteEntry) this.second, false);
               return UnitValue.INSTANCE;
            case 3: {
               EnumSerializerHolder holder = (EnumSerializerHolder) this.first;
               String serialName = (String) this.second;
               kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = holder.descriptor;
               // An enum descriptor is built only when the holder has none, and the built one is
               // returned without being stored in the holder.
               if (descriptor == null) {
                  Enum[] values = holder.values;
                  // One element per enum constant, named by name() and marked not optional.
                  descriptor = new kotlinx.serialization.internal.EnumDescriptor(serialName, values.length);
                  for (Enum value : values) {
                     descriptor.addElement(value.name(), false);
                  }
               }
               return descriptor;
            }
            case 4: {
               ArticleViewModel viewModel = (ArticleViewModel) this.first;
               ValueProducer onDone = (ValueProducer) this.second;
               ArticleEntity article = ((ArticleScreenState) viewModel.stateHolder.state.getValue()).article;
               // With no article loaded nothing happens; otherwise ArticleTask is launched in the
               // view model's scope with the current session id and the completion callback.
               if (article != null) {
                  String id = viewModel.session.currentId();
                  BlockingRunner.launch(ViewModelScopes.viewModelScope(viewModel), null, null,
                     new ArticleTask(onDone, id, viewModel, article, null, 5), 3);
               }
               return UnitValue.INSTANCE;
            }
            case 5:
               ShareHelper.share((Context) this.first, ContentFormatter.format(((ArticleEntity) this.second).link));
               return UnitValue.INSTANCE;
            case 6: {
               ArticleViewModel viewModel = (ArticleViewModel) this.first;
               ArticleNote note = (ArticleNote) this.second;
               viewModel.runAction(new ArticleNoteAction(viewModel, note, null, 6));
               return UnitValue.INSTANCE;
            }
            case 7:
               ((CursorHolder) this.first).value = AtomicHelper.currentValueOf((ModifierNodeBase) this.second, CompositionLocals.LocalView);
               return UnitValue.INSTANCE;
            case 8: {
               SerialDescriptor descriptor = (SerialDescriptor) this.first;
               JsonCodec format = (JsonCodec) this.second;
               // Maps each alternative JSON name to the index of the element that declares it;
               // LinkedHashMap keeps declaration order.
               Map map = new LinkedHashMap<>();
               JsonSettings settings = format.configuration;
               JsonNamesSupport.check(format, descriptor);
               int count = descriptor.getElementsCount();
               for (int i = 0; i < count; i++) {
                  Iterable annotations = descriptor.getElementAnnotations(i);
                  ArrayList list = new ArrayList<>();
                  for (Object annotation : annotations) {
                     if (annotation instanceof kotlinx.serialization.json.JsonNames) {
                        list.add(annotation);
                     }
                  }
                  // An element's alternative names come from the JsonNames annotation picked out
                  // of its annotations by singleOrNull; a null result means the element adds no
                  // names.
                  kotlinx.serialization.json.JsonNames jsonNames = (kotlinx.serialization.json.JsonNames) CollectionUtils.singleOrNull(list);
                  if (jsonNames != null) {
                     String[] names = jsonNames.names();
                     if (names != null) {
                        for (String name : names) {
                           String target;
                           // The target word only changes the error text: "enum value" for enum
                           // descriptors, "property" for everything else.
                           if (ObjectUtils.areEqual(descriptor.getKind(), kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE)) {
                              target = "enum value";
                           } else {
                              target = "property";
                           }
                           // A name already claimed throws. For example, if elements 0 and 2 both
                           // list "id", reaching "id" at index 2 finds id mapped to 0, and the
                           // message names both elements.
                           if (map.containsKey(name)) {
                              throw new kotlinx.serialization.json.internal.JsonException("The suggested name '" + name + "' for " + target + " "
                                 + descriptor.getElementName(i) + " is already one of the names for " + target + " "
                                 + descriptor.getElementName(((Number) kotlin.collections.MapsKt.getValue(map, name)).intValue())
                                 + " in " + descriptor);
                           }
                           map.put(name, i);
                        }
                     }
                  }
               }
               // When no element declares alternative names, the shared empty map is returned
               // instead of the new one.
               return map.isEmpty() ? EmptyMapHolder.EMPTY : map;
            }
            case 9: {
               kotlin.Lazy lazy = (kotlin.Lazy) this.first;
               PrimaryHost host = (PrimaryHost) this.second;
               // Forces the lazy value and pairs it with the current config of the host's parent
               // before building the binding.
               PrimaryContent value = (PrimaryContent) lazy.getValue();
               ContentPairing pairing = new ContentPairing((HostConfig) host.parent.config.getValue(), value);
               return new PrimaryBinding(host, value, pairing);
            }
            case 10: {
               kotlin.Lazy lazy = (kotlin.Lazy) this.first;
               SecondaryHost host = (SecondaryHost) this.second;
               SecondaryContent value = (SecondaryContent) lazy.getValue();
               ContentPairing pairing = new ContentPairing((HostConfig) ((ConfigSource) host.parent.config).getValue(), value);
               return new SecondaryBinding(host, value, pairing);
            }
            case 11: {
               ScopeLink link = (ScopeLink) this.first;
               ScopeTarget target = (ScopeTarget) this.second;
               return new ScopedTransformer(link, EmptyMapping.INSTANCE, target);
            }
            case 12:
               ((kotlin.jvm.functions.Function1) this.first).invoke((FilterType2) this.second);
               return UnitValue.INSTANCE;
            case 13:
               ((kotlin.jvm.functions.Function1) this.first).invoke(((BookSearchItem) this.second).entrySlug);
               return UnitValue.INSTANCE;
            case 14: {
               CursorHolder ref = (CursorHolder) this.first;
               LivingReferenceRepository repository = (LivingReferenceRepository) this.second;
               String owner = (String) ref.value;
               if (owner != null) {
                  PrefsStore preferences = repository.preferences;
                  // Under the store lock, the pending bookmark owner is cleared only if it still
                  // equals this owner, so an owner written by someone else is left in place; a
                  // null owner skips this entirely.
                  synchronized (ReadingStateStore.lock) {
                     if (ObjectUtils.areEqual(((SharedPreferences) preferences.preferences)
                           .getString("book-reading-v3-pending-bookmark-owner", null), owner)) {
                        // Cleared by writing an empty string, not by removing the key.
                        preferences.putString("book-reading-v3-pending-bookmark-owner", "");
                     }
                  }
               }
               return UnitValue.INSTANCE;
            }
            case 15: {
               kotlin.jvm.functions.Function1 handler = (kotlin.jvm.functions.Function1) this.first;
               LivingReferenceEntry entry = ((ReferenceSelection) this.second).entry;
               handler.invoke(entry.slug);
               return UnitValue.INSTANCE;
            }
            case 16:
               // The stream from the resolver is returned as is, with no null check, unlike case
               // 19.
               return ((ContentResolver) this.first).openInputStream((Uri) this.second);
            case 17:
               return ((DocumentViewportStore) this.first).fileFor((String) this.second);
            case 18:
               ((CacheSettings) this.first).submit(((PreferenceTarget) this.second).value);
               return UnitValue.INSTANCE;
            case 19: {
               Uri uri = (Uri) this.first;
               Context context = (Context) this.second;
               InputStream stream;
               // The scheme check ignores case; file URIs are read straight from disk, and all
               // others go through the content resolver.
               if ("file".equalsIgnoreCase(uri.getScheme())) {
                  String path = uri.getPath();
                  if (path == null) {
                     throw new BackupException(LocaleSettings.prefersEnglish()
                        ? "Couldn't read the chosen backup path"
                        : "\u65e0\u6cd5\u8bfb\u53d6\u6240\u9009\u5907\u4efd\u6587\u4ef6\u8def\u5f84",
                        false, null, 6);
                  }
                  File file = new File(path);
                  // Missing paths, directories and symbolic links are rejected before any stream
                  // is opened.
                  if (!file.exists() || !file.isFile() || Files.isSymbolicLink(file.toPath())) {
                     throw new BackupException(LocaleSettings.prefersEnglish()
                        ? "Couldn't read the chosen backup file"
                        : "\u65e0\u6cd5\u8bfb\u53d6\u6240\u9009\u5907\u4efd\u6587\u4ef6",
                        false, null, 6);
                  }
                  // Refuses backup files above the size limit
                  if (file.length() > 2197815296L) {
                     // A file exactly at the limit is accepted, while one byte more throws; each
                     // error message is chosen in English or a localized alternative through
                     // prefersEnglish.
                     throw new BackupException(LocaleSettings.prefersEnglish()
                        ? "The backup file is over the 2 GB safety limit"
                        : "\u5907\u4efd\u6587\u4ef6\u8d85\u8fc7 2 GB \u5b89\u5168\u4e0a\u9650",
                        false, null, 6);
                  }
                  stream = new FileInputStream(file);
               } else {
                  // Non-file URIs are opened through the resolver, and a null stream is turned
                  // into a BackupException.
                  stream = context.getContentResolver().openInputStream(uri);
                  if (stream == null) {
                     throw new BackupException(LocaleSettings.prefersEnglish()
                        ? "Couldn't open the chosen backup. Confirm the file is downloaded on this device."
                        : "\u65e0\u6cd5\u6253\u5f00\u6240\u9009\u5907\u4efd\u6587\u4ef6\uff0c\u8bf7\u786e\u8ba4\u6587\u4ef6\u5df2\u4e0b\u8f7d\u5230\u672c\u673a\u3002",
                        false, null, 6);
                  }
               }
               // The caller owns the returned stream and has to close it.
               return stream;
            }
            case 20: {
               ListScrollState scrollState = (ListScrollState) this.first;
               ReadableState hidden = (MutableState2) this.second;
               // True only while the scroller is scrolling and hidden is false; scrolling with
               // hidden true gives false, and not scrolling always gives false.
               return !scrollState.scroller.isScrolling() || ((Boolean) hidden.getValue()).booleanValue() ? false : result;
            }
            case 21:
               ((kotlin.jvm.functions.Function1) this.first).invoke(
                  EpubPreferences.copy((EpubPreferences) this.second, 0.0, null, null, null, null, false, 0.0, 125));
               return UnitValue.INSTANCE;
            case 22:
               ((kotlin.jvm.functions.Function1) this.first).invoke((ActionItem) this.second);
               return UnitValue.INSTANCE;
            case 23: {
               ToggleItem controller = (ToggleItem) this.first;
               ((MutableState2) this.second).setValue(Boolean.FALSE);
               controller.onClose.produce();
               return UnitValue.INSTANCE;
            }
            case 24:
               ((kotlin.jvm.functions.Function1) this.first).invoke((ListEntry) this.second);
               return UnitValue.INSTANCE;
            case 25: {
               ListScrollState listState = (ListScrollState) this.first;
               Collection items = (List) this.second;
               VisibleItem last = (VisibleItem) CollectionUtils.lastOrNull(listState.layoutInfo().visibleItems);
               // The index of the last visible item, or 0 when none is visible. With totalCount
               // 20, index 17 gives true because 17 is not below 17, while index 16 gives false;
               // an empty item list always gives false.
               int index = last != null ? last.index : 0;
               // True once the last visible item is within three of the end
               return items.isEmpty() || index < listState.layoutInfo().totalCount - 3 ? false : result;
            }
            case 26: {
               BottomSheetState sheet = (BottomSheetState) this.first;
               CoroutineScope scope = (CoroutineScope) this.second;
               // SheetTask is launched only when the sheet's confirm check accepts
               // PartiallyExpanded; true is returned either way.
               if ((Boolean) sheet.anchors.confirmChange.handle(SheetPosition.PartiallyExpanded)) {
                  BlockingRunner.launch(scope, null, null, new SheetTask(sheet, null, 7), 3);
               }
               return Boolean.TRUE;
            }
            case 27: {
               LocationStack stack = (LocationStack) this.first;
               RouteEntry location = (RouteEntry) this.second;
               // Reading, filtering and writing back the entries all happen under the stack's
               // lock, so other holders of that lock never see a partial update.
               synchronized (stack.lock) {
                  StateHolder entries = stack.entries;
                  Iterable current = (Iterable) entries.getValue();
                  ArrayList kept = new ArrayList<>();
                  // Keeps the entries that come before the given location
                  for (Object item : current) {
                     if (ObjectUtils.areEqual((RouteEntry) item, location)) {
                        // Everything from the first matching entry onward is dropped: [A, B, C, D]
                        // trimmed at C leaves [A, B], and a location that is absent keeps every
                        // entry.
                        break;
                     }
                     kept.add(item);
                  }
                  // The entries are replaced with the kept list.
                  entries.update(null, kept);
               }
               return UnitValue.INSTANCE;
            }
            case 28: {
               DragProgressState state = (DragProgressState) this.first;
               float threshold = ((ThresholdSource) this.second).threshold();
               // Equals 1 - offset / threshold, clamped to 0..1. With threshold 100, offset 100
               // gives 0, offset 50 gives 0.5, offset 0 gives 1, and negative offsets clamp to 1.
               return kotlin.ranges.RangesKt.coerceIn((state.offset.floatValue() - threshold) / (0.0F - threshold), 0.0F, 1.0F);
            }
            default: {
               PendingWork work = (PendingWork) this.first;
               CompletionSignal completion = (CompletionSignal) this.second;
               // Completion is signalled only when the counter reads zero at this moment;
               // otherwise nothing happens.
               if (((RefCounter) work.counter).get() == 0) {
                  completion.signal();
               }
               return UnitValue.INSTANCE;
            }
         }
      } catch (Throwable error) {
         // Checked exceptions such as FileNotFoundException from FileInputStream pass through
         // unchanged instead of being wrapped.
         throw sneakyThrow(error);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site and the cast is erased, so the original
      // throwable itself is thrown and the return value is never produced.
      throw (T) thrown;
   }
}
