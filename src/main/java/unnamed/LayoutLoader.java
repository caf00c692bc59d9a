package unnamed;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;

import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

/**
 * Written from its caller (CharStringParser's state reader): reads a layout resource as a constraint set, the
 * attributes of each view with an id (ConstraintSet.load).
 */
public final class LayoutLoader {
    /** View id to its attributes by name. */
    public final Map<Integer, Map<String, String>> constraints = new HashMap<>();

    public void load(Context context, int layoutId) {
        XmlResourceParser parser = context.getResources().getXml(layoutId);
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                AttributeSet attrs = Xml.asAttributeSet(parser);
                int id = attrs.getIdAttributeResourceValue(0);
                if (id == 0) {
                    continue;
                }
                Map<String, String> values = new HashMap<>();
                for (int i = 0; i < attrs.getAttributeCount(); i++) {
                    values.put(attrs.getAttributeName(i), attrs.getAttributeValue(i));
                }
                constraints.put(id, values);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Error parsing constraint set layout " + layoutId, e);
        } finally {
            parser.close();
        }
    }
}
