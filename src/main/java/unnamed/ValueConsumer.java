package unnamed;

/** Written from its caller (ConfigurationConsumer): androidx.core's Consumer, here of a Configuration (the tree's i11 under this name). */
public interface ValueConsumer extends i11 {
}
