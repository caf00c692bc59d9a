/*
 * Forwards alpha, translationY, duration, listener and cancel calls to a View's property animator
 * while holding the view only weakly. Once the view has been collected, every call does nothing.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimatorHelper {
   /**
    * Because the reference is weak, this helper never keeps the view alive.
    */
   public final WeakReference viewRef;

   public ViewAnimatorHelper(View view) {
      this.viewRef = new WeakReference(view);
   }

   public final void alpha(float value) {
      View view = (View)this.viewRef.get();
      if(view != null) {
         view.animate().alpha(value);
      }

   }

   public final void cancel() {
      View view = (View)this.viewRef.get();
      if(view != null) {
         view.animate().cancel();
      }

   }

   public final void setDuration(long duration) {
      View view = (View)this.viewRef.get();
      if(view != null) {
         view.animate().setDuration(duration);
      }

   }

   public final void setListener(final LifecycleCallbacks2 callbacks) {
      View view = (View)this.viewRef.get();
      if(view != null) {
         // A non-null callbacks object is wrapped together with the view; null clears any listener
         // set earlier.
         if(callbacks != null) {
            view.animate().setListener(new ViewAnimatorListener(callbacks, view));
         } else {
            view.animate().setListener(null);
         }
      }

   }

   public final void translationY(float value) {
      View view = (View)this.viewRef.get();
      if(view != null) {
         view.animate().translationY(value);
      }

   }
}
