/*
 * Two ligature options, each exposing its fixed string through LabeledOption.getValue().
 */
package unnamed;

public enum LigatureMode implements LabeledOption {
   NONE("none"),
   COMMON("common-ligatures");

   public final String value;

   private LigatureMode(String value) {
      this.value = value;
   }

   @Override
   public final String getValue() {
      return this.value;
   }
}
