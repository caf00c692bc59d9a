/*
 * Kind 0 produces a new getter wrapping the property; any other kind computes the property's value
 * directly on each call.
 */
package unnamed;

public final class LazyValue2 implements ValueProducer {
   public final LazyProperty property;
   public final int kind;

   public LazyValue2(LazyProperty property, int kind) {
      this.kind = kind;
      this.property = property;
   }

   @Override
   public final Object produce() {
      switch (this.kind) {
         case 0:
            return new LazyPropertyGetter(this.property);
         default:
            return this.property.compute();
      }
   }
}
