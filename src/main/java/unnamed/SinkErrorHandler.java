package unnamed;

import java.io.IOException;

/**
 * Stand-in for the callback through which ThrottledSink (OkHttp's FaultHidingSink) tells when its sink fails (its callers name it
 * ErrorHandler, a name a listener class of the tree also has).
 */
public interface SinkErrorHandler {
    void onIOException(IOException e);
}
