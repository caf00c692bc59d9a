package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Written from its implementer (CompatApi; DataStore's Serializer): the default value, reading one from a file, writing one. */
public interface l71 {
    Object c();

    Object e(FileInputStream stream) throws IOException;

    void i(Object value, OutputStream output) throws IOException;
}
