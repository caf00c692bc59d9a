/*
 * Six fixed integer id tables, built as public static arrays at class load, each in ascending
 * numeric order. Some values recur: TRAILING_ATTRS repeats two entries of SHAPE_ATTRS and one of
 * PROGRESS_ATTRS, and SUB_ATTRS starts with BASE_ATTRS's first entry.
 */
package unnamed;

public abstract class ResourceAttrIds {
    public static final int[] BASE_ATTRS = {16843173, 16843551, 16844359, 2130903086, 2130903333};
    public static final int[] SHAPE_ATTRS = {2130903283, 2130903284, 2130903285, 2130903286, 2130903287, 2130903288, 2130903289, 2130903290};
    public static final int[] PROGRESS_ATTRS = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903281, 2130903291, 2130903292, 2130903293, 2130903661};
    public static final int[] TRAILING_ATTRS = {2130903289, 2130903290, 2130903292};
    public static final int[] COMPOUND_ATTRS = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] SUB_ATTRS = {16843173, 16844052};
}
