package unnamed;

/** Written from its caller (LambdaDispatcher2 case 12): the card that shows a location list; it is redrawn when the list changes. */
public final class CardHost {
    public final MutableState2 version = DefaultValueFactory.mutableStateOf(0);

    public void invalidate() {
        version.setValue(((Number) version.getValue()).intValue() + 1);
    }
}
