package unnamed;

import java.util.Collection;

/** Written from its caller (ReaderCoroutine kind 7; the navigator's transitions in progress): entries whose transition completed go into changes. */
public interface TransitionSink {
    Collection changes();
}
