/*
 * Maps an input between a and b onto a path from (c, d) to (e, f). The path is a quarter ellipse,
 * or a straight line when mode is 3 or either span is under 0.001. For the ellipse, the
 * constructor precomputes table j, which turns linear progress into the angle fraction giving
 * equal arc length. c(value) then sets sine h and cosine i for that angle, and a() and b() return
 * the tangent x and y scaled to speed l.
 */
package unnamed;

import java.util.Arrays;

public final class cu {
    public float h;
    public float i;
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final float f;
    public final float m;
    public final float k;
    public final float[] j;
    public final float n;
    public final float o;
    public final float q;
    public final float r;
    public final float g;
    public final float l;
    public final boolean p;

    public cu(int mode, float a, float b, float c, float d, float e, float f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        float dx = e - c;
        float dy = f - d;
        int flipped;
        // Mode 1 always flips. Mode 4 flips when dy is positive and mode 5 when dy is negative,
        // and other modes never flip. Flipping sets m to -1.
        if (mode != 1 && (mode != 4 ? mode != 5 || !(dy < 0.0F) : !(dy > 0.0F))) {
            flipped = 0;
        } else {
            flipped = 1;
        }
        m = flipped != 0 ? -1.0F : 1.0F;
        // k converts an input span to progress. For example, a=0 and b=2 give k=0.5. Equal a and b
        // give an infinite k.
        k = 1.0F / (b - a);
        j = new float[101];
        boolean linear;
        if (mode == 3) {
            linear = true;
        } else {
            linear = false;
        }
        if (!linear && !(Math.abs(dx) < 0.001F) && !(Math.abs(dy) < 0.001F)) {
            n = dx * m;
            o = dy * -m;
            q = flipped != 0 ? e : c;
            r = flipped != 0 ? d : f;
            float width = e - c;
            float height = d - f;
            // The lengths table is written in place at indices 1 to 90. It holds the running chord
            // length from the start after each one-degree step around the ellipse of radii width
            // and height.
            float[] lengths = ArcTables.a;
            float prevY = height;
            float total = 0.0F;
            float prevX = 0.0F;
            int step = 1;
            // Accumulate the arc length over 90 one-degree steps
            while (true) {
                double angle = (float) (step * 90.0 / 90.0 * 0.017453292519943295);
                float sin = (float) Math.sin(angle);
                float cos = (float) Math.cos(angle);
                float x = sin * width;
                float y = cos * height;
                total += (float) Math.hypot(x - prevX, y - prevY);
                lengths[step] = total;
                if (step == 90) {
                    break;
                }
                step++;
                prevX = x;
                prevY = y;
            }
            g = total;
            int index = 1;
            while (true) {
                // Dividing by total normalizes the table so index 90 is 1.0, and g keeps the
                // unnormalized arc length.
                lengths[index] /= total;
                if (index == 90) {
                    break;
                }
                index++;
            }
            // Map evenly spaced progress values to angle fractions
            int length = j.length;
            for (int slot = 0; slot < length; slot++) {
                float position = slot / 100.0F;
                // The search finds the step where normalized length reaches slot/100. An exact hit
                // at index 45 gives 0.5.
                int found = Arrays.binarySearch(lengths, 0, 91, position);
                if (found >= 0) {
                    j[slot] = found / 90.0F;
                } else if (found == -1) {
                    j[slot] = 0.0F;
                } else {
                    // For a miss between steps 44 and 45, found is -46 and lower is 44. A position
                    // halfway between lengths[44]=0.48 and lengths[45]=0.52 gives (0.5+44)/90,
                    // about 0.494.
                    int insertion = -found;
                    int lower = insertion - 2;
                    float lowerValue = lengths[lower];
                    j[slot] = ((position - lowerValue) / (lengths[insertion - 1] - lowerValue) + lower) / 90.0F;
                }
            }
            l = g * k;
        } else {
            // On a straight path g is the segment length, l the speed, and q and r the per-unit x
            // and y velocity. n and o become NaN, so a() and b() return NaN in this mode.
            l = (g = (float) Math.hypot(dy, dx)) * k;
            q = dx * k;
            r = dy * k;
            n = Float.NaN;
            o = Float.NaN;
            linear = true;
        }
        p = linear;
    }

    /**
     * The tangent (n·i, -o·h) is rescaled to length l, and the x part takes the sign of m.
     */
    public final float a() {
        float x = n * i;
        float length = (float) Math.hypot(x, -o * h);
        float scale = l / length;
        return x * m * scale;
    }

    public final float b() {
        float x = n * i;
        float y = -o * h;
        float length = (float) Math.hypot(x, y);
        float scale = l / length;
        return y * m * scale;
    }

    public final void c(float value) {
        // Progress counts from a, or from b when flipped, and clamps to 0 and 1. For example,
        // 0.255 reads j[25] plus half the step to j[26].
        float progress = (m == -1.0F ? b - value : value - a) * k;
        float fraction = 0.0F;
        if (!(progress <= 0.0F)) {
            fraction = 1.0F;
            if (!(progress >= 1.0F)) {
                float scaled = progress * 100.0F;
                int index = (int) scaled;
                float[] table = this.j;
                float low = table[index];
                fraction = (table[index + 1] - low) * (scaled - index) + low;
            }
        }
        // 1.5707964 is a quarter turn in radians, so fraction 1 gives h=1 and i=0.
        double angle = fraction * 1.5707964F;
        h = (float) Math.sin(angle);
        this.i = (float) Math.cos(angle);
    }
}
