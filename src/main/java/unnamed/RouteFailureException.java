package unnamed;

import java.io.IOException;

/** No route to the server could be connected (OkHttp's RouteException); cause is the last failure. */
public final class RouteFailureException extends RuntimeException {
    public final IOException cause;

    public RouteFailureException(IOException cause) {
        super(cause);
        this.cause = cause;
    }
}
