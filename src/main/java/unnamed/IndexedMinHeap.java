/*
 * Keeps long keys in a binary min-heap stored in keys, with indexes giving each heap slot's handle
 * and links mapping each handle back to its slot, so swap and insert keep both directions in step.
 * insert hands out handles from a free list threaded through links and headed by freeHead; expand
 * instead reads the same fields as one HKDF block step.
 */
package unnamed;

/**
 * Indexed min-heap of long keys. The same fields are also used as HKDF expansion state:
 * keys holds the HMAC, size the hash length, freeHead the bytes generated so far,
 * indexes the info bytes and links the previous output block.
 */
public final class IndexedMinHeap {
    public int size;
    public int freeHead;
    public Object keys;
    public Object indexes;
    public Object links;

    public void expand() {
        HmacEngine hkdf = (HmacEngine) this.keys;
        int generated = this.freeHead;
        int hashLength = this.size;
        // The block counter is generated / hashLength + 1, e.g. 64 bytes at a 32-byte hash gives
        // block 3; it must fit one byte, hence the limit.
        int blocks = generated / hashLength + 1;
        if (blocks >= 256)
            throw new CryptoFailure("HKDF cannot generate more than 255 blocks of HashLen size");

        // The first block hashes only info and the counter; later blocks start with the previous
        // output held in links.
        if (generated != 0)
            hkdf.digest.update((byte[]) this.links, 0, hashLength);

        byte[] info = (byte[]) this.indexes;
        hkdf.digest.update(info, 0, info.length);
        hkdf.digest.update((byte) blocks);
        hkdf.finish((byte[]) this.links);
    }

    public void swap(final int i, final int j) {
        final long[] keys = (long[]) this.keys;
        final int[] indexes = (int[]) this.indexes;
        final int[] links = (int[]) this.links;
        final long n = keys[i];
        keys[i] = keys[j];
        keys[j] = n;
        int n2 = indexes[i];
        int n3 = indexes[i] = indexes[j];
        indexes[j] = n2;
        // After the exchange, both moved handles are pointed at their new slots so links stays the
        // inverse of indexes.
        links[n3] = i;
        links[n2] = j;
    }

    public int insert(final long n) {
        final int needed = this.size + 1;
        final long[] keys = (long[]) this.keys;
        // keys and indexes always grow together by doubling, so their lengths stay equal.
        if (needed > keys.length) {
            final long[] keys2 = new long[keys.length * 2];
            final int[] indexes = new int[keys2.length];
            ArrayUtil.copyLongs(keys, keys2, 0, 0, keys.length);
            ArrayUtil.copyInts(0, 0, 14, (int[]) this.indexes, indexes);
            this.keys = keys2;
            this.indexes = indexes;
        }
        final int size = this.size;
        this.size = size + 1;
        final int[] links = (int[]) this.links;
        // Each slot of the grown links array points to the next index, extending the free list.
        if (this.freeHead >= links.length) {
            final int[] links2 = new int[links.length * 2];
            for (int i = 0; i < links2.length; i = links2[i] = i + 1) {}
            ArrayUtil.copyInts(0, 0, 14, (int[]) this.links, links2);
            this.links = links2;
        }
        final int freeHead = this.freeHead;
        final int[] currentLinks = (int[]) this.links;
        // Pops the head handle, whose links entry held the next free handle until it is
        // overwritten with the new slot below.
        this.freeHead = currentLinks[freeHead];
        final long[] currentKeys = (long[]) this.keys;
        currentKeys[size] = n;
        ((int[]) this.indexes)[size] = freeHead;
        currentLinks[freeHead] = size;
        int j;
        int parent;
        for (j = size; j > 0; j = parent) {
            // Parent of slot j: j=5 gives 2, j=1 and 2 give 0. Sifting stops at a parent not
            // greater than n, so equal keys stay below.
            parent = (j + 1 >> 1) - 1;
            if (ObjectUtils.compareLongs(currentKeys[parent], n) <= 0) {
                break;
            }
            this.swap(parent, j);
        }
        return freeHead;
    }
}
