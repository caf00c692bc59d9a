package unnamed;

/**
 * Material icons of the article and deep-read screens (Icons.Filled.Visibility for a view count,
 * Icons.Filled.Lightbulb for the clinical takeaway, Icons.Filled.Schedule for read-later, Icons.Filled.Flag
 * for a flagged article, Icons.Filled.Notes for one with notes, Icons.Filled.Description for a local
 * PDF), each built
 * once on first use and kept, as material-icons builds them.
 */
public final class InfoIcons {
    private static VectorIcon visibility;
    private static VectorIcon lightbulb;
    private static VectorIcon schedule;
    private static VectorIcon flag;
    private static VectorIcon notes;
    private static VectorIcon description;

    private InfoIcons() {
    }

    public static VectorIcon visibility() {
        if (visibility == null) {
            VectorPathBuilder path = new VectorPathBuilder(2);
            path.moveTo(12f, 4.5f);
            path.curveTo(7f, 4.5f, 2.73f, 7.61f, 1f, 12f);
            path.curveToRelative(1.73f, 4.39f, 6f, 7.5f, 11f, 7.5f);
            path.reflectiveCurveToRelative(9.27f, -3.11f, 11f, -7.5f);
            path.curveToRelative(-1.73f, -4.39f, -6f, -7.5f, -11f, -7.5f);
            path.close();
            path.moveTo(12f, 17f);
            path.curveToRelative(-2.76f, 0f, -5f, -2.24f, -5f, -5f);
            path.reflectiveCurveToRelative(2.24f, -5f, 5f, -5f);
            path.reflectiveCurveToRelative(5f, 2.24f, 5f, 5f);
            path.reflectiveCurveToRelative(-2.24f, 5f, -5f, 5f);
            path.close();
            path.moveToRelative(0f, -8f);
            path.curveToRelative(-1.66f, 0f, -3f, 1.34f, -3f, 3f);
            path.reflectiveCurveToRelative(1.34f, 3f, 3f, 3f);
            path.reflectiveCurveToRelative(3f, -1.34f, 3f, -3f);
            path.reflectiveCurveToRelative(-1.34f, -3f, -3f, -3f);
            path.close();
            visibility = build("Filled.Visibility", path);
        }
        return visibility;
    }

    public static VectorIcon lightbulb() {
        if (lightbulb == null) {
            VectorPathBuilder path = new VectorPathBuilder(2);
            path.moveTo(9f, 21f);
            path.curveToRelative(0f, 0.55f, 0.45f, 1f, 1f, 1f);
            path.horizontalLineToRelative(4f);
            path.curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f);
            path.verticalLineToRelative(-1f);
            path.horizontalLineTo(9f);
            path.verticalLineToRelative(1f);
            path.close();
            path.moveToRelative(3f, -19f);
            path.curveTo(8.14f, 2f, 5f, 5.14f, 5f, 9f);
            path.curveToRelative(0f, 2.38f, 1.19f, 4.47f, 3f, 5.74f);
            path.verticalLineTo(17f);
            path.curveToRelative(0f, 0.55f, 0.45f, 1f, 1f, 1f);
            path.horizontalLineToRelative(6f);
            path.curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f);
            path.verticalLineToRelative(-2.26f);
            path.curveToRelative(1.81f, -1.27f, 3f, -3.36f, 3f, -5.74f);
            path.curveToRelative(0f, -3.86f, -3.14f, -7f, -7f, -7f);
            path.close();
            lightbulb = build("Filled.Lightbulb", path);
        }
        return lightbulb;
    }

    public static VectorIcon schedule() {
        if (schedule == null) {
            VectorPathBuilder path = new VectorPathBuilder(2);
            path.moveTo(11.99f, 2f);
            path.curveTo(6.47f, 2f, 2f, 6.48f, 2f, 12f);
            path.reflectiveCurveToRelative(4.47f, 10f, 9.99f, 10f);
            path.curveTo(17.52f, 22f, 22f, 17.52f, 22f, 12f);
            path.reflectiveCurveTo(17.52f, 2f, 11.99f, 2f);
            path.close();
            path.moveTo(12f, 20f);
            path.curveToRelative(-4.42f, 0f, -8f, -3.58f, -8f, -8f);
            path.reflectiveCurveToRelative(3.58f, -8f, 8f, -8f);
            path.reflectiveCurveToRelative(8f, 3.58f, 8f, 8f);
            path.reflectiveCurveToRelative(-3.58f, 8f, -8f, 8f);
            path.close();
            path.moveTo(12.5f, 7f);
            path.horizontalLineTo(11f);
            path.verticalLineToRelative(6f);
            path.lineToRelative(5.25f, 3.15f);
            path.lineToRelative(0.75f, -1.23f);
            path.lineToRelative(-4.5f, -2.67f);
            path.close();
            schedule = build("Filled.Schedule", path);
        }
        return schedule;
    }

    public static VectorIcon flag() {
        if (flag == null) {
            VectorPathBuilder path = new VectorPathBuilder(2);
            path.moveTo(14.4f, 6f);
            path.lineTo(14f, 4f);
            path.horizontalLineTo(5f);
            path.verticalLineToRelative(17f);
            path.horizontalLineToRelative(2f);
            path.verticalLineToRelative(-7f);
            path.horizontalLineToRelative(5.6f);
            path.lineToRelative(0.4f, 2f);
            path.horizontalLineToRelative(7f);
            path.verticalLineTo(6f);
            path.close();
            flag = build("Filled.Flag", path);
        }
        return flag;
    }

    public static VectorIcon notes() {
        if (notes == null) {
            VectorPathBuilder path = new VectorPathBuilder(2);
            path.moveTo(3f, 18f);
            path.horizontalLineToRelative(12f);
            path.verticalLineToRelative(-2f);
            path.horizontalLineTo(3f);
            path.verticalLineToRelative(2f);
            path.close();
            path.moveTo(3f, 6f);
            path.verticalLineToRelative(2f);
            path.horizontalLineToRelative(18f);
            path.verticalLineTo(6f);
            path.horizontalLineTo(3f);
            path.close();
            path.moveToRelative(0f, 7f);
            path.horizontalLineToRelative(18f);
            path.verticalLineToRelative(-2f);
            path.horizontalLineTo(3f);
            path.verticalLineToRelative(2f);
            path.close();
            notes = build("Filled.Notes", path);
        }
        return notes;
    }

    public static VectorIcon description() {
        if (description == null) {
            VectorPathBuilder path = new VectorPathBuilder(2);
            path.moveTo(14f, 2f);
            path.horizontalLineTo(6f);
            path.curveToRelative(-1.1f, 0f, -1.99f, 0.9f, -1.99f, 2f);
            path.lineTo(4f, 20f);
            path.curveToRelative(0f, 1.1f, 0.89f, 2f, 1.99f, 2f);
            path.horizontalLineTo(18f);
            path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f);
            path.verticalLineTo(8f);
            path.lineToRelative(-6f, -6f);
            path.close();
            path.moveToRelative(2f, 16f);
            path.horizontalLineTo(8f);
            path.verticalLineToRelative(-2f);
            path.horizontalLineToRelative(8f);
            path.verticalLineToRelative(2f);
            path.close();
            path.moveToRelative(0f, -4f);
            path.horizontalLineTo(8f);
            path.verticalLineToRelative(-2f);
            path.horizontalLineToRelative(8f);
            path.verticalLineToRelative(2f);
            path.close();
            path.moveToRelative(-3f, -5f);
            path.verticalLineTo(3.5f);
            path.lineTo(18.5f, 9f);
            path.horizontalLineTo(13f);
            path.close();
            description = build("Filled.Description", path);
        }
        return description;
    }

    private static VectorIcon build(String name, VectorPathBuilder path) {
        VectorIconBuilder builder = new VectorIconBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 96);
        VectorIconBuilder.addPath(builder, path.nodes, VectorDefaults.fillType, new SolidBrush(HashUtil.DEFAULT_COLOR));
        return builder.build();
    }
}
