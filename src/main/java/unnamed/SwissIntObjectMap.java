/*
 * Read side of an open-addressing map from int keys to object values. Each slot has one control
 * byte, packed eight to a long in metadata, and keys and values are parallel arrays indexed by
 * slot. containsKey and get share one probe: scramble the key, match its 7-bit fragment against
 * eight control bytes at once, confirm each candidate against keys, and stop at an empty marker.
 * equals, hashCode and toString instead walk metadata one group at a time and visit only occupied
 * slots. No method here writes the arrays.
 */
package unnamed;

public abstract class SwissIntObjectMap {
    public long[] metadata;
    public int capacityMask;
    public int size;
    public int[] keys;
    public Object[] values;

    public final boolean containsKey(int key) {
        // The key is multiplied and then xored with itself shifted left; the low 7 bits (h2) are
        // matched against control bytes and the bits above them choose the first slot. For
        // example, key 0 gives h2 0 and start slot 0.
        int hash = Integer.hashCode(key) * 0xCC9E2D51;
        int mixedHash = hash ^ (hash << 16);
        int h2 = mixedHash & 0x7F;
        int capacityMask = this.capacityMask;

        int startSlot = (mixedHash >>> 7) & capacityMask;
        int step = 0;

        while (true) {
            long[] control = this.metadata;
            int groupIndex = startSlot >> 3;
            // bitOffset is the slot's byte position within its 64-bit word times 8; for example,
            // slot 11 reads word 1 starting at bit 24.
            int bitOffset = (startSlot & 0x07) << 3;

            // read the 8 control bytes starting at startSlot
            long controlPart1 = control[groupIndex] >>> bitOffset;
            // The next word supplies the bytes that overflow the first. The mask is all ones when
            // bitOffset is nonzero and zero when it is 0, because Java takes long shift counts mod
            // 64, so a shift by 64 would OR in the whole next word. Reading groupIndex + 1 needs a
            // metadata word after the last group.
            long controlPart2 = (control[groupIndex + 1] << (64 - bitOffset)) & (-(long) bitOffset >> 63);
            long slotVec = controlPart2 | controlPart1;

            long h2vec = h2 * 0x0101010101010101L;
            long diff = h2vec ^ slotVec;
            // Zero-byte test on diff: each control byte equal to h2 is zero in diff and sets its
            // high bit in matches. It can also flag a neighbouring byte by mistake, which the key
            // comparison below filters out.
            long matches = (~diff & (diff - 0x0101010101010101L)) & 0x8080808080808080L;

            while (true) {
                int slot;

                if (matches != 0L) {
                    // numberOfTrailingZeros / 8 is the byte index of the lowest match, which is
                    // added to startSlot and wrapped by capacityMask; for example, lowest match
                    // bit 23 gives byte 2.
                    slot = (Long.numberOfTrailingZeros(matches) >> 3) + startSlot & capacityMask;
                    if (this.keys[slot] != key) {
                        // Clears the lowest match bit so the next candidate in this window is
                        // tried.
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // With no candidates left, a byte with its high bit set and bit 1 clear is an
                    // empty marker. The key cannot lie further along the probe, so the result is
                    // slot -1.
                    if ((slotVec & (~slotVec << 6) & 0x8080808080808080L) == 0L) {
                        // Otherwise the window moves by a growing stride, so offsets from the
                        // first start are 8, 24, 48 and so on.
                        step += 8;
                        startSlot = (startSlot + step) & capacityMask;
                        break;
                    }

                    slot = -1;
                }

                return slot >= 0;
            }
        }
    }

    /**
     * Same probe as containsKey, returning the stored value; null is returned both for a missing
     * key and for a key mapped to null.
     */
    public final Object get(int key) {
        int hash = Integer.hashCode(key) * 0xCC9E2D51;
        int mixedHash = hash ^ (hash << 16);
        int h2 = mixedHash & 0x7F;
        int capacityMask = this.capacityMask;

        int startSlot = (mixedHash >>> 7) & capacityMask;
        int step = 0;

        while (true) {
            long[] control = this.metadata;
            int groupIndex = startSlot >> 3;
            int bitOffset = (startSlot & 0x07) << 3;

            // read the 8 control bytes starting at startSlot
            long controlPart1 = control[groupIndex] >>> bitOffset;
            long controlPart2 = (control[groupIndex + 1] << (64 - bitOffset)) & (-(long) bitOffset >> 63);
            long slotVec = controlPart2 | controlPart1;

            long h2vec = h2 * 0x0101010101010101L;
            long diff = h2vec ^ slotVec;
            long matches = (~diff & (diff - 0x0101010101010101L)) & 0x8080808080808080L;

            while (true) {
                int slot;

                if (matches != 0L) {
                    slot = (Long.numberOfTrailingZeros(matches) >> 3) + startSlot & capacityMask;
                    if (this.keys[slot] != key) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    if ((slotVec & (~slotVec << 6) & 0x8080808080808080L) == 0L) {
                        step += 8;
                        startSlot = (startSlot + step) & capacityMask;
                        break;
                    }

                    slot = -1;
                }

                return slot >= 0 ? this.values[slot] : null;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SwissIntObjectMap)) return false;

        SwissIntObjectMap otherMap = (SwissIntObjectMap) other;
        // Equal sizes, plus every entry of this map being found in the other with an equal value,
        // proves equality, so only this map's slots are scanned.
        if (otherMap.size != this.size) return false;

        int[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.metadata;

        // The last metadata word is never scanned as a group, so lastGroup is the word before it.
        // With fewer than two words there are no groups, and the maps count as equal because their
        // sizes already matched.
        int lastGroup = control.length - 2;
        if (lastGroup < 0) return true;

        int group = 0;

        while (true) {
            long slotVec = control[group];
            // skip groups in which every slot is empty or deleted
            if (((~slotVec << 7) & slotVec & 0x8080808080808080L) != 0x8080808080808080L) {
                // ~(group - lastGroup) >>> 31 is 1 only when group equals lastGroup, so every
                // group has 8 slots except lastGroup, which is scanned as 7.
                int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);

                for (int i = 0; i < slotsInGroup; i++) {
                    long controlByte = slotVec & 0xFF;
                    // A control byte below 0x80 marks an occupied slot, matching the 7-bit h2
                    // values the probe compares against.
                    if (controlByte < 0x80) {
                        int slotIdx = (group << 3) + i;
                        int key = keys[slotIdx];
                        Object value = values[slotIdx];

                        if (value == null) {
                            // get() also returns null for a missing key, so presence is checked separately
                            if (otherMap.get(key) != null || !otherMap.containsKey(key)) return false;
                        } else if (!value.equals(otherMap.get(key))) {
                            return false;
                        }
                    }

                    slotVec = slotVec >> 8; // move on to the next slot's control byte
                }

                // Only the final group is short, so finishing it means every slot has been
                // checked.
                if (slotsInGroup != 8) return true;
            }

            if (group == lastGroup) return true;
            group ++;
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = 0;

        int[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.metadata;

        int lastGroup = control.length - 2;
        if (lastGroup < 0) return 0;

        int group = 0;

        while (true) {
            long slotVec = control[group];

            if (((~slotVec << 7) & slotVec & 0x8080808080808080L) != 0x8080808080808080L) {
                int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);

                for (int i = 0; i < slotsInGroup; i++) {
                    long controlByte = slotVec & 0xFF;
                    if (controlByte < 0x80) {
                        int slotIndex = (group << 3) + i;
                        int key = keys[slotIndex];
                        Object value = values[slotIndex];

                        int keyHash = Integer.hashCode(key);

                        int valueHash = 0;
                        if (value != null) valueHash = value.hashCode();

                        // Entries are combined by adding key-hash xor value-hash, so the sum does
                        // not depend on slot order, and equal maps with different layouts hash
                        // alike.
                        hashCode = hashCode + (valueHash ^ keyHash);
                    }

                    slotVec = slotVec >> 8; // move on to the next slot's control byte
                }

                if (slotsInGroup != 8) return hashCode;
            }

            if (group == lastGroup) return hashCode;
            group ++;
        }
    }

    @Override
    public final String toString() {
        if (this.size == 0) return "{}";

        StringBuilder sb = new StringBuilder("{");

        int processed = 0;

        int[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.metadata;

        int lastGroup = control.length - 2;
        if (lastGroup < 0) return sb.append('}').toString();

        int group = 0;

        while (true) {
            long slotVec = control[group];

            if (((~slotVec << 7) & slotVec & 0x8080808080808080L) != 0x8080808080808080L) {
                int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);

                for (int i = 0; i < slotsInGroup; i++) {
                    long controlByte = slotVec & 0xFF;
                    if (controlByte < 0x80) {
                        int slotIndex = (group << 3) + i;
                        int key = keys[slotIndex];
                        Object value = values[slotIndex];

                        sb.append(key);
                        sb.append("=");

                        // A value that is this map itself prints as (this) instead of recursing
                        // forever.
                        if (value == this) value = "(this)";

                        sb.append(value);

                        processed++;
                        // processed counts the entries appended so far, so no separator follows
                        // the last one; this relies on size matching the number of occupied slots.
                        if (processed < this.size) sb.append(", ");
                    }

                    slotVec = slotVec >> 8; // move on to the next slot's control byte
                }

                if (slotsInGroup != 8) return sb.append('}').toString();
            }

            if (group == lastGroup) return sb.append('}').toString();
            group ++;
        }
    }
}
