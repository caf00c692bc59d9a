package unnamed;

import android.database.DataSetObserver;

/** Written from its caller (ReversedPagerAdapter, where the first commit names it PageChangeListener): relays the wrapped adapter's changes to the reversing adapter's own observers. */
public final class ReversedAdapterObserver extends DataSetObserver {
    private final ReversedPagerAdapter adapter;

    public ReversedAdapterObserver(ReversedPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged() {
        ReversedPagerAdapter.notifySuperDataSetChanged(adapter);
    }
}
