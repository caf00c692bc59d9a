/*
 * Draws a track along one axis of the scope passed to x. It draws an inactive segment from just
 * past the current position to the end, then an active segment from the start to just before it,
 * then one mark per value in the axis state's q array. The track length is one 32-bit half of the
 * packed scope.g(). The position is the state's fraction b() spread over that length, inset by
 * sidePadding unless q is empty or the fraction equals its first or last value. Segments go to
 * vu6.e, marks go to tickRenderer, the optional listener gets the inset end point, and horizontal
 * right-to-left layouts mirror every x coordinate against the full width.
 */
package unnamed;

public final class LineDrawer implements kh2 {
    /**
     * State read for the orientation w, the fraction b(), the mark values q and the sizes u and v.
     */
    public final ev6 axis;
    /**
     * startOffset is passed to vu6.e with the inactive rectangle and endOffset with the active
     * one.
     */
    public final long startOffset;
    public final long endOffset;
    /**
     * These become the pr0 passed with each mark: tickEnd for marks from 0 up to the active end,
     * and tickStart for the rest.
     */
    public final long tickStart;
    public final long tickEnd;
    /**
     * lineWidth is read as the gap around the position, where a value that op1.a does not rate
     * above 0 removes the gap. tickLength, through e0, becomes the corner value on the segment
     * edges next to the position.
     */
    public final float lineWidth;
    public final float tickLength;
    /**
     * Optional. When present, it is called with the inactive segment's inset end point, and the
     * last value in q gets no mark.
     */
    public final nh2 listener;
    public final oh2 tickRenderer;

    public LineDrawer(ev6 axis, long startOffset, long endOffset, long tickStart, long tickEnd,
                      float lineWidth, float tickLength, nh2 listener, oh2 tickRenderer) {
        this.axis = axis;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.tickStart = tickStart;
        this.tickEnd = tickEnd;
        this.lineWidth = lineWidth;
        this.tickLength = tickLength;
        this.listener = listener;
        this.tickRenderer = tickRenderer;
    }

    /**
     * Expects obj to be a pr1 and returns UnitValue.a. Drawing order is the inactive segment, then
     * the active segment, then the marks.
     */
    @Override
    public final Object x(Object obj) {
        pr1 scope = (pr1) obj;

        boolean isFloatNaN = op1.b(Float.NaN, Float.NaN);
        l55 vertical = l55.Vertical;
        ev6 state = this.axis;
        float centerOffset;
        // When op1.b(NaN, NaN) holds, centerOffset is half of the g() component not used as the
        // track length: the high half when vertical and the low half otherwise. Otherwise it is
        // e0(NaN).
        if (isFloatNaN) {
            float width = state.w == vertical
                    ? Float.intBitsToFloat((int) (scope.g() >> 32))
                    : Float.intBitsToFloat((int) (scope.g() & 4294967295L));
            centerOffset = width / 2.0f;
        } else {
            centerOffset = scope.e0(Float.NaN);
        }

        vu6 defaults = vu6.a;
        float[] points = state.q;
        float _coordinateStart = state.b();

        float leftPad = scope.Q(0);
        float topPad = scope.Q(0);
        float rightPad = scope.Q(state.u.g());
        float bottomPad = scope.Q(state.v.g());
        float paddingStart = scope.T(centerOffset);

        l55 orientation = state.w;
        boolean isVertical = orientation == vertical;
        boolean isRtlLayout = scope.getLayoutDirection() == fj3.Rtl;
        // Mirroring applies only to horizontal layouts, and every right-to-left branch below sits
        // under the non-vertical case.
        boolean isRTL = isRtlLayout && !isVertical;

        // sidePadding, derived from centerOffset through T and e0, insets the position, the mark
        // range and the listener point at both ends of the track.
        float sidePadding = scope.e0(paddingStart);

        // g() packs two floats, one in the high 32 bits and one in the low 32 bits. The track runs
        // along the low half when vertical and along the high half otherwise.
        float _coordinatesEnd;
        if (isVertical) {
            _coordinatesEnd = Float.intBitsToFloat((int) (scope.g() & 4294967295L));
        } else {
            _coordinatesEnd = Float.intBitsToFloat((int) (scope.g() >> 32));
        }

        points.getClass();
        int length = points.length;
        if (!ObjectUtils.areEqual(0.0f, length == 0 ? null : Float.valueOf(points[0])) && !ObjectUtils.areEqual(0.0f, ArrayUtil.lastOrNull(points))) {
            // result is not used
        }
        // true when the current fraction sits on the first or the last tick
        boolean isCenter = ObjectUtils.areEqual(_coordinateStart, points.length != 0 ? Float.valueOf(points[0]) : null)
                || ObjectUtils.areEqual(_coordinateStart, ArrayUtil.lastOrNull(points));

        // Example: with length 200, fraction 0.5 and sidePadding 10, an inner fraction gives (200
        // - 20) * 0.5 + 10 = 100. A fraction equal to the first or last value in q uses the full
        // length instead, so 0 maps to 0 and 1 maps to 200.
        float position = points.length == 0 || isCenter
                ? ((_coordinatesEnd - 0.0f) * _coordinateStart + 0.0f)
                : ((_coordinatesEnd - 0.0f - sidePadding * 2.0f) * _coordinateStart + 0.0f + sidePadding);

        int _coordinatesEnd2 = points.length;

        // This local holds e0(tickLength) and is used only as the corner value next to the
        // position. The gap comes from the field lineWidth.
        float lineWidth = scope.e0(this.tickLength);

        float gap = this.lineWidth;
        float offset_point = 0.0f;
        // offset_point becomes e0(gap) plus half of e0 of the size from v when vertical or from u
        // otherwise. Example: e0(gap) = 4 and a half size of 4 give 8. Otherwise it stays 0 and
        // both segments reach the position.
        if (op1.a(gap, 0.0f) > 0) {
            float halfThumb;
            float gapPx;
            if (isVertical) {
                scope.e0(topPad);
                scope.e0(gap);
                halfThumb = scope.e0(bottomPad) / 2.0f;
                gapPx = scope.e0(gap);
            } else {
                scope.e0(leftPad);
                scope.e0(gap);
                halfThumb = scope.e0(rightPad) / 2.0f;
                gapPx = scope.e0(gap);
            }
            offset_point = gapPx + halfThumb;
        }

        long modelSize = scope.s0();
        Float.intBitsToFloat((int) (isVertical ? modelSize & 4294967295L : modelSize >> 32));

        nh2 listener = this.listener;
        // The inactive segment is drawn only when there is room before the inset end. Example:
        // length 200, position 100, offset_point 8 and sidePadding 10 give 100 < 182, so it starts
        // at 108 with length 92.
        if (position < _coordinatesEnd - offset_point - sidePadding) {
            float startRadius = isRTL ? sidePadding : lineWidth;
            float endRadius = isRTL ? lineWidth : sidePadding;
            float inactiveStart = position + offset_point;
            float inactiveLength = _coordinatesEnd - inactiveStart;
            long rawIntBits;
            int rawIntBits2;
            // Packed points and sizes put x in the high 32 bits and y in the low 32 bits, the same
            // layout used when reading g(). Right-to-left moves the segment to x 0 with width
            // fullWidth - inactiveStart, so it sits on the left side.
            if (isVertical) {
                rawIntBits = Float.floatToRawIntBits(0.0f);
                rawIntBits2 = Float.floatToRawIntBits(inactiveStart);
            } else if (isRtlLayout) {
                rawIntBits = Float.floatToRawIntBits(0.0f);
                rawIntBits2 = Float.floatToRawIntBits(0.0f);
            } else {
                rawIntBits = Float.floatToRawIntBits(inactiveStart);
                rawIntBits2 = Float.floatToRawIntBits(0.0f);
            }
            long topLeft = rawIntBits << 32 | rawIntBits2 & 4294967295L;
            long sizeX;
            long sizeY;
            if (isVertical) {
                sizeX = Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.g() >> 32)));
                sizeY = Float.floatToRawIntBits(inactiveLength);
            } else {
                int heightBits;
                if (isRtlLayout) {
                    float rtlWidth = Float.intBitsToFloat((int) (scope.g() >> 32)) - inactiveStart;
                    float height = Float.intBitsToFloat((int) (scope.g() & 4294967295L));
                    sizeX = Float.floatToRawIntBits(rtlWidth);
                    heightBits = Float.floatToRawIntBits(height);
                } else {
                    float height = Float.intBitsToFloat((int) (scope.g() & 4294967295L));
                    sizeX = Float.floatToRawIntBits(inactiveLength);
                    heightBits = Float.floatToRawIntBits(height);
                }
                sizeY = heightBits;
            }
            long size = sizeY & 4294967295L | sizeX << 32;
            vu6.e(scope, orientation, topLeft, size, this.startOffset, startRadius, endRadius);
            // The listener point has y = length - sidePadding when vertical, x = sidePadding when
            // right-to-left, and x = length - sidePadding otherwise. The other coordinate comes
            // from the matching half of s0().
            long rawIntBits5;
            if (isVertical) {
                long xBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.s0() >> 32)));
                int yBits = Float.floatToRawIntBits(_coordinatesEnd - sidePadding);
                rawIntBits5 = yBits & 4294967295L | xBits << 32;
            } else if (isRtlLayout) {
                float centerY = Float.intBitsToFloat((int) (scope.s0() & 4294967295L));
                rawIntBits5 = (long) Float.floatToRawIntBits(sidePadding) << 32
                        | Float.floatToRawIntBits(centerY) & 4294967295L;
            } else {
                float centerY = Float.intBitsToFloat((int) (scope.s0() & 4294967295L));
                long xBits = Float.floatToRawIntBits(_coordinatesEnd - sidePadding);
                int yBits = Float.floatToRawIntBits(centerY);
                rawIntBits5 = yBits & 4294967295L | xBits << 32;
            }
            if (listener != null) {
                listener.G(scope, new c15(rawIntBits5));
            }
        }

        // The active segment spans 0 to position - offset_point, and activeLength equals activeEnd
        // in both branches. Example: position 100 and offset_point 8 give 92, which is drawn
        // against a corner value of 10. Position 5 gives -3, so nothing is drawn.
        float activeEnd = position - offset_point;
        float activeStartRadius = isRTL ? lineWidth : sidePadding;
        float activeEndRadius = isRTL ? sidePadding : lineWidth;
        float activeLength = isRTL ? activeEnd : activeEnd - 0.0f;
        if (activeLength > activeStartRadius) {
            long rawIntBits;
            int rawIntBits2;
            if (isVertical) {
                rawIntBits = Float.floatToRawIntBits(0.0f);
                rawIntBits2 = Float.floatToRawIntBits(0.0f);
            } else if (isRtlLayout) {
                rawIntBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.g() >> 32)) - activeEnd);
                rawIntBits2 = Float.floatToRawIntBits(0.0f);
            } else {
                rawIntBits = Float.floatToRawIntBits(0.0f);
                rawIntBits2 = Float.floatToRawIntBits(0.0f);
            }
            long topLeft = rawIntBits << 32 | rawIntBits2 & 4294967295L;
            long size;
            if (isVertical) {
                long widthBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.g() >> 32)));
                size = Float.floatToRawIntBits(activeLength) & 4294967295L | widthBits << 32;
            } else {
                long xBits;
                int heightBits;
                if (isRtlLayout) {
                    float height = Float.intBitsToFloat((int) (scope.g() & 4294967295L));
                    xBits = Float.floatToRawIntBits(activeEnd);
                    heightBits = Float.floatToRawIntBits(height);
                } else {
                    float height = Float.intBitsToFloat((int) (scope.g() & 4294967295L));
                    xBits = Float.floatToRawIntBits(activeLength);
                    heightBits = Float.floatToRawIntBits(height);
                }
                size = xBits << 32 | heightBits & 4294967295L;
            }
            vu6.e(scope, orientation, topLeft, size, this.endOffset, activeStartRadius, activeEndRadius);
        }

        // Each q value is mapped with uo3.s between the inset ends trackStart and trackEnd.
        // gapStart and gapEnd bound the same cut around the position that the segments avoid.
        float trackStart = 0.0f + sidePadding;
        float trackEnd = _coordinatesEnd - sidePadding;
        float gapStart = position - offset_point;
        float gapEnd = position + offset_point;
        int i = 0;
        for (float val : points) {
            int i2 = i + 1;
            // When a listener is present, the last value in q is left unmarked, because its point
            // is reported to the listener instead.
            if (listener == null || i != points.length - 1) {
                float d = uo3.s(trackStart, trackEnd, val);
                // ticks hidden under the thumb gap are skipped
                if (!(d >= gapStart) || !(d <= gapEnd)) {
                    long xBits;
                    long yBits;
                    if (isVertical) {
                        xBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.s0() >> 32)));
                        yBits = Float.floatToRawIntBits(d);
                    } else {
                        int heightBits;
                        if (isRtlLayout) {
                            // Right-to-left mirrors d against the full width from g(), while y
                            // still comes from s0().
                            float rtlX = Float.intBitsToFloat((int) (scope.g() >> 32)) - d;
                            float centerY = Float.intBitsToFloat((int) (scope.s0() & 4294967295L));
                            xBits = Float.floatToRawIntBits(rtlX);
                            heightBits = Float.floatToRawIntBits(centerY);
                        } else {
                            float centerY = Float.intBitsToFloat((int) (scope.s0() & 4294967295L));
                            xBits = Float.floatToRawIntBits(d);
                            heightBits = Float.floatToRawIntBits(centerY);
                        }
                        yBits = heightBits;
                    }
                    c15 payload = new c15(yBits & 4294967295L | xBits << 32);
                    // Example: with activeEnd 92, a mark at d 50 gets tickEnd, and marks at d 150
                    // or at a negative d get tickStart.
                    long d2 = d >= 0.0f && d <= activeEnd ? this.tickEnd : this.tickStart;
                    pr0 tickColor = new pr0(d2);
                    this.tickRenderer.v(scope, payload, tickColor);
                }
            }
            i = i2;
        }

        return UnitValue.a;
    }
}
