package unnamed;

/** kotlinx-datetime's LocalTime.Companion for the tree's LocalTime (TimeOfDay); its callers use none of its members. */
public final class la4 {
}
