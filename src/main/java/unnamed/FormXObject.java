/*
 * Wraps a stream object tagged vf0.H1 and reads or writes entries in its dictionary, reached
 * through (eg0) l.m. Only the two-argument constructor keeps resources, and d() passes them on
 * when it wraps a found dictionary.
 */
package unnamed;

import java.io.InputStream;

public class FormXObject extends zb5 implements e85 {
   public final gs resources;

   public FormXObject(eg0 stream, gs resources) {
      super(stream, vf0.H1);
      this.resources = resources;
   }

   public FormXObject(eg0 stream) {
      super(stream, vf0.H1);
      this.resources = null;
   }

   public FormXObject(m85 source) {
      super(source, vf0.H1);
      this.resources = null;
   }

   @Override
   public final InputStream c() {
      return ((eg0)this.l.m).E0();
   }

   @Override
   public final qg4 a() {
      return qg4.c(((eg0)this.l.m).i0(vf0.C2));
   }

   @Override
   public final va5 b() {
      kf0 array = (kf0)((eg0)this.l.m).i0(vf0.O);
      if (array != null) {
         return new va5(array);
      }

      return null;
   }

   @Override
   public final wa5 d() {
      of0 dictionary = ((eg0)this.l.m).g0(vf0.L3);
      // There are three outcomes: a dictionary under L3 is wrapped together with the resources; a
      // key that is present but yields no dictionary gives an empty wa5; an absent key gives null.
      return dictionary != null ? new wa5(dictionary, this.resources) : (((eg0)this.l.m).n.containsKey(vf0.L3) ? new wa5() : null);
   }

   public final void setColorSpace(va5 value) {
      // A null value removes the O entry instead of storing null.
      if (value == null) {
         ((eg0)this.l.m).t0(vf0.O);
      } else {
         ((eg0)this.l.m).x0(vf0.O, value.l);
      }

   }

   public final void setMatrix(xa m) {
      kf0 values = new kf0();
      double[] coefficients = new double[6];
      m.a(coefficients);
      double[] source = coefficients;
      int index = 0;

      for(int count = coefficients.length; index < count; ++index) {
         double v = source[index];
         // Each of the six coefficients is narrowed from double to float when stored, so precision
         // beyond float is lost.
         values.O(new rf0((float)v));
      }

      ((eg0)this.l.m).x0(vf0.C2, values);
   }
}
