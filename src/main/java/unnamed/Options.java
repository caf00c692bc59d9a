/*
 * Parses one Kotlin-metadata Function message from a protobuf stream into public fields, and marks
 * in bitField0 which optional fields were seen. The stream constructor loops over tags. It reads
 * scalars directly, merges nested messages into the value already held, collects repeated fields
 * into local lists, and copies anything it does not recognise byte for byte into unknownFields.
 * Its finally block freezes the lists and the unknown bytes, so a message cut short by an error
 * still has them when it travels with the exception. PARSER wraps that constructor as a
 * MessageReader, and b reports whether the required name arrived.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Written from its caller (OptionsBuilder): the message that builder builds, whose shape is Kotlin metadata's
 * Function: width = flags (field 9, default 6), height = old flags (1, default 6), margin = name (2, required),
 * horizontalTextSettings = return type (3), zoomLevelCount = return type id (7), repeatedField6 = type parameters (4),
 * section = receiver type (5), routeBackgroundRadius = receiver type id (8), repeatedField9 = context receiver types
 * (10), repeatedField10 = their ids (11), repeatedField12 = value parameters (6), pitchAlignmentMap = type table (30),
 * repeatedField14 = version requirements (31), mapMode = contract (32). Message elements are kept as their wire
 * bytes; other fields (and extensions) as unknown fields.
 */
public final class Options implements j3, ak2 {
    /**
     * Built with a null builder, so it keeps every field default and has empty unknown fields.
     */
    public static final Options DEFAULT_INSTANCE = new Options((OptionsBuilder) null);
    public static final MessageReader PARSER = (input, extensions) -> new Options(new kq0(input.in), (l32) extensions);

    /**
     * One bit per optional field seen: 0x1 flags (width), 0x2 old flags, 0x4 name, 0x8 return
     * type, 0x10 its id, 0x20 receiver type, 0x40 its id, 0x80 type table, 0x100 contract.
     */
    public int bitField0;
    /**
     * Both flag fields default to 6, so an absent field and an explicit 6 read the same; only
     * bitField0 tells them apart.
     */
    public int width = 6;
    public int height = 6;
    public int margin;
    public TextSettings horizontalTextSettings = TextSettings.DEFAULT_INSTANCE;
    public int zoomLevelCount;
    public List repeatedField6 = Collections.emptyList();
    public TextSettings section = TextSettings.DEFAULT_INSTANCE;
    public int routeBackgroundRadius;
    public List repeatedField9 = Collections.emptyList();
    public List repeatedField10 = Collections.emptyList();
    public List repeatedField11 = Collections.emptyList();
    public List repeatedField12 = Collections.emptyList();
    public PitchAlignmentMap pitchAlignmentMap = PitchAlignmentMap.DEFAULT_INSTANCE;
    public List repeatedField14 = Collections.emptyList();
    public MapMode mapMode = MapMode.DEFAULT_INSTANCE;
    public List repeatedField16 = Collections.emptyList();
    public List repeatedField17 = Collections.emptyList();
    public List repeatedField18 = Collections.emptyList();
    public ByteData unknownFields = ByteData.EMPTY;

    /** The builder's fields are copied in by its buildPartial; its unknown fields come along. */
    public Options(OptionsBuilder builder) {
        // Only the unknown fields come from the builder here; a null builder, as for
        // DEFAULT_INSTANCE, leaves them empty.
        if (builder != null) {
            this.unknownFields = builder.l;
        }
    }

    /** Reads fields until the end of the input; on a failure the part read so far travels with the y23. */
    public Options(kq0 input, l32 extensionRegistry) throws y23 {
        CodedInputStream in = input.in;
        ByteArrayOutputStream unknown = new ByteArrayOutputStream();
        CodedOutputStream unknownOut = CodedOutputStream.newInstance(unknown);
        List typeParameters = new ArrayList(), contextTypes = new ArrayList(), contextTypeIds = new ArrayList();
        List valueParameters = new ArrayList(), versionRequirements = new ArrayList();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number times 8 plus the wire type: 72 is field 9 as a varint
                // (9*8+0), 26 is field 3 length-delimited (3*8+2), and 242 is field 30 (30*8+2).
                int tag = in.readTag();
                switch (tag) {
                    // Tag 0 means the input has ended.
                    case 0:
                        done = true;
                        break;
                    case 8: bitField0 |= 0x2; height = in.readInt32(); break;
                    case 16: bitField0 |= 0x4; margin = in.readInt32(); break;
                    // A repeated occurrence of a singular message merges into the value already
                    // held instead of replacing it.
                    case 26: bitField0 |= 0x8; horizontalTextSettings = TextSettings.newBuilder(horizontalTextSettings).withBytes(in); break;
                    case 34: typeParameters.add(new ByteData(in.readByteArray())); break;
                    case 42: bitField0 |= 0x20; section = TextSettings.newBuilder(section).withBytes(in); break;
                    case 50: valueParameters.add(new ByteData(in.readByteArray())); break;
                    case 56: bitField0 |= 0x10; zoomLevelCount = in.readInt32(); break;
                    case 64: bitField0 |= 0x40; routeBackgroundRadius = in.readInt32(); break;
                    case 72: bitField0 |= 0x1; width = in.readInt32(); break;
                    case 82: contextTypes.add(new ByteData(in.readByteArray())); break;
                    // Field 11 may arrive unpacked (88, one varint) or packed (90, a length then
                    // varints); both land in the same list, as 248 and 250 do for field 31.
                    case 88: contextTypeIds.add(in.readInt32()); break;
                    case 90: readPacked(in, contextTypeIds); break;
                    case 242: {
                        PitchAlignmentMapBuilder builder = PitchAlignmentMap.newBuilder(pitchAlignmentMap);
                        builder.bytes = builder.bytes.d(new ByteData(in.readByteArray()));
                        pitchAlignmentMap = builder.buildPartial();
                        bitField0 |= 0x80;
                        break;
                    }
                    case 248: versionRequirements.add(in.readInt32()); break;
                    case 250: readPacked(in, versionRequirements); break;
                    case 258: {
                        MapModeBuilder builder = new MapModeBuilder(0);
                        builder.mergeFrom(mapMode);
                        builder.bytes = builder.bytes.d(new ByteData(in.readByteArray()));
                        mapMode = builder.buildPartial();
                        bitField0 |= 0x100;
                        break;
                    }
                    default:
                        // skipField copies the unrecognised field into unknownOut; false means an
                        // end-group tag, which ends this message.
                        if (!in.skipField(tag, unknownOut)) {
                            done = true;
                        }
                }
            }
        } catch (IOException e) {
            // The finally block runs before the exception leaves the constructor, so the message
            // this carries already has its lists and unknown fields set.
            throw new y23(e.getMessage(), this);
        } finally {
            repeatedField6 = Collections.unmodifiableList(typeParameters);
            repeatedField9 = Collections.unmodifiableList(contextTypes);
            repeatedField10 = Collections.unmodifiableList(contextTypeIds);
            repeatedField12 = Collections.unmodifiableList(valueParameters);
            repeatedField14 = Collections.unmodifiableList(versionRequirements);
            try {
                // CodedOutputStream buffers internally, so without this flush the skipped bytes
                // still in its buffer would be missing from unknownFields.
                unknownOut.flush();
            } catch (IOException ignored) {
            }
            unknownFields = new ByteData(unknown.toByteArray());
        }
    }

    private static void readPacked(CodedInputStream in, List values) throws IOException {
        // pushLimit confines reads to the packed length, so the loop stops at its end, and
        // popLimit restores the outer limit; a packed length of 3 holding 1, 2, 3 adds three
        // values.
        int limit = in.pushLimit(in.readRawVarint32());
        while (in.getBytesUntilLimit() > 0) {
            values.add(in.readInt32());
        }
        in.popLimit(limit);
    }

    /** isInitialized: the name (required) is set. */
    @Override
    public boolean b() {
        // Bit 0x4 is set only by tag 16, the name field.
        return (bitField0 & 0x4) == 0x4;
    }
}
