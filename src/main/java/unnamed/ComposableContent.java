/*
 * Holds the eight values captured when the content is created and, when called with a composer and
 * change flags, either forwards all of them to ThemeContainer.render or tells the composer to skip
 * the group; it always returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ComposableContent implements ContentLambda {
   public final long duration;
   public final Modifier2 colors;
   public final float fraction;
   public final PaintStyle layoutDirection;
   public final Cleanup scope;
   public final ShapeSet shapes;
   public final TypeScale typography;
   public final MutableState2 visible;

   public ComposableContent(Modifier2 colors, TypeScale typography, MutableState2 visible, ShapeSet shapes, PaintStyle layoutDirection, long duration, float fraction, Cleanup scope) {
      this.colors = colors;
      this.typography = typography;
      this.visible = visible;
      this.shapes = shapes;
      this.layoutDirection = layoutDirection;
      this.duration = duration;
      this.fraction = fraction;
      this.scope = scope;
   }

   @Override
   public final Object call(Object composer, Object changed) {
      ComposeContext context = (ComposeContext)composer;
      int flags = ((Number)changed).intValue();
      // shouldRun receives bit 0 of the flags and whether the low two bits differ from 2; for
      // example flags 2 passes (0, false), flags 3 passes (1, true), and when shouldRun says no
      // the group is skipped with skipRest instead of rendering.
      if (context.shouldRun(flags & 1, (flags & 3) != 2)) {
         float fraction = this.fraction;
         ThemeContainer.render(this.colors, this.typography, this.visible, this.shapes, this.layoutDirection, this.duration, fraction, this.scope, context, 384);
      } else {
         context.skipRest();
      }

      return UnitValue.INSTANCE;
   }
}
