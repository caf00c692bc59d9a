package unnamed;

/** Written from its caller (RequestFilter): RequestFilter's builder; mergeFrom takes the other message's set fields (its nested type merged) and appends its unknown fields. */
public final class RequestFilterBuilder extends ProtoMessageBuilder {
    public int presenceBits;
    public Variance visibility = Variance.INV;
    public TypeMessage config = TypeMessage.DEFAULT_INSTANCE;
    public int value;

    public static RequestFilterBuilder create() {
        return new RequestFilterBuilder();
    }

    public RequestFilterBuilder mergeFrom(RequestFilter other) {
        if (other == RequestFilter.DEFAULT_INSTANCE) {
            return this;
        }
        if ((other.presenceBits & 1) == 1) {
            presenceBits |= 1;
            visibility = other.visibility;
        }
        if ((other.presenceBits & 2) == 2) {
            config = (presenceBits & 2) == 2 ? TypeMessage.newBuilder(config).mergeFrom(other.config).build() : other.config;
            presenceBits |= 2;
        }
        if ((other.presenceBits & 4) == 4) {
            presenceBits |= 4;
            value = other.value;
        }
        mergeUnknownFields(other.unknownFields);
        return this;
    }
}
