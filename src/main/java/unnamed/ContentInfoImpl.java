package unnamed;

import android.net.Uri;
import android.os.Bundle;

/** Written from its caller (ContentInputConnection): ContentInfoCompat.BuilderCompat, built into the content payload handed to a consumer. */
public interface ContentInfoImpl {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    Object build();
}
