package unnamed;

/** Written from its caller (LambdaDispatcher2 case 15): finds what a lifecycle event stands for (null for nothing). */
public interface NodeLookup {
    Object find(LifecycleEvent event);
}
