package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose PathBuilder: the commands of a vector path in SVG's form (upper case absolute, lower
 * case relative to the current point, Z closes), kept for the painter that draws the icon.
 */
public final class PathCommands {
    /** One command and its coordinates. */
    public static final class Node {
        public final char command;
        public final float[] args;

        Node(char command, float... args) {
            this.command = command;
            this.args = args;
        }
    }

    public final List<Node> commands = new ArrayList<>();

    public PathCommands(int defaults) {
    }

    private PathCommands add(char command, float... args) {
        commands.add(new Node(command, args));
        return this;
    }

    public PathCommands moveTo(float x, float y) { return add('M', x, y); }

    public PathCommands moveToRelative(float dx, float dy) { return add('m', dx, dy); }

    public PathCommands lineTo(float x, float y) { return add('L', x, y); }

    public PathCommands lineToRelative(float dx, float dy) { return add('l', dx, dy); }

    public PathCommands horizontalLineTo(float x) { return add('H', x); }

    public PathCommands horizontalLineToRelative(float dx) { return add('h', dx); }

    public PathCommands verticalLineTo(float y) { return add('V', y); }

    public PathCommands verticalLineToRelative(float dy) { return add('v', dy); }

    public PathCommands curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { return add('C', x1, y1, x2, y2, x3, y3); }

    public PathCommands curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { return add('c', dx1, dy1, dx2, dy2, dx3, dy3); }

    public PathCommands reflectiveCurveTo(float x2, float y2, float x3, float y3) { return add('S', x2, y2, x3, y3); }

    public PathCommands reflectiveCurveToRelative(float dx2, float dy2, float dx3, float dy3) { return add('s', dx2, dy2, dx3, dy3); }

    public PathCommands close() { return add('Z'); }
}
