/*
 * Pairs a value and an integer tag, with the exponent kept by BaseValue.
 */
package unnamed;

public final class ValueWrapper2 extends BaseValue {
    public final Object value;
    public final int tag;

    public ValueWrapper2(int tag, int exponent, Object value){
        super(exponent);
        this.value = value;
        this.tag = tag;
    }
}
