/*
 * A bottom-tab entry made of a route, a label resource id and an icon, with value-style equality,
 * hashing and text form.
 */
package unnamed;

public final class TabItem {
    public final String graphRoute;

    public final int labelRes;

    public final VectorIcon icon;

    public TabItem(final String graphRoute, final int labelRes, final VectorIcon imageVector) {
        this.graphRoute = graphRoute;
        this.labelRes = labelRes;
        this.icon = imageVector;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof TabItem) {
                final TabItem tabItem = (TabItem)o;
                // All three fields must match, and a null route or icon throws here.
                return this.graphRoute.equals(tabItem.graphRoute) && this.labelRes == tabItem.labelRes && this.icon.equals(tabItem.icon);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, so equal items always hash alike.
        return this.icon.hashCode() + HashCombiner.combineInt(this.labelRes, this.graphRoute.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // Produces text such as TabItem(graphRoute=home, labelRes=5, icon=...).
        final StringBuilder sb = new StringBuilder("TabItem(graphRoute=");
        sb.append(this.graphRoute);
        sb.append(", labelRes=");
        sb.append(this.labelRes);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(')');
        return sb.toString();
    }
}
