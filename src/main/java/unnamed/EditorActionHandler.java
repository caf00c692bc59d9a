/*
 * Runs one of many one-argument operations on a bound receiver, with the opCode given at
 * construction deciding which one invoke performs, and x forwarding to invoke. Most branches cast
 * the argument and receiver, null-check them through getClass, and then do one of three things:
 * update a MutableStateFlow, launch a coroutine task through BlockingRunner, or return the
 * receiver's own result. Branches that only change state return UnitValue.INSTANCE. Several flows
 * are updated inside compareAndSet retry loops, so a write racing another writer is redone on the
 * newer value instead of overwriting it. The default branch turns a key event into typed text or
 * an editor action, applies it to the router's text value, and returns whether the key was
 * handled.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlinx.serialization.KSerializer;

import net.lorlavan.knee.data.api.ArticleDto;
import net.lorlavan.knee.data.livingreference.LivingReferenceReaderSettings;
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;

/**
 * Each instance is bound to one receiver and one opCode at construction, so the same object always
 * runs the same branch of invoke.
 */
public final class EditorActionHandler extends FunctionReferenceBase implements SuspendStep, kh2 {
   /**
    * Selects the branch of invoke. Values 0 to 27 each have a case, and any other value, negatives
    * included, falls into the key-handling default branch.
    */
   public final int opCode;

   /** The same call under kh2's name (ReferenceScreenContent casts its setFilter, toggleTopic and toggleFavorite to kh2). */
   public Object x(Object arg) {
      return invoke(arg);
   }

   /**
    * All reference metadata goes to the superclass unchanged, which stores the receiver that
    * invoke casts. Only opCode is kept here.
    */
   public EditorActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant, int opCode) {
      super(arity, receiver, owner, name, signature, flags, variant);
      this.opCode = opCode;
   }

   @Override
   public final Object invoke(Object arg) {
      // In every case, an argument or receiver of the wrong type fails with ClassCastException at
      // the cast. Where getClass follows a cast, a null argument or receiver throws
      // NullPointerException before any state is touched.
      switch (this.opCode) {
         case 0: {
            AppColorScheme document = (AppColorScheme)arg;
            document.getClass();
            AppearancePreferences preferences = (AppearancePreferences)this.receiver;
            preferences.getClass();
            // The edit runs asynchronously in the preferences scope, so this returns before the
            // colour scheme is stored.
            BlockingRunner.launch(preferences.scope, null, null, new AppearanceEditTask(preferences, document, null, 10), 3);
            return UnitValue.INSTANCE;
         }
         case 1: {
            AppearanceKey pages = (AppearanceKey)arg;
            pages.getClass();
            AppearancePreferences preferences = (AppearancePreferences)this.receiver;
            preferences.getClass();
            // Same as the previous case, but the task is built with the key argument and a
            // different variant number, so the task rather than this class decides which setting
            // is written.
            BlockingRunner.launch(preferences.scope, null, null, new AppearanceEditTask(preferences, pages, null, 9), 3);
            return UnitValue.INSTANCE;
         }
         case 2: {
            boolean enabled = (Boolean)arg;
            ViewerController controller = (ViewerController)this.receiver;
            OpenHashSet handles = controller.pendingHandles;
            // Enabling only activates. Disabling releases every held handle first and then empties
            // the bookkeeping.
            if(enabled) {
               controller.activate();
            } else {
               // Release tasks are launched only while a host is attached. The clearing and
               // deactivation below run whether or not one is.
               if(controller.host != null) {
                  Object[] elements = handles.elements;
                  long[] metadata = handles.metadata;
                  // The metadata array holds one long of eight control bytes per group of slots.
                  // lastGroup is the index of the final group that is scanned.
                  int lastGroup = metadata.length - 2;
                  if(lastGroup >= 0) {
                     int group = 0;
                     while(true) {
                        long word = metadata[group];
                        // skip groups whose control bytes mark no occupied slot
                        if((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                           // This gives 8 slots for every group before the last and 7 for the last
                           // one. For example, with lastGroup 3 and group 2, ~(2 - 3) is 0, so 0
                           // >>> 31 is 0 and the count is 8. With group 3, ~0 is -1, so -1 >>> 31
                           // is 1 and the count is 7.
                           int slotCount = 8 - (~(group - lastGroup) >>> 31);
                           for(int slot = 0; slot < slotCount; slot++) {
                              // A control byte below 128 (high bit clear) marks an occupied slot.
                              // Its element sits at index group * 8 + slot, and shifting the word
                              // by 8 moves the next slot's byte into the low position.
                              if((0xffL & word) < 128L) {
                                 ResourceHandle handle = (ResourceHandle)elements[(group << 3) + slot];
                                 BlockingRunner.launch(controller.getCoroutineScope(), null, null, new ReleaseTask(controller, handle, null, 0), 3);
                              }
                              word >>= 8;
                           }
                           // A group with fewer than 8 slots can only be the last one, so the scan
                           // ends there.
                           if(slotCount != 8) {
                              break;
                           }
                        }
                        if(group == lastGroup) {
                           break;
                        }
                        group++;
                     }
                  }
                  // The current handle is released separately because it is held outside the
                  // pending set.
                  ResourceHandle current = controller.currentHandle;
                  if(current != null) {
                     BlockingRunner.launch(controller.getCoroutineScope(), null, null, new ReleaseTask(controller, current, null, 1), 3);
                  }
               }
               // Clearing comes after the launches, so each ReleaseTask has already captured its
               // handle. The set and the current handle are emptied even when no host was
               // attached.
               handles.clear();
               controller.currentHandle = null;
               controller.deactivate();
            }
            return UnitValue.INSTANCE;
         }
         case 3: {
            String topicId = (String)arg;
            topicId.getClass();
            HomeViewModel viewModel = (HomeViewModel)this.receiver;
            viewModel.getClass();
            // The selected set is read once from the current UI state, and membership is toggled.
            // For example, with {a, b} selected, topicId b saves {a} and topicId c saves {a, b,
            // c}.
            Set selected = ((ArticleListUiState)viewModel.uiState.getValue()).selectedTopicIds;
            viewModel.saveInterests(selected.contains(topicId) ? CollectionUtils.setMinus(selected, topicId) : CollectionUtils.setPlus(selected, topicId));
            return UnitValue.INSTANCE;
         }
         case 4: {
            ArticleDto article = (ArticleDto)arg;
            article.getClass();
            HomeViewModel viewModel = (HomeViewModel)this.receiver;
            viewModel.getClass();
            // The coroutine is built here, and the view model decides how to run it.
            viewModel.openArticle(new ArticleActionCoroutine(viewModel, article, null, 1));
            return UnitValue.INSTANCE;
         }
         case 5: {
            ArticleFilter kind = (ArticleFilter)arg;
            kind.getClass();
            HomeViewModel viewModel = (HomeViewModel)this.receiver;
            viewModel.getClass();
            MutableStateFlow uiState = viewModel.uiState;
            // Choosing the filter that is already active does nothing, so no reload is started.
            if(kind != ((ArticleListUiState)uiState.getValue()).filter) {
               Object expected;
               ArticleListUiState current;
               List articles;
               Map topicArticles;
               // This is a compareAndSet retry loop. If another writer replaced the state between
               // getValue and compareAndSet, the copy is rebuilt from the newer value, so those
               // changes are not lost.
               do {
                  Object value;
                  expected = value = uiState.getValue();
                  current = (ArticleListUiState)value;
                  articles = ew1.l;
                  // The per-topic article map survives only when switching to ALL. Any other
                  // filter starts with an empty map.
                  topicArticles = kind == ArticleFilter.ALL ? current.topicArticles : EmptyMapHolder.EMPTY;
               } while(!uiState.compareAndSet(expected,
                     ArticleListUiState.copy(current, articles, null, false, null, kind, 1, true, false, false, null, null, null, null, null,
                     null, null, null, null, false, null, null, topicArticles, null, false, null, 31456654)));
               // Reloading starts only after the new filter is published, so both loads read the
               // updated state.
               viewModel.refreshFeed();
               viewModel.loadInterests();
            }
            return UnitValue.INSTANCE;
         }
         case 6: {
            String name = (String)arg;
            name.getClass();
            // Returns whatever the store's lookup returns, without wrapping.
            return ((BookStore)this.receiver).find(name);
         }
         case 7: {
            SourceSelection selection = (SourceSelection)arg;
            selection.getClass();
            return new SourceMapper((SourceOwner)this.receiver, selection);
         }
         case 8: {
            String query = (String)arg;
            query.getClass();
            FeedbackViewModel holder = (FeedbackViewModel)this.receiver;
            holder.getClass();
            MutableStateFlow state = holder.state;
            Object value;
            // The empty loop body is intentional: compareAndSet is retried until a copy carrying
            // the new text replaces the value it was built from.
            while(!state.compareAndSet(value = state.getValue(), FeedbackState.copy((FeedbackState)value, query, null, false, null, 14))) {}
            return UnitValue.INSTANCE;
         }
         case 9: {
            String query = (String)arg;
            query.getClass();
            FeedbackViewModel holder = (FeedbackViewModel)this.receiver;
            holder.getClass();
            MutableStateFlow state = holder.state;
            Object value;
            // Same retry as the previous case, but the text goes into the next field of the copy,
            // with a different copy mask.
            while(!state.compareAndSet(value = state.getValue(), FeedbackState.copy((FeedbackState)value, null, query, false, null, 29))) {}
            return UnitValue.INSTANCE;
         }
         case 10: {
            ((Set)arg).getClass();
            LockedMap lockedMap = (LockedMap)this.receiver;
            // The lock is held only while the map's values are flattened into a separate iterable.
            // Iteration then happens after unlocking, so the map can change while the entries are
            // examined.
            ReentrantLock lock = lockedMap.lock;
            lock.lock();
            Iterable entries;
            try {
               entries = CollectionUtils.flatten((Iterable)lockedMap.map.values());
            } finally {
               lock.unlock();
            }
            Iterator iterator = entries.iterator();
            if(iterator.hasNext()) {
               ((ObserverEntry)iterator.next()).getClass();
               throw null;
            }
            return UnitValue.INSTANCE;
         }
         case 11: {
            Throwable error = (Throwable)arg;
            ((CancelHandler2)this.receiver).invoke(error);
            return UnitValue.INSTANCE;
         }
         case 12: {
            GestureEvent gesture = (GestureEvent)arg;
            gesture.getClass();
            // The router's return value is passed straight back to the caller, unlike the
            // state-updating cases.
            return ((GestureRouter)this.receiver).handleStart(gesture);
         }
         case 13: {
            GestureEvent gesture = (GestureEvent)arg;
            gesture.getClass();
            return ((GestureRouter)this.receiver).handleEnd(gesture);
         }
         case 14: {
            String query = (String)arg;
            query.getClass();
            ArticleListViewModel viewModel = (ArticleListViewModel)this.receiver;
            viewModel.getClass();
            MutableStateFlow queryState = viewModel.queryText;
            queryState.getClass();
            // A plain setValue is used because the whole value is replaced and nothing is derived
            // from the old one. The last concurrent caller wins.
            queryState.setValue(query);
            return UnitValue.INSTANCE;
         }
         case 15: {
            FilterType2 filterType = (FilterType2)arg;
            filterType.getClass();
            ArticleListViewModel viewModel = (ArticleListViewModel)this.receiver;
            viewModel.getClass();
            MutableStateFlow filterTypeState = viewModel.sortOrder;
            filterTypeState.getClass();
            // Same direct replacement as the previous case, but for the sortOrder flow of the view
            // model.
            filterTypeState.setValue(filterType);
            return UnitValue.INSTANCE;
         }
         case 16: {
            LivingReferenceReaderSettings settings = (LivingReferenceReaderSettings)arg;
            settings.getClass();
            LivingReferenceRepository repository = (LivingReferenceRepository)this.receiver;
            repository.getClass();
            // The settings are normalized once, and that one value is both persisted and
            // published, so the stored JSON and the in-memory state agree.
            LivingReferenceReaderSettings normalized = settings.normalized();
            PrefsStore preferences = repository.preferences;
            JsonCodec codec = JsonSerializerHolder.codec;
            codec.getClass();
            // Encoding happens before the store write, and the flow is updated only after it. If
            // encoding throws, neither the stored settings nor the flow changes.
            preferences.put("settings", codec.encodeToString((KSerializer)LivingReferenceReaderSettings.Companion.serializer(), normalized));
            MutableStateFlow settingsState = repository.settingsState;
            settingsState.getClass();
            settingsState.setValue(normalized);
            return UnitValue.INSTANCE;
         }
         case 17: {
            ReadingNote entry = (ReadingNote)arg;
            entry.getClass();
            ((NoteStore)this.receiver).getClass();
            ReadingAnchor anchor = entry.anchor;
            Object result = null;
            // A note without an anchor produces no bookmark, and the method returns null.
            if(anchor != null) {
               String label = anchor.getLabel();
               // The note text is trimmed before the emptiness check, so a note of only whitespace
               // falls back to the anchor label.
               String note = StringUtils.trim(entry.text).toString();
               String id = entry.id;
               // Only the first PDF page of the anchor is used. With no pages, the event's page
               // index stays null.
               PdfPage first = (PdfPage)CollectionUtils.firstOrNull(anchor.getPdfPages());
               Integer index = null;
               if(first != null) {
                  index = first.pageIndex;
               }
               String title = anchor.getTitle();
               String displayText = note.length() != 0 ? note : label;
               Integer position = anchor.orderHint;
               ReaderEvent event = new ReaderEvent(index, title, displayText, position);
               long createdAt = entry.createdAt;
               result = new BookmarkItem(createdAt, event, id);
            }
            return result;
         }
         case 18: {
            DownloadRequest request = (DownloadRequest)arg;
            DownloadStateHolder holder = (DownloadStateHolder)this.receiver;
            MutableStateFlow state = holder.state;
            // The comparison is by reference, so an equal but distinct request object still resets
            // the state.
            if(((DownloadRequestState)state.getValue()).request != request) {
               state.setValue(new DownloadRequestState(request, 254));
               // The state is replaced first so the change handler sees the new request.
               holder.onRequestChanged();
            }
            return UnitValue.INSTANCE;
         }
         case 19:
            // Looks up the argument in the receiver's fonts collection and returns the result as
            // is.
            return ((FontSource)this.receiver).fonts.get(arg);
         case 20:
            // Boxes the predicate's result, so callers get a Boolean object.
            return ((java.util.function.Predicate)this.receiver).test(arg);
         case 21: {
            ((SimpleActor)this.receiver).getClass();
            // Always returns TRUE once the receiver passes the null check. The argument is
            // ignored.
            return Boolean.TRUE;
         }
         case 22: {
            String query = (String)arg;
            query.getClass();
            NoteBackupManager manager = (NoteBackupManager)this.receiver;
            manager.getClass();
            // Holding stateLock makes the read, recompute and write one step for other code that
            // locks it, so two queries cannot interleave their updates.
            synchronized(manager.stateLock) {
               StateCell stateFlow = manager.stateFlow;
               BackupPreviewState state = (BackupPreviewState)stateFlow.getValue();
               state.getClass();
               ImportSessionCompanion companion = NoteBackupManager.Companion;
               List entries = state.entries;
               FormatFilter formatFilter = state.formatFilter;
               SortCategory sortCategory = state.sortCategory;
               companion.getClass();
               // The visible list is recomputed from the full entries using the new query together
               // with the existing format filter and sort category. The query itself is stored as
               // well.
               stateFlow.setValue(BackupPreviewState.copy(state, null, ImportSessionCompanion.filterAndSort(entries, query, formatFilter, sortCategory), null, query, null, null, null, false, false, null, null,
                     null, null, null, 32757));
            }
            return UnitValue.INSTANCE;
         }
         case 23: {
            LocalDate date = (LocalDate)arg;
            date.getClass();
            ReferenceSearchViewModel viewModel = (ReferenceSearchViewModel)this.receiver;
            viewModel.getClass();
            MutableStateFlow uiState = viewModel.uiState;
            Object value;
            // Switches the search to CUSTOM mode and stores the date in the field right after the
            // mode. It is retried like the other compareAndSet loops.
            while(!uiState.compareAndSet(value = uiState.getValue(),
                  PubMedSearchUiState.copy((PubMedSearchUiState)value, null, null, SearchMode.CUSTOM, date, null, null, null, null, null, null, null,
                  null, null, null, false, null, 0, 0, false, false, null, null, null, null, null, null, null,
                  false, 536870899))) {}
            return UnitValue.INSTANCE;
         }
         case 24: {
            LocalDate date = (LocalDate)arg;
            date.getClass();
            ReferenceSearchViewModel viewModel = (ReferenceSearchViewModel)this.receiver;
            viewModel.getClass();
            MutableStateFlow uiState = viewModel.uiState;
            Object value;
            // Same as the previous case, except the date goes one field later and the copy mask
            // differs.
            while(!uiState.compareAndSet(value = uiState.getValue(),
                  PubMedSearchUiState.copy((PubMedSearchUiState)value, null, null, SearchMode.CUSTOM, null, date, null, null, null, null, null, null,
                  null, null, null, false, null, 0, 0, false, false, null, null, null, null, null, null, null,
                  false, 536870891))) {}
            return UnitValue.INSTANCE;
         }
         case 25: {
            String query = (String)arg;
            query.getClass();
            ((ReferenceSearchViewModel)this.receiver).updateQuery(query);
            return UnitValue.INSTANCE;
         }
         case 26: {
            long packed = ((Payload)arg).packed;
            StateSourceNode task = (StateSourceNode)this.receiver;
            task.getClass();
            // The task looks for the nearest ancestor registered under StateSourceKey.KEY. If
            // there is none, the call does nothing.
            AncestorSource source = (AncestorSource)NodeTraversal.findAncestor(task, StateSourceKey.KEY);
            if(source != null) {
               // The callback and the launched task both receive the same packed value and source,
               // so the async work and its completion refer to one request.
               StateSourceCallback callback = new StateSourceCallback(task, packed);
               BlockingRunner.launch(task.getCoroutineScope(), null, null, new StateSourceLaunchTask(task, packed, source, callback, null), 3);
            }
            return UnitValue.INSTANCE;
         }
         case 27: {
            Function1 callback = (Function1)arg;
            ((CacheClearHandler)this.receiver).callbacks.add(callback);
            return UnitValue.INSTANCE;
         }
         default: {
            KeyEvent event = ((KeyInput)arg).event;
            KeyRouter router = (KeyRouter)this.receiver;
            SelectionSink selectionSink = router.selectionSink;
            boolean editable = router.editable;
            TextInput textInput;
            // Action 0 is a key-down. A key-down whose Unicode character is not an ISO control
            // character is treated as typed text, and other events go to the action mapping below.
            if(event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
               DeadKeyState deadKeyState = router.deadKeyState;
               deadKeyState.getClass();
               int unicodeChar = event.getUnicodeChar();
               Integer codePoint;
               // The high bit is Android's combining-accent flag. Masking it off leaves the accent
               // character, which is stored as pending, and nothing is typed for this press.
               if((0x80000000 & unicodeChar) != 0) {
                  // a dead key: keep its accent for the next key press
                  deadKeyState.pendingAccent = unicodeChar & 0x7fffffff;
                  codePoint = null;
               } else {
                  Integer accent = deadKeyState.pendingAccent;
                  if(accent != null) {
                     deadKeyState.pendingAccent = null;
                     // The pending accent is consumed on the next typable key. If getDeadChar
                     // returns 0, meaning no composed form exists, the plain character is typed
                     // and the accent is dropped.
                     int deadChar = KeyCharacterMap.getDeadChar(accent, unicodeChar);
                     codePoint = deadChar != 0 ? deadChar : unicodeChar;
                  } else {
                     codePoint = unicodeChar;
                  }
               }
               if(codePoint != null) {
                  String text = new StringBuilder().appendCodePoint(codePoint).toString();
                  textInput = new TextInput(text, 1);
               } else {
                  textInput = null;
               }
            } else {
               textInput = null;
            }

            boolean handled;
            if(textInput != null) {
               // Typed text is applied only when editable, and the selection anchor is reset after
               // the edit. In read-only mode the key is reported as not handled.
               if(editable) {
                  router.apply(ListFactory.listOf(textInput));
                  selectionSink.anchor = null;
                  handled = true;
               } else {
                  handled = false;
               }
            } else if(KeyEventUtils.getType(event) == 2) {
               router.keyMapping.getClass();
               // modifier masks: 1, 2, 8 and their combinations
               int modifiers = KeyModifiers.maskOf(event);
               EditorAction action;
               // Mask 9 combines masks 1 and 8. This first table maps arrows to line and document
               // selections, and mask 1 alone maps them to the matching moves.
               if(modifiers == 9) {
                  long key = KeyConversions.keyOf(event.getKeyCode());
                  if(KeyCodeSets.matches(key, KeyCodeSets.DIRECTION_LEFT)) {
                     action = EditorAction.SELECT_LINE_LEFT;
                  } else if(KeyCodeSets.matches(key, KeyCodeSets.DIRECTION_RIGHT)) {
                     action = EditorAction.SELECT_LINE_RIGHT;
                  } else if(KeyCodeSets.matches(key, KeyCodeSets.DIRECTION_UP)) {
                     action = EditorAction.SELECT_HOME;
                  } else if(KeyCodeSets.matches(key, KeyCodeSets.DIRECTION_DOWN)) {
                     action = EditorAction.SELECT_END;
                  } else {
                     action = null;
                  }
               } else if(modifiers == 1) {
                  long key = KeyConversions.keyOf(event.getKeyCode());
                  if(KeyCodeSets.matches(key, KeyCodeSets.DIRECTION_LEFT)) {
                     action = EditorAction.LINE_LEFT;
                  } else if(KeyCodeSets.matches(key, KeyCodeSets.DIRECTION_RIGHT)) {
                     action = EditorAction.LINE_RIGHT;
                  } else if(KeyCodeSets.matches(key, KeyCodeSets.DIRECTION_UP)) {
                     action = EditorAction.HOME;
                  } else if(KeyCodeSets.matches(key, KeyCodeSets.DIRECTION_DOWN)) {
                     action = EditorAction.END;
                  } else if(KeyCodeSets.matches(key, KeyCodeSets.BACKSPACE)) {
                     action = EditorAction.DELETE_FROM_LINE_START;
                  } else {
                     action = null;
                  }
               } else {
                  action = null;
               }
               // Action starts as DELETE_PREV_CHAR so that the later branches can keep that
               // default. For example, Backspace with mask 0, 8 or 12 yields it here, while masks
               // 2 and 10 yield DELETE_PREV_WORD.
               if(action == null) {
                  action = EditorAction.DELETE_PREV_CHAR;
                  int editModifiers = KeyModifiers.maskOf(event);
                  long key = KeyConversions.keyOf(event.getKeyCode());
                  EditorAction editAction;
                  if(KeyCodeSets.matches(key, KeyCodeSets.BACKSPACE)) {
                     if(editModifiers != 0 && editModifiers != 8) {
                        if(editModifiers != 12) {
                           if(editModifiers == 2 || editModifiers == 10) {
                              editAction = EditorAction.DELETE_PREV_WORD;
                           } else {
                              editAction = null;
                           }
                        } else {
                           editAction = action;
                        }
                     } else {
                        editAction = action;
                     }
                  } else if((KeyCodeSets.matches(key, KeyCodeSets.ENTER) || KeyCodeSets.matches(key, KeyCodeSets.NUM_PAD_ENTER))
                        && (editModifiers == 0 || (editModifiers == 8 || (editModifiers == 2 || editModifiers == 10)))) {
                     editAction = EditorAction.NEW_LINE;
                  } else {
                     editAction = null;
                  }
                  if(editAction != null) {
                     action = editAction;
                  } else {
                     // The word and paragraph table is consulted only when neither Backspace nor
                     // Enter matched. Mask 10 selects by word or paragraph, mask 2 moves by them,
                     // and mask 8 selects to line start or end.
                     int wordModifiers = KeyModifiers.maskOf(event);
                     if(wordModifiers == 10) {
                        long wordKey = KeyConversions.keyOf(event.getKeyCode());
                        if(KeyCodeSets.matches(wordKey, KeyCodeSets.DIRECTION_LEFT) || KeyCodeSets.matches(wordKey, KeyCodeSets.NUM_PAD_LEFT)) {
                           action = EditorAction.SELECT_LEFT_WORD;
                        } else if(KeyCodeSets.matches(wordKey, KeyCodeSets.DIRECTION_RIGHT) || KeyCodeSets.matches(wordKey, KeyCodeSets.NUM_PAD_RIGHT)) {
                           action = EditorAction.SELECT_RIGHT_WORD;
                        } else if(KeyCodeSets.matches(wordKey, KeyCodeSets.DIRECTION_UP) || KeyCodeSets.matches(wordKey, KeyCodeSets.NUM_PAD_UP)) {
                           action = EditorAction.SELECT_PREV_PARAGRAPH;
                        } else if(KeyCodeSets.matches(wordKey, KeyCodeSets.DIRECTION_DOWN) || KeyCodeSets.matches(wordKey, KeyCodeSets.NUM_PAD_DOWN)) {
                           action = EditorAction.SELECT_NEXT_PARAGRAPH;
                        } else {
                           action = null;
                        }
                     } else if(wordModifiers == 2) {
                        long wordKey = KeyConversions.keyOf(event.getKeyCode());
                        if(KeyCodeSets.matches(wordKey, KeyCodeSets.DIRECTION_LEFT) || KeyCodeSets.matches(wordKey, KeyCodeSets.NUM_PAD_LEFT)) {
                           action = EditorAction.LEFT_WORD;
                        } else if(KeyCodeSets.matches(wordKey, KeyCodeSets.DIRECTION_RIGHT) || KeyCodeSets.matches(wordKey, KeyCodeSets.NUM_PAD_RIGHT)) {
                           action = EditorAction.RIGHT_WORD;
                        } else if(KeyCodeSets.matches(wordKey, KeyCodeSets.DIRECTION_UP) || KeyCodeSets.matches(wordKey, KeyCodeSets.NUM_PAD_UP)) {
                           action = EditorAction.PREV_PARAGRAPH;
                        } else if(KeyCodeSets.matches(wordKey, KeyCodeSets.DIRECTION_DOWN) || KeyCodeSets.matches(wordKey, KeyCodeSets.NUM_PAD_DOWN)) {
                           action = EditorAction.NEXT_PARAGRAPH;
                        } else if(!KeyCodeSets.matches(wordKey, KeyCodeSets.KEY_H)) {
                           if(KeyCodeSets.matches(wordKey, KeyCodeSets.DELETE)) {
                              action = EditorAction.DELETE_NEXT_WORD;
                           } else if(KeyCodeSets.matches(wordKey, KeyCodeSets.BACKSLASH)) {
                              action = EditorAction.DESELECT;
                           } else {
                              action = null;
                           }
                        }
                        // KEY_H keeps DELETE_PREV_CHAR
                     } else if(wordModifiers == 8) {
                        long wordKey = KeyConversions.keyOf(event.getKeyCode());
                        if(KeyCodeSets.matches(wordKey, KeyCodeSets.MOVE_HOME) || KeyCodeSets.matches(wordKey, KeyCodeSets.NUM_PAD_HOME)) {
                           action = EditorAction.SELECT_LINE_START;
                        } else if(KeyCodeSets.matches(wordKey, KeyCodeSets.MOVE_END) || KeyCodeSets.matches(wordKey, KeyCodeSets.NUM_PAD_END)) {
                           action = EditorAction.SELECT_LINE_END;
                        } else {
                           action = null;
                        }
                     } else if(wordModifiers == 1 && KeyCodeSets.matches(KeyConversions.keyOf(event.getKeyCode()), KeyCodeSets.DELETE)) {
                        action = EditorAction.DELETE_TO_LINE_END;
                     } else {
                        action = null;
                     }
                     // The base table is the last resort. For example, mask 2 with Z gives UNDO,
                     // and mask 10 with Z gives REDO. A key that matches no table leaves action
                     // null.
                     if(action == null) {
                        EditorAction copy = EditorAction.COPY;
                        EditorAction cut = EditorAction.CUT;
                        EditorAction redo = EditorAction.REDO;
                        EditorAction paste = EditorAction.PASTE;
                        EditorAction fallback = null;
                        int baseModifiers = KeyModifiers.maskOf(event);
                        if(baseModifiers != 10) {
                           if(baseModifiers == 2) {
                              long baseKey = KeyConversions.keyOf(event.getKeyCode());
                              // With mask 2, C and Insert copy, V pastes, X cuts, A selects all, Y
                              // redoes and Z undoes.
                              if(KeyCodeSets.matches(baseKey, KeyCodeSets.KEY_C) || KeyCodeSets.matches(baseKey, KeyCodeSets.INSERT) || KeyCodeSets.matches(baseKey, KeyCodeSets.NUM_PAD_INSERT)) {
                                 fallback = copy;
                              } else if(!KeyCodeSets.matches(baseKey, KeyCodeSets.KEY_V)) {
                                 if(KeyCodeSets.matches(baseKey, KeyCodeSets.KEY_X)) {
                                    fallback = cut;
                                 } else if(KeyCodeSets.matches(baseKey, KeyCodeSets.KEY_A)) {
                                    fallback = EditorAction.SELECT_ALL;
                                 } else if(KeyCodeSets.matches(baseKey, KeyCodeSets.KEY_Y)) {
                                    fallback = redo;
                                 } else if(KeyCodeSets.matches(baseKey, KeyCodeSets.KEY_Z)) {
                                    fallback = EditorAction.UNDO;
                                 }
                              } else {
                                 fallback = paste;
                              }
                           } else if(baseModifiers == 8) {
                              // With mask 8, navigation keys extend the selection, and Insert
                              // pastes.
                              long baseKey = KeyConversions.keyOf(event.getKeyCode());
                              if(KeyCodeSets.matches(baseKey, KeyCodeSets.DIRECTION_LEFT) || KeyCodeSets.matches(baseKey, KeyCodeSets.NUM_PAD_LEFT)) {
                                 fallback = EditorAction.SELECT_LEFT_CHAR;
                              } else if(KeyCodeSets.matches(baseKey, KeyCodeSets.DIRECTION_RIGHT) || KeyCodeSets.matches(baseKey, KeyCodeSets.NUM_PAD_RIGHT)) {
                                 fallback = EditorAction.SELECT_RIGHT_CHAR;
                              } else if(KeyCodeSets.matches(baseKey, KeyCodeSets.DIRECTION_UP) || KeyCodeSets.matches(baseKey, KeyCodeSets.NUM_PAD_UP)) {
                                 fallback = EditorAction.SELECT_UP;
                              } else if(KeyCodeSets.matches(baseKey, KeyCodeSets.DIRECTION_DOWN) || KeyCodeSets.matches(baseKey, KeyCodeSets.NUM_PAD_DOWN)) {
                                 fallback = EditorAction.SELECT_DOWN;
                              } else if(KeyCodeSets.matches(baseKey, KeyCodeSets.PAGE_UP) || KeyCodeSets.matches(baseKey, KeyCodeSets.NUM_PAD_PAGE_UP)) {
                                 fallback = EditorAction.SELECT_PAGE_UP;
                              } else if(KeyCodeSets.matches(baseKey, KeyCodeSets.PAGE_DOWN) || KeyCodeSets.matches(baseKey, KeyCodeSets.NUM_PAD_PAGE_DOWN)) {
                                 fallback = EditorAction.SELECT_PAGE_DOWN;
                              } else if(KeyCodeSets.matches(baseKey, KeyCodeSets.MOVE_HOME) || KeyCodeSets.matches(baseKey, KeyCodeSets.NUM_PAD_HOME)) {
                                 fallback = EditorAction.SELECT_LINE_START;
                              } else if(KeyCodeSets.matches(baseKey, KeyCodeSets.MOVE_END) || KeyCodeSets.matches(baseKey, KeyCodeSets.NUM_PAD_END)) {
                                 fallback = EditorAction.SELECT_LINE_END;
                              } else if(KeyCodeSets.matches(baseKey, KeyCodeSets.INSERT) || KeyCodeSets.matches(baseKey, KeyCodeSets.NUM_PAD_INSERT)) {
                                 fallback = paste;
                              }
                           } else if(baseModifiers == 0) {
                              // With no modifiers, navigation keys move the cursor, and Enter,
                              // Backspace, Delete, Tab and the dedicated clipboard keys act
                              // directly.
                              long baseKey = KeyConversions.keyOf(event.getKeyCode());
                              if(KeyCodeSets.matches(baseKey, KeyCodeSets.DIRECTION_LEFT) || KeyCodeSets.matches(baseKey, KeyCodeSets.NUM_PAD_LEFT)) {
                                 fallback = EditorAction.LEFT_CHAR;
                              } else if(KeyCodeSets.matches(baseKey, KeyCodeSets.DIRECTION_RIGHT) || KeyCodeSets.matches(baseKey, KeyCodeSets.NUM_PAD_RIGHT)) {
                                 fallback = EditorAction.RIGHT_CHAR;
                              } else if(KeyCodeSets.matches(baseKey, KeyCodeSets.DIRECTION_UP) || KeyCodeSets.matches(baseKey, KeyCodeSets.NUM_PAD_UP)) {
                                 fallback = EditorAction.UP;
                              } else if(KeyCodeSets.matches(baseKey, KeyCodeSets.DIRECTION_DOWN) || KeyCodeSets.matches(baseKey, KeyCodeSets.NUM_PAD_DOWN)) {
                                 fallback = EditorAction.DOWN;
                              } else if(KeyCodeSets.matches(baseKey, KeyCodeSets.DIRECTION_CENTER)) {
                                 fallback = EditorAction.CENTER;
                              } else if(KeyCodeSets.matches(baseKey, KeyCodeSets.PAGE_UP) || KeyCodeSets.matches(baseKey, KeyCodeSets.NUM_PAD_PAGE_UP)) {
                                 fallback = EditorAction.PAGE_UP;
                              } else if(KeyCodeSets.matches(baseKey, KeyCodeSets.PAGE_DOWN) || KeyCodeSets.matches(baseKey, KeyCodeSets.NUM_PAD_PAGE_DOWN)) {
                                 fallback = EditorAction.PAGE_DOWN;
                              } else if(KeyCodeSets.matches(baseKey, KeyCodeSets.MOVE_HOME) || KeyCodeSets.matches(baseKey, KeyCodeSets.NUM_PAD_HOME)) {
                                 fallback = EditorAction.LINE_START;
                              } else if(KeyCodeSets.matches(baseKey, KeyCodeSets.MOVE_END) || KeyCodeSets.matches(baseKey, KeyCodeSets.NUM_PAD_END)) {
                                 fallback = EditorAction.LINE_END;
                              } else if(KeyCodeSets.matches(baseKey, KeyCodeSets.ENTER) || KeyCodeSets.matches(baseKey, KeyCodeSets.NUM_PAD_ENTER)) {
                                 fallback = EditorAction.NEW_LINE;
                              } else if(KeyCodeSets.matches(baseKey, KeyCodeSets.BACKSPACE)) {
                                 fallback = EditorAction.DELETE_PREV_CHAR;
                              } else if(KeyCodeSets.matches(baseKey, KeyCodeSets.DELETE)) {
                                 fallback = EditorAction.DELETE_NEXT_CHAR;
                              } else if(!KeyCodeSets.matches(baseKey, KeyCodeSets.PASTE)) {
                                 if(KeyCodeSets.matches(baseKey, KeyCodeSets.CUT)) {
                                    fallback = cut;
                                 } else if(KeyCodeSets.matches(baseKey, KeyCodeSets.COPY)) {
                                    fallback = copy;
                                 } else if(KeyCodeSets.matches(baseKey, KeyCodeSets.TAB)) {
                                    fallback = EditorAction.TAB;
                                 }
                              } else {
                                 fallback = paste;
                              }
                           }
                        } else if(KeyCodeSets.matches(KeyConversions.keyOf(event.getKeyCode()), KeyCodeSets.KEY_Z)) {
                           fallback = redo;
                        }
                        action = fallback;
                     }
                  }
               }
               // An action that edits text is refused when not editable. Actions that only move or
               // select run either way.
               if(action != null && (!action.editsText || editable)) {
                  // The holder starts true and is passed to the command, and whatever it holds
                  // afterwards is returned as the handled result.
                  ResultHolder result = new ResultHolder();
                  result.value = true;
                  EditCommandLambda command = new EditCommandLambda(action, router, result, 9);
                  TextValue current;
                  // The session starts from the router's current value, offset mapping, layout and
                  // selection sink, and the command works on that session rather than on the
                  // router's value.
                  EditSession session = new EditSession(current = router.value, router.offsetMapping, router.layoutState.getLayoutResult(), selectionSink);
                  command.invoke(session);
                  // onValueChange fires only if the command changed the text or the selection, so
                  // pure no-op actions produce no update.
                  if(!TextRangeUtils.same(session.selection, current.selection) || !ObjectUtils.areEqual(session.text, current.text)) {
                     router.onValueChange.invoke(TextValue.copy(current, session.text, session.selection, 4));
                  }
                  UndoState undoState = router.undoState;
                  if(undoState != null) {
                     // Every applied action asks the undo state to take its next snapshot,
                     // including actions that changed nothing.
                     undoState.forceNextSnapshot = true;
                  }
                  handled = result.value;
               } else {
                  handled = false;
               }
            } else {
               handled = false;
            }
            return handled;
         }
      }
   }
}
