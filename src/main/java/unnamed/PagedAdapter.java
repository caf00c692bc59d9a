/*
 * Base for a pager's page source: subclasses give the count and build pages, and
 * notifyDataSetChanged tells every registered observer through one shared DataSetObservable.
 */
package unnamed;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for androidx viewpager's PagerAdapter: the pages a pager shows (only the members the app calls). */
public abstract class PagedAdapter {
    private final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    public Object instantiateItem(ViewGroup container, int position) {
        // A subclass that builds pages must override this; the base only throws.
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    public void setPrimaryItem(ViewGroup container, int position, Object item) {
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void destroyItem(ViewGroup container, int position, Object item) {
        // Assumes the item is the page View itself, as isViewFromObject also does by identity.
        container.removeView((View) item);
    }

    public void startUpdate(ViewGroup container) {
    }

    public void finishUpdate(ViewGroup container) {
    }

    /** POSITION_UNCHANGED. */
    public int getItemPosition(Object item) {
        return -1;
    }

    public float getPageWidth(int position) {
        // Each page takes the full pager width unless overridden.
        return 1f;
    }

    public boolean isViewFromObject(View view, Object item) {
        return view == item;
    }

    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    public Parcelable saveState() {
        // No state is saved, and restoreState ignores whatever it is given.
        return null;
    }
}
