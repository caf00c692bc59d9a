/*
 * Supplier that hands a topic to the captured Function1 when invoked. Variants 0 and 1 do the same
 * thing and pass only the topic's id. Any other variant passes the whole TopicDefinition and does
 * nothing when the function is null. The result is the shared unit object.
 */
package unnamed;

import net.lorlavan.knee.data.api.TopicDefinition;

public final class TopicRefreshTask implements Supplier {
    public final int variant;
    public final kotlin.jvm.functions.Function1 host;
    public final TopicDefinition definition2;

    public TopicRefreshTask(kotlin.jvm.functions.Function1 suspendStep, TopicDefinition topicDefinition, int i) {
        this.variant = i;
        this.host = suspendStep;
        this.definition2 = topicDefinition;
    }

    @Override // unnamed.Supplier
    public final Object invoke() {
        int i = this.variant;
        UnitObject unitObject = UnitObject.INSTANCE;
        TopicDefinition topicDefinition = this.definition2;
        kotlin.jvm.functions.Function1 suspendStep = this.host;
        switch (i) {
            case 0:
                // This path has no null check, so a null function throws.
                suspendStep.invoke(topicDefinition.id);
                return unitObject;
            case 1:
                suspendStep.invoke(topicDefinition.id);
                return unitObject;
            default:
                if (suspendStep != null) {
                    suspendStep.invoke(topicDefinition);
                }
                return unitObject;
        }
    }
}
