package unnamed;

import android.os.Parcelable;

/** Stand-in written from its caller (ParcelableItem): a parcelable value kept with its index. */
public abstract class iy7 implements Parcelable {
}
