package unnamed;

import java.io.DataInputStream;
import java.io.InputStream;

/** Written from its caller (MultiTask kind 8): the stream an ExifReader reads the image's header from. */
public final class ExifInputStream extends DataInputStream {
    public ExifInputStream(InputStream in) {
        super(in);
    }
}
