package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;
import unnamed.PointerScope;

/** Compose PointerInputEventHandler: the suspending block a pointerInput modifier runs in its scope. */
public interface PointerInputEventHandler {
    Object invoke(PointerScope scope, Continuation continuation);
}
