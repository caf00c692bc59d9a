package unnamed;

/**
 * Stand-in (kotlin-reflect's Visibility): a named declaration visibility. compareVisibility ranks
 * two visibilities by VisibilityOrder.ORDER (null when either is unranked and they differ);
 * getEnclosing is the visibility this one normalizes to.
 */
public abstract class NamedPolicy {
    public final String name;
    public final boolean isPublicApi;

    public NamedPolicy(String name, boolean isPublicApi) {
        this.name = name;
        this.isPublicApi = isPublicApi;
    }

    public String getName() {
        return name;
    }

    public String toDisplayString() {
        return getName();
    }

    public Integer compareVisibility(NamedPolicy other) {
        if (this == other) return 0;
        Integer mine = VisibilityOrder.ORDER.get(name);
        Integer theirs = VisibilityOrder.ORDER.get(other.name);
        if (mine == null || theirs == null || mine.equals(theirs)) return null;
        return mine - theirs;
    }

    public NamedPolicy getEnclosing() {
        return this;
    }

    @Override
    public final String toString() {
        return getName();
    }
}
