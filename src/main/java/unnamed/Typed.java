/*
 * Declares one getter through which implementers report their MessageType.
 */
package unnamed;

public interface Typed {
    MessageType getType();
}
