/*
 * Records how a job is finishing: a root cause, any further exceptions, a completing flag and a
 * node list. The root cause and the exceptions holder are read and written through Unsafe volatile
 * access, at field offsets computed when the class loads. addException moves the holder from null
 * to a single Throwable and then to an ArrayList. sealLocked hands back the collected list and
 * sets the holder to the SEALED marker.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public final class FinishingState implements Incomplete {
   public static final AtomicIntegerFieldUpdater isCompletingUpdater = AtomicIntegerFieldUpdater.newUpdater(FinishingState.class, "_isCompleting$volatile");
   public static final AtomicReferenceFieldUpdater rootCauseUpdater = AtomicReferenceFieldUpdater.newUpdater(FinishingState.class, Object.class, "_rootCause$volatile");
   public static final long rootCauseOffset;
   public static final AtomicReferenceFieldUpdater exceptionsHolderUpdater;
   public static final long exceptionsHolderOffset;
   private volatile Object _exceptionsHolder$volatile;
   public final NodeList list;
   private volatile int _isCompleting$volatile;
   private volatile Object _rootCause$volatile;

   public FinishingState(NodeList list, Throwable rootCause) {
      this.list = list;
      this._isCompleting$volatile = 0;
      this._rootCause$volatile = rootCause;
   }

   public final void addException(Throwable exception) {
      // The first exception becomes the root cause. Later ones go to the holder, unless they are
      // identical to the root cause or to a lone held Throwable.
      Throwable rootCause = this.getRootCause();
      if (rootCause == null) {
         this.setRootCause(exception);
      } else {
         if (exception == rootCause) {
            return;
         }

         Object exceptions = this.getExceptionsHolder();
         if (exceptions == null) {
            this.setExceptionsHolder(exception);
            return;
         }

         if (exceptions instanceof Throwable) {
            if (exception == exceptions) {
               return;
            }

            // A second distinct extra exception turns the holder into a list: with root A, held B
            // and new C, the holder becomes [B, C].
            ArrayList newList = new ArrayList<>(4);
            newList.add(exceptions);
            newList.add(exception);
            this.setExceptionsHolder(newList);
            return;
         }

         // A holder that is neither null, a Throwable nor an ArrayList goes to Crash.fail instead
         // of being added to.
         if (!(exceptions instanceof ArrayList)) {
            Crash.fail(exceptions, "State is ");
            return;
         }

         ((ArrayList)exceptions).add(exception);
      }

   }

   @Override
   public final boolean hasNoRootCause() {
      Throwable rootCause = this.getRootCause();
      return rootCause == null;
   }

   public final Object getExceptionsHolder() {
      return UnsafeAccess.INSTANCE.getObjectVolatile(this, exceptionsHolderOffset);
   }

   @Override
   public final NodeList getList() {
      return this.list;
   }

   public final Throwable getRootCause() {
      return (Throwable)UnsafeAccess.INSTANCE.getObjectVolatile(this, rootCauseOffset);
   }

   public final boolean isCancelling() {
      return this.getRootCause() != null;
   }

   public final ArrayList sealLocked(Throwable proposedException) {
      ArrayList result;
      // The result has the root cause first, then the held exceptions, then proposedException
      // unless it equals the root cause. With root A, held B and proposed C, the result is [A, B,
      // C]; with proposed A it is [A, B].
      Object exceptions = this.getExceptionsHolder();
      if (exceptions == null) {
         result = new ArrayList<>(4);
      } else if (exceptions instanceof Throwable) {
         result = new ArrayList<>(4);
         result.add(exceptions);
      } else {
         if (exceptions instanceof ArrayList) {
            // An existing list is reused and modified in place rather than copied.
            result = (ArrayList) exceptions;
         } else {
            Crash.fail(exceptions, "State is ");
            return null;
         }
      }

      Throwable rootCause = this.getRootCause();
      if (rootCause != null) {
         result.add(0, rootCause);
      }

      if (proposedException != null && !proposedException.equals(rootCause)) {
         result.add(proposedException);
      }

      // The marker is set only after the list has been built, so the returned list holds every
      // exception recorded so far.
      this.setExceptionsHolder(SealedMarkers.SEALED);
      return result;
   }

   public final void setExceptionsHolder(Object value) {
      UnsafeAccess.INSTANCE.putObjectVolatile(this, exceptionsHolderOffset, value);
   }

   public final void setRootCause(Throwable value) {
      UnsafeAccess.INSTANCE.putObjectVolatile(this, rootCauseOffset, value);
   }

   @Override
   public final String toString() {
      // completing is true only when the field updater reads 1.
      return "Finishing[cancelling=" + this.isCancelling() + ", completing=" + (FinishingState.isCompletingUpdater.get(this) == 1) + ", rootCause=" + this.getRootCause() + ", exceptions=" + this.getExceptionsHolder() + ", list=" + this.getList() + ']';
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // A failed offset lookup is rethrown unchecked through sneakyThrow, so the checked
      // field-lookup exception need not be declared, and class initialisation fails.
      try {
         Unsafe unsafe = UnsafeAccess.INSTANCE;
         rootCauseOffset = unsafe.objectFieldOffset(FinishingState.class.getDeclaredField("_rootCause$volatile"));
         exceptionsHolderUpdater = AtomicReferenceFieldUpdater.newUpdater(FinishingState.class, Object.class, "_exceptionsHolder$volatile");
         exceptionsHolderOffset = unsafe.objectFieldOffset(FinishingState.class.getDeclaredField("_exceptionsHolder$volatile"));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }
}
