package unnamed;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for androidx viewpager's PagerAdapter: the pages a pager shows (only the members the app calls). */
public abstract class PagedAdapter {
    public abstract int getCount();

    public void destroyItem(ViewGroup container, int position, Object item) {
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
        return 1f;
    }

    public boolean isViewFromObject(View view, Object item) {
        return view == item;
    }

    public void notifyDataSetChanged() {
    }

    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    public Parcelable saveState() {
        return null;
    }
}
