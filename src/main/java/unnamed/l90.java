package unnamed;

/** Written from its implementer (CompatApi; compose text's word boundary): the word around offset as a packed TextRange. */
public interface l90 {
    long j(lq0 layout, int offset);
}
