package unnamed;

/** Written from its implementer (BookUtils, whose shared instances each play one library role): the measuring calls it answers. */
public interface Measurer {
    float measureFloat(float rangeA, long rangeB);

    float computeWeight(float weight, float goodNess);

    long toPackedValue(float value);
}
