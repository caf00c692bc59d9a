/*
 * Holds four static vu0 style constants, built once at class load, each from a fixed number, a t1
 * value and false.
 */
package unnamed;

public abstract class ButtonStyles {
    public static final vu0 defaultStyle = new vu0(-39202156, t1.B, false);
    public static final vu0 secondaryStyle = new vu0(1582488484, t1.C, false);
    public static final vu0 tertiaryStyle = new vu0(414328099, t1.D, false);
    public static final vu0 accentStyle = new vu0(-1514016380, t1.A, false);
}
