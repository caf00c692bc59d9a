/*
 * Hands the link URI and extras straight to a platform ContentInfo.Builder made from the clip and
 * source; build returns the ContentInfo it makes, a class present only from API 31.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/** Written from its caller (ContentInputConnection, API 31+): ContentInfoCompat.BuilderCompat31Impl over the platform ContentInfo.Builder. */
public final class ContentInfoApi31Impl implements ContentInfoImpl {
    public final ContentInfo.Builder builder;

    public ContentInfoApi31Impl(ClipData clip, int source) {
        this.builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public Object build() {
        // Typed Object so both builder forms share one interface.
        return builder.build();
    }
}
