/*
 * View model that keeps one SitePostSectionState per CacheKey category in a single state map,
 * exposed read-only through stateFlow. The constructor seeds an entry for every key, subscribes a
 * listener with the locale service and starts tracking. Each tracking run bumps a per-category
 * counter, cancels the category's previous job, marks the entry, and then launches a new
 * LoadCoroutine. Every map change swaps in a whole new map by compare-and-set and retries on a
 * lost race. onCleared disposes the subscription.
 */
package unnamed;

import kotlinx.coroutines.Job;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ArticleSyncStore extends BaseViewModel {
    public final AuthorProfileLambda subscription;
    public final ReadOnlyState stateFlow;
    public final StateHolder state;
    /**
     * Number of startTracking runs per category. Each launched LoadCoroutine receives the count
     * that was current when it started.
     */
    public final LinkedHashMap activeCounts = new LinkedHashMap();
    /**
     * Most recent tracking job per category. It is cancelled before a replacement is stored.
     */
    public final LinkedHashMap jobs = new LinkedHashMap();
    public final TwoArgFunction scope = new SyncScope(2, 3, null);

    public ArticleSyncStore() {
        ListBase keys = CacheKey.keys;
        int capacity = MapFactory.mapCapacity(CollectionUtilsKt.collectionSizeOrDefault(keys, 10));
        // Capacity is never below 16, however few keys CacheKey.keys holds.
        Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object key : keys) {
            CacheKey category = (CacheKey) key;
            // Seeding every key means later MapFactory.getValue lookups in startTracking and
            // updateState find an entry for each category.
            linkedHashMap.put(category, new SitePostSectionState(null, null, 15));
        }
        this.state = MutableStateFlowFactory.create(linkedHashMap);
        this.stateFlow = new ReadOnlyState(this.state);
        // The subscription is taken only after state and stateFlow exist, because the listener is
        // given this store.
        this.subscription = LocaleManager2.Companion.getService().addListener(new Loaded(3, this));
        startTracking();
    }

    @Override
    public final void onCleared() {
        this.subscription.dispose();
    }

    public final void startTracking() {
        ListBase categories = CacheKey.keys;
        categories.getClass();
        ArrayIterator it = new ArrayIterator(0, categories);
        while (it.hasNext()) {
            CacheKey category2 = (CacheKey) it.next();
            category2.getClass();
            Integer nextCount = (Integer) this.activeCounts.get(category2);
            
            // A category not seen before goes from absent to 1, and one at 1 goes to 2.
            int active = ((nextCount != null ? nextCount.intValue() : 0) + 1);
            this.activeCounts.put(category2, Integer.valueOf(active));
            Job existingJob = (Job) this.jobs.get(category2);
            // Only the newest job for a category is kept in jobs. The older one is cancelled
            // first.
            if (existingJob != null) {
                existingJob.cancel(null);
            }
            // Reads the current map, builds a replacement and retries if another writer changed
            // state in between.
            while (true) {
                Map currentMap = (Map) this.state.getValue();
                SitePostSectionState existingState = (SitePostSectionState) MapFactory.getValue(category2, currentMap);
                existingState.getClass();
                Map newMap;
                // The category's entry is copied with its first field set to true before the job
                // launches.
                SitePostSectionState newState = SitePostSectionState.copy(existingState, true, null, 11);
                // A new map is always built, whether a singleton or a copy, so currentMap stays
                // unchanged for the compareAndSet comparison.
                if (currentMap.isEmpty()) {
                    newMap = Collections.singletonMap(category2, newState);
                    newMap.getClass();
                } else {
                    newMap = new LinkedHashMap(currentMap);
                    newMap.put(category2, newState);
                }
                if (this.state.compareAndSet(currentMap, newMap)) {
                    break;
                }
            }
            Job trackingJob = BlockingRunner.launch(ViewModelScopes.viewModelScope(this), null, null, new LoadCoroutine(this, category2, active, null, 8), 3);
            this.jobs.put(category2, trackingJob);
        }
    }

    /**
     * Applies update to the key's current entry and installs a new map by compare-and-set. After a
     * lost race update runs again on the fresher value, so it may be called more than once.
     */
    public final void updateState(CacheKey key, Loaded update) {
        while (true) {
            Object current = this.state.getValue();
            Map currentMap = (Map) current;
            Object newState = update.apply(MapFactory.getValue(key, (Map) current));
            Map newMap;
            if (currentMap.isEmpty()) {
                newMap = Collections.singletonMap(key, newState);
                newMap.getClass();
            } else {
                newMap = new LinkedHashMap(currentMap);
                newMap.put(key, newState);
            }
            if (this.state.compareAndSet(currentMap, newMap)) {
                return;
            }
        }
    }
}
