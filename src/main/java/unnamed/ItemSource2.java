/*
 * Contract for a source that lists its items and creates a component from an Android Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ItemSource2 {
    List getItems();

    Object createComponent(Context context);
}
