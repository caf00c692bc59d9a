package unnamed;

/** Written from its caller (PoolTimeoutAction's last variant): something that may have a channel to send to (null: none). */
public interface ChannelSource {
    SendTarget channel();
}
