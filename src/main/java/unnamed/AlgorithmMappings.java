/*
 * Builds two fixed lookup tables once, at class load. BY_KEY maps vf0 constants to marker objects,
 * and BY_TOKEN maps each marker back to its constant. The markers are plain MappingToken and
 * ReaderEmptyNode instances, so lookups match by object identity unless those classes define
 * equality otherwise. Both vf0.U2 and vf0.w0 map to FIRST, so BY_TOKEN can give back only one of
 * them, and it gives vf0.U2.
 */
package unnamed;

import java.util.HashMap;

public abstract class AlgorithmMappings {
    /**
     * FIRST and SECOND are shared so callers can compare a BY_KEY result with them. Every other
     * marker exists only inside the two maps.
     */
    public static final MappingToken FIRST = new MappingToken();
    public static final MappingToken SECOND = new MappingToken();
    public static final HashMap BY_KEY;
    public static final HashMap BY_TOKEN;

    static {
        MappingToken token = new MappingToken();
        MappingToken token2 = new MappingToken();
        MappingToken token3 = new MappingToken();
        MappingToken token4 = new MappingToken();
        MappingToken token5 = new MappingToken();
        MappingToken token6 = new MappingToken();
        MappingToken token7 = new MappingToken();
        MappingToken token8 = new MappingToken();
        MappingToken token9 = new MappingToken();
        MappingToken token10 = new MappingToken();
        ReaderEmptyNode readerEmptyNode = new ReaderEmptyNode();
        ReaderEmptyNode readerEmptyNode2 = new ReaderEmptyNode();
        ReaderEmptyNode readerEmptyNode3 = new ReaderEmptyNode();
        ReaderEmptyNode readerEmptyNode4 = new ReaderEmptyNode();
        // The key locals set below are reused to fill BY_TOKEN, which makes it the exact inverse
        // of BY_KEY except for the shared FIRST entry.
        HashMap map = new HashMap(13);
        vf0 key = vf0.U2;
        map.put(key, FIRST);
        map.put(vf0.w0, FIRST);
        vf0 key2 = vf0.M2;
        map.put(key2, SECOND);
        vf0 key3 = vf0.W3;
        map.put(key3, token);
        vf0 key4 = vf0.l3;
        map.put(key4, token2);
        vf0 key5 = vf0.G0;
        map.put(key5, token3);
        vf0 key6 = vf0.q2;
        map.put(key6, token4);
        vf0 key7 = vf0.s0;
        map.put(key7, token5);
        vf0 key8 = vf0.r0;
        map.put(key8, token6);
        vf0 key9 = vf0.M1;
        map.put(key9, token7);
        vf0 key10 = vf0.b4;
        map.put(key10, token8);
        vf0 key11 = vf0.W0;
        map.put(key11, token9);
        vf0 key12 = vf0.l1;
        map.put(key12, token10);
        vf0 key13 = vf0.P1;
        map.put(key13, readerEmptyNode);
        vf0 key14 = vf0.V3;
        map.put(key14, readerEmptyNode2);
        vf0 key15 = vf0.w2;
        // w2 pairs with readerEmptyNode4 and q0 with readerEmptyNode3, and BY_TOKEN repeats that
        // same pairing.
        map.put(key15, readerEmptyNode4);
        vf0 key16 = vf0.q0;
        map.put(key16, readerEmptyNode3);
        BY_KEY = map;
        HashMap map2 = new HashMap(13);
        map2.put(FIRST, key);
        map2.put(FIRST, key);
        map2.put(SECOND, key2);
        map2.put(token, key3);
        map2.put(token2, key4);
        map2.put(token3, key5);
        map2.put(token4, key6);
        map2.put(token5, key7);
        map2.put(token6, key8);
        map2.put(token7, key9);
        map2.put(token8, key10);
        map2.put(token9, key11);
        map2.put(token10, key12);
        map2.put(readerEmptyNode, key13);
        map2.put(readerEmptyNode2, key14);
        map2.put(readerEmptyNode4, key15);
        map2.put(readerEmptyNode3, key16);
        BY_TOKEN = map2;
    }
}
