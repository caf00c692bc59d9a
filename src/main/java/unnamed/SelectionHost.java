/*
 * Contract for a selection UI: lifecycle callbacks, show, hide and dismiss, a callback and
 * options, and reading or replacing the selected keys or items.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public interface SelectionHost {
    void clear();

    void dismiss();

    Set getKeys();

    void hide();

    void onPause();

    void onReset();

    void onStart();

    void onStop();

    void setCallback(SelectionCallback selectionCallback);

    void setOptions(SelectionOptions selectionOptions);

    void setSelectedItems(LinkedHashSet linkedHashSet);

    void setSelectedKeys(Set set);

    void show();
}
