package unnamed;

public enum DeliveryGuarantee implements j13 {
    AT_MOST_ONCE(0),
    EXACTLY_ONCE(1),
    AT_LEAST_ONCE(2);

    /**
     * Each constant fixes its own value, so reordering the constants keeps each number.
     */
    public final int value;

    DeliveryGuarantee(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }
}
