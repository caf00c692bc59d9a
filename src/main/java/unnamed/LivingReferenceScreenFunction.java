/*
 * Captures thirteen values and, when invoked with no arguments, forwards all of them in
 * constructor order to ClearCacheActions.addCurrentPositionBookmark, then returns the shared unit
 * object. The name and signature strings given to the base class describe the referenced function
 * and play no part in the call itself.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.List;

import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;

public final class LivingReferenceScreenFunction extends FunctionReferenceBase implements Action {
    public final LivingReferenceEntry $entry;
    public final LivingReferenceBundle $bundle;
    public final LocaleSetting $locale;
    public final MutableState2 $nightModeState;
    public final NotesWebBridge $notesBridge;
    public final MutableState2 $scrollState;
    public final CoroutineScope $scope;
    public final List $sections;
    public final Integer $sourcePage;
    public final MutableState2 bookmarkState;
    public final MutableState2 fontSizeState;
    public final MutableState2 selectionState;
    public final String subtitle;

    /**
     * The unnamed state parameters map by position: mutableState2 to fontSizeState, mutableState22
     * to $nightModeState, mutableState23 to bookmarkState, mutableState24 to $scrollState and
     * mutableState25 to selectionState.
     */
    public LivingReferenceScreenFunction(LivingReferenceEntry livingReferenceEntry, LivingReferenceBundle livingReferenceBundle, NotesWebBridge notesWebBridge, LocaleSetting localeSetting, MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23, List list, String str, Integer num, CoroutineScope coroutineScope, MutableState2 mutableState24, MutableState2 mutableState25) {
        super(0, LivingReferenceEntryScreenKt.class, "addCurrentPositionBookmark", "LivingReferenceEntryScreen$addCurrentPositionBookmark(Lnet/lorlavan/knee/data/livingreference/LivingReferenceEntry;Lnet/lorlavan/knee/data/livingreference/LivingReferenceBundle;Lnet/lorlavan/knee/readingnotes/OfficialAnnotationChannel;Lnet/lorlavan/knee/ui/livingreference/ReaderProgress;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Ljava/util/List;Ljava/lang/String;Ljava/lang/Integer;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.$entry = livingReferenceEntry;
        this.$bundle = livingReferenceBundle;
        this.$notesBridge = notesWebBridge;
        this.$locale = localeSetting;
        this.fontSizeState = mutableState2;
        this.$nightModeState = mutableState22;
        this.bookmarkState = mutableState23;
        this.$sections = list;
        this.subtitle = str;
        this.$sourcePage = num;
        this.$scope = coroutineScope;
        this.$scrollState = mutableState24;
        this.selectionState = mutableState25;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        // The state holders themselves are passed, not their current values, so the bookmark call
        // sees what they hold when the action fires rather than when it was built. The argument
        // order follows the constructor, not the order in which the fields are declared.
        ClearCacheActions.addCurrentPositionBookmark(this.$entry, this.$bundle, this.$notesBridge, this.$locale, this.fontSizeState, this.$nightModeState, this.bookmarkState, this.$sections, this.subtitle, this.$sourcePage, this.$scope, this.$scrollState, this.selectionState);
        return UnitObject.INSTANCE;
    }
}
