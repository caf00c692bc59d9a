package unnamed;

/** Written from its caller (MessageInfoLookup, protobuf's MessageInfoFactory): the schema info of message classes. */
public interface MessageInfoProvider {
    boolean isMessageType(Class clazz);

    MessageSchemaInfo messageInfoFor(Class clazz);
}
