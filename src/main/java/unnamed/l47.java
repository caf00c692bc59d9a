package unnamed;

/** Compose Arrangement.HorizontalOrVertical (obfuscated name): an arrangement a Row and a Column both take (tu's packed ones). */
public interface l47 extends ou, pu {
}
