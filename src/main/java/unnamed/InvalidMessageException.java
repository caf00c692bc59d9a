package unnamed;

import java.io.IOException;

/** Written from its caller (RepeatedItemsMessage): protobuf's InvalidProtocolBufferException; unfinishedMessage is the message parsed so far. */
public class InvalidMessageException extends IOException {
    public Object unfinishedMessage;

    public InvalidMessageException(String message) {
        super(message);
    }
}
