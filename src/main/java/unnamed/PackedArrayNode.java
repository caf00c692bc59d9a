/*
 * Encodes an array of child nodes as one tagged, length-prefixed element. The constructor picks
 * the variant, which decides how each child is viewed. Variant 0 (the boolean constructor) uses
 * each child's asSingular form and an element writer. Variant 1 (every other constructor) uses the
 * asValue form and a packed writer. The summed child size is computed once and kept in
 * _cachedSize, which computeSerializedSize and writeTo share.
 */
package unnamed;

import java.io.IOException;

public final class PackedArrayNode extends ArrayNodeBase {
    public final int variant;
    /**
     * -1 means not yet computed. Nothing in this class resets the value afterwards, so the
     * children must not change once a size has been taken.
     */
    public int _cachedSize = -1;

    public PackedArrayNode(Serializable2[] elements) {
        super(false, elements);
        this.variant = 1;
        this._cachedSize = -1;
    }

    /**
     * Adds up each child's asSingular size. With children of 2, 3 and 5 bytes, it caches and
     * returns 10.
     */
    public int _sizeOfElements() {
        if (this._cachedSize < 0) {
            int sum = 0;
            for (Serializable2 value : this.children) {
                sum += value.node().asSingular().computeSerializedSize(true);
            }
            this._cachedSize = sum;
        }
        return this._cachedSize;
    }

    /**
     * Works like _sizeOfElements but over each child's asValue form. Both helpers share one cache,
     * and only the helper matching the variant is ever called.
     */
    public int _sizeOfPackedElements() {
        if (this._cachedSize < 0) {
            int sum = 0;
            for (Serializable2 value : this.children) {
                sum += value.node().asValue().computeSerializedSize(true);
            }
            this._cachedSize = sum;
        }
        return this._cachedSize;
    }

    @Override
    public Node asSingular() {
        switch (this.variant) {
            case 0:
                // In variant 0, this node stands for its own singular form only while lazySingular
                // is set.
                return lazySingular == null ? super.asSingular() : this;
            default:
                return super.asSingular();
        }
    }

    @Override
    public final int computeSerializedSize(boolean z) {
        switch (this.variant) {
            case 0:
                return DerWriter.computeLengthDelimited(_sizeOfElements(), z);
            default:
                return DerWriter.computeLengthDelimited(_sizeOfPackedElements(), z);
        }
    }

    @Override
    public final Node asValue() {
        return this;
    }

    @Override
    public final void writeTo(DerWriter htmlCleaner, boolean z) throws IOException {
        switch (this.variant) {
            case 0:
                htmlCleaner.writeTag(49, z);
                ElementWriter startElements = htmlCleaner.startElements();
                int i = 0;
                int size = this.children.length;
                // With a cached size or more than 16 children, the size comes from the cache
                // helper and each child is converted again while writing. Otherwise, each child is
                // converted once into a local array that feeds both the size sum and the writes,
                // and the sum is cached.
                if (this._cachedSize >= 0 || size > 16) {
                    htmlCleaner.writeLength(_sizeOfElements());
                    while (i < size) {
                        this.children[i].node().asSingular().writeTo(startElements, true);
                        i++;
                    }
                    break;
                } else {
                    Node[] singularValues = new Node[size];
                    int sum = 0;
                    for (int i2 = 0; i2 < size; i2++) {
                        singularValues[i2] = this.children[i2].node().asSingular();
                        sum += singularValues[i2].computeSerializedSize(true);
                    }
                    // The length must come before the children, so the sum is found before any
                    // child is written.
                    this._cachedSize = sum;
                    htmlCleaner.writeLength(sum);
                    while (i < size) {
                        singularValues[i].writeTo(startElements, true);
                        i++;
                    }
                    break;
                }
            default:
                htmlCleaner.writeTag(49, z);
                PackedWriter startPackedElements = htmlCleaner.startPackedElements();
                int i3 = 0;
                int size2 = this.children.length;
                // Same split as in variant 0, but using asValue forms and the packed writer.
                if (this._cachedSize >= 0 || size2 > 16) {
                    htmlCleaner.writeLength(_sizeOfPackedElements());
                    while (i3 < size2) {
                        startPackedElements.writeNode(this.children[i3].node());
                        i3++;
                    }
                    break;
                } else {
                    Node[] packedValues = new Node[size2];
                    int sum2 = 0;
                    for (int i4 = 0; i4 < size2; i4++) {
                        packedValues[i4] = this.children[i4].node().asValue();
                        sum2 += packedValues[i4].computeSerializedSize(true);
                    }
                    this._cachedSize = sum2;
                    htmlCleaner.writeLength(sum2);
                    while (i3 < size2) {
                        startPackedElements.writeNode(packedValues[i3]);
                        i3++;
                    }
                    break;
                }
        }
    }

    public PackedArrayNode(Asn1EncodableVector nodeBuilder) {
        super(nodeBuilder);
        this.variant = 1;
    }

    public PackedArrayNode(boolean z, Serializable2[] elements) {
        super(z, elements);
        this.variant = 0;
    }

    public PackedArrayNode() {
        super();
        this.variant = 1;
    }

    public PackedArrayNode(Serializable2[] elements, Serializable2[] otherElements) {
        super(elements, otherElements);
        this.variant = 1;
    }
}
