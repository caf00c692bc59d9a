package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Written from its callers (PointerHandler2, ReaderActionLambda stage 1): a gesture detector, the
 * suspending handler that runs on a pointer input scope beside the tap handling.
 */
public interface ViewModelCaller extends PointerInputEventHandler {
}
