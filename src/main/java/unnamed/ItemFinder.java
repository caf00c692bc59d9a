/*
 * Picks the best ArticleEntity from a list for a lookup by source kind, numeric id, name and
 * alias. Candidates pass two filters in turn: first the owner-key source test, then matches. The
 * survivors are sorted with a nested comparator chain built around the normalised kind, and the
 * first is returned, or null when none survive.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemFinder {
    public static final ItemFinder instance = new ItemFinder();

    public static ArticleEntity findMatch(List items, String kind, Integer id, String name, String componentNames) {
        // getClass only throws a NullPointerException for a null list.
        items.getClass();
        ArrayList byKind = new ArrayList();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Object item;
            Object entry = item = iterator.next();
            if (OwnerKeys.matchesSource(((ArticleEntity) item).ownerKey, kind)) {
                byKind.add(entry);
            }
        }
        ArrayList matched = new ArrayList();
        for (Object item : byKind) {
            Object entry;
            Object match = entry = item;
            if (matches((ArticleEntity) entry, id, name, componentNames)) {
                matched.add(match);
            }
        }
        boolean empty = matched.isEmpty();
        String normalizedKind = null;
        if (empty) {
            return null;
        }
        if (kind != null) {
            String normalized = OwnerKeys.normalizeSource(kind);
            // A normalised kind of "device" is treated like no kind, so the comparator gets null.
            if (!normalized.equals("device")) {
                normalizedKind = normalized;
            }
        }
        OwnerFirstComparator memberComparator = new OwnerFirstComparator(normalizedKind);
        ComparatorFunc firstComparator = new ComparatorFunc(9, memberComparator);
        // Each ComparatorFunc wraps the previous comparator, so the one given to sortedWith
        // contains both inner ones.
        ComparatorFunc secondComparator = new ComparatorFunc(10, firstComparator);
        return (ArticleEntity) CollectionUtils.firstOrNull(CollectionUtils.sortedWith(matched, new ComparatorFunc(11, secondComparator)));
    }

    public static boolean matches(ArticleEntity entity, Integer id, String requestedName, String componentNames) {
        entity.getClass();
        int entityId = entity.articleId;
        // Only a nonzero id can match directly: id 5 with articleId 5 returns true here, while id
        // 0 or null always goes on to the name and alias checks.
        if ((id == null || id.intValue() <= 0 || entityId != id.intValue()) && (id == null || id.intValue() >= 0 || entityId != id.intValue())) {
            String nameA = ArticleKeys.pmidOf(requestedName);
            String nameB = ArticleKeys.pmidOf(entity.pmid);
            if (nameA != null && nameB != null && nameA.equals(nameB)) {
                return true;
            }
            String aliasA = ArticleKeys.doiOf(componentNames);
            String aliasB = ArticleKeys.doiOf(entity.doi);
            // An alias match needs both derived values non-null and equal; otherwise the entity
            // does not match.
            if (aliasA == null || aliasB == null || !aliasA.equals(aliasB)) {
                return false;
            }
        }
        return true;
    }
}
