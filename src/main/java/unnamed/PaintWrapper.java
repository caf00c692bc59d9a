package unnamed;

/**
 * Written from its callers (MultiStepLambda's cursor; Compose's AndroidPaint): a graphics paint over an
 * android.graphics.Paint that remembers its shader and blend mode. Cap and join: 0 butt/miter, 1 round, 2 square/bevel.
 */
public class PaintWrapper implements PaintHandle {
    public final Object nativePaint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
    public ShaderHandle shader;
    public int blendMode = 3;

    @Override
    public android.graphics.Paint asAndroidPaint() {
        return (android.graphics.Paint) nativePaint;
    }

    public void setShader(ShaderHandle shader) {
        this.shader = shader;
        asAndroidPaint().setShader(shader == null ? null : shader.shader);
    }

    /** Compose BlendMode ordinal: 3 is SrcOver, the paint's default. */
    public void setBlendMode(int mode) {
        blendMode = mode;
        if (mode == 3) asAndroidPaint().setXfermode(null);
    }

    public int getStrokeCap() {
        return asAndroidPaint().getStrokeCap().ordinal();
    }

    public void setStrokeCap(int cap) {
        asAndroidPaint().setStrokeCap(android.graphics.Paint.Cap.values()[cap]);
    }

    public int getStrokeJoin() {
        return asAndroidPaint().getStrokeJoin().ordinal();
    }

    public void setStrokeJoin(int join) {
        asAndroidPaint().setStrokeJoin(android.graphics.Paint.Join.values()[join]);
    }

    /** FilterQuality: 0 none draws without bitmap filtering, anything else filters. */
    public void setFilterQuality(int quality) {
        asAndroidPaint().setFilterBitmap(quality != 0);
    }
}
