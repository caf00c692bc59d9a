/*
 * Two constants, Lsq2 and Impulse, with ordinals 0 and 1 in that order.
 */
package unnamed;

public enum FittingMode {
    Lsq2,
    Impulse;
}
