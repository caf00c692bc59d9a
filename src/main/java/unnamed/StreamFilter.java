/*
 * Converts objects into ag0 results in one of two ways, chosen by variant. b() creates a filter
 * over another source that converts in the same way.
 */
package unnamed;

public final class StreamFilter extends aa5 {
   // 0 resolves the object through h85, any other value builds an fb5 from it.
   public final int variant;

   public StreamFilter(of0 source, int variant) {
      super(source);
      this.variant = variant;
   }

   @Override
   public final ag0 a(mf0 obj) {
      switch (this.variant) {
      case 0:
         // A dictionary is replaced by its E0 entry before it is resolved; any other object is
         // resolved as it is.
         return (ka5)h85.a(obj instanceof of0 ? ((of0)obj).i0(vf0.E0) : obj);
      default:
         return new fb5((of0)obj);
      }
   }

   @Override
   public final aa5 b(of0 source) {
      switch (this.variant) {
      case 0:
         // Any nonzero variant is normalised to 1, which a() treats the same way.
         return new StreamFilter(source, 0);
      default:
         return new StreamFilter(source, 1);
      }
   }
}
