/*
 * Computes a layer's position from a scroll fraction and applies it along with an offset value,
 * the shape spec and a final e(true) flag. The fraction is read from scrollState each time x runs.
 */
package unnamed;

public final class ScrollOffsetUpdater implements kh2 {
	public final LazySerializer scrollState;
	public final boolean reverse;
	public final float scrollDistance;
	public final float maxOffset;
	public final qq6 spec;

	public ScrollOffsetUpdater(LazySerializer scrollState, boolean z, float f, float f2, qq6 shape) {
		this.scrollState = scrollState;
		this.reverse = z;
		this.scrollDistance = f;
		this.maxOffset = f2;
		this.spec = shape;
	}

	@Override
	public final Object x(Object obj) {
		ff6 layer = (ff6) obj;
		LazySerializer state = this.scrollState;
		// The offset value passed to k is applied when the fraction is positive or reverse is set;
		// otherwise k gets zero.
		boolean z = ((Number) state.a.getValue()).floatValue() > 0.0f || this.reverse;
		float offset = ((Number) state.a.getValue()).floatValue() * layer.q0(this.scrollDistance);
		long j = layer.y;
		// The low 32 bits of layer.y are read as a float and subtracted, so a fraction of 0.5,
		// with q0 yielding 100 and a stored 20, gives p(30).
		layer.p(offset - Float.intBitsToFloat((int) (j & 4294967295L)));
		layer.k(z ? layer.z.getDensity() * this.maxOffset : 0.0f);
		layer.m(this.spec);
		layer.e(true);
		return UnitValue.a;
	}
}
