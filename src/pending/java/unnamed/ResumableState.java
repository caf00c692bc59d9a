/*
 * Carries working fields for owner.continueWith between calls. r records the incoming value, sets
 * the sign bit of state, and calls owner.continueWith(null, null, this), so that call can read
 * both back from this object.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONException;

public final class ResumableState extends l31 {
   public ImageSourceProvider buffer;
   public String name;
   public kh2 reader;
   public BookUtils parser;
   public CursorHolder context;
   public ImageSourceProvider cursor;
   public Iterator keys;
   public Object value;
   public int state;
   public final SplashScreenCompat owner;

   public ResumableState(SplashScreenCompat owner, l31 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object r(Object value) throws JSONException {
      this.value = value;
      this.state |= Integer.MIN_VALUE;
      return this.owner.continueWith(null, null, this);
   }
}
