/*
 * Searches a view tree for a view whose tag holds unhandled-key listeners, looking only at views
 * recorded in registeredViews.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

import net.lorlavan.knee.R;

public final class UnhandledKeyHelper {
   public static final ArrayList pendingListeners = new ArrayList();
   public WeakHashMap registeredViews;
   public SparseArray keyedTargets;
   public WeakReference lastFocusedView;

   /**
    * Returns null at once when registeredViews is null or does not contain view. For a ViewGroup,
    * each child is searched from the last index down to 0, and the first non-null result is
    * returned before the group's own tag is read.
    */
   public final View findUnhandledKeyTarget(View view) {
      WeakHashMap views = this.registeredViews;
      if (views != null && views.containsKey(view)) {
         View target = view;
         if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)view;
            int index = group.getChildCount() - 1;

            View child;
            // Children are checked last to first
            while(true) {
               target = view;
               if (index < 0) {
                  break;
               }

               child = this.findUnhandledKeyTarget(group.getChildAt(index));
               if (child != null) {
                  return child;
               }

               --index;
            }
         }

         // The listener list is kept in the view tag under R.id.tag_unhandled_key_listeners. Only
         // its last entry is examined, and an absent or empty list falls through to the final
         // return.
         ArrayList listeners = (ArrayList)target.getTag(R.id.tag_unhandled_key_listeners);
         if (listeners != null) {
            int last = listeners.size() - 1;
            if (last >= 0) {
               // getClass throws NullPointerException if the last listener entry is null.
               listeners.get(last).getClass();
               Logger4.log();
               return null;
            }
         }
      }

      return null;
   }
}
