/*
 * Resumption frame for ContentNotificationWorker.doWork: r saves the value it is resumed with in
 * result, sets the top bit of label, and calls doWork again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import net.lorlavan.knee.data.notifications.ContentNotificationWorker;

public final class NotificationWorkContinuation extends Continuation3 {
    public Object result;
    public int label;

    public NotificationWorkContinuation(
        ContentNotificationWorker params,
        Continuation continuation
    ) {
        super(continuation);
        this.worker = params;
    }

    public final ContentNotificationWorker worker;

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
