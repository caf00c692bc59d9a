package unnamed;

/** Written from its caller (ContentNotificationHelper): a container's fill colour, read from its reference when it is laid out. */
public final class ContainerFill {
    public final kotlin.jvm.functions.Function0<Object> color;

    public ContainerFill(kotlin.jvm.functions.Function0<Object> color) {
        this.color = color;
    }
}
