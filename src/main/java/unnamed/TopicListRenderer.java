/*
 * Composable content that emits one row per list item, with the layout chosen by kind. With kind 0
 * the list holds TopicDefinition objects, and each one becomes a toggle row marked selected when
 * the set in selectedState contains the topic's id. Any other kind treats the same list as
 * ToggleItem objects and emits a menu item for each. Every row's click callback is remembered in
 * the composer and rebuilt only when its inputs change.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import net.lorlavan.knee.data.api.TopicDefinition;

public final class TopicListRenderer implements TriFunction {
    public final int kind;
    /**
     * Holds a Set of topic ids for kind 0; for other kinds it is only handed to each item's
     * callback.
     */
    public final MutableState2 selectedState;
    public final List topics;

    public TopicListRenderer(List list, MutableState2 mutableState2, int i) {
        this.kind = i;
        this.topics = list;
        this.selectedState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object selectedState;
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                // The third argument carries change flags: bit 1, and whether the bits masked by
                // 17 differ from 16, decide whether the body runs. Example: flags of 16 give 16
                // after masking, so the second argument is false. When shouldExecute returns
                // false, the whole group is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    for (TopicDefinition topicDefinition : (Iterable<TopicDefinition>) this.topics) {
                        // The selection set is read again for each topic, so every row is checked
                        // against the state's current value.
                        boolean contains = ((Set) this.selectedState.getValue()).contains(topicDefinition.id);
                        boolean stateChanged = composer.changed(this.selectedState);
                        boolean topicChanged = composer.changedInstance(topicDefinition);
                        Object remembered = composer.rememberedValue();
                        ComposerEmpty compatApi = ComposeDefaults.EMPTY;
                        // A new callback replaces the remembered one when the selection state or
                        // the topic changed, or when nothing has been remembered yet, which the
                        // EMPTY marker shows.
                        if (stateChanged || topicChanged || remembered == compatApi) {
                            remembered = new AuthorProfileLambda(15, topicDefinition, this.selectedState);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) remembered;
                        TopicDefinition.Companion companion = TopicDefinition.Companion;
                        ErrorDialogs.topicToggleRow(topicDefinition, contains, callback, composer, 8);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            default:
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    for (ToggleItem toggleItem : (Iterable<ToggleItem>) this.topics) {
                        vu0 label = LambdaFactory.rememberLambda(-309409659, new LambdaDispatcher3(19, toggleItem), composer2);
                        boolean itemChanged = composer2.changed(toggleItem);
                        Object remembered2 = composer2.rememberedValue();
                        ComposerEmpty compatApi2 = ComposeDefaults.EMPTY;
                        // Here only a change to the item, or an EMPTY slot, rebuilds the callback;
                        // a change to selectedState alone keeps the remembered one.
                        if (itemChanged || remembered2 == compatApi2) {
                            selectedState = new DispatchProducer(23, toggleItem, this.selectedState);
                            composer2.updateRememberedValue(selectedState);
                            remembered2 = selectedState;
                        }
                        kotlin.jvm.functions.Function0 callback2 = (kotlin.jvm.functions.Function0) remembered2;
                        boolean enabled = toggleItem.enabled;
                        // The item's enabled flag is passed to menuItem unchanged.
                        MenuItems.menuItem(label, callback2, null, null, null, enabled, null, null, composer2, 6, 476);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
        }
    }
}
