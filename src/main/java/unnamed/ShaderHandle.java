package unnamed;

/** Written from its callers (Compose's Shader): an android.graphics.Shader a paint can take. */
public final class ShaderHandle {
    public final android.graphics.Shader shader;

    public ShaderHandle(android.graphics.Shader shader) {
        this.shader = shader;
    }
}
