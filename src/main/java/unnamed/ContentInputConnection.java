/*
 * Wraps an InputConnection so that content committed by an input method is repackaged as a clip
 * holding its content URI and handed to the consumer held by callback. When the consumer leaves a
 * remainder, shown by a non-null result, the call falls back to the wrapped connection's own
 * commitContent.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final ConsumerAdapter callback;

    public ContentInputConnection(InputConnection inputConnection, ConsumerAdapter consumerAdapter) {
        // The false argument fixes the wrapped connection, so it cannot be swapped later through
        // setTarget.
        super(inputConnection, false);
        this.callback = consumerAdapter;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        VariantHolder variantHolder = inputContentInfo == null ? null : new VariantHolder(3, new ReaderWrapper(6, inputContentInfo));
        ConsumerAdapter consumerAdapter = this.callback;
        ContentConsumer contentConsumer = (ContentConsumer) consumerAdapter.value;
        Bundle extras;
        // Bit 1 is the platform flag asking the receiver to obtain read permission for the URI.
        // Permission is requested first, and if that fails the consumer is skipped and the call is
        // delegated.
        if ((i & 1) != 0) {
            try {
                ((InputContentInfo) ((ReaderWrapper) variantHolder.value).value).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return super.commitContent(inputContentInfo, i, bundle);
            }
            InputContentInfo inputContentInfo2 = (InputContentInfo) ((ReaderWrapper) variantHolder.value).value;
            // The caller's bundle is copied rather than changed, and the content info is added
            // under a fixed key so the receiver can reach it.
            extras = bundle == null ? new Bundle() : new Bundle(bundle);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo2);
        } else {
            extras = bundle;
        }
        InputContentInfo inputContentInfo3 = (InputContentInfo) ((ReaderWrapper) variantHolder.value).value;
        ClipData clipData = new ClipData(inputContentInfo3.getDescription(), new ClipData.Item(inputContentInfo3.getContentUri()));
        ContentInfoImpl contentInfoCompatBuilderImplApi31Impl;
        // From API 31 the platform-backed builder is used; older versions fill the base
        // implementation's fields directly, with source 2 on both paths.
        if (Build.VERSION.SDK_INT >= 31) {
            contentInfoCompatBuilderImplApi31Impl = new ContentInfoApi31Impl(clipData, 2);
        } else {
            ContentInfoBaseImpl baseImpl = new ContentInfoBaseImpl();
            contentInfoCompatBuilderImplApi31Impl = baseImpl;
            baseImpl.clip = clipData;
            baseImpl.source = 2;
        }
        contentInfoCompatBuilderImplApi31Impl.setLinkUri(inputContentInfo3.getLinkUri());
        contentInfoCompatBuilderImplApi31Impl.setExtras(extras);
        // A null result means the consumer took all the content, so the commit counts as handled
        // without delegating.
        if (ViewContentHelper.performReceiveContent(contentConsumer, contentInfoCompatBuilderImplApi31Impl.build()) == null) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
