/*
 * Compose pointer-input handler that runs a ReaderActionLambda, built from the pointer scope, the
 * detector and the callbacks, inside coroutineScope.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler2 implements PointerInputEventHandler {

	public final ViewModelCaller detector;
	public final SectionHost callbacks;

	public PointerHandler2(ViewModelCaller detector, SectionHost callbacks) {
		this.detector = detector;
		this.callbacks = callbacks;
	}

	@Override
	public final Object invoke(PointerScope $this$pointerInput$iv, Continuation $completion) {
		Object arg = CoroutineScopeKt.coroutineScope(new ReaderActionLambda($this$pointerInput$iv, detector, callbacks, null, 1), $completion);
		// While the scope is suspended the marker is passed up so the caller can resume later;
		// once it completes, Unit is returned.
		if (arg == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return arg;
		}
		return UnitObject.INSTANCE;
	}
}
