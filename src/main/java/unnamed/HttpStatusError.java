package unnamed;

/** A non-2xx answer to an ApiService call (Retrofit's HttpException): code and response. */
public final class HttpStatusError extends HttpStatusException {
    public final int code;
    public final ErrorResponse response;

    public HttpStatusError(int code, String message, ErrorResponse response) {
        super(code, "HTTP " + code + " " + message);
        this.code = code;
        this.response = response;
    }
}
