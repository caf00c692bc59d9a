/*
 * Abstract named counter that reports its value through value(), uses its name as toString, and
 * starts cachedValue at -1.
 */
package unnamed;

public abstract class NamedCounter {
   public final String name;
   public final boolean resettable;
   public long cachedValue;
   public l87 owner;

   public abstract long value();

   public NamedCounter(String name, boolean resettable) {
      this.name = name;
      this.resettable = resettable;
      this.cachedValue = -1L;
   }

   @Override
   public final String toString() {
      return this.name;
   }
}
