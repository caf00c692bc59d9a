package androidx.compose.ui.node

/** Compose's ModifierNodeElement under its library name, as some elements import it: the tree's unnamed.ModifierNodeElement. */
typealias ModifierNodeElement<N> = unnamed.ModifierNodeElement<N>
