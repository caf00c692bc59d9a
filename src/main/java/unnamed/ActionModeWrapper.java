/*
 * Backs a contextual action mode with an ActionBarContextView. Title, subtitle, custom view and
 * title-optional changes go straight to that view, and the title getters read them back from it.
 * Menu work goes to the ModeCallbacks object: it prepares the held menu, receives item clicks
 * through its delegate, and is told when the mode finishes. The public fields are filled from
 * outside and must be set before any method runs.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeWrapper extends ActionModeBase implements MenuCallback {
    public ActionBarContextView actionBarView;
    public Context context;
    public ModeCallbacks callback;
    /**
     * Set once by finish and never cleared here, so onDestroy reaches the callback at most once
     * per wrapper.
     */
    public boolean finished;
    public WeakReference customViewRef;
    public Config menuItemHolder;

    @Override // unnamed.NamedPolicy
    public final void finish() {
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.callback.onDestroy(this);
    }

    @Override // unnamed.NamedPolicy
    public final void setTitleOptionalHint(boolean z) {
        // The hint is kept in the inherited field and also pushed to the view, yet isTitleOptional
        // reads the view's mTitleOptional, not this field.
        this.titleOptionalHint = z;
        this.actionBarView.setTitleOptional(z);
    }

    @Override // unnamed.MenuCallback
    public final boolean onActionItemClicked(Config menu, MenuItem item) {
        // The menu argument is ignored, and callback.delegate must be a ModeCallbackDelegate or
        // the cast throws.
        return ((ModeCallbackDelegate) this.callback.delegate).onActionItemClicked(this, item);
    }

    @Override // unnamed.NamedPolicy
    public final CharSequence getSubtitle() {
        return this.actionBarView.getSubtitle();
    }

    @Override // unnamed.NamedPolicy
    public final CharSequence getTitle() {
        return this.actionBarView.getTitle();
    }

    @Override // unnamed.NamedPolicy
    public final void invalidate() {
        this.callback.onPrepare(this, this.menuItemHolder);
    }

    @Override // unnamed.NamedPolicy
    public final boolean isTitleOptional() {
        return this.actionBarView.mTitleOptional;
    }

    @Override // unnamed.NamedPolicy
    public final View getCustomView() {
        WeakReference weakReference = this.customViewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override // unnamed.NamedPolicy
    public final Config getMenu() {
        return this.menuItemHolder;
    }

    @Override // unnamed.NamedPolicy
    public final MenuInflater getMenuInflater() {
        // Builds a fresh inflater on every call, from the view's context rather than the context
        // field.
        return new ActionMenuInflater(this.actionBarView.getContext());
    }

    @Override // unnamed.NamedPolicy
    public final void setSubtitle(int i) {
        setSubtitle(this.context.getString(i));
    }

    @Override // unnamed.NamedPolicy
    public final void setCustomView(View view) {
        this.actionBarView.setCustomView(view);
        // The view is held weakly, so it can be collected while the mode lives; after that,
        // getCustomView returns null.
        this.customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override // unnamed.NamedPolicy
    public final void setSubtitle(CharSequence charSequence) {
        this.actionBarView.setSubtitle(charSequence);
    }

    @Override // unnamed.NamedPolicy
    public final void setTitle(int i) {
        setTitle(this.context.getString(i));
    }

    @Override // unnamed.NamedPolicy
    public final void setTitle(CharSequence charSequence) {
        this.actionBarView.setTitle(charSequence);
    }

    @Override // unnamed.MenuCallback
    public final void onMenuModeChange(Config menuBuilder) {
        // The menu is prepared again before the overflow is shown. With no presenter on the view,
        // only the prepare step runs.
        invalidate();
        OverflowMenuPresenter presenter = this.actionBarView.mActionMenuPresenter;
        if (presenter != null) {
            presenter.showOverflowMenu();
        }
    }
}
