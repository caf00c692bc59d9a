/*
 * Wraps another PagedAdapter and, while the direction provider reports right-to-left, mirrors
 * every position passed in or out, so page 0 here is the delegate's last page. Direction is
 * queried on each call, not cached. Count, view matching, update brackets, state saving and
 * observer registration go straight to the delegate. The delegate's changes come back through the
 * observer registered in the constructor.
 */
package unnamed;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public final class ReversedPagerAdapter extends PagedAdapter {
    public final DirectionProvider direction;
    public final PagedAdapter delegate;

    public ReversedPagerAdapter(DirectionProvider direction, PagedAdapter delegate) {
        this.direction = direction;
        this.delegate = delegate;
        delegate.registerDataSetObserver(new ReversedAdapterObserver(this));
    }

    // Lets the observer on the delegate notify this adapter's own observers.
    public static void notifySuperDataSetChanged(ReversedPagerAdapter adapter) {
        adapter.superNotifyDataSetChanged();
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object item) {
        boolean isRtl = direction.isRtl();

        PagedAdapter adapter = delegate;
        // Mirror mapping: with 5 pages, position 0 maps to 4 and 4 maps to 0, while in LTR
        // positions pass through unchanged. The other position methods use the same formula.
        int newPosition = isRtl ? adapter.getCount() - position - 1 : position;

        adapter.destroyItem(container, newPosition, item);
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        delegate.finishUpdate(container);
    }

    @Override
    public final int getCount() {
        return delegate.getCount();
    }

    @Override
    public final int getItemPosition(Object item) {
        PagedAdapter adapter = delegate;
        int flippedIndex = adapter.getItemPosition(item);
        // Delegate results are mirrored the same way, except for the special values -1 and -2,
        // which both become -2 in RTL. With 5 pages, delegate index 1 becomes 3.
        return direction.isRtl() ? ((flippedIndex != -1 && flippedIndex != -2) ? adapter.getCount() - flippedIndex - 1 : -2) : flippedIndex;
    }

    @Override
    public final float getPageWidth(int position) {
        boolean isRtl = direction.isRtl();

        PagedAdapter adapter = delegate;
        int newPosition = isRtl ? adapter.getCount() - position - 1 : position;

        return adapter.getPageWidth(newPosition);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        boolean isRtl = direction.isRtl();

        PagedAdapter adapter = delegate;
        int newPosition = isRtl ? adapter.getCount() - position - 1 : position;

        return adapter.instantiateItem(container, newPosition);
    }

    @Override
    public final boolean isViewFromObject(View view, Object item) {
        return delegate.isViewFromObject(view, item);
    }

    @Override
    public final void notifyDataSetChanged() {
        // Goes to the delegate, not the base class; this adapter's own observers are notified
        // through notifySuperDataSetChanged.
        delegate.notifyDataSetChanged();
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver listener) {
        // Listeners are attached to the delegate, not to this adapter's base class.
        delegate.registerDataSetObserver(listener);
    }

    @Override
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        delegate.restoreState(parcelable, classLoader);
    }

    @Override
    public final Parcelable saveState() {
        return delegate.saveState();
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object item) {
        boolean isRtl = direction.isRtl();

        PagedAdapter adapter = delegate;
        int newPosition = isRtl ? adapter.getCount() - position - 1 : position;

        adapter.setPrimaryItem(container, newPosition, item);
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        delegate.startUpdate(container);
    }

    /**
     * Calls the base implementation directly; calling the override here would forward to the
     * delegate again.
     */
    private void superNotifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
