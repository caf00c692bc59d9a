/*
 * Creates and caches Android EdgeEffect overscroll effects, all tinted with one color.
 * createEffect uses EdgeEffectApi31 on API 31 and above and LegacyEdgeEffect below that. It then
 * sizes the effect from the packed size field, unless that field is zero. Each of the four getters
 * creates its effect on first use and returns the cached one afterwards, so changing size later
 * does not resize effects already created. The static helpers accept an effect that may be null.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffects {
  public final Context context;

  public final int color;

  /**
   * Packed width and height. Zero means unsized, so effects created while it is zero keep their
   * default size.
   */
  public long size;

  public EdgeEffect leftEffect;

  public EdgeEffect rightEffect;

  public EdgeEffect topEffect;

  public EdgeEffect bottomEffect;

  public EdgeEffect horizontalEffect;

  public EdgeEffect horizontalEffectEnd;

  public EdgeEffect verticalEffect;

  public EdgeEffect verticalEffectStart;

  public EdgeEffects(Context context, int color) {
    this.context = context;
    this.color = color;
    this.size = 0L;
  }

  public static boolean hasPullDistance(EdgeEffect edgeEffect) {
    if (edgeEffect == null) return false;
    // Before API 31 the distance is taken as 0, so the result there is always false. A null effect
    // also gives false.
    float distance = Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.distance(edgeEffect) : 0.0F;
    return distance != 0.0F;
  }

  public static boolean isActive(EdgeEffect edgeEffect) {
    if (edgeEffect == null) return false;
    return !edgeEffect.isFinished();
  }

  public final EdgeEffect createEffect(final Orientation side) {
    EdgeEffect edge;
    edge = Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.create(context) : new LegacyEdgeEffect(context);
    edge.setColor(color);
    if (!ConstraintsHolder.isEqual(size, 0L)) {
      long s = size;
      // The packed size holds width in the high and height in the low 32 bits.
      if (side == Orientation.Vertical) {
        // Example: width 1080 and height 200 pack as (1080L << 32) | 200. A vertical effect then
        // gets setSize(1080, 200), and a horizontal one gets setSize(200, 1080).
        edge.setSize(
            (int) (s >> 32),
            (int) (s & 0x00000000ffffffffL));
      } else {
        edge.setSize(
            (int) (s & 0x00000000ffffffffL),
            (int) (s >> 32));
      }
    }
    return edge;
  }

  public final EdgeEffect getVerticalEffect() {
    if (verticalEffect == null) {
      EdgeEffect created = createEffect(Orientation.Vertical);
      verticalEffect = (EdgeEffect) created;
    }
    return (EdgeEffect) verticalEffect;
  }

  public final EdgeEffect getHorizontalEffect() {
    if (horizontalEffect == null) {
      EdgeEffect created = createEffect(Orientation.Horizontal);
      horizontalEffect = (EdgeEffect) created;
    }
    return (EdgeEffect) horizontalEffect;
  }

  public final EdgeEffect getHorizontalEffectEnd() {
    if (horizontalEffectEnd == null) {
      // A second, separate effect on the horizontal axis, cached apart from horizontalEffect.
      EdgeEffect created = createEffect(Orientation.Horizontal);
      horizontalEffectEnd = (EdgeEffect) created;
    }
    return (EdgeEffect) horizontalEffectEnd;
  }

  public final EdgeEffect getVerticalEffectStart() {
    if (verticalEffectStart == null) {
      EdgeEffect created = createEffect(Orientation.Vertical);
      verticalEffectStart = (EdgeEffect) created;
    }
    return (EdgeEffect) verticalEffectStart;
  }
}
