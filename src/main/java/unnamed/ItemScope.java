package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Written from its callers (LambdaDispatcher2 case 11): the rows a menu is built into: title, trailing content and click; a row with none of them is a divider. */
public final class ItemScope {
    public final List<Row> items = new ArrayList<>();

    public static void addItem(ItemScope scope, Object title, Object trailing, kotlin.jvm.functions.Function0 onClick, int defaults) {
        scope.items.add(new Row(title, trailing, onClick));
    }

    public static final class Row {
        public final Object title;
        public final Object trailing;
        public final kotlin.jvm.functions.Function0 onClick;

        public Row(Object title, Object trailing, kotlin.jvm.functions.Function0 onClick) {
            this.title = title;
            this.trailing = trailing;
            this.onClick = onClick;
        }
    }
}
