/*
 * Holds one shared constant, TAG, computed once when the class loads.
 */
package unnamed;

public abstract class BatteryNotLowTags {
   public static final String TAG = oc4.o("BatteryNotLowTracker");
}
