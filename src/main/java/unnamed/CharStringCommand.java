package unnamed;

/** Written from its caller (CharStringParser): one Type 2 charstring operator (fontbox's CharStringCommand). */
public final class CharStringCommand {
    public CommandKey key;

    public CharStringCommand() {
    }

    public CharStringCommand(int op) {
        key = new CommandKey();
        key.values = new int[]{op};
    }

    /** A two-byte operator: 12 then the escaped byte. */
    public CharStringCommand(int op, int escaped) {
        key = new CommandKey();
        key.values = new int[]{op, escaped};
    }
}
