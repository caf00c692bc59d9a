package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import net.lorlavan.knee.R;

/**
 * Compose ComposeView: the view an activity shows its composable content in. It holds one
 * ComposeHostView whose layout-node tree the content is composed into by a SlotComposer; state
 * changes the content read recompose it and the tree is measured and drawn again.
 */
public final class uw0 extends ViewGroup {
    public final ComposeHostView owner;
    public Object parentContext;
    public Object content;
    public SlotComposer composition;
    private gi1 localDensity;
    private SaveableRegistry saveableRegistry;

    public uw0(Context context) {
        super(context);
        this.owner = new ComposeHostView(context);
        addView(owner);
    }

    /** The composition context the content composes under; null uses the window's recomposer. */
    public void setParentCompositionContext(Object parentContext) {
        this.parentContext = parentContext;
    }

    /** The composable content to show (a lambda (composer, changed)); composes it at once. */
    public void setContent(Object content) {
        this.content = content;
        // Only the activity's own content saves; a view composing under a parent (a dialog) provides no registry.
        if (saveableRegistry == null && parentContext == null) {
            lu0 activity = activity();
            if (activity != null) saveableRegistry = SaveableRegistry.attach(activity, getId());
        }
        if (composition == null) {
            composition = new SlotComposer(new LayoutNodeApplier(), owner.root,
                    parentContext instanceof ComposeContext ? (ComposeContext) parentContext : null);
        }
        composition.setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            ComposerHandle c = (ComposerHandle) composer;
            c.startProviders(androidLocals());
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) this.content).invoke(composer, changed);
            c.endProviders();
            return kotlin.Unit.INSTANCE;
        });
        requestLayout();
    }

    /** The Android locals every composable can read: context, configuration, view, density, direction. */
    private ProvidedEntry[] androidLocals() {
        float density = owner.getDensity();
        float fontScale = owner.getFontScale();
        // Kept while density and font scale stay, so the provided locals compare equal between passes.
        if (localDensity == null || localDensity.getDensity() != density || localDensity.getFontScale() != fontScale) {
            localDensity = new gi1() {
                public float getDensity() {
                    return density;
                }

                public float getFontScale() {
                    return fontScale;
                }
            };
        }
        ViewModelStoreOwner storeOwner = viewModelStoreOwner();
        return new ProvidedEntry[] {
            new ProvidedEntry(ViewModelOwners.LOCAL, storeOwner, false, null, true),
            rf.b.provides(getContext()),
            rf.a.provides(getResources().getConfiguration()),
            CompositionLocals.LocalView.provides(this),
            cy0.h.provides(localDensity),
            Saveables.LOCAL_REGISTRY.provides(saveableRegistry),
            CompositionLocals.LAYOUT_DIRECTION.provides(getLayoutDirection() == LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr),
            LocalLifecycleHolder.INSTANCE.provides(lifecycleOwner()),
        };
    }

    /** The lifecycle owner of this view (Compose's LocalLifecycleOwner): the hosting activity when it is one. */
    private SessionOwner lifecycleOwner() {
        for (android.content.Context c = getContext(); c != null; c = c instanceof android.content.ContextWrapper ? ((android.content.ContextWrapper) c).getBaseContext() : null) {
            if (c instanceof SessionOwner) return (SessionOwner) c;
        }
        return null;
    }

    /** The view model owner of this view tree (the view-tree tag, else the hosting activity). */
    private ViewModelStoreOwner viewModelStoreOwner() {
        for (android.view.ViewParent v = this; v instanceof View; v = v.getParent()) {
            Object tag = ((View) v).getTag(R.id.view_tree_view_model_store_owner);
            if (tag instanceof ViewModelStoreOwner) return (ViewModelStoreOwner) tag;
        }
        for (android.content.Context c = getContext(); c != null; c = c instanceof android.content.ContextWrapper ? ((android.content.ContextWrapper) c).getBaseContext() : null) {
            if (c instanceof ViewModelStoreOwner) return (ViewModelStoreOwner) c;
        }
        return null;
    }

    /** The activity this view is shown in; its saved state keeps the content's saveable values. */
    private lu0 activity() {
        for (android.content.Context c = getContext(); c != null; c = c instanceof android.content.ContextWrapper ? ((android.content.ContextWrapper) c).getBaseContext() : null) {
            if (c instanceof lu0) return (lu0) c;
        }
        return null;
    }

    /** Removes the composed content; its nodes leave the tree and its remembered values are released. */
    public void disposeComposition() {
        if (composition != null) composition.dispose();
        composition = null;
    }

    /** Composes the content again when the view comes back into a window. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (composition == null && content != null) setContent(content);
    }

    /** Like ComposeView's default strategy, the composition is disposed when the view leaves its window. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        owner.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(owner.getMeasuredWidth(), owner.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        owner.layout(0, 0, right - left, bottom - top);
    }
}
