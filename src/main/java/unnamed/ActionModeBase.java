/*
 * Base for a contextual action mode: subclasses supply the title, subtitle, custom view, menu,
 * inflater and finish. The only state kept here is the title-optional hint.
 */
package unnamed;

import android.view.MenuInflater;
import android.view.View;

/** Written from its implementer (ActionModeWrapper): appcompat's ActionMode, a contextual mode with a title, subtitle, custom view and menu. */
public abstract class ActionModeBase {
    /**
     * Set only through setTitleOptionalHint; nothing in this class reads it.
     */
    public boolean titleOptionalHint;

    public abstract void finish();

    public void setTitleOptionalHint(boolean titleOptional) {
        this.titleOptionalHint = titleOptional;
    }

    /**
     * Returns false whatever hint was set; a subclass has to override this to report the hint.
     */
    public boolean isTitleOptional() {
        return false;
    }

    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();

    public abstract void setTitle(CharSequence title);

    public abstract void setTitle(int resId);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setSubtitle(int resId);

    public abstract void invalidate();

    public abstract View getCustomView();

    public abstract void setCustomView(View view);

    public abstract Config getMenu();

    public abstract MenuInflater getMenuInflater();
}
