package unnamed;

/**
 * Written from its caller (ContentRenderer case 14, a coroutine's cancellation handler): what holds a permit (a
 * semaphore's or mutex's); e() gives it back when the waiting coroutine is cancelled.
 */
public interface oo6 {
    void e();
}
