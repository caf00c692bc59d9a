/*
 * Holds one shared DefaultHolder, created when the class initialises.
 */
package unnamed;

public abstract class Defaults3 {

    public static final DefaultHolder DEFAULT = new DefaultHolder();
}
