package unnamed;

import android.os.Bundle;

/** Written from its caller (BackgroundHelper.matchDeepLink): NavDestination.DeepLinkMatch, a destination a link matched, its arguments and how well it matched. */
public final class DeepLinkMatch implements Comparable<DeepLinkMatch> {
    public final Destination destination;
    public final Bundle matchingArgs;
    public final boolean isExactDeepLink;
    public final int matchingPathSegments;
    public final boolean hasMatchingAction;

    public DeepLinkMatch(Destination destination, Bundle matchingArgs, boolean isExactDeepLink, int matchingPathSegments, boolean hasMatchingAction) {
        this.destination = destination;
        this.matchingArgs = matchingArgs;
        this.isExactDeepLink = isExactDeepLink;
        this.matchingPathSegments = matchingPathSegments;
        this.hasMatchingAction = hasMatchingAction;
    }

    /** An exact link beats an inexact one; then more matched path segments win. */
    @Override
    public int compareTo(DeepLinkMatch other) {
        if (isExactDeepLink != other.isExactDeepLink) {
            return isExactDeepLink ? 1 : -1;
        }
        return Integer.compare(matchingPathSegments, other.matchingPathSegments);
    }
}
