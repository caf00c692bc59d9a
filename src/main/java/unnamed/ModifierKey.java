/*
 * The four keyboard modifier keys: Alt, Control, Meta and Shift.
 */
package unnamed;

public enum ModifierKey {
   Alt(),
   Control(),
   Meta(),
   Shift();

}
