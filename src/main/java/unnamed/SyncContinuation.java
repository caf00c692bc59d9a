/*
 * A no-argument action whose behaviour is chosen by mode, and the mode is set by the constructor
 * used. Several fields hold different types per mode and are cast back in invoke. Both modes
 * compare the note in settingsRef with target, and treat a location change combined with
 * preserveRemote as the special case. Mode 1 starts a sync in that case and always launches a
 * follow-up in the scope. Mode 0 does nothing once syncState's flag is set; otherwise it either
 * raises flagState or updates progress and runs the action.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SyncContinuation implements ah2 {
   public final int mode;
   public final AtomicReference settingsRef;
   public final ReadingNote target;
   public final boolean preserveRemote;
   // Task scope in mode 1, follow-up action in mode 0.
   public final Object scopeOrAction;
   public final MutableState2 syncState;
   /**
    * Holds flagState in mode 0 and the progress callback reference in mode 1.
    */
   public final Object stateOrReference;
   public final AtomicBoolean ongoing;
   /**
    * Holds the AtomicLong counter in mode 0 and the Android Context in mode 1.
    */
   public final Object counterOrContext;
   /**
    * Holds the progress state in mode 0 and the NoteStore in mode 1.
    */
   public final Object stateOrStore;

   public SyncContinuation(
      AtomicReference settingsRef,
      ReadingNote target,
      boolean preserveRemote,
      CoroutineScope scope,
      AtomicBoolean ongoing,
      AtomicReference progressCallbackRef,
      NoteStore store,
      MutableState2 syncState,
      Context context
   ) {
      this.mode = 1;
      this.settingsRef = settingsRef;
      this.target = target;
      this.preserveRemote = preserveRemote;
      this.scopeOrAction = scope;
      this.ongoing = ongoing;
      this.stateOrReference = progressCallbackRef;
      this.stateOrStore = store;
      this.syncState = syncState;
      this.counterOrContext = context;
   }

   @Override
   public final Object a() {
      // a only forwards to invoke.
      return invoke();
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      UnitObject unit = UnitObject.INSTANCE;
      Object counterOrContext = this.counterOrContext;
      Object stateOrStore = this.stateOrStore;
      Object stateOrReference = this.stateOrReference;
      Object scopeOrAction = this.scopeOrAction;
      boolean preserveRemote = this.preserveRemote;
      switch (mode) {
         case 0: {
            Supplier action = (Supplier) scopeOrAction;
            MutableState2 flagState = (MutableState2) stateOrReference;
            AtomicLong counter = (AtomicLong) counterOrContext;
            MutableState2 progressState = (MutableState2) stateOrStore;
            if (!BookUtils.isFlagSet(this.syncState)) {
               // A changed location with preserveRemote only sets flagState; in that case the
               // counter, the progress and the action are left untouched.
               if (!((ReadingNote) this.settingsRef.get()).isSameLocation(this.target) && preserveRemote) {
                  BookUtils.setFlag(flagState, true);
               } else {
                  BookUtils.updateProgress(ongoing, counter, progressState);
                  action.invoke();
               }
            }
            return unit;
         }
         // Any mode other than 0 runs this branch, so the casts below depend on the field types
         // set by the mode 1 constructor.
         default: {
            CoroutineScope scope = (CoroutineScope) scopeOrAction;
            AtomicReference progressCallbackRef = (AtomicReference) stateOrReference;
            NoteStore store = (NoteStore) stateOrStore;
            Context context = (Context) counterOrContext;
            AtomicReference settingsRef = this.settingsRef;
            ReadingNote current = (ReadingNote) settingsRef.get();
            ReadingNote target = this.target;
            boolean same = current.isSameLocation(target);
            MutableState2 syncState = this.syncState;
            if (!same && preserveRemote) {
               BookUtils.startSync(settingsRef, ongoing, progressCallbackRef, target, store, syncState);
            }
            // The launch happens whether or not a sync was started above.
            BlockingRunner.launch(scope, null, null, new ReaderActionLambda(settingsRef, context, syncState, null, 10), 3);
            return unit;
         }
      }
   }

   public SyncContinuation(
      AtomicReference settingsRef,
      ReadingNote target,
      boolean preserveRemote,
      Supplier action,
      MutableState2 syncState,
      MutableState2 flagState,
      AtomicBoolean ongoing,
      AtomicLong counter,
      MutableState2 progressState
   ) {
      this.mode = 0;
      this.settingsRef = settingsRef;
      this.target = target;
      this.preserveRemote = preserveRemote;
      this.scopeOrAction = action;
      this.syncState = syncState;
      this.stateOrReference = flagState;
      this.ongoing = ongoing;
      this.counterOrContext = counter;
      this.stateOrStore = progressState;
   }
}
