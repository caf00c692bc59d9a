/*
 * Builds four side Rulers (left, right, top, bottom) either for one named leaf or by combining an
 * array of child groups. kind records the form: 0 means combined, with source holding the
 * RulerGroup[] children, and 1 means a leaf, with source holding its name. In both forms, left and
 * top Rulers get flag 1 and right and bottom get flag 0. toString switches on kind to cast source
 * back to the matching type.
 */
package unnamed;

import java.io.Serializable;

public final class RulerGroup {
    public final int kind;
    public final Serializable source;
    public final Ruler bottomRulers;
    public final Ruler leftRulers;
    public final Ruler rightRulers;
    public final Ruler topRulers;

    /**
     * For each side it gathers that side's Ruler from every child in array order; an empty array
     * gives Rulers over empty item arrays.
     */
    public RulerGroup(RulerGroup[] it) {
        this.kind = 0;
        this.source = it;
        int length = it.length;
        Ruler[] items = new Ruler[length];
        for (int i = 0; i < length; i++) {
            items[i] = ((RulerGroup[]) this.source)[i].leftRulers();
        }
        // Left and top children go into an ItemChain and right and bottom into an ItemGroup, with
        // the second argument 0 for left and right and 1 for top and bottom.
        ItemChain g = new ItemChain(items, 0);
        this.leftRulers = new Ruler(1, g);
        int length2 = ((RulerGroup[]) this.source).length;
        Ruler[] items2 = new Ruler[length2];
        for (int i2 = 0; i2 < length2; i2++) {
            items2[i2] = ((RulerGroup[]) this.source)[i2].rightRulers();
        }
        this.rightRulers = new Ruler(0, new ItemGroup(items2, 0));
        int length3 = ((RulerGroup[]) this.source).length;
        Ruler[] items3 = new Ruler[length3];
        for (int i3 = 0; i3 < length3; i3++) {
            items3[i3] = ((RulerGroup[]) this.source)[i3].topRulers();
        }
        ItemChain g2 = new ItemChain(items3, 1);
        this.topRulers = new Ruler(1, g2);
        int length4 = ((RulerGroup[]) this.source).length;
        Ruler[] items4 = new Ruler[length4];
        for (int i4 = 0; i4 < length4; i4++) {
            items4[i4] = ((RulerGroup[]) this.source)[i4].bottomRulers();
        }
        this.bottomRulers = new Ruler(0, new ItemGroup(items4, 1));
    }

    /**
     * A leaf has no child items on any side, but keeps the same Ruler flags as the combined form: 1
     * for left and top, 0 for right and bottom.
     */
    public RulerGroup(String value) {
        this.kind = 1;
        this.source = value;
        this.leftRulers = new Ruler(1, null);
        this.rightRulers = new Ruler(0, null);
        this.topRulers = new Ruler(1, null);
        this.bottomRulers = new Ruler(0, null);
    }

    public final Ruler leftRulers() {
        int i = this.kind;
        return this.leftRulers;
    }

    public final Ruler rightRulers() {
        int i = this.kind;
        return this.rightRulers;
    }

    public final Ruler topRulers() {
        int i = this.kind;
        return this.topRulers;
    }

    public final Ruler bottomRulers() {
        int i = this.kind;
        return this.bottomRulers;
    }

    @Override
    public final String toString() {
        int i = this.kind;
        Serializable serializable = this.source;
        switch (i) {
            case 0:
                // kind 0 joins the child groups between "innermostOf(" and ")"; any other kind
                // prints the leaf name wrapped in "RectRulers(" and ')'.
                return ArrayUtil.join((RulerGroup[]) serializable, "innermostOf(", ")", null, 57);
            default:
                return HashCombiner.wrap(')', "RectRulers(", (String) serializable);
        }
    }
}
