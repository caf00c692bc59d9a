/*
 * A two-argument lambda that replays a stored SlotRenderer.render call with the captured state,
 * producer, layout info and content, using its own stored changed and defaults values rather than
 * the flags it is called with.
 */
package unnamed;

public final class ContentSlot extends kotlin.jvm.internal.Lambda<Object> implements ContentLambda {
   public final ModifierState modifierState;
   public final ValueProducer producer;
   public final LayoutInfo layoutInfo;
   public final Cleanup content;
   public final int changed;
   public final int defaults;

   public ContentSlot(ModifierState modifierState, ValueProducer producer, LayoutInfo layoutInfo, Cleanup content, int changed, int defaults) {
      // Arity 2 matches call, which takes the composer and a change-flags argument.
      super(2);
      this.modifierState = modifierState;
      this.producer = producer;
      this.layoutInfo = layoutInfo;
      this.content = content;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object call(Object composer, Object changedArg) {
      ComposeContext context = (ComposeContext)composer;
      ((Number)changedArg).intValue();
      // Bit 0 is forced on before the update, so changed 6 becomes 7 and changed 7 stays 7.
      int flags = ChangedFlags.update(this.changed | 1);
      int defaults = this.defaults;
      SlotRenderer.render(this.modifierState, this.producer, this.layoutInfo, this.content, context, flags, defaults);
      return UnitValue.INSTANCE;
   }
}
