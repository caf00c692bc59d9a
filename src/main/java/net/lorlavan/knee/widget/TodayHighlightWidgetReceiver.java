/*
 * Widget receiver that gives its base class one Flow2 instance, created with the receiver and
 * returned on every call.
 */
package net.lorlavan.knee.widget;

import unnamed.BaseWidgetReceiver;
import unnamed.Flow2;

public final class TodayHighlightWidgetReceiver extends BaseWidgetReceiver {
    public final Flow2 highlightStore = new Flow2();

    @Override
    public Flow2 getGlanceAppWidget() {
        return highlightStore;
    }
}
