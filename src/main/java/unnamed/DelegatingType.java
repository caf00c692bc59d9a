/*
 * Holds fixed lower and upper bounds and answers each overridden query by calling the subclass's
 * getDelegate() and returning its result. All of these methods except K() are final, so only K()
 * can be redirected further. toString goes through sk1.e.X, and renderBounds is left to
 * subclasses.
 */
package unnamed;

import java.util.List;

public abstract class DelegatingType extends rs7 implements l92 {
   public final bt6 lowerBound;
   public final bt6 upperBound;

   public DelegatingType(bt6 lowerBound, bt6 upperBound) {
      super();
      this.lowerBound = lowerBound;
      this.upperBound = upperBound;
   }

   // The type every query below is forwarded to.
   public abstract bt6 getDelegate();

   @Override
   public final List m0() {
      return this.getDelegate().m0();
   }

   @Override
   public final xm7 n0() {
      return this.getDelegate().n0();
   }

   @Override
   public ai4 K() {
      return this.getDelegate().K();
   }

   @Override
   public final boolean p0() {
      return this.getDelegate().p0();
   }

   @Override
   public final cn7 o0() {
      return this.getDelegate().o0();
   }

   public abstract String renderBounds(sk1 first, sk1 second);

   @Override
   public String toString() {
      return sk1.e.X(this);
   }
}
