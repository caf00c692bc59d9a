/*
 * Runs one of several backup-manager actions as a suspendable step, chosen by resumeLabel. Label 0
 * calls NoteStore.flushListeners on the manager's bookRepository, labels 1 and 2 discard the
 * snapshot, and label 3 and any other label clear snapshot state. Label 4 restores the pending
 * backup preview. invoke builds a fresh instance through create, which keeps the label and manager
 * but takes the new continuation, then runs invokeSuspend at once with UnitObject.INSTANCE. Only
 * label 4 returns invokeSuspend's result, a RestoreResult; every other label returns
 * UnitObject.INSTANCE.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.io.File;
import java.nio.file.Files;

public final class RestoreBackupContinuation extends SuspendLambdaBase implements Function2<Object, Object, Object> {
   public final int resumeLabel;
   public final NoteBackupManager viewModel;

   public RestoreBackupContinuation(NoteBackupManager viewModel, Continuation continuation, int resumeLabel) {
      super(2, continuation);
      this.resumeLabel = resumeLabel;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      switch (this.resumeLabel) {
         case 0:
            ((RestoreBackupContinuation)this.create((Continuation)continuation, (CoroutineScope)scope)).invokeSuspend(UnitObject.INSTANCE);
            return UnitObject.INSTANCE;
         case 1:
            ((RestoreBackupContinuation)this.create((Continuation)continuation, (CoroutineScope)scope)).invokeSuspend(UnitObject.INSTANCE);
            return UnitObject.INSTANCE;
         case 2:
            ((RestoreBackupContinuation)this.create((Continuation)continuation, (CoroutineScope)scope)).invokeSuspend(UnitObject.INSTANCE);
            return UnitObject.INSTANCE;
         case 3:
            ((RestoreBackupContinuation)this.create((Continuation)continuation, (CoroutineScope)scope)).invokeSuspend(UnitObject.INSTANCE);
            return UnitObject.INSTANCE;
         case 4:
            return ((RestoreBackupContinuation)this.create((Continuation)continuation, (CoroutineScope)scope)).invokeSuspend(UnitObject.INSTANCE);
         default:
            ((RestoreBackupContinuation)this.create((Continuation)continuation, (CoroutineScope)scope)).invokeSuspend(UnitObject.INSTANCE);
            return UnitObject.INSTANCE;
      }
   }

   @Override
   public final Continuation create(Continuation continuation, Object scope) {
      switch (this.resumeLabel) {
         case 0:
            return new RestoreBackupContinuation(this.viewModel, continuation, 0);
         case 1:
            return new RestoreBackupContinuation(this.viewModel, continuation, 1);
         case 2:
            return new RestoreBackupContinuation(this.viewModel, continuation, 2);
         case 3:
            return new RestoreBackupContinuation(this.viewModel, continuation, 3);
         case 4:
            return new RestoreBackupContinuation(this.viewModel, continuation, 4);
         default:
            // Every label outside 0 to 4 becomes 5, which runs the default case.
            return new RestoreBackupContinuation(this.viewModel, continuation, 5);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         switch (this.resumeLabel) {
            case 0:
               ResultUtils.throwOnFailure(result);
               NoteStore.flushListeners(this.viewModel.bookRepository);
               return UnitObject.INSTANCE;
            case 1:
               ResultUtils.throwOnFailure(result);
               this.viewModel.discardSnapshot();
               return UnitObject.INSTANCE;
            case 2:
               ResultUtils.throwOnFailure(result);
               this.viewModel.discardSnapshot();
               return UnitObject.INSTANCE;
            case 3:
               ResultUtils.throwOnFailure(result);
               this.viewModel.clearSnapshotState();
               return UnitObject.INSTANCE;
            case 4: {
               ResultUtils.throwOnFailure(result);
               NoteBackupManager manager = this.viewModel;
               BackupInfo preview = ((BackupPreviewState)manager.stateFlow.getValue()).preview;
               // A restore needs a preview already in the state. Without one, a BackupException is
               // thrown before any restore step runs, with an English or Chinese message chosen by
               // LocaleSettings.prefersEnglish.
               if (preview == null) {
                  throw new BackupException(LocaleSettings.prefersEnglish()
                        ? "There is no backup preview waiting to be restored"
                        : "当前没有待恢复的备份预览", false, (Throwable)null, 6);
               }
               try {
                  File file = preview.file;
                  // prepareRestore, restoreBackup and finishRestore run in this order. If
                  // restoreBackup throws, finishRestore is skipped and the catch below records the
                  // error.
                  manager.prepareRestore();
                  RestoreResult restored = manager.restorer.restoreBackup(file);
                  manager.finishRestore();
                  // Each state change reads, copies and writes stateFlow under manager.stateLock,
                  // so concurrent updates don't overwrite each other. The restore summary is
                  // stored here and again after the preview file is removed; the two copies differ
                  // only in the final mask argument.
                  synchronized(manager.stateLock) {
                     StateCell stateFlow = manager.stateFlow;
                     BackupPreviewState value = (BackupPreviewState)stateFlow.getValue();
                     value.getClass();
                     stateFlow.setValue(BackupPreviewState.copy(value, null, null, null, null, null, null, null, false, false,
                           restored.summary(), null, null, null, null, 29695));
                  }

                  File previewFile = preview.file;
                  // The preview file is removed only if it still exists and is not a symbolic
                  // link.
                  if (previewFile.exists() && !Files.isSymbolicLink(previewFile.toPath())) {
                     previewFile.delete();
                  }

                  synchronized(manager.stateLock) {
                     StateCell stateFlow = manager.stateFlow;
                     BackupPreviewState value = (BackupPreviewState)stateFlow.getValue();
                     value.getClass();
                     stateFlow.setValue(BackupPreviewState.copy(value, null, null, null, null, null, null, null, false, false,
                           restored.summary(), null, null, null, null, 13311));
                  }
                  return restored;
               } catch (Exception e) {
                  String message = e.getMessage();
                  if (message == null) {
                     // A null exception message falls back to a localized text.
                     message = "备份恢复失败";
                     if (LocaleSettings.prefersEnglish()) {
                        message = "Backup restore failed";
                     }
                  }

                  synchronized(manager.stateLock) {
                     StateCell stateFlow = manager.stateFlow;
                     BackupPreviewState value = (BackupPreviewState)stateFlow.getValue();
                     value.getClass();
                     BackupPreviewState failed = BackupPreviewState.copy(value, null, null, null, null, null, null, null, false,
                           false, null, message, null, null, null, 30719);
                     stateFlow.getClass();
                     // The failure message goes into the state before the rethrow, so the state
                     // shows it even if the caller drops the exception.
                     stateFlow.updateState(null, failed);
                  }

                  // A BackupException is rethrown as is. Anything else is wrapped in a new one
                  // that carries the same message and has the original as its cause.
                  if (e instanceof BackupException) {
                     throw e;
                  }
                  throw new BackupException(message, false, e, 2);
               }
            }
            default:
               ResultUtils.throwOnFailure(result);
               this.viewModel.clearSnapshotState();
               return UnitObject.INSTANCE;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
