package unnamed;

import java.util.ArrayList;

/** Written from its caller (LambdaDispatcher2 case 12): the reader locations a card shows, in the order they were added. */
public final class LocationList extends ArrayList<ReaderLocation> {
}
