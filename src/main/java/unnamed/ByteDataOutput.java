package unnamed;

import java.io.ByteArrayOutputStream;

/** Written from its caller (RepeatedItemsMessage): protobuf's ByteString.Output, collects bytes written and hands them back as ByteData. */
public final class ByteDataOutput extends ByteArrayOutputStream {
    public synchronized ByteData toByteData() {
        return count == 0 ? ByteData.EMPTY : new ByteData(toByteArray());
    }
}
