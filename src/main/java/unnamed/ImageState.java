package unnamed;

/** Written from its caller (PainterSuccess): the state of an image being loaded, with what it draws now (Coil's AsyncImagePainter.State). */
public interface ImageState {
    Painter getPainter();
}
