/*
 * Parcelable base type whose subclasses convert a Map into a ConvertedValue.
 */
package unnamed;

import android.os.Parcelable;

import java.util.Map;

public abstract class MapParcelable implements Parcelable {
    public abstract ConvertedValue convert(Map map);
}
