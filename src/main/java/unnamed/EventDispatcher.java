package unnamed;

import java.util.Map;

/** Written from its caller (ReaderWrapper.dispatch; Compose's pointer hit-path dispatch): hands an input node the changes of one event. */
public interface EventDispatcher {
    void dispatch(InputNode node, ej3 coordinates, Map changes, long time);
}
