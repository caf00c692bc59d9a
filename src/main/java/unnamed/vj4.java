package unnamed;

/** Stand-in (protobuf's MessageLiteOrBuilder): a() gives the default instance of the message. */
public interface vj4 {
    zj2 a();
}
