package unnamed;

import android.net.NetworkRequest;
import android.net.Uri;
import android.util.Pair;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.LinkedHashSet;

/** Written from its callers (the workspec rows of QueryFunction and RoomQueryTask): WorkManager's Room type converters, column to value. */
public final class WorkTypeConverters {
    private WorkTypeConverters() {
    }

    private static <E extends Enum<E>> E byOrdinal(E[] values, int value, String what) {
        if (value < 0 || value >= values.length) {
            throw new IllegalArgumentException("Could not convert " + value + " to " + what);
        }
        return values[value];
    }

    public static ReadState toState(int value) {
        return byOrdinal(ReadState.values(), value, "State");
    }

    public static Easing toBackoffPolicy(int value) {
        return byOrdinal(Easing.values(), value, "BackoffPolicy");
    }

    public static QuotaPolicy toOutOfQuotaPolicy(int value) {
        return byOrdinal(QuotaPolicy.values(), value, "OutOfQuotaPolicy");
    }

    public static NetworkKind toNetworkType(int value) {
        return byOrdinal(NetworkKind.values(), value, "NetworkType");
    }

    /** The required network request: its transports, then its capabilities (each a count and ints); no bytes give none. */
    public static NetworkRequestSpec toNetworkRequest(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return NetworkRequestSpec.EMPTY;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            for (int n = in.readInt(); n > 0; n--) {
                builder.addTransportType(in.readInt());
            }
            for (int n = in.readInt(); n > 0; n--) {
                builder.addCapability(in.readInt());
            }
            return new NetworkRequestSpec(builder.build());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The content URI triggers: a count, then each URI (UTF) and whether its descendants trigger too, as (Uri, Boolean) pairs. */
    public static LinkedHashSet toContentUriTriggers(byte[] bytes) {
        LinkedHashSet<Pair<Uri, Boolean>> triggers = new LinkedHashSet<>();
        if (bytes == null || bytes.length == 0) {
            return triggers;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            for (int n = in.readInt(); n > 0; n--) {
                triggers.add(Pair.create(Uri.parse(in.readUTF()), in.readBoolean()));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return triggers;
    }
}
