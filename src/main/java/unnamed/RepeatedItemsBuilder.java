package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Written from its caller (RepeatedItemsMessage): that message's builder; mergeFrom takes the other message's value when set, appends its items and unknown fields. */
public final class RepeatedItemsBuilder extends ProtoMessageBuilder {
    public final int kind;
    public int presenceBits;
    public int value;
    public List items = java.util.Collections.emptyList();

    public RepeatedItemsBuilder(int kind) {
        this.kind = kind;
    }

    public RepeatedItemsBuilder mergeFrom(RepeatedItemsMessage other) {
        if (other == RepeatedItemsMessage.DEFAULT_INSTANCE) {
            return this;
        }
        if ((other.presenceBits & 1) == 1) {
            presenceBits |= 1;
            value = other.value;
        }
        if (!other.items.isEmpty()) {
            List merged = new ArrayList(items);
            merged.addAll(other.items);
            items = merged;
        }
        mergeUnknownFields(other.unknownFields);
        return this;
    }
}
