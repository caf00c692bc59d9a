package unnamed;

/** Written from its callers: a failure carrying a message (ParseFailure). */
public abstract class BaseFailure {
    public final String message;

    public BaseFailure(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
