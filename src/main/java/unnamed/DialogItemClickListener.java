/*
 * Forwards a list item click to the owner's click listener with the item position, then may
 * dismiss the dialog.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogOwner owner;
    public final DialogHolder dialog;

    public DialogItemClickListener(DialogOwner owner, DialogHolder dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.owner.clickListener.onClick(this.dialog.dialog, position);
        // The listener always runs first; the dialog is dismissed only when keepOpenOnClick is
        // false.
        if (this.owner.keepOpenOnClick) {
            return;
        }
        this.dialog.dialog.dismiss();
    }
}
