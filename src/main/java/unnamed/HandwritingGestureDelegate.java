/*
 * Forwards handwriting-gesture calls to the InputConnection held by the ay4 base, and does nothing
 * when none is held.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingGestureDelegate extends ay4 {
	public HandwritingGestureDelegate(InputConnection target, SuspendStep owner) {
		super(target, owner);
	}

	@Override
	public final void performHandwritingGesture(HandwritingGesture handwritingGesture, Executor executor, IntConsumer intConsumer) {
		InputConnection target = this.b;
		// With no target the gesture is dropped and intConsumer is never called, so a caller
		// waiting on it gets no result.
		if (target != null) {
			target.performHandwritingGesture(handwritingGesture, executor, intConsumer);
		}
	}

	@Override
	public final boolean previewHandwritingGesture(PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
		InputConnection target = this.b;
		if (target != null) {
			return target.previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal);
		}
		// No target means no preview, reported as false.
		return false;
	}
}
