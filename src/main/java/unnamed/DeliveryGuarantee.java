/*
 * Three delivery guarantees, each carrying a fixed integer code from 0 to 2 that getValue returns.
 */
package unnamed;

public enum DeliveryGuarantee implements IntValued {
    AT_MOST_ONCE(0),
    EXACTLY_ONCE(1),
    AT_LEAST_ONCE(2);

    public final int value;

    DeliveryGuarantee(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
