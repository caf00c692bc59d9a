package unnamed;

/** Written from its callers (Compose's TextForegroundStyle): a text's brush: a solid colour, or a shader with an alpha. */
public class BrushData {
    private final long color;
    private final ShaderData shader;
    private final float alpha;

    public BrushData(long color, ShaderData shader, float alpha) {
        this.color = color;
        this.shader = shader;
        this.alpha = alpha;
    }

    public ShaderData shader() {
        return shader;
    }

    public float alpha() {
        return alpha;
    }

    public long color() {
        return color;
    }
}
