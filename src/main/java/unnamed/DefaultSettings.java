/*
 * Builds the DEFAULTS map from nine setting keys to Float values: six keys default to 1.0,
 * FINE_KEY to 0.01 and the two coarse keys to 0.4.
 */
package unnamed;

import java.util.Map;

public abstract class DefaultSettings {
   public static final Map DEFAULTS;

   static {
      // The array holds exactly nine pairs, so adding a default means growing it and filling the
      // new slot.
      Pair3[] pairs = new Pair3[9];
      Float whole = 1.0F;
      pairs[0] = new Pair3(SettingKeys.FIRST_WHOLE_KEY, whole);
      pairs[1] = new Pair3(SettingKeys.SECOND_WHOLE_KEY, whole);
      pairs[2] = new Pair3(SettingKeys.THIRD_WHOLE_KEY, whole);
      Float fine = 0.01F;
      pairs[3] = new Pair3(SettingKeys.FINE_KEY, fine);
      pairs[4] = new Pair3(SettingKeys.FOURTH_WHOLE_KEY, whole);
      pairs[5] = new Pair3(SettingKeys.FIFTH_WHOLE_KEY, whole);
      pairs[6] = new Pair3(SettingKeys.SIXTH_WHOLE_KEY, whole);
      Float coarse = 0.4F;
      pairs[7] = new Pair3(SettingKeys.FIRST_COARSE_KEY, coarse);
      pairs[8] = new Pair3(SettingKeys.SECOND_COARSE_KEY, coarse);
      DEFAULTS = MapFactory.mapOf(pairs);
   }
}
