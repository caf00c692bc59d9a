package unnamed;

/** The failed HTTP response behind an HttpStatusError: its status and error body. */
public final class ErrorResponse {
    public final int code;
    public final ResponseBody2 body;

    public ErrorResponse(int code, ResponseBody2 body) {
        this.code = code;
        this.body = body;
    }
}
