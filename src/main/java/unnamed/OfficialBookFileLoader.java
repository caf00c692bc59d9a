/*
 * Loads one official book file through store.files, using the package held in holder.value; every
 * type value makes the same call.
 */
package unnamed;

import net.lorlavan.knee.data.official.OfficialBookFile;
import net.lorlavan.knee.data.official.OfficialBookPackage;

public final class OfficialBookFileLoader implements ah2 {
   public final int type;
   public final Store store;
   public final OfficialBookFile file;
   public final CursorHolder holder;

   public OfficialBookFileLoader(Store store, OfficialBookFile file, CursorHolder holder, int type) {
      this.type = type;
      this.store = store;
      this.file = file;
      this.holder = holder;
   }

   @Override
   public final Object a() {
      // holder.value is read and cast each time a() runs, not at construction, so a later value
      // placed in holder is used, and a value that is not an OfficialBookPackage throws
      // ClassCastException.
      switch(this.type) {
      case 0:
         return this.store.files.load(this.file, (OfficialBookPackage)this.holder.value);
      case 1:
         return this.store.files.load(this.file, (OfficialBookPackage)this.holder.value);
      default:
         return this.store.files.load(this.file, (OfficialBookPackage)this.holder.value);
      }
   }
}
