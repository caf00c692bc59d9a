package unnamed;

import com.google.crypto.tink.util.Bytes;

/** Stand-in (Tink's KeyParser): a key parser bound to its type URL and its parse function (AesGcmSivRegistry). */
public final class KeyTemplateFactory {
    public final Bytes typeUrl;
    public final KeyTemplateArgs function;

    public KeyTemplateFactory(Bytes typeUrl, KeyTemplateArgs function) {
        this.typeUrl = typeUrl;
        this.function = function;
    }
}
