/*
 * Holds one value of a different shape per kind code and exposes several unrelated interface
 * methods, each of which casts data to the shape its kind stores. The constructors fix the
 * pairing: 0 for the view-based ay6, 5 for an item list, 6 for a SpringSpec array, 8 for a
 * VelocityPair and 9 for a weak reference to a SaveableStateHolder; the (int, Object) constructor
 * accepts any pairing. Calling a method on a holder of the wrong kind fails with
 * ClassCastException.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.os.Build;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CompositeValueHolder implements au, pi4, hm {
	public final int kind;
	public final Object data;

	public CompositeValueHolder(int i, Object obj) {
		this.kind = i;
		this.data = obj;
	}

	@Override
	public Object a(al6 scope, Float f, Float f2, kh2 onFrame, Continuation continuation) {
		float fFloatValue = f.floatValue();
		float fFloatValue2 = f2.floatValue();
		AnimationState animationState = ComposeUiHelpers.createSliderState(0.0f, fFloatValue2, 28);
		float abs = Math.abs(fFloatValue);
		Object result = lo3.e(scope, Math.signum(fFloatValue2) * abs, fFloatValue, animationState, (am) this.data, onFrame, continuation);
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return (xl) result;
	}

	/**
	 * Requires kind 8. Both packed components must be above zero, otherwise Logger2.fail is called
	 * with the formatted value. Each axis tracker then computes its velocity against its own
	 * limit, and the two results are packed together again.
	 */
	public long coerceVelocity(long j) {
		VelocityPair tracker = (VelocityPair) this.data;
		tracker.getClass();
		if (!(VelocityPair.x(j) > 0.0f) || !(VelocityPair.y(j) > 0.0f)) {
			Logger2.fail("maximumVelocity should be a positive value. You specified=" + VelocityPair.format(j));
		}
		return VelocityPair.pack(tracker.xTracker.calculateVelocity(VelocityPair.x(j)), tracker.yTracker.calculateVelocity(VelocityPair.y(j)));
	}

	public nv5 getItem(int i) {
		return (nv5) ((List) this.data).get(i);
	}

	@Override
	public t92 get(int i) {
		// Only kind 6 indexes an array, so i must lie inside the spring count; every other kind
		// ignores i and returns the single stored value.
		int i2 = this.kind;
		Object obj = this.data;
		switch (i2) {
			case 6:
				return ((SpringSpec[]) obj)[i];
			default:
				return (t92) obj;
		}
	}

	@Override
	public void u(ri4 menu) {
		Toolbar toolbar = (Toolbar) this.data;
		f7 presenter = toolbar.l.E;
		// When the presenter exists and its j() returns true, the listeners are not called at all.
		if (presenter != null && presenter.j()) {
			return;
		}
		for (yf2 listener : (CopyOnWriteArrayList<yf2>) toolbar.R.o) {
			listener.a.t();
		}
	}

	@Override
	public boolean c(ri4 menu, MenuItem menuItem) {
		return false;
	}

	public CompositeValueHolder(tv5 source) {
		this.kind = 5;
		source.getClass();
		int flags = source.m;
		Iterable items = source.n;
		// Only when bit 1 of flags is set are items at index limit or beyond rebuilt, with bit 2
		// set in o and q enabled; with limit 2, items 0 and 1 are kept unchanged and item 2 onward
		// is rebuilt.
		if ((flags & 1) == 1) {
			int limit = source.o;
			items.getClass();
			ArrayList arrayList = new ArrayList(CollectionUtilsKt.t0(items, 10));
			int i3 = 0;
			Iterator it = items.iterator();
			while (it.hasNext()) {
				int i4 = i3;
				i3++;
				// The counter going negative means the int index overflowed, which is reported
				// before any item is read.
				if (i4 < 0) {
					ListFactory.throwIndexOverflow();
					throw null;
				}
				nv5 item = (nv5) it.next();
				if (i4 >= limit) {
					item.getClass();
					mv5 builder = nv5.r(item);
					builder.o = 2 | builder.o;
					builder.q = true;
					item = builder.g();
					// A rebuilt item must pass b(), otherwise construction aborts with yt0.
					if (!item.b()) {
						throw new yt0(11);
					}
				}
				arrayList.add(item);
			}
			items = arrayList;
		}
		items.getClass();
		this.data = items;
	}

	public CompositeValueHolder(gm source, float f, float f2) {
		this.kind = 6;
		int count = source.b();
		SpringSpec[] values = new SpringSpec[count];
		// One SpringSpec is built per entry of source, each sharing f and f2 with that entry's own
		// value from a(i).
		for (int i = 0; i < count; i++) {
			values[i] = new SpringSpec(f, f2, source.a(i));
		}
		this.data = values;
	}

	public CompositeValueHolder(View view) {
		this.kind = 0;
		// Both branches wrap the view in ay6; only on API level 30 and above is the view also
		// stored in the controller's n field.
		if (Build.VERSION.SDK_INT >= 30) {
			ay6 controller = new ay6(27, view);
			controller.n = view;
			this.data = controller;
		} else {
			this.data = new ay6(27, view);
		}
	}

	public CompositeValueHolder(SaveableStateHolder target) {
		this.kind = 9;
		// Held weakly, so this holder does not keep the target reachable by itself.
		this.data = new WeakReference(target);
	}

	public CompositeValueHolder() {
		this.kind = 8;
		this.data = new VelocityPair();
	}
}
