/*
 * Holds the state of a suspended Store.loadOfficialBooks call. Its list, map, iterator,
 * book-package and string fields keep that method's locals between suspensions, and invokeSuspend
 * stores the result and resumes the method with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.lorlavan.knee.data.official.OfficialBookPackage;

public final class OfficialBooksContinuation extends Continuation3 {
   public int I$0;
   public int I$1;
   public ArrayList L$0;
   public List L$1;
   public Map L$2;
   public Map L$3;
   public Map L$4;
   public Iterator L$5;
   public OfficialBookPackage L$6;
   public String L$7;
   public Object result;
   public int flags;
   public final Store grid;

   public OfficialBooksContinuation(Store store, Continuation completion) {
      super(completion);
      this.grid = store;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit of flags is set here, so whatever the lower 31 bits already held is
      // carried unchanged into loadOfficialBooks.
      this.flags |= Integer.MIN_VALUE;
      return this.grid.loadOfficialBooks(this);
   }
}
