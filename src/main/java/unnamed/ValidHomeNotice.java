/*
 * Pairs a HomeNoticeDto with a HomeNoticeTarget as a value object whose equals, hashCode and
 * toString use both fields.
 */
package unnamed;

import net.lorlavan.knee.data.api.HomeNoticeDto;

public final class ValidHomeNotice {
    public final HomeNoticeDto notice;
    public final HomeNoticeTarget target;

    public ValidHomeNotice(HomeNoticeDto notice, HomeNoticeTarget target) {
        this.notice = notice;
        this.target = target;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ValidHomeNotice) {
                ValidHomeNotice validHomeNotice = (ValidHomeNotice) other;
                // notice is compared through ObjectUtils.areEqual, but target is compared through
                // its own equals, so target must be non-null here.
                if (ObjectUtils.areEqual(this.notice, validHomeNotice.notice) && this.target.equals(validHomeNotice.target)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here. The hash is 31 times the notice hash plus the target
        // hash.
        return this.target.hashCode() + (this.notice.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints the notice under the label content rather than notice.
        return "ValidHomeNotice(content=" + this.notice + ", target=" + this.target + ")";
    }
}
