/*
 * Holds captured values for two suspend-step bodies. State 0 mounts a reader fragment into the
 * container view passed as the argument. It does nothing when the fragment manager is destroyed or
 * has saved state, or when the tracked fragment is already added. Otherwise it removes any
 * fragment under the note's tag, resolves a start location, builds a reader configuration, and
 * adds a new fragment under that tag. State 1 launches a PdfTocLoader in the coroutine scope and
 * returns a cleanup object tied to the launched job. The generic fields hold different types in
 * each state, set by the matching constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;

// Two lambda bodies share this class; `state` selects which one runs.
public final class ReaderOpenContinuation implements SuspendStep {
   /**
    * Constructor one sets 0 and constructor two sets 1. invoke sends any value other than 0 to the
    * loader branch.
    */
   public final int state;
   public final CoroutineScope coroutineScope;
   public final Context context;
   /**
    * State 0 stores the ReadingNote here and state 1 the source File. The other Object fields are
    * likewise retyped per state, and invoke casts them to match.
    */
   public final Object sourceFile;
   public final Object targetFile;
   public final Object nextFn;
   public final Object loader;
   public final MutableStateHolder fragmentRef;
   public final MutableStateHolder titleRef;
   public final Object config;
   public final Object stateHolder;
   public final Object extra;
   public final Object extra2;
   public final MutableStateHolder pageRef;
   public final MutableStateHolder pageState;
   public final int containerViewId;
   public final String noteId;

   /**
    * This state-0 constructor stores the parameters as follows: note goes to sourceFile, position
    * to targetFile, registry to loader, options to nextFn, onAction to config, onEvent to
    * stateHolder, observerList to extra and content to extra2.
    */
   public ReaderOpenContinuation(ComponentHost host, String noteId, ReadingNote note, ReadingPosition position,
         ProviderRegistry registry, ReaderOptions options, MutableStateHolder fragmentRef, MutableStateHolder titleRef,
         NoArgFunction onAction, CoroutineScope coroutineScope, TwoArgFunction onEvent, List observerList,
         Function3 content, MutableStateHolder pageRef, MutableStateHolder pageState, int containerViewId) {
      super();
      this.state = 0;
      this.context = host;
      this.noteId = noteId;
      this.sourceFile = note;
      this.targetFile = position;
      this.loader = registry;
      this.nextFn = options;
      this.fragmentRef = fragmentRef;
      this.titleRef = titleRef;
      this.config = onAction;
      this.coroutineScope = coroutineScope;
      this.stateHolder = onEvent;
      this.extra = observerList;
      this.extra2 = content;
      this.pageRef = pageRef;
      this.pageState = pageState;
      this.containerViewId = containerViewId;
   }

   /**
    * This state-1 constructor stores entry in loader, next in nextFn and scrollHandle in config.
    * The remaining fields keep the meanings their names suggest.
    */
   public ReaderOpenContinuation(CoroutineScope coroutineScope, Context context, File sourceFile, File targetFile,
         String noteId, LocalDocument entry, int containerViewId, SuspendStep next, MutableStateHolder fragmentRef,
         MutableStateHolder titleRef, MutableStateHolder pageRef, MutableStateHolder pageState,
         ReaderScrollHandle scrollHandle, MutableStateHolder stateHolder, MutableStateHolder extra,
         MutableStateHolder extra2) {
      super();
      this.state = 1;
      this.coroutineScope = coroutineScope;
      this.context = context;
      this.sourceFile = sourceFile;
      this.targetFile = targetFile;
      this.noteId = noteId;
      this.loader = entry;
      this.containerViewId = containerViewId;
      this.nextFn = next;
      this.fragmentRef = fragmentRef;
      this.titleRef = titleRef;
      this.pageRef = pageRef;
      this.pageState = pageState;
      this.config = scrollHandle;
      this.stateHolder = stateHolder;
      this.extra = extra;
      this.extra2 = extra2;
   }

   @Override
   public final Object invoke(Object argument) {
      switch (this.state) {
         case 0: {
            ComponentHost host = (ComponentHost) this.context;
            ReadingNote note = (ReadingNote) this.sourceFile;
            ReadingPosition position = (ReadingPosition) this.targetFile;
            ProviderRegistry registry = (ProviderRegistry) this.loader;
            ReaderOptions options = (ReaderOptions) this.nextFn;
            NoArgFunction onAction = (NoArgFunction) this.config;
            TwoArgFunction onEvent = (TwoArgFunction) this.stateHolder;
            List observerList = (List) this.extra;
            Function3 content = (Function3) this.extra2;
            android.view.View container = (android.view.View) argument;
            container.getClass();
            FragmentRegistry manager = ((FragmentStore) host.fragmentController.callbacks).registry;
            manager.getClass();
            // When the manager is destroyed or its state is saved, nothing is mounted, but Unit is
            // still returned.
            if (!manager.destroyed && !manager.isStateSaved()) {
               String tag = this.noteId;
               FragmentRef found = manager.findByTag(tag);
               ReaderViewModel existing;
               if (found instanceof ReaderViewModel) {
                  existing = (ReaderViewModel) found;
               } else {
                  existing = null;
               }

               MutableStateHolder fragmentRef = this.fragmentRef;
               // Nothing is done when the fragment found under the tag is the same instance held
               // in fragmentRef and is already added.
               if (existing != null && (ReaderViewModel) fragmentRef.getValue() == existing && existing.isAdded()) {
                  return UnitValue.INSTANCE;
               }

               // Any fragment left under the tag, whether of another type or detached, is removed
               // in its own transaction before the new one is added.
               found = manager.findByTag(tag);
               if (found != null) {
                  FragmentTransaction removal = new FragmentTransaction(manager);
                  removal.remove(found);
                  removal.commit();
               }

               ReadingAnchor anchor;
               String location;
               // The location comes from the note anchor first, then from the current paragraph's
               // locator in titleRef, then from position.location. It may stay null.
               if (note == null || (anchor = note.anchor) == null || (location = anchor.location()) == null) {
                  ParagraphInfo current = (ParagraphInfo) this.titleRef.getValue();
                  if (current != null) {
                     location = current.locator().toString();
                  } else {
                     location = null;
                  }

                  if (location == null) {
                     if (position != null) {
                        location = position.location;
                     } else {
                        location = null;
                     }
                  }
               }

               // The href is taken only from the note's anchor, so without an anchor it stays
               // null.
               String href = null;
               if (note != null && (anchor = note.anchor) != null) {
                  href = anchor.href();
               }

               ParagraphInfo document = ReaderUtils.openDocument(location, href, registry);
               ViewerState viewerState = new ViewerState();
               LinkedHashMap featureMap = new LinkedHashMap();
               TypedConfig typedConfig = new TypedConfig(featureMap);
               nb6 resolver = mb6.a;
               // The typed config marks EnabledFeature as true and DisabledFeature as false.
               featureMap.put(resolver.b(EnabledFeature.class), AppHelpers.wrap(true));
               featureMap.put(resolver.b(DisabledFeature.class), AppHelpers.wrap(false));
               Boolean enabled = Boolean.TRUE;
               ZoomOption zoom = ZoomOption.DEFAULT;
               LayoutOption layout = LayoutOption.DEFAULT;
               ReaderConfiguration configuration = new ReaderConfiguration(layout, viewerState, true, typedConfig,
                     false, null, enabled, true, layout, zoom);
               configuration.shouldApplyInsetsPadding = Boolean.FALSE;
               configuration.selectionActionModeCallback = new ActionModeCallback(onAction);
               VariantHolder holder = new VariantHolder(12, container);
               CoroutineScope scope = this.coroutineScope;
               ReaderDependencies fragmentCallback = new ReaderDependencies(scope, fragmentRef, onEvent, 21);
               ReaderDependencies registryCallback = new ReaderDependencies(registry);
               options.getClass();
               PdfExportTask task = new PdfExportTask(registryCallback, document, options, holder, fragmentCallback,
                     configuration, 0);
               // The FragmentCreator holding the export task is installed as the manager's
               // factory, and it stays there after this call. The fragment is then built by class
               // name with the container's class loader.
               ReaderViewModel fragment = (ReaderViewModel) (manager.factory = new FragmentCreator(1, task))
                     .instantiate(container.getContext().getClassLoader(), ReaderViewModel.class.getName());
               MutableStateHolder pageRef = this.pageRef;
               MutableStateHolder pageState = this.pageState;
               ReaderLifecycleObserver observer = new ReaderLifecycleObserver(container, scope, observerList, content,
                     fragment, pageRef, pageState);
               // The lifecycle observer is registered before the fragment is added, so it is
               // present from the first transaction.
               ObserverRegistry observers = fragment.observers;
               observers.getClass();
               observers.entries.add(observer);
               FragmentTransaction transaction = new FragmentTransaction(manager);
               int containerViewId = this.containerViewId;
               // A zero container id is passed to Errors.illegalArgument before any add, and
               // fragmentRef is left unchanged.
               if (containerViewId == 0) {
                  Errors.illegalArgument("Must use non-zero containerViewId");
                  return null;
               }

               transaction.addOperation(containerViewId, fragment, tag, 2);
               transaction.commit();
               // Recording the fragment makes a later call with the same tag return early at the
               // already-added check.
               fragmentRef.setValue(fragment);
            }

            return UnitValue.INSTANCE;
         }
         default: {
            File source = (File) this.sourceFile;
            File target = (File) this.targetFile;
            LocalDocument entry = (LocalDocument) this.loader;
            SuspendStep next = (SuspendStep) this.nextFn;
            ReaderScrollHandle scrollHandle = (ReaderScrollHandle) this.config;
            MutableStateHolder stateHolder = (MutableStateHolder) this.stateHolder;
            MutableStateHolder extra = (MutableStateHolder) this.extra;
            MutableStateHolder extra2 = (MutableStateHolder) this.extra2;
            ((ScopeGuard) argument).getClass();
            // The same cursor is handed to the launched loader and to the returned cleanup, so
            // both work on one shared value.
            CursorHolder cursor = new CursorHolder(0);
            Context context = this.context;
            String noteId = this.noteId;
            int containerViewId = this.containerViewId;
            MutableStateHolder fragmentRef = this.fragmentRef;
            MutableStateHolder titleRef = this.titleRef;
            MutableStateHolder pageRef = this.pageRef;
            MutableStateHolder pageState = this.pageState;
            PdfTocLoader tocLoader = new PdfTocLoader(context, source, target, noteId, entry, cursor, containerViewId,
               next, fragmentRef, titleRef, pageRef, pageState, scrollHandle, stateHolder, null);
            CoroutineScope scope = this.coroutineScope;
            // The loader is launched in the captured scope. The returned Job, the cursor, extra,
            // extra2 and pageRef go into PageStateCleanup, which becomes this step's result.
            kotlinx.coroutines.Job handle = BlockingRunner.launch(scope, null, null, tocLoader, 3);
            return new PageStateCleanup(handle, cursor, scope, extra, extra2, pageRef);
         }
      }
   }
}
