package unnamed;

/** Written from its caller (LambdaDispatcher case 26; Compose's EditProcessor): applies edit commands to the field's buffer. */
public final class CommandSink {
    public final EditingBuffer buffer;

    public CommandSink(EditingBuffer buffer) {
        this.buffer = buffer;
    }

    public void apply(EditCommand command) {
        command.a(buffer);
    }
}
