package unnamed;

/**
 * Stand-in for Glance's LayoutType as RowColumnChildSelector (ChildSelectorKey) keys it: the kind of a child
 * view of a Row or Column.
 */
public enum ChildType {
    Row, Column, Box, Text, Image
}
