/*
 * Value object holding settings for a reader view: served assets, CSS properties, decoration
 * templates, selection and scrolling options, font declarations and JavaScript interfaces. The
 * constructor null-checks the required references, while the action mode callback and
 * shouldApplyInsetsPadding may be null. equals compares every field, and hashCode folds them in
 * the same order with a multiplier of 31, counting a null nullable field as 0. Four fields are
 * mutable, so changing one after the object is used as a hash key changes its hash.
 */
package unnamed;

import android.view.ActionMode;

import java.util.List;
import java.util.Map;

public final class ReaderConfiguration {
    public List servedAssets;
    public final CssRsProperties readiumCssRsProperties;
    public final boolean useReadiumCssFontSize;
    public final DecorationTemplateSet decorationTemplates;
    public final boolean disablePageTurnsWhileScrolling;
    public ActionMode.Callback selectionActionModeCallback;
    /**
     * Nullable Boolean, so null and false are different values for equals and hashCode.
     */
    public Boolean shouldApplyInsetsPadding;
    public final boolean disableSelectionWhenProtected;
    public List fontFamilyDeclarations;
    public final Map javascriptInterfaces;

    public ReaderConfiguration(List servedAssets, CssRsProperties readiumCssRsProperties, boolean useReadiumCssFontSize, DecorationTemplateSet decorationTemplates, boolean disablePageTurnsWhileScrolling, ActionMode.Callback callback, Boolean shouldApplyInsetsPadding, boolean disableSelectionWhenProtected, List fontFamilyDeclarations, Map map) {
        // The getClass calls throw NullPointerException at construction for the five required
        // references; the callback and shouldApplyInsetsPadding are not checked.
        servedAssets.getClass();
        readiumCssRsProperties.getClass();
        decorationTemplates.getClass();
        fontFamilyDeclarations.getClass();
        map.getClass();
        this.servedAssets = servedAssets;
        this.readiumCssRsProperties = readiumCssRsProperties;
        this.useReadiumCssFontSize = useReadiumCssFontSize;
        this.decorationTemplates = decorationTemplates;
        this.disablePageTurnsWhileScrolling = disablePageTurnsWhileScrolling;
        this.selectionActionModeCallback = callback;
        this.shouldApplyInsetsPadding = shouldApplyInsetsPadding;
        this.disableSelectionWhenProtected = disableSelectionWhenProtected;
        this.fontFamilyDeclarations = fontFamilyDeclarations;
        this.javascriptInterfaces = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReaderConfiguration)) {
            return false;
        }
        ReaderConfiguration other = (ReaderConfiguration) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!ObjectUtils.areEqual(this.servedAssets, other.servedAssets)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.readiumCssRsProperties, other.readiumCssRsProperties)) {
            return false;
        }
        if (this.useReadiumCssFontSize != other.useReadiumCssFontSize) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.decorationTemplates, other.decorationTemplates)) {
            return false;
        }
        if (this.disablePageTurnsWhileScrolling != other.disablePageTurnsWhileScrolling) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.selectionActionModeCallback, other.selectionActionModeCallback)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.shouldApplyInsetsPadding, other.shouldApplyInsetsPadding)) {
            return false;
        }
        if (this.disableSelectionWhenProtected != other.disableSelectionWhenProtected) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.fontFamilyDeclarations, other.fontFamilyDeclarations)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.javascriptInterfaces, other.javascriptInterfaces)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from servedAssets.hashCode() * 31, then mixes in the properties of
        // readiumCssRsProperties rather than that object's own hashCode, then the font-size flag.
        int h = HashCombiner.combineBoolean(HashCombiner.combineHash(this.servedAssets.hashCode() * 31, 31, this.readiumCssRsProperties.properties), 31, this.useReadiumCssFontSize);
        int h1 = HashCombiner.combineBoolean((this.decorationTemplates.hashCode() + h) * 31, 31, this.disablePageTurnsWhileScrolling);
        ActionMode.Callback callback = this.selectionActionModeCallback;
        // A null callback adds 0 before the next multiply by 31.
        int i = (h1 + (callback == null ? 0 : callback.hashCode())) * 31;
        Boolean bool = this.shouldApplyInsetsPadding;
        int combined = HashCombiner.combineList(HashCombiner.combineBoolean((i + (bool != null ? bool.hashCode() : 0)) * 31, 31, this.disableSelectionWhenProtected), 31, this.fontFamilyDeclarations);
        // javascriptInterfaces is added last, with no further multiply.
        return this.javascriptInterfaces.hashCode() + combined;
    }

    @Override
    public final String toString() {
        List list = this.servedAssets;
        ActionMode.Callback callback = this.selectionActionModeCallback;
        Boolean bool = this.shouldApplyInsetsPadding;
        List list2 = this.fontFamilyDeclarations;
        // The label is "Configuration" rather than the class name.
        return "Configuration(servedAssets=" + list + ", readiumCssRsProperties=" + this.readiumCssRsProperties + ", useReadiumCssFontSize=" + this.useReadiumCssFontSize + ", decorationTemplates=" + this.decorationTemplates + ", disablePageTurnsWhileScrolling=" + this.disablePageTurnsWhileScrolling + ", selectionActionModeCallback=" + callback + ", shouldApplyInsetsPadding=" + bool + ", disableSelectionWhenProtected=" + this.disableSelectionWhenProtected + ", fontFamilyDeclarations=" + list2 + ", javascriptInterfaces=" + this.javascriptInterfaces + ")";
    }
}
