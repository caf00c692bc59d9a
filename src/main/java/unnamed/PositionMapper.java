package unnamed;

/** Written from its caller (AutofillTextController): Compose's OffsetMapping between the field's text and the text it shows. */
public interface PositionMapper {
    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);
}
