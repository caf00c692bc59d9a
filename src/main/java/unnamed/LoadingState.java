/*
 * Value object for a loading state tied to the href of the initial resource; equality, hash and
 * text all derive from that one href.
 */
package unnamed;

public final class LoadingState extends ListFactory {
    public final LinkHref initialResourceHref;

    public LoadingState(LinkHref initialResourceHref) {
        // getClass rejects a null href at construction, which lets hashCode call the href without
        // a check.
        initialResourceHref.getClass();
        this.initialResourceHref = initialResourceHref;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }
        LoadingState loadingState = (LoadingState) other;
        if (!ObjectUtils.areEqual(this.initialResourceHref, loadingState.initialResourceHref)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.initialResourceHref.hashCode();
    }

    @Override
    public final String toString() {
        return "Loading(initialResourceHref=" + this.initialResourceHref + ')';
    }
}
