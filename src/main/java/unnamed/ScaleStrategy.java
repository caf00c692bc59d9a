package unnamed;

/** Written from its callers (FileTextReader; Compose's ContentScale): the packed scale factor for fitting srcSize into dstSize. */
public interface ScaleStrategy {
    long computeScaleFactor(long srcSize, long dstSize);
}
