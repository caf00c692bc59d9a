/*
 * Filters and deduplicates a list of article entities against an account state, with the behavior
 * picked by mode. invoke copies the list and state into a fresh instance of the same mode and runs
 * invokeSuspend on it, so the constructed instance works as a template. Mode 0 hands owner
 * filtering to OwnerKeys. Mode 1 keeps the current owner's articles and merges those that share an
 * identifier into one article. Any other mode returns device articles that no article of the
 * resolved owner already matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;

public final class DuplicateMerger extends SuspendLambdaBase implements Function3<Object, Object, Object, Object> {
    /**
     * Input list and account state. invoke sets them on the fresh instance, and invokeSuspend
     * reads them afterwards.
     */
    public List items;
    public AccountState key;
    /**
     * Selects the branch in both invoke and invokeSuspend; 0, 1 and every other value behave
     * differently.
     */
    public final int mode;
    public final ArticleRepository repository;

    public DuplicateMerger(ArticleRepository articleRepository, Continuation continuation2, int i) {
        super(3, continuation2);
        this.mode = i;
        this.repository = articleRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                AccountState accountState = (AccountState) obj2;
                DuplicateMerger duplicateMerger = new DuplicateMerger(this.repository, (Continuation) obj3, 0);
                duplicateMerger.items = list;
                duplicateMerger.key = accountState;
                return duplicateMerger.invokeSuspend(UnitObject.INSTANCE);
            case 1:
                List list2 = (List) obj;
                AccountState accountState2 = (AccountState) obj2;
                DuplicateMerger duplicateMerger2 = new DuplicateMerger(this.repository, (Continuation) obj3, 1);
                duplicateMerger2.items = list2;
                duplicateMerger2.key = accountState2;
                return duplicateMerger2.invokeSuspend(UnitObject.INSTANCE);
            default:
                List list3 = (List) obj;
                AccountState accountState3 = (AccountState) obj2;
                DuplicateMerger duplicateMerger3 = new DuplicateMerger(this.repository, (Continuation) obj3, 2);
                duplicateMerger3.items = list3;
                duplicateMerger3.key = accountState3;
                return duplicateMerger3.invokeSuspend(UnitObject.INSTANCE);
        }
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                List list = this.items;
                AccountState accountState = this.key;
                // The resume value is checked with ResultUtils.throwOnFailure before any filtering
                // runs.
                ResultUtils.throwOnFailure(obj);
                String parseUserId = ArticleRepository.parseUserId(accountState);
                return OwnerKeys.filterByOwner(parseUserId, list);
            case 1:
                List list2 = this.items;
                AccountState accountState2 = this.key;
                ResultUtils.throwOnFailure(obj);
                String parseUserId2 = ArticleRepository.parseUserId(accountState2);
                List filterByOwner = new ArrayList();
                // Keeps the articles whose ownerKey OwnerKeys.ownerMatches accepts for the parsed
                // user id.
                for (Object item : list2) {
                    if (OwnerKeys.ownerMatches(((ArticleEntity) item).ownerKey, parseUserId2)) {
                        filterByOwner.add(item);
                    }
                }
                // Zero or one article cannot contain duplicates, so the filtered list is returned
                // unchanged.
                if (filterByOwner.size() <= 1) {
                    return filterByOwner;
                }
                String normalizeOwner = parseUserId2 != null ? OwnerKeys.normalizeSource(parseUserId2) : null;
                // A normalized owner of "device" is treated like no owner and reaches
                // OwnerFirstComparator as null.
                String str = "device".equals(normalizeOwner) ? null : normalizeOwner;
                // Union-find over articles sharing an id, PMID or DOI key (with path halving)
                int size = filterByOwner.size();
                // Each slot starts as its own parent, so every article begins in a group of one.
                int[] iArr = new int[size];
                for (int i = 0; i < size; i++) {
                    iArr[i] = i;
                }
                // Maps each owner-qualified key to the index of the first article that produced
                // it. putIfAbsent returns that earlier index when a later article shares the key.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Iterator it = filterByOwner.iterator();
                int i2 = 0;
                while (it.hasNext()) {
                    int i3 = i2 + 1;
                    // A negative counter means it wrapped past Integer.MAX_VALUE, which
                    // ListFactory.indexOverflow reports.
                    if (i2 < 0) {
                        ListFactory.indexOverflow();
                        throw null;
                    }
                    ArticleEntity articleEntity = (ArticleEntity) it.next();
                    ListAccumulator createListBuilder = ListFactory.newBuilder();
                    // Positive ids get the "id:" prefix and all others get "local:", so an article
                    // with id 0 is keyed "local:0" and never shares a key with a server id.
                    if (articleEntity.articleId > 0) {
                        createListBuilder.add("id:" + articleEntity.articleId);
                    } else {
                        createListBuilder.add("local:" + articleEntity.articleId);
                    }
                    // PMID and DOI keys are added only when ArticleKeys returns a non-null value
                    // for them.
                    String pmidOf = ArticleKeys.pmidOf(articleEntity.pmid);
                    if (pmidOf != null) {
                        createListBuilder.add("pmid:" + pmidOf);
                    }
                    String doiOf = ArticleKeys.doiOf(articleEntity.doi);
                    if (doiOf != null) {
                        createListBuilder.add("doi:" + doiOf);
                    }
                    ListIterator listIterator = ListFactory.build(createListBuilder).listIterator(0);
                    while (true) {
                        ListIterator fileIterator = listIterator;
                        if (!fileIterator.hasNext()) {
                            break;
                        }
                        String str2 = (String) fileIterator.next();
                        // Each key is built from the article's ownerKey and the identifier, so
                        // only articles with the same owner key can merge.
                        Integer num = (Integer) linkedHashMap.putIfAbsent(HashCombiner.concat(articleEntity.ownerKey, ":", str2), Integer.valueOf(i2));
                        if (num != null) {
                            int i4 = num.intValue();
                            // Finds the earlier article's root, halving the path by pointing each
                            // visited slot at its grandparent.
                            while (true) {
                                int i5 = iArr[i4];
                                if (i5 == i4) {
                                    break;
                                }
                                i4 = iArr[i4] = iArr[i5];
                            }
                            int i6 = i2;
                            while (true) {
                                int i7 = iArr[i6];
                                if (i7 == i6) {
                                    break;
                                }
                                i6 = iArr[i6] = iArr[i7];
                            }
                            // The union attaches the current article's root under the earlier
                            // root. Example: A at 0 and B at 1 share doi x. B's doi key returns 0,
                            // the roots 0 and 1 differ, so iArr[1] becomes 0 and both end up in
                            // one group.
                            if (i4 != i6) {
                                iArr[i6] = i4;
                            }
                        }
                    }
                    i2 = i3;
                }
                // Groups articles by root index. LinkedHashMap keeps the groups in the order in
                // which each root first appears.
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                Iterator it2 = filterByOwner.iterator();
                int i8 = 0;
                while (it2.hasNext()) {
                    int i9 = i8 + 1;
                    if (i8 < 0) {
                        ListFactory.indexOverflow();
                        throw null;
                    }
                    ArticleEntity articleEntity2 = (ArticleEntity) it2.next();
                    int i10 = i8;
                    // Roots are found again here, because unions made later in the first pass may
                    // have moved an article's root.
                    while (true) {
                        int i11 = iArr[i10];
                        if (i11 == i10) {
                            break;
                        }
                        i10 = iArr[i10] = iArr[i11];
                    }
                    Integer num2 = i10;
                    Object obj2 = linkedHashMap2.get(num2);
                    if (obj2 == null) {
                        obj2 = new ArrayList();
                        linkedHashMap2.put(num2, obj2);
                    }
                    ((List) obj2).add(articleEntity2);
                    i8 = i9;
                }
                Collection values = linkedHashMap2.values();
                Iterable<List> iterable = values;
                ArrayList arrayList = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(iterable, 10));
                for (List list3 : iterable) {
                    // Within each group, the article that sorts first under the chained
                    // comparators is kept as the representative. The chain is built on
                    // OwnerFirstComparator with the preferred owner.
                    arrayList.add((ArticleEntity) CollectionUtils.first(CollectionUtils.sortedWith(list3, new ComparatorFunc(11, new ComparatorFunc(10, new ComparatorFunc(9, new OwnerFirstComparator(str)))))));
                }
                // The representatives are then reordered with ListComparator(1), so the output
                // does not follow group order.
                return CollectionUtils.sortedWith(arrayList, new ListComparator(1));
            default:
                List list4 = this.items;
                AccountState accountState3 = this.key;
                ResultUtils.throwOnFailure(obj);
                String parseUserId3 = ArticleRepository.parseUserId(accountState3);
                // A null user id, or one whose normalized owner is null or "device", falls through
                // to return ew1.l.
                if (parseUserId3 != null) {
                    String normalizeOwner2 = OwnerKeys.normalizeSource(parseUserId3);
                    String str3 = "device".equals(normalizeOwner2) ? null : normalizeOwner2;
                    if (str3 != null) {
                        // Collects the articles whose ownerKey exactly equals the normalized
                        // owner.
                        ArrayList arrayList2 = new ArrayList();
                        for (Object obj3 : list4) {
                            if (Intrinsics.areEqual(((ArticleEntity) obj3).ownerKey, str3)) {
                                arrayList2.add(obj3);
                            }
                        }
                        ArrayList arrayList3 = new ArrayList();
                        for (Object obj4 : list4) {
                            ArticleEntity articleEntity3 = (ArticleEntity) obj4;
                            // Only articles owned by "device" can be returned. Each is checked
                            // against every owner article by articleId, pmid and doi through
                            // ItemFinder.matches.
                            if (Intrinsics.areEqual(articleEntity3.ownerKey, "device")) {
                                // z ends false when no owner article matches (an empty owner list
                                // has none), so the device article is added.
                                boolean z = !arrayList2.isEmpty();
                                if (!arrayList2.isEmpty()) {
                                    Iterator it3 = arrayList2.iterator();
                                    while (true) {
                                        if (it3.hasNext()) {
                                            if (ItemFinder.matches((ArticleEntity) it3.next(), new Integer(articleEntity3.articleId), articleEntity3.pmid, articleEntity3.doi)) {
                                                // A match leaves z true, so this device article is
                                                // left out of the result.
                                                break;
                                            }
                                        } else {
                                            z = false;
                                            break;
                                        }
                                    }
                                }
                                if (!z) {
                                    arrayList3.add(obj4);
                                }
                            }
                        }
                        return arrayList3;
                    }
                }
                return ew1.l;
        }
    }
}
