/*
 * Step that stores its argument into a FloatState chosen at construction and returns the unit
 * object. Kind 0 treats the argument as an ej3 element and stores a float unpacked from its
 * transformOffset(0L) result. Every other kind casts the argument to Float and stores it directly,
 * so the argument must be a Float.
 */
package unnamed;

public final class FloatSink implements SuspendStep {
   public final int kind;
   public final FloatState target;

   public FloatSink(FloatState target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object o) {
      UnitObject unit = UnitObject.INSTANCE;
      FloatState target = this.target;
      switch (this.kind) {
         case 0:
            {
               ej3 element = (ej3)o;
               // the upper 32 bits of the packed value hold the first float
               target.setValue(Float.intBitsToFloat((int)(element.transformOffset(0L) >> 32)));
               return unit;
            }
         case 1:
            target.setValue((Float)o);
            return unit;
         default:
            target.setValue((Float)o);
            return unit;
      }
   }
}
