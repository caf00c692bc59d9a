/*
 * Holds a value with a tag and a failure mode, and builds a ValueCheckException at construction
 * whose message is the tag, " value: " and the value. getState acts on the mode: the first mode
 * throws that exception, the second logs the same text at debug level and returns null, and the
 * third only returns null. Because the exception is created in the constructor, its trace points
 * to where the holder was made, not to where getState is called.
 */
package unnamed;

import android.util.Log;

import java.util.Arrays;
import java.util.Collection;

public final class ThrowableHolder extends SpecificationBase {

	public final Object value;
	public final String tag;
	public final FailureMode state;
	public final ValueCheckException error;

	public ThrowableHolder(Object obj, String tag, ResolverSettings settings, FailureMode mode) {
		obj.getClass();
		mode.getClass();
		this.value = obj;
		this.tag = tag;
		this.state = mode;
		ValueCheckException exception = new ValueCheckException(tag + " value: " + obj);
		StackTraceElement[] stackTrace = exception.getStackTrace();
		stackTrace.getClass();
		// Keep all frames but the two at the top of the captured trace
		int count = stackTrace.length - 2;
		// A trace of 5 frames keeps frames 2 to 4, a trace of 3 keeps only the last frame, and 2
		// or fewer frames keep none.
		if (count < 0) {
			count = 0;
		}
		if (count < 0) {
			ErrorUtils.throwIllegalArgument(HashCombiner.format("Requested element count ", " is less than zero.", count));
			throw null;
		}
		Collection trimmed;
		if (count == 0) {
			trimmed = ew1.l;
		} else {
			int length = stackTrace.length;
			if (count >= length) {
				trimmed = ArrayUtil.toList(stackTrace);
			} else if (count == 1) {
				trimmed = ListFactory.ofSingle(stackTrace[length - 1]);
			} else {
				trimmed = Arrays.asList(ArrayUtil.copyRange(stackTrace, length - count, length));
				trimmed.getClass();
			}
		}
		exception.setStackTrace((StackTraceElement[]) trimmed.toArray(new StackTraceElement[0]));
		this.error = exception;
	}

	@Override
	public final SpecificationBase withFilter(String s, SuspendStep kh) {
		return this;
	}

	@Override
	public final Object getState() {
		try {
			switch (this.state.ordinal()) {
			case 0:
				throw this.error;
			case 1:
				Object value = this.value;
				value.getClass();
				Log.d("hs6", this.tag + " value: " + value);
				return null;
			case 2:
				return null;
			default:
				Crash.unreachable();
				return null;
			}
		} catch (Throwable undeclared) {
			// This also carries the stored ValueCheckException out of getState without a throws
			// clause.
			throw sneakyThrow(undeclared);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
