package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/** Written from its callers (the workspec rows of QueryFunction and RoomQueryTask): WorkManager's Data.fromByteArray. */
public final class DataSerializer {
    private DataSerializer() {
    }

    /** A stored input or output column: a count, then each key (UTF) and its value (a serialized object); no bytes give EMPTY. */
    public static WorkData fromBytes(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return WorkData.EMPTY;
        }
        Map<String, Object> values = new LinkedHashMap<>();
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            for (int n = in.readInt(); n > 0; n--) {
                values.put(in.readUTF(), in.readObject());
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Error in Data#fromByteArray", e);
        }
        return new WorkData(values);
    }
}
