package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemFinder {
    public static final ItemFinder instance = new ItemFinder();

    /**
     * Keeps items of the given kind, then those matching by id, name or component names. Returns
     * null if none match, otherwise the first after sorting.
     */
    public static Entity findMatch(List items, String kind, Integer id, String name, String componentNames) {
        items.getClass();
        ArrayList byKind = new ArrayList();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Object item;
            Object entry = item = iterator.next();
            if (JsonEncoder.matchesKind(((Entity) item).kind, kind)) {
                byKind.add(entry);
            }
        }
        ArrayList matched = new ArrayList();
        for (Object item : byKind) {
            Object entry;
            Object match = entry = item;
            if (matches((Entity) entry, id, name, componentNames)) {
                matched.add(match);
            }
        }
        boolean empty = matched.isEmpty();
        String normalizedKind = null;
        if (empty) {
            return null;
        }
        // A kind that normalizes to "device" is treated like no kind at all for the sort.
        if (kind != null) {
            String normalized = JsonEncoder.normalizeKind(kind);
            if (!normalized.equals("device")) {
                normalizedKind = normalized;
            }
        }
        MemberComparator memberComparator = new MemberComparator(normalizedKind, 1);
        ComparatorFunc firstComparator = new ComparatorFunc(9, memberComparator);
        ComparatorFunc secondComparator = new ComparatorFunc(10, firstComparator);
        return (Entity) CollectionUtils.firstOrNull(CollectionUtils.sortedWith(matched, new ComparatorFunc(11, secondComparator)));
    }

    public static boolean matches(Entity entity, Integer id, String requestedName, String componentNames) {
        entity.getClass();
        int entityId = entity.id;
        // An id matches only when it is non-null, non-zero and equal: 5 matches 5 and -3 matches
        // -3. An id of 0 or null falls through to the name and component-name checks, each of
        // which needs both sides non-null after normalizing.
        if ((id == null || id.intValue() <= 0 || entityId != id.intValue()) && (id == null || id.intValue() >= 0 || entityId != id.intValue())) {
            String nameA = CharUtil.normalizeName(requestedName);
            String nameB = CharUtil.normalizeName(entity.name);
            if (nameA != null && nameB != null && nameA.equals(nameB)) {
                return true;
            }
            String aliasA = CharUtil.normalizeComponent(componentNames);
            String aliasB = CharUtil.normalizeComponent(entity.componentNames);
            if (aliasA == null || aliasB == null || !aliasA.equals(aliasB)) {
                return false;
            }
        }
        return true;
    }
}
