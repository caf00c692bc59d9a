package unnamed;

/** Written from its callers (Compose's ShaderBrush's shader): an android shader a text is painted with. */
public final class ShaderData {
    public final android.graphics.Shader shader;

    public ShaderData(android.graphics.Shader shader) {
        this.shader = shader;
    }
}
