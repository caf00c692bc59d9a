package unnamed;

import java.io.IOException;

/** Written from CodedInput.readMessage's callers: protobuf's Parser, builds a message from a coded input with the caller's extension registry. */
public interface MessageReader {
    Object parse(CodedInput input, Object extensions) throws IOException;
}
