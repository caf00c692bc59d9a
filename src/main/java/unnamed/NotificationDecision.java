/*
 * Value object pairing a notification cursor with a list of notices. equals and hashCode both use
 * the two fields.
 */
package unnamed;

import java.util.List;

import net.lorlavan.knee.data.notifications.ContentNotificationCursor;

public final class NotificationDecision {
    public final ContentNotificationCursor cursor;
    public final List notices;

    public NotificationDecision(ContentNotificationCursor contentNotificationCursor, List list) {
        // A null cursor throws here. notices is stored without a check, although equals and
        // hashCode call methods on it.
        contentNotificationCursor.getClass();
        this.cursor = contentNotificationCursor;
        this.notices = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationDecision)) {
            return false;
        }
        NotificationDecision notificationDecision = (NotificationDecision) obj;
        return ObjectUtils.equal(this.cursor, notificationDecision.cursor) && this.notices.equals(notificationDecision.notices);
    }

    public final int hashCode() {
        // Cursor hash times 31 plus notices hash; for example, 2 and 5 give 67.
        return this.notices.hashCode() + (this.cursor.hashCode() * 31);
    }

    public final String toString() {
        return "NotificationDecision(cursor=" + this.cursor + ", notices=" + this.notices + ")";
    }
}
