package unnamed;

/** Written from its caller (CharStringParser): a charstring command's operator bytes: the op, then an escape byte or hint-mask bytes. */
public final class CommandKey {
    public int[] values;
}
