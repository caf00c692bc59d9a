package unnamed;

import java.io.IOException;

/** Written from its caller (FieldSet.writeElement): a failure writing protobuf wire data. */
public class CodecException extends IOException {
    public CodecException(String message) {
        super(message);
    }

    public static CodecException of(IOException cause) {
        if (cause instanceof CodecException) {
            return (CodecException) cause;
        }
        CodecException wrapped = new CodecException(cause.getMessage());
        wrapped.initCause(cause);
        return wrapped;
    }
}
