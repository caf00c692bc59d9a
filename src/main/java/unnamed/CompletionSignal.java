package unnamed;

import java.util.concurrent.CountDownLatch;

/** Written from its caller (DispatchProducer's last kind): released once, when the work it waits for is done. */
public final class CompletionSignal {
    public final CountDownLatch latch = new CountDownLatch(1);

    public void signal() {
        latch.countDown();
    }
}
