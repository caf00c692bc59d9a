package unnamed;

import com.google.crypto.tink.util.Bytes;

/** Stand-in (Tink's ParametersParser): a parser bound to the key type URL it reads (AesGcmSivRegistry). */
public final class KeyTemplateHolder {
    public final Bytes typeUrl;

    public KeyTemplateHolder(Bytes typeUrl) {
        this.typeUrl = typeUrl;
    }
}
