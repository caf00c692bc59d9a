// Stand-in written from its caller (ShapedColorElement): the name it gives PainterNode's shape.
package unnamed

/** The shape PainterNode (Compose BackgroundNode) fills: its painter field. */
var PainterNode.shape: NodeShape
    get() = painter
    set(value) { painter = value }
