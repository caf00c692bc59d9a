/*
 * A mutable builder for Options. Values arrive through mergeFrom, through parsing in d, or through
 * e, and buildPartial copies them into a new Options. bitField0 has two roles: for scalar and
 * message fields it marks which ones are set, and for list fields it marks that the list is a
 * private ArrayList the builder may append to. buildPartial turns the set-bits into the narrower
 * layout Options uses, and it freezes each owned list as unmodifiable while clearing its ownership
 * bit, so a later merge copies before appending. c() returns the built Options only when its b()
 * holds, and clone works by merging a partial build into a fresh builder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OptionsBuilder extends uj2
{
    public List repeatedField12;
    public PitchAlignmentMap pitchAlignmentMap;
    public List repeatedField14;
    public MapMode mapMode;
    public List repeatedField16;
    public List repeatedField17;
    public List repeatedField18;
    /**
     * Set-bits are 0x1 width, 0x2 height, 0x4 margin, 0x8 horizontalTextSettings, 0x10
     * zoomLevelCount, 0x40 section, 0x80 routeBackgroundRadius, 0x1000 pitchAlignmentMap and
     * 0x4000 mapMode. Ownership bits are 0x20 for list 6, 0x100 to 0x800 for lists 9 to 12, 0x2000
     * for list 14, and 0x8000 to 0x20000 for lists 16 to 18.
     */
    public int bitField0;
    public int width;
    public int height;
    public int margin;
    public TextSettings horizontalTextSettings;
    public int zoomLevelCount;
    public List repeatedField6;
    public TextSettings section;
    public int routeBackgroundRadius;
    public List repeatedField9;
    public List repeatedField10;
    public List repeatedField11;

    /**
     * width and height start at 6 with their set-bits clear, and the other ints start at 0. Every
     * list starts as the shared immutable empty list, so no list is owned and the first merge
     * either adopts or copies one.
     */
    public static OptionsBuilder newBuilder() {
        final OptionsBuilder optionsBuilder = new OptionsBuilder();
        optionsBuilder.width = 6;
        optionsBuilder.height = 6;
        optionsBuilder.horizontalTextSettings = TextSettings.DEFAULT_INSTANCE;
        optionsBuilder.repeatedField6 = Collections.emptyList();
        optionsBuilder.section = TextSettings.DEFAULT_INSTANCE;
        optionsBuilder.repeatedField9 = Collections.emptyList();
        optionsBuilder.repeatedField10 = Collections.emptyList();
        optionsBuilder.repeatedField11 = Collections.emptyList();
        optionsBuilder.repeatedField12 = Collections.emptyList();
        optionsBuilder.pitchAlignmentMap = PitchAlignmentMap.DEFAULT_INSTANCE;
        optionsBuilder.repeatedField14 = Collections.emptyList();
        optionsBuilder.mapMode = MapMode.DEFAULT_INSTANCE;
        optionsBuilder.repeatedField16 = Collections.emptyList();
        optionsBuilder.repeatedField17 = Collections.emptyList();
        optionsBuilder.repeatedField18 = Collections.emptyList();
        return optionsBuilder;
    }

    /**
     * The partial build freezes this builder's lists and drops its ownership. The fresh builder
     * then adopts the same unmodifiable lists without owning them, so each builder copies before
     * its own first append and neither affects the other.
     */
    @Override
    public final Object clone() {
        final OptionsBuilder newBuilder = newBuilder();
        newBuilder.mergeFrom(this.buildPartial());
        return newBuilder;
    }

    /**
     * Throws yt0 with 11 when b() on the partial result is false. The builder keeps its state
     * either way, because buildPartial leaves the values in place.
     */
    @Override
    public final j3 c() {
        final Options buildPartial = this.buildPartial();
        if (buildPartial.b()) {
            return buildPartial;
        }
        throw new yt0(11);
    }

    /**
     * Parses an Options from input with the given registry and merges it in, returning this
     * builder so calls can chain.
     */
    @Override
    public final pj2 d(final kq0 input, final l32 extensionRegistry) {
        try {
            Options parsed = null;
            try {
                Options.PARSER.getClass();
                parsed = new Options(input, extensionRegistry);
            }
            catch (y23 e) {
                // keep whatever was read before the failure
                parsed = (Options) e.l;
                throw e;
            }
            finally {
                // Runs both on success and on a y23 failure, so fields read before the failure are
                // merged even though the exception still propagates. For any other exception,
                // parsed is still null and nothing is merged.
                if (parsed != null) {
                    this.mergeFrom(parsed);
                }
            }
            return this;
        }
        catch (Throwable thrown) {
            // rethrow never returns, so the caught Throwable propagates unchanged, including a y23
            // rethrown above. The throw keyword only lets the method end without a return value.
            throw rethrow(thrown);
        }
    }

    /**
     * The message is cast to Options, so a message of another type fails with ClassCastException
     * before anything is merged.
     */
    @Override
    public final pj2 e(final ak2 message) {
        this.mergeFrom((Options) message);
        return this;
    }

    /**
     * Every value is copied whether or not its bit is set, and the bit only marks presence. Bits
     * 0x1 to 0x10 keep their positions, while 0x40 becomes 0x20, 0x80 becomes 0x40, 0x1000 becomes
     * 0x80 and 0x4000 becomes 0x100. Example: builder bits 0x1041 give result bits 0xA1, and a
     * fresh builder yields width 6 with bit 0x1 clear.
     */
    public final Options buildPartial() {
        final Options result = new Options(this);
        final int o = this.bitField0;
        int n = 0;
        if ((o & 0x1) == 0x1) {
            n = 1;
        }
        result.width = this.width;
        int n2 = n;
        if ((o & 0x2) == 0x2) {
            n2 = (n | 0x2);
        }
        result.height = this.height;
        int n3 = n2;
        if ((o & 0x4) == 0x4) {
            n3 = (n2 | 0x4);
        }
        result.margin = this.margin;
        int n4 = n3;
        if ((o & 0x8) == 0x8) {
            n4 = (n3 | 0x8);
        }
        result.horizontalTextSettings = this.horizontalTextSettings;
        int n5 = n4;
        if ((o & 0x10) == 0x10) {
            n5 = (n4 | 0x10);
        }
        result.zoomLevelCount = this.zoomLevelCount;
        // An owned list is wrapped unmodifiable and loses its ownership bit before the result
        // shares it. A later append on this builder therefore copies first and never changes the
        // built Options. Lists 9 to 12, 14 and 16 to 18 below follow the same rule.
        if ((o & 0x20) == 0x20) {
            this.repeatedField6 = Collections.unmodifiableList((List<?>)this.repeatedField6);
            this.bitField0 &= 0xFFFFFFDF;
        }
        result.repeatedField6 = this.repeatedField6;
        int n6 = n5;
        if ((o & 0x40) == 0x40) {
            n6 = (n5 | 0x20);
        }
        result.section = this.section;
        int n7 = n6;
        if ((o & 0x80) == 0x80) {
            n7 = (n6 | 0x40);
        }
        result.routeBackgroundRadius = this.routeBackgroundRadius;
        if ((this.bitField0 & 0x100) == 0x100) {
            this.repeatedField9 = Collections.unmodifiableList((List<?>)this.repeatedField9);
            this.bitField0 &= 0xFFFFFEFF;
        }
        result.repeatedField9 = this.repeatedField9;
        if ((this.bitField0 & 0x200) == 0x200) {
            this.repeatedField10 = Collections.unmodifiableList((List<?>)this.repeatedField10);
            this.bitField0 &= 0xFFFFFDFF;
        }
        result.repeatedField10 = this.repeatedField10;
        if ((this.bitField0 & 0x400) == 0x400) {
            this.repeatedField11 = Collections.unmodifiableList((List<?>)this.repeatedField11);
            this.bitField0 &= 0xFFFFFBFF;
        }
        result.repeatedField11 = this.repeatedField11;
        if ((this.bitField0 & 0x800) == 0x800) {
            this.repeatedField12 = Collections.unmodifiableList((List<?>)this.repeatedField12);
            this.bitField0 &= 0xFFFFF7FF;
        }
        result.repeatedField12 = this.repeatedField12;
        int n8 = n7;
        if ((o & 0x1000) == 0x1000) {
            n8 = (n7 | 0x80);
        }
        result.pitchAlignmentMap = this.pitchAlignmentMap;
        if ((this.bitField0 & 0x2000) == 0x2000) {
            this.repeatedField14 = Collections.unmodifiableList((List<?>)this.repeatedField14);
            this.bitField0 &= 0xFFFFDFFF;
        }
        result.repeatedField14 = this.repeatedField14;
        int n9 = n8;
        if ((o & 0x4000) == 0x4000) {
            n9 = (n8 | 0x100);
        }
        result.mapMode = this.mapMode;
        if ((this.bitField0 & 0x8000) == 0x8000) {
            this.repeatedField16 = Collections.unmodifiableList((List<?>)this.repeatedField16);
            this.bitField0 &= 0xFFFF7FFF;
        }
        result.repeatedField16 = this.repeatedField16;
        if ((this.bitField0 & 0x10000) == 0x10000) {
            this.repeatedField17 = Collections.unmodifiableList((List<?>)this.repeatedField17);
            this.bitField0 &= 0xFFFEFFFF;
        }
        result.repeatedField17 = this.repeatedField17;
        if ((this.bitField0 & 0x20000) == 0x20000) {
            this.repeatedField18 = Collections.unmodifiableList((List<?>)this.repeatedField18);
            this.bitField0 &= 0xFFFDFFFF;
        }
        result.repeatedField18 = this.repeatedField18;
        // Only presence bits reach the result, and ownership bits never do.
        result.bitField0 = n9;
        return result;
    }

    /**
     * Scalars are overwritten only when other marks them set, message fields are merged or
     * replaced, and non-empty lists are adopted or appended. Known fields are handled before f and
     * the unknownFields step at the end.
     */
    public final void mergeFrom(final Options other) {
        // This is an identity check, so merging the shared default instance returns before
        // touching any field, f, or l.
        if (other == Options.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField0 & 0x1) == 0x1) {
            final int width = other.width;
            this.bitField0 |= 0x1;
            this.width = width;
        }
        if ((other.bitField0 & 0x2) == 0x2) {
            final int height = other.height;
            this.bitField0 |= 0x2;
            this.height = height;
        }
        if ((other.bitField0 & 0x4) == 0x4) {
            final int margin = other.margin;
            this.bitField0 |= 0x4;
            this.margin = margin;
        }
        if ((other.bitField0 & 0x8) == 0x8) {
            final TextSettings horizontalTextSettings = other.horizontalTextSettings;
            // When a non-default value is already set, the two values are merged through a
            // TextSettings builder seeded with the current one. Otherwise the incoming value
            // replaces it, and in both cases bit 0x8 ends up set.
            if ((this.bitField0 & 0x8) == 0x8 && this.horizontalTextSettings != TextSettings.DEFAULT_INSTANCE) {
                final TextSettingsBuilder builder = TextSettings.newBuilder(this.horizontalTextSettings);
                builder.mergeFrom(horizontalTextSettings);
                this.horizontalTextSettings = builder.buildPartial();
            }
            else {
                this.horizontalTextSettings = horizontalTextSettings;
            }
            this.bitField0 |= 0x8;
        }
        if ((other.bitField0 & 0x10) == 0x10) {
            final int zoomLevelCount = other.zoomLevelCount;
            this.bitField0 |= 0x10;
            this.zoomLevelCount = zoomLevelCount;
        }
        // Lists have no presence bit in other, so emptiness decides what happens. An empty local
        // list adopts other's list by reference and drops ownership, since that list belongs to
        // other. A non-empty one is copied into a private ArrayList once and then appended to.
        // Example: local [a] not owned and incoming [b] give a new ArrayList [a, b] with bit 0x20
        // set.
        if (!other.repeatedField6.isEmpty()) {
            if (this.repeatedField6.isEmpty()) {
                this.repeatedField6 = other.repeatedField6;
                this.bitField0 &= 0xFFFFFFDF;
            }
            else {
                if ((this.bitField0 & 0x20) != 0x20) {
                    this.repeatedField6 = new ArrayList<Object>(this.repeatedField6);
                    this.bitField0 |= 0x20;
                }
                this.repeatedField6.addAll(other.repeatedField6);
            }
        }
        // other's bit 0x20 marks section, which this builder tracks as 0x40. The blocks below
        // shift the same way: 0x40 to 0x80, 0x80 to 0x1000, and 0x100 to 0x4000.
        if ((other.bitField0 & 0x20) == 0x20) {
            final TextSettings section = other.section;
            if ((this.bitField0 & 0x40) == 0x40 && this.section != TextSettings.DEFAULT_INSTANCE) {
                final TextSettingsBuilder builder2 = TextSettings.newBuilder(this.section);
                builder2.mergeFrom(section);
                this.section = builder2.buildPartial();
            }
            else {
                this.section = section;
            }
            this.bitField0 |= 0x40;
        }
        if ((other.bitField0 & 0x40) == 0x40) {
            final int routeBackgroundRadius = other.routeBackgroundRadius;
            this.bitField0 |= 0x80;
            this.routeBackgroundRadius = routeBackgroundRadius;
        }
        // Lists 9 to 12, 14 and 16 to 18 follow the same adopt-or-copy-then-append rule, each with
        // its own ownership bit.
        if (!other.repeatedField9.isEmpty()) {
            if (this.repeatedField9.isEmpty()) {
                this.repeatedField9 = other.repeatedField9;
                this.bitField0 &= 0xFFFFFEFF;
            }
            else {
                if ((this.bitField0 & 0x100) != 0x100) {
                    this.repeatedField9 = new ArrayList<Object>(this.repeatedField9);
                    this.bitField0 |= 0x100;
                }
                this.repeatedField9.addAll(other.repeatedField9);
            }
        }
        if (!other.repeatedField10.isEmpty()) {
            if (this.repeatedField10.isEmpty()) {
                this.repeatedField10 = other.repeatedField10;
                this.bitField0 &= 0xFFFFFDFF;
            }
            else {
                if ((this.bitField0 & 0x200) != 0x200) {
                    this.repeatedField10 = new ArrayList<Object>(this.repeatedField10);
                    this.bitField0 |= 0x200;
                }
                this.repeatedField10.addAll(other.repeatedField10);
            }
        }
        if (!other.repeatedField11.isEmpty()) {
            if (this.repeatedField11.isEmpty()) {
                this.repeatedField11 = other.repeatedField11;
                this.bitField0 &= 0xFFFFFBFF;
            }
            else {
                if ((this.bitField0 & 0x400) != 0x400) {
                    this.repeatedField11 = new ArrayList<Object>(this.repeatedField11);
                    this.bitField0 |= 0x400;
                }
                this.repeatedField11.addAll(other.repeatedField11);
            }
        }
        if (!other.repeatedField12.isEmpty()) {
            if (this.repeatedField12.isEmpty()) {
                this.repeatedField12 = other.repeatedField12;
                this.bitField0 &= 0xFFFFF7FF;
            }
            else {
                if ((this.bitField0 & 0x800) != 0x800) {
                    this.repeatedField12 = new ArrayList<Object>(this.repeatedField12);
                    this.bitField0 |= 0x800;
                }
                this.repeatedField12.addAll(other.repeatedField12);
            }
        }
        if ((other.bitField0 & 0x80) == 0x80) {
            final PitchAlignmentMap pitchAlignmentMap = other.pitchAlignmentMap;
            if ((this.bitField0 & 0x1000) == 0x1000 && this.pitchAlignmentMap != PitchAlignmentMap.DEFAULT_INSTANCE) {
                final PitchAlignmentMapBuilder mapBuilder = PitchAlignmentMap.newBuilder(this.pitchAlignmentMap);
                mapBuilder.mergeFrom(pitchAlignmentMap);
                this.pitchAlignmentMap = mapBuilder.buildPartial();
            }
            else {
                this.pitchAlignmentMap = pitchAlignmentMap;
            }
            this.bitField0 |= 0x1000;
        }
        if (!other.repeatedField14.isEmpty()) {
            if (this.repeatedField14.isEmpty()) {
                this.repeatedField14 = other.repeatedField14;
                this.bitField0 &= 0xFFFFDFFF;
            }
            else {
                if ((this.bitField0 & 0x2000) != 0x2000) {
                    this.repeatedField14 = new ArrayList<Object>(this.repeatedField14);
                    this.bitField0 |= 0x2000;
                }
                this.repeatedField14.addAll(other.repeatedField14);
            }
        }
        if ((other.bitField0 & 0x100) == 0x100) {
            final MapMode mapMode = other.mapMode;
            // mapMode is merged through a fresh MapModeBuilder whose items start empty. The
            // current value is merged in first and the incoming one second.
            if ((this.bitField0 & 0x4000) == 0x4000 && this.mapMode != MapMode.DEFAULT_INSTANCE) {
                final MapModeBuilder b = new MapModeBuilder(0);
                b.items = Collections.emptyList();
                b.mergeFrom(this.mapMode);
                b.mergeFrom(mapMode);
                this.mapMode = b.buildPartial();
            }
            else {
                this.mapMode = mapMode;
            }
            this.bitField0 |= 0x4000;
        }
        if (!other.repeatedField16.isEmpty()) {
            if (this.repeatedField16.isEmpty()) {
                this.repeatedField16 = other.repeatedField16;
                this.bitField0 &= 0xFFFF7FFF;
            }
            else {
                if ((this.bitField0 & 0x8000) != 0x8000) {
                    this.repeatedField16 = new ArrayList<Object>(this.repeatedField16);
                    this.bitField0 |= 0x8000;
                }
                this.repeatedField16.addAll(other.repeatedField16);
            }
        }
        if (!other.repeatedField17.isEmpty()) {
            if (this.repeatedField17.isEmpty()) {
                this.repeatedField17 = other.repeatedField17;
                this.bitField0 &= 0xFFFEFFFF;
            }
            else {
                if ((this.bitField0 & 0x10000) != 0x10000) {
                    this.repeatedField17 = new ArrayList<Object>(this.repeatedField17);
                    this.bitField0 |= 0x10000;
                }
                this.repeatedField17.addAll(other.repeatedField17);
            }
        }
        if (!other.repeatedField18.isEmpty()) {
            if (this.repeatedField18.isEmpty()) {
                this.repeatedField18 = other.repeatedField18;
                this.bitField0 &= 0xFFFDFFFF;
            }
            else {
                if ((this.bitField0 & 0x20000) != 0x20000) {
                    this.repeatedField18 = new ArrayList<Object>(this.repeatedField18);
                    this.bitField0 |= 0x20000;
                }
                this.repeatedField18.addAll(other.repeatedField18);
            }
        }
        // Reached only after every known field above is merged. For the default instance, neither
        // f nor the unknownFields step runs.
        this.f(other);
        this.l = this.l.d(other.unknownFields);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
