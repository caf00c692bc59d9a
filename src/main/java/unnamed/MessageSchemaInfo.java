package unnamed;

/** Written from its caller (MessageInfoLookup, protobuf's MessageInfo): a message class's field layout, as its message builds it. */
public interface MessageSchemaInfo {
}
