/*
 * Holds eight values and a list taken from constructor arguments. Bits 0 to 8 of the last argument
 * each replace one argument with a default. Each instance also gets its own new, empty ArrayList
 * as cache.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LabelStyle {
    public LabelStyle(String str, float f, float f2, float f3, float f4, float f5, float f6, float f7, List list, int i) {
        // Bit n stands for the (n+1)th argument. For example, i = 272 sets bits 4 and 8, so f4
        // becomes 1.0f and list becomes the empty list, and the rest stay as passed. The defaults
        // are "" for str, 1.0f for f4 and f5, and 0.0f for the other floats.
        String str2 = (i & 1) != 0 ? "" : str;
        f = (i & 2) != 0 ? 0.0f : f;
        f2 = (i & 4) != 0 ? 0.0f : f2;
        f3 = (i & 8) != 0 ? 0.0f : f3;
        f4 = (i & 16) != 0 ? 1.0f : f4;
        f5 = (i & 32) != 0 ? 1.0f : f5;
        f6 = (i & 64) != 0 ? 0.0f : f6;
        f7 = (i & 128) != 0 ? 0.0f : f7;
        if ((i & 256) != 0) {
            int defaultValue = VectorDefaults.fillType;
            list = java.util.Collections.EMPTY_LIST;
        }
        ArrayList arrayList = new ArrayList();
        this.label = str2;
        this.offsetX = f;
        this.offsetY = f2;
        this.blurRadius = f3;
        this.scaleX = f4;
        this.scaleY = f5;
        this.rotation = f6;
        this.alpha = f7;
        this.items = list;
        this.cache = arrayList;
    }

    public final ArrayList cache;
    public final String label;
    public final float offsetX;
    public final float offsetY;
    public final float blurRadius;
    public final float scaleX;
    public final float scaleY;
    public final float rotation;
    public final float alpha;
    public final List items;
}
