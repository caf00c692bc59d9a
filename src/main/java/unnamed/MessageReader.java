package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/** Written from CodedInput.readMessage's callers: protobuf's Parser, builds a message from a coded input. */
public interface MessageReader {
    Object parse(CodedInput input, ExtensionRegistryLite extensions) throws IOException;
}
