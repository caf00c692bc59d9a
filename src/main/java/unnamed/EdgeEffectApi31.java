package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/** EdgeEffect calls that exist from API 31 (androidx EdgeEffectCompat.Api31Impl): stretch effects and their pull distance. */
public final class EdgeEffectApi31 {
    private EdgeEffectApi31() {
    }

    public static EdgeEffect create(Context context) {
        return new EdgeEffect(context, null);
    }

    public static float distance(EdgeEffect edgeEffect) {
        return edgeEffect.getDistance();
    }

    public static float b(EdgeEffect edgeEffect) {
        return distance(edgeEffect);
    }

    /** Pulls by deltaDistance and returns the part of it the effect took. */
    public static float c(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        return edgeEffect.onPullDistance(deltaDistance, displacement);
    }
}
