/*
 * Empty abstract base implementing Delegate, adding no members.
 */
package unnamed;

public abstract class AbstractDelegate implements Delegate { }
