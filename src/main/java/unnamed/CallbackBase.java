package unnamed;

/** Written from its callers: base interface of event callbacks (Callback). */
public interface CallbackBase {
}
