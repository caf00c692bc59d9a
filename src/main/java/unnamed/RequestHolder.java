package unnamed;

import android.net.Uri;

/** Written from its caller (ReaderActionLambda's archive stage): a ranged resource that knows where it comes from. */
public interface RequestHolder extends RangeReadable {
    Uri getRequest();
}
