/*
 * Maps a PaginationState to view settings: kind 0 gives a SpreadState and any other kind a Boolean
 * scroll flag. Scrolling is allowed only when config.layout is REFLOWABLE.
 */
package unnamed;

public final class ReflowableFunction implements SuspendStep {
   public final NavigatorModel config;
   public final int kind;

   public ReflowableFunction(NavigatorModel config, int kind) {
      this.kind = kind;
      this.config = config;
   }

   @Override
   public final Object invoke(Object o) {
      int kind = this.kind;
      NavigatorModel config = this.config;
      PaginationState state = (PaginationState)o;
      switch (kind) {
         case 0:
            {
               // The orientation uses the raw scroll flag, not the layout-gated one. Scroll on
               // with horizontalScroll off gives Vertical even for a non-reflowable layout, and
               // every other combination gives Horizontal.
               boolean scroll = state.scroll;
               return new SpreadState(
                  state.index,
                  config.layout == Preset.REFLOWABLE ? scroll : false,
                  scroll && !state.horizontalScroll ? Orientation.Vertical : Orientation.Horizontal
               );
            }
         default:
            return config.layout == Preset.REFLOWABLE ? state.scroll : false;
      }
   }
}
