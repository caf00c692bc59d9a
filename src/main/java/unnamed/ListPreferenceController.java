/*
 * Keeps a form field's selected value in step with its option list and its widget annotations.
 * getEntries reads the option strings and getCurrentValue reads the stored value, mapping a
 * numeric value to an option. selectOption turns an option into the matching widget's appearance
 * state, and persistValue writes that state to the field and to every widget. applyChange ties
 * these together when a change is committed. Mode 1 turns the whole controller into an inert
 * variant: no entries, an empty value, and no change applied.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ListPreferenceController extends BasePreference {

    /**
     * 1 selects the inert variant; every other value uses the form-field logic below.
     */
    public final int mode;

    public ListPreferenceController(PdfObjectWrapper form, of0 fieldDictionary, ParentField parent, int mode) {
        super(form, fieldDictionary, parent);
        this.mode = mode;
    }

    private final void noOp() {}

    @Override
    public void applyChange() {
        switch (this.mode) {
            case 1:
                break;
            default:
                // With options present, the current value is only acted on when it parses as an
                // in-range index; any other text is dropped by the catch below, leaving the field
                // unchanged.
                List entries = getEntries();
                if (entries.size() > 0) {
                    try {
                        int index = Integer.parseInt(getCurrentValue());
                        if (index >= 0 && index < entries.size()) {
                            selectOption((String) entries.get(index));
                        }
                    } catch (NumberFormatException unused) {
                    }
                } else {
                    // Without options, the current value is written straight back, which also
                    // refreshes each widget's appearance state to match it.
                    persistValue(getCurrentValue());
                }
                break;
        }
    }

    public List getEntries() {
        switch (this.mode) {
            case 1:
                return Collections.EMPTY_LIST;
            default:
                List entries;
                // A lone string becomes a one-element list and an array is converted entry by
                // entry; a missing attribute or any other type gives an empty, immutable list.
                PdfBase options = findAttribute(PdfName.OPTIONS);
                if (options instanceof PdfString) {
                    ArrayList single = new ArrayList<>();
                    entries = single;
                    single.add(((PdfString) options).text());
                } else {
                    entries = options instanceof PdfArray ? PdfArrays.toStringList((PdfArray) options) : Collections.EMPTY_LIST;
                }
                return entries;
        }
    }

    public String getCurrentValue() {
        switch (this.mode) {
            case 1:
                return "";
            default:
                PdfBase value = findAttribute(PdfName.VALUE);
                String current;
                // Only a name value counts; a missing value or any other type falls through to
                // "Off". For example, with options ["A", "B"], a stored name "1" returns "B",
                // while "5" is out of range and is returned as "5".
                if (value instanceof PdfName) {
                    current = ((PdfName) value).name;
                    List entries = getEntries();
                    if (!entries.isEmpty()) {
                        // A numeric value may be an index into the option list
                        try {
                            int index = Integer.parseInt(current, 10);
                            if (index >= 0 && index < entries.size()) {
                                current = (String) entries.get(index);
                            }
                        } catch (NumberFormatException unused) {
                        }
                    }
                } else {
                    current = "Off";
                }
                return current;
        }
    }

    public final void selectOption(String str) {
        ArrayList widgets = getWidgets();
        List entries = getEntries();
        // Each option is paired with the widget at the same position, so the counts must match;
        // otherwise nothing is written and only a warning is logged.
        if (widgets.size() == entries.size()) {
            if (str.equals(PdfName.OFF.name)) {
                persistValue(str);
                return;
            }
            // An option that is not in the list is ignored without a warning.
            int indexOf = entries.indexOf(str);
            if (indexOf != -1) {
                ArrayList widgetList = getWidgets();
                // Stays empty when the widget has no appearance, no normal appearance, or only an
                // "Off" state, so an empty name is then persisted.
                String state = "";
                if (indexOf < widgetList.size()) {
                    AppearanceDictionary appearance = ((WidgetAnnotation) widgetList.get(indexOf)).getAppearance();
                    if (appearance != null) {
                        AppearanceDictionary normal = appearance.getNormalAppearance();
                        if (normal != null) {
                            // The first appearance state that is not "Off" is the widget's on-state
                            Iterator iterator = normal.getStateEntries().entryMap.keySet().iterator();
                            while (iterator.hasNext()) {
                                PdfName key = (PdfName) iterator.next();
                                if (PdfName.OFF.name.compareTo(key.name) != 0) {
                                    state = key.name;
                                    break;
                                }
                            }
                        }
                    }
                }
                // For example, options ["Yes", "No"] with two widgets: selecting "No" picks widget
                // 1, and if its normal appearance has states {Off, X}, then "X" is stored.
                persistValue(state);
            }
            return;
        }
        Diagnostics.warn("The number of options doesn't match the number of widgets");
    }

    public final void persistValue(String str) {
        // The field value is stored as a name object, which is the type getCurrentValue expects
        // when it reads the value back.
        dictionary.setName(PdfName.VALUE, str);
        Iterator it = getWidgets().iterator();
        while (it.hasNext()) {
            AnnotationBase widget = (WidgetAnnotation) it.next();
            AppearanceDictionary appearance = widget.getAppearance();
            of0 widgetDictionary = widget.dictionary;
            // A widget without a normal appearance keeps whatever appearance state it already had.
            if (appearance == null || appearance.getNormalAppearance() == null) {
                continue;
            }
            of0 normal = widget.getAppearance().getNormalAppearance().dictionary;
            PdfName state = PdfName.of(str);
            // A widget shows the value only if it has an appearance for that state name; every
            // other widget is switched to "Off". This way, with one on-state per widget, at most
            // the chosen widget appears on.
            if (normal.items.containsKey(state)) {
                widgetDictionary.setName(PdfName.APPEARANCE_STATE, str);
                continue;
            }
            String off = PdfName.OFF.name;
            widgetDictionary.setName(PdfName.APPEARANCE_STATE, off);
        }
    }
}
