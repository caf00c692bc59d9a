/*
 * Provides one Comparator class whose mode selects among many unrelated orderings. These cover
 * type-based override ranking, focus-tree order, on-screen bounds order, descriptor ranking, byte
 * and string keys, and sort keys of articles, topics, books, saved sections, map entries, views
 * and reflected methods. Each call dispatches on the mode and casts both arguments to the types
 * that mode expects, so arguments of other types throw ClassCastException. Instances hold no state
 * beyond the mode, and the static constants share instances for modes 0 to 6. Many modes pass obj2
 * first in order to sort descending.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.Method;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.lorlavan.knee.data.api.ArticleDto;
import net.lorlavan.knee.data.api.TopicDefinition;
import net.lorlavan.knee.data.livingreference.BookSummary;
import net.lorlavan.knee.data.livingreference.SavedBookSection;

public final class SortComparator implements Comparator {
    /**
     * Shared instances exist only for modes 0 to 6; every higher mode needs its own new
     * SortComparator.
     */
    public static final SortComparator BY_KIND_0 = new SortComparator(0);
    public static final SortComparator BY_KIND_1 = new SortComparator(1);
    public static final SortComparator BY_KIND_2 = new SortComparator(2);
    public static final SortComparator BY_KIND_3 = new SortComparator(3);
    public static final SortComparator BY_KIND_4 = new SortComparator(4);
    public static final SortComparator BY_KIND_5 = new SortComparator(5);
    public static final SortComparator BY_KIND_6 = new SortComparator(6);
    /**
     * Fixed at construction; values above 28 or below 0 fall to the default branch, which orders
     * reflected methods by name.
     */
    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    /**
     * Ranks a descriptor for mode 3 by the first test that matches, from 8 for an enum entry down
     * to 0 for anything unmatched. Content nodes and parented nodes rank one higher when they have
     * no parent: a top-level ContentNode ranks 6 and a nested one ranks 5.
     */
    public static int rankOf(Descriptor desc) {
        if (desc == null) {
            // A null descriptor goes to the failure helper; the throw null that follows ends the
            // method with a NullPointerException if that helper returns.
            DescriptorUtils.fail(36);
            throw null;
        }
        if (DescriptorUtils.hasKind(desc, DescriptorKind.ENUM_ENTRY)) {
            return 8;
        }
        if (desc instanceof ResultProvider) {
            return 7;
        }
        if (desc instanceof ContentNode) {
            return ((ContentNode) desc).getParent() == null ? 6 : 5;
        }
        if (desc instanceof ParentedNode) {
            return ((ParentedNode) desc).getParent() == null ? 4 : 3;
        }
        if (desc instanceof LoadResult) {
            return 2;
        }
        if (desc instanceof ValueParameter) {
            return 1;
        }
        return 0;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                // Orders two members by their types after mapping the first member's type
                // parameters onto the second's. A strict subtype comes first and a strict
                // supertype last; otherwise a type with an outer type sorts after one without.
                ScopeNode a = (ScopeNode) obj;
                ScopeNode b = (ScopeNode) obj2;
                a.getClass();
                b.getClass();
                Object obj3 = a.typeParams.get();
                obj3.getClass();
                List aTypeParams = (List) obj3;
                Object obj4 = b.typeParams.get();
                obj4.getClass();
                // A null substitutor means the two parameter lists could not be matched; that case
                // is reported below and yields 0 if the report returns.
                TypeSubstitutor substitutor = OverrideUtils.buildSubstitutor(aTypeParams, (List) obj4);
                if (substitutor != null) {
                    KotlinType aType = a.getType();
                    TypeSubstitutor defaultSubstitutor = TypeSubstitutor.DEFAULT;
                    KotlinType substitute = substitutor.substitute(aType, Variance.INVARIANT).type;
                    // A failed substitution is reported by the member's name and ends the
                    // comparison with an exception.
                    if (substitute == null) {
                        OverrideUtils.reportError(a.getName());
                        throw null;
                    }
                    KotlinType bType = b.getType();
                    boolean abIsSub = BlockingRunner.isSubtype(substitute, bType);
                    boolean baIsSub = BlockingRunner.isSubtype(bType, substitute);
                    // Control skips this block and reaches -1 only when a's substituted type is a
                    // subtype of b's type but not the reverse.
                    if (!abIsSub || baIsSub) {
                        if (baIsSub && !abIsSub) {
                            return 1;
                        }
                        ParameterizedType parameterizedType = substitute instanceof ParameterizedType ? (ParameterizedType) substitute : null;
                        boolean aHasOuter = parameterizedType != null && (parameterizedType.getOuterType() == null ? null : parameterizedType) != null;
                        ParameterizedType parameterizedType2 = bType instanceof ParameterizedType ? (ParameterizedType) bType : null;
                        boolean bHasOuter = parameterizedType2 != null && (parameterizedType2.getOuterType() != null ? parameterizedType2 : null) != null;
                        // With equal or unrelated types, the outer-type test breaks the tie; when
                        // only b has an outer type, control falls through to the -1 below.
                        if (!bHasOuter || aHasOuter) {
                            if (aHasOuter && !bHasOuter) {
                                return 1;
                            }
                            return 0;
                        }
                    }
                    return -1;
                }
                RectMatcher.fail("Intersection overrides can't have different type parameters sizes. It must have been reported by the compiler. The following members appear to be violating intersection overrides: '", a, "' '", b);
                return 0;
            }
            case 1: {
                // A target that is focused and ready sorts before one that is not. When both are
                // ready, their focused children are ordered by rank at the first point where their
                // ancestor chains split.
                FocusTarget focusTarget1 = (FocusTarget) obj;
                FocusTarget focusTarget2 = (FocusTarget) obj2;
                if (CommonUtils.isFocusedAndReady(focusTarget1) && CommonUtils.isFocusedAndReady(focusTarget2)) {
                    FocusNode focusedChild1 = CharUtil.getFocusedChild(focusTarget1);
                    FocusNode focusedChild2 = CharUtil.getFocusedChild(focusTarget2);
                    // Identical focused children compare equal without walking the tree.
                    if (!ObjectUtils.equal(focusedChild1, focusedChild2)) {
                        // Ancestor chains, root first
                        Object[] focusNodeArr = new FocusNode[16];
                        int i = 0;
                        // Each node is inserted at index 0 after the stored nodes shift right, so
                        // the walk from child to parent fills the array in reverse. Storage
                        // doubles whenever it fills.
                        for (FocusNode focusNode = focusedChild1; focusNode != null; focusNode = focusNode.getParent()) {
                            int needed = i + 1;
                            if (focusNodeArr.length < needed) {
                                int length = focusNodeArr.length;
                                Object[] objArr = new Object[Math.max(needed, length * 2)];
                                System.arraycopy(focusNodeArr, 0, objArr, 0, length);
                                focusNodeArr = objArr;
                            }
                            if (i != 0) {
                                System.arraycopy(focusNodeArr, 0, focusNodeArr, 0 + 1, i + 0);
                            }
                            focusNodeArr[0] = focusNode;
                            i++;
                        }
                        Object[] focusNodeArr2 = new FocusNode[16];
                        int i3 = 0;
                        for (FocusNode focusNode2 = focusedChild2; focusNode2 != null; focusNode2 = focusNode2.getParent()) {
                            int needed = i3 + 1;
                            if (focusNodeArr2.length < needed) {
                                int length = focusNodeArr2.length;
                                Object[] objArr2 = new Object[Math.max(needed, length * 2)];
                                System.arraycopy(focusNodeArr2, 0, objArr2, 0, length);
                                focusNodeArr2 = objArr2;
                            }
                            if (i3 != 0) {
                                System.arraycopy(focusNodeArr2, 0, focusNodeArr2, 0 + 1, i3 + 0);
                            }
                            focusNodeArr2[0] = focusNode2;
                            i3++;
                        }
                        // Compares positions 0 through the last index of the shorter chain. With
                        // chains of 3 and 5 nodes, min is 2, so indices 0, 1 and 2 are checked.
                        // The first differing pair decides by rank, since every position before it
                        // is a shared ancestor.
                        int min = Math.min(i - 1, i3 - 1);
                        if (min >= 0) {
                            int i5 = 0;
                            while (true) {
                                if (!ObjectUtils.equal(focusNodeArr[i5], focusNodeArr2[i5])) {
                                    return ObjectUtils.compare(((FocusNode) focusNodeArr[i5]).getRank(), ((FocusNode) focusNodeArr2[i5]).getRank());
                                }
                                if (i5 == min) {
                                    break;
                                }
                                i5++;
                            }
                        }
                        // Reached when no pair differs within the shorter chain, including when a
                        // chain is empty; after logging, the comparison returns 0.
                        Logger2.error("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else {
                    // When only one target is ready it sorts first; when neither is ready the
                    // result is 0.
                    if (CommonUtils.isFocusedAndReady(focusTarget1)) {
                        return -1;
                    }
                    if (CommonUtils.isFocusedAndReady(focusTarget2)) {
                        return 1;
                    }
                }
                return 0;
            }
            case 2: {
                LayoutNode layoutNode1 = (LayoutNode) obj;
                LayoutNode layoutNode2 = (LayoutNode) obj2;
                RectBox box1 = layoutNode1.getBounds();
                RectBox box2 = layoutNode2.getBounds();
                // Ascending by left edge, then top, bottom and right. Float.compare gives NaN and
                // signed zero a consistent place.
                int compare = Float.compare(box1.left, box2.left);
                if (compare == 0) {
                    compare = Float.compare(box1.top, box2.top);
                    if (compare == 0) {
                        compare = Float.compare(box1.bottom, box2.bottom);
                        if (compare == 0) {
                            return Float.compare(box1.right, box2.right);
                        }
                    }
                }
                return compare;
            }
            case 3: {
                Descriptor descriptor1 = (Descriptor) obj;
                Descriptor descriptor2 = (Descriptor) obj2;
                Integer result = null;
                // Subtracting the first rank from the second sorts higher ranks first. An enum
                // entry (8) against a value parameter (1) gives 1 - 8 = -7, placing the enum entry
                // earlier.
                int rankDiff = rankOf(descriptor2) - rankOf(descriptor1);
                if (rankDiff != 0) {
                    result = rankDiff;
                } else {
                    DescriptorKind enumEntry = DescriptorKind.ENUM_ENTRY;
                    // Two enum entries stay equal, so a stable sort keeps their incoming order;
                    // every other tie in rank falls back to name order.
                    if (DescriptorUtils.hasKind(descriptor1, enumEntry) && DescriptorUtils.hasKind(descriptor2, enumEntry)) {
                        result = 0;
                    } else {
                        ElementName name1 = descriptor1.getName();
                        ElementName name2 = descriptor2.getName();
                        int compareTo = name1.value.compareTo(name2.value);
                        if (compareTo != 0) {
                            result = compareTo;
                        }
                    }
                }
                // A null result means the ranks tied and the names matched, which gives 0.
                return result != null ? result.intValue() : 0;
            }
            case 4: {
                FocusNode fm1 = (FocusNode) obj;
                FocusNode fm2 = (FocusNode) obj2;
                // Higher order comes first; equal orders fall back to ascending hash codes, so
                // only a hash collision yields 0.
                int result = ObjectUtils.compare(fm2.order, fm1.order);
                if (result == 0) {
                    return ObjectUtils.compare(fm1.hashCode(), fm2.hashCode());
                }
                return result;
            }
            case 5: {
                LayoutNode layoutNode12 = (LayoutNode) obj;
                LayoutNode layoutNode22 = (LayoutNode) obj2;
                RectBox box12 = layoutNode12.getBounds();
                RectBox box22 = layoutNode22.getBounds();
                // Descending by right edge, then ascending by top and bottom, then descending by
                // left edge.
                int compare2 = Float.compare(box22.right, box12.right);
                if (compare2 == 0) {
                    compare2 = Float.compare(box12.top, box22.top);
                    if (compare2 == 0) {
                        compare2 = Float.compare(box12.bottom, box22.bottom);
                        if (compare2 == 0) {
                            return Float.compare(box22.left, box12.left);
                        }
                    }
                }
                return compare2;
            }
            case 6: {
                BoundsEntry pair1 = (BoundsEntry) obj;
                BoundsEntry pair2 = (BoundsEntry) obj2;
                // Orders entries by the top and then the bottom of their bounds, which must be a
                // RectBox; left and right are ignored.
                int compare3 = Float.compare(((RectBox) pair1.bounds).top, ((RectBox) pair2.bounds).top);
                return compare3 == 0 ? Float.compare(((RectBox) pair1.bounds).bottom, ((RectBox) pair2.bounds).bottom) : compare3;
            }
            case 7: {
                byte[] bytes1 = ((ByteWrapper) obj).bytes;
                byte[] bytes2 = ((ByteWrapper) obj2).bytes;
                // Both arrays must be non-empty. The first bytes are compared with bit 0x20
                // cleared, so first bytes that differ only in that bit count as equal, and a
                // differing masked first byte decides the order.
                int b0 = bytes1[0] & 0xdf;
                int b1 = bytes2[0] & 0xdf;
                if (b0 == b1) {
                    // length is the last index both arrays share. Indices 1 to length - 1 compare
                    // as unsigned bytes, then index length is compared on its own. Arrays that
                    // match over the shorter length compare equal whatever their lengths. When the
                    // shorter array has one byte, index 0 is compared again without the mask.
                    int length = Math.min(bytes1.length, bytes2.length) - 1;
                    for (int i6 = 1; i6 < length; i6++) {
                        byte b2 = bytes1[i6];
                        byte b3 = bytes2[i6];
                        if (b2 != b3) {
                            if ((b2 & 255) < (b3 & 255)) {
                                return -1;
                            }
                            return 1;
                        }
                    }
                    int last1 = bytes1[length] & 255;
                    int last2 = bytes2[length] & 255;
                    if (last1 < last2) {
                        return -1;
                    }
                    if (last1 > last2) {
                        return 1;
                    }
                    return 0;
                }
                return b0 >= b1 ? 1 : -1;
            }
            case 8:
                // Modes 8 and 9 order holder values ascending; mode 10 swaps the arguments to sort
                // descending.
                return AppHelpers.compareNullable(((OtherValueHolder) obj).value, ((OtherValueHolder) obj2).value);
            case 9:
                return AppHelpers.compareNullable(((OtherValueHolder) obj).value, ((OtherValueHolder) obj2).value);
            case 10:
                return AppHelpers.compareNullable(((OtherValueHolder) obj2).value, ((OtherValueHolder) obj).value);
            case 11: {
                // Newest publication date first. A date that parses to null becomes LocalDate.MIN,
                // so it sorts after every real date. Mode 12 repeats the same ordering.
                LocalDate parseLocalDate = ErrorDialogs.parseLocalDate(((ArticleDto) obj2).pubDate);
                if (parseLocalDate == null) {
                    parseLocalDate = LocalDate.MIN;
                }
                LocalDate parseLocalDate2 = ErrorDialogs.parseLocalDate(((ArticleDto) obj).pubDate);
                if (parseLocalDate2 == null) {
                    parseLocalDate2 = LocalDate.MIN;
                }
                return AppHelpers.compareNullable(parseLocalDate, parseLocalDate2);
            }
            case 12: {
                LocalDate parseLocalDate3 = ErrorDialogs.parseLocalDate(((ArticleDto) obj2).pubDate);
                if (parseLocalDate3 == null) {
                    parseLocalDate3 = LocalDate.MIN;
                }
                LocalDate parseLocalDate4 = ErrorDialogs.parseLocalDate(((ArticleDto) obj).pubDate);
                if (parseLocalDate4 == null) {
                    parseLocalDate4 = LocalDate.MIN;
                }
                return AppHelpers.compareNullable(parseLocalDate3, parseLocalDate4);
            }
            case 13: {
                // Descending by today-pick value, with a null value replaced by the empty string
                // before comparing.
                String str = ((ArticleDto) obj2).todayPickAt;
                if (str == null) {
                    str = "";
                }
                String str2 = ((ArticleDto) obj).todayPickAt;
                if (str2 == null) {
                    str2 = "";
                }
                return AppHelpers.compareNullable(str, str2);
            }
            case 14:
                // Modes 14 to 17 and 25 sort ascending by sortOrder; modes 18 to 20 pass obj2
                // first and so sort descending.
                return AppHelpers.compareNullable(((TopicDefinition) obj).sortOrder, ((TopicDefinition) obj2).sortOrder);
            case 15:
                return AppHelpers.compareNullable(((TopicDefinition) obj).sortOrder, ((TopicDefinition) obj2).sortOrder);
            case 16:
                return AppHelpers.compareNullable(((TopicDefinition) obj).sortOrder, ((TopicDefinition) obj2).sortOrder);
            case 17:
                return AppHelpers.compareNullable(((BookSummary) obj).sortOrder, ((BookSummary) obj2).sortOrder);
            case 18:
                return AppHelpers.compareNullable(((BookSummary) obj2).homeRecommended, ((BookSummary) obj).homeRecommended);
            case 19:
                return AppHelpers.compareNullable(((SavedBookSection) obj2).savedAt, ((SavedBookSection) obj).savedAt);
            case 20:
                return AppHelpers.compareNullable((Comparable) ((KeyedEntry) obj2).key, (Comparable) ((KeyedEntry) obj).key);
            case 21:
                // Modes 21 and 28 order map entries by String key; a key of another type throws
                // ClassCastException.
                return AppHelpers.compareNullable((String) ((Map.Entry) obj).getKey(), (String) ((Map.Entry) obj2).getKey());
            case 22: {
                String string1 = (String) obj;
                String string2 = (String) obj2;
                string1.getClass();
                string2.getClass();
                // Characters are compared from index 4 up to the shorter length; if all of them
                // match, the shorter string sorts first. For "abcdX" and "wxyzA", index 4 gives
                // 'X' against 'A' and returns 1. Strings of four characters or fewer are ordered
                // by length alone.
                int min2 = Math.min(string1.length(), string2.length());
                // The first four characters are not compared
                for (int i7 = 4; i7 < min2; i7++) {
                    char a2 = string1.charAt(i7);
                    char b6 = string2.charAt(i7);
                    if (a2 != b6) {
                        return ObjectUtils.compare(a2, b6) < 0 ? -1 : 1;
                    }
                }
                int length1 = string1.length();
                int length2 = string2.length();
                if (length1 == length2) {
                    return 0;
                }
                return length1 < length2 ? -1 : 1;
            }
            case 23:
                // Ordered by the key of the payload that each load result unwraps to.
                return AppHelpers.compareNullable(LoadResultUtils.unwrap((LoadResult) obj).payload.key, LoadResultUtils.unwrap((LoadResult) obj2).payload.key);
            case 24: {
                View view1 = (View) obj;
                View view2 = (View) obj2;
                WeakHashMap weakHashMap = ViewCompat.tags;
                float z1 = view1.getZ();
                float z2 = view2.getZ();
                // Higher elevation first
                if (z1 > z2) {
                    return -1;
                }
                // A NaN elevation on either side makes both tests false and returns 0, as equal
                // elevations do.
                if (!(z1 < z2)) {
                    return 0;
                }
                return 1;
            }
            case 25:
                return AppHelpers.compareNullable(((BookSummary) obj).sortOrder, ((BookSummary) obj2).sortOrder);
            case 26: {
                FocusNode focusNode3 = (FocusNode) obj;
                FocusNode focusNode4 = (FocusNode) obj2;
                // The ascending counterpart of mode 4: lower order first, with ties broken by hash
                // code.
                int result2 = ObjectUtils.compare(focusNode3.order, focusNode4.order);
                if (result2 == 0) {
                    return ObjectUtils.compare(focusNode3.hashCode(), focusNode4.hashCode());
                }
                return result2;
            }
            case 27:
                // Ascending by element name.
                return AppHelpers.compareNullable(((NamedElement) obj).getName(), ((NamedElement) obj2).getName());
            case 28:
                return AppHelpers.compareNullable((String) ((Map.Entry) obj).getKey(), (String) ((Map.Entry) obj2).getKey());
            default:
                // Every unlisted mode orders java.lang.reflect.Method objects by name, so
                // overloads that share a name compare equal.
                return AppHelpers.compareNullable(((Method) obj).getName(), ((Method) obj2).getName());
        }
    }
}
