package unnamed;

import java.util.Map;

public abstract class DefaultSettings {
   public static final Map DEFAULTS;

   static {
      // The array size must match the nine entries filled in below.
      ValuePair[] pairs = new ValuePair[9];
      Float whole = 1.0F;
      pairs[0] = new ValuePair(SettingKeys.FIRST_WHOLE_KEY, whole);
      pairs[1] = new ValuePair(SettingKeys.SECOND_WHOLE_KEY, whole);
      pairs[2] = new ValuePair(SettingKeys.THIRD_WHOLE_KEY, whole);
      Float fine = 0.01F;
      pairs[3] = new ValuePair(SettingKeys.FINE_KEY, fine);
      pairs[4] = new ValuePair(SettingKeys.FOURTH_WHOLE_KEY, whole);
      pairs[5] = new ValuePair(SettingKeys.FIFTH_WHOLE_KEY, whole);
      pairs[6] = new ValuePair(SettingKeys.SIXTH_WHOLE_KEY, whole);
      Float coarse = 0.4F;
      pairs[7] = new ValuePair(SettingKeys.FIRST_COARSE_KEY, coarse);
      pairs[8] = new ValuePair(SettingKeys.SECOND_COARSE_KEY, coarse);
      // Built once when the class loads and shared by every reader of DEFAULTS.
      DEFAULTS = MapFactory.mapOf(pairs);
   }
}
