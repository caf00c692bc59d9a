/*
 * Stores every argument of one ClearCacheActions.render call and replays that call when invoked
 * with a composer as the first argument. The second argument is ignored and UnitValue.a is
 * returned.
 */
package unnamed;

import java.util.Map;

public final class SelectionRenderContinuation implements nh2 {
   public final Modifier2 navState;
   public final NavModel navigation;
   public final SuspendStep onAction;
   public final boolean enabled;
   public final Map onClick;
   public final yc7 layoutState;
   public final int variant;
   public final boolean onLongClick;
   public final int maxCount;
   public final int minCount;
   public final DismissAction onDismiss;
   public final SuspendStep onPermissionResult;
   /**
    * offsetX and offsetY are not positions here: G passes both through ChangedFlags.update and
    * hands the results to render as its two change masks.
    */
   public final int offsetX;
   public final int offsetY;

   public SelectionRenderContinuation(Modifier2 navState, NavModel navigation, SuspendStep onAction, boolean enabled, Map onClick, yc7 layoutState, int variant, boolean onLongClick, int maxCount, int minCount, DismissAction onDismiss, SuspendStep onPermissionResult, int offsetX, int offsetY) {
      this.navState = navState;
      this.navigation = navigation;
      this.onAction = onAction;
      this.enabled = enabled;
      this.onClick = onClick;
      this.layoutState = layoutState;
      this.variant = variant;
      this.onLongClick = onLongClick;
      this.maxCount = maxCount;
      this.minCount = minCount;
      this.onDismiss = onDismiss;
      this.onPermissionResult = onPermissionResult;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
   }

   @Override
   public final Object G(Object object, Object object2) {
      bj2 composer = (bj2)object;
      // Bit 1 is forced on in the first mask before the update, while the second mask goes through
      // the update unchanged.
      int changed = ChangedFlags.update(this.offsetX | 1);
      ClearCacheActions.render(this.navState, this.navigation, this.onAction, this.enabled, this.onClick, this.layoutState, this.variant, this.onLongClick, this.maxCount, this.minCount, this.onDismiss, this.onPermissionResult, composer, changed, ChangedFlags.update(this.offsetY));
      return UnitValue.a;
   }
}
