/*
 * Lists the five standard text-selection actions, each with a MenuItemKeys value (stored as icon),
 * a title string resource and an icon attribute; Autofill's icon attribute is 0.
 */
package unnamed;

import android.os.Build;

import net.lorlavan.knee.R;

public enum TextActionMenuItem {
    Cut(MenuItemKeys.CUT, android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(MenuItemKeys.COPY, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(MenuItemKeys.PASTE, android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(MenuItemKeys.SELECT_ALL, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    /**
     * On SDK 26 and below the title comes from the app's own string resource, and on later
     * versions from the platform autofill string.
     */
    Autofill(MenuItemKeys.AUTOFILL,
            Build.VERSION.SDK_INT <= 26 ? R.string.androidx_compose_foundation_autofill : android.R.string.autofill, 0);

    public final int iconAttr;
    public final Object icon;
    public final int titleRes;

    TextActionMenuItem(Object icon, int titleRes, int iconAttr) {
        this.icon = icon;
        this.titleRes = titleRes;
        this.iconAttr = iconAttr;
    }
}
