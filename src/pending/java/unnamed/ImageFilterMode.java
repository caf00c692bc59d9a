package unnamed;

@SerialType
public enum ImageFilterMode {
    DARKEN,
    INVERT;

    public static final LazySerializerHolder Companion = new LazySerializerHolder();

    /**
     * The serializer factory is created lazily, on first access.
     */
    public static final LazyDelegate lazyValue = CursorUtils.lazy(
            LazyMode.PUBLICATION,
            new SerializerFactory(14));
}
