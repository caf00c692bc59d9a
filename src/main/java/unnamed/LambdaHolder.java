/*
 * Wraps one nh2 function in a final field so it can be passed around as a value.
 */
package unnamed;

public final class LambdaHolder {
    public final nh2 function;

    public LambdaHolder(nh2 function) {
        this.function = function;
    }
}
