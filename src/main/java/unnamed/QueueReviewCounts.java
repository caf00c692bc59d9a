/*
 * An immutable value holding a queue's total count plus optional counts of items added this week
 * and unread items. equals, hashCode and toString all use all three fields.
 */
package unnamed;

public final class QueueReviewCounts {
    /**
     * null means the count is absent. It is unequal to 0 in equals, yet both hash to 0.
     */
    public final Integer addedThisWeek;
    public final int total;
    public final Integer unread;

    public QueueReviewCounts(final int total, final Integer addedThisWeek, final Integer unread) {
        this.total = total;
        this.addedThisWeek = addedThisWeek;
        this.unread = unread;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof QueueReviewCounts)) {
                return false;
            }
            final QueueReviewCounts queueReviewCounts = (QueueReviewCounts)o;
            if (this.total != queueReviewCounts.total) {
                return false;
            }
            // The comparison is null-aware: two nulls match, while null and 0 do not.
            if (!ObjectUtils.areEqual(this.addedThisWeek, queueReviewCounts.addedThisWeek)) {
                return false;
            }
            if (!ObjectUtils.areEqual(this.unread, queueReviewCounts.unread)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.total);
        final Integer addedThisWeek = this.addedThisWeek;
        int hashCode2 = 0;
        int i;
        if (addedThisWeek == null) {
            i = 0;
        }
        else {
            i = addedThisWeek.hashCode();
        }
        final Integer unread = this.unread;
        if (unread != null) {
            hashCode2 = unread.hashCode();
        }
        // Fields are combined with a multiplier of 31. For example, total 2, addedThisWeek 1 and
        // unread null give (2*31+1)*31+0 = 1953.
        return (hashCode * 31 + i) * 31 + hashCode2;
    }

    @Override
    public final String toString() {
        return "QueueReviewCounts(total=" + this.total + ", addedThisWeek=" + this.addedThisWeek + ", unread=" + this.unread + ")";
    }
}
