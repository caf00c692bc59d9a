package unnamed;

/** Written from its caller (OptionsBuilder; protobuf's InvalidProtocolBufferException under its shrunk name): l is the message read before the failure. */
public final class y23 extends InvalidMessageException {
    public Object l;

    public y23(String message, Object unfinished) {
        super(message);
        this.l = unfinished;
        this.unfinishedMessage = unfinished;
    }
}
