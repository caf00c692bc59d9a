/*
 * Builds one object for a kind code fixed at construction. The results include empty holders,
 * wrapped serializers, enum serializers with serial names, a serial descriptor, date-time offset
 * parsers and formatters, and shared constants. Kinds 2, 4 and 12 only force a holder class to
 * initialise and then return null. Kind 23 resets session state and returns a unit value. Each
 * call to create runs the chosen case again, so objects built by constructors are new every time,
 * while constants are shared.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.StructureKind;

import kotlinx.coroutines.Job;

import java.lang.annotation.Annotation;
import java.time.format.DateTimeFormatterBuilder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.ServiceConfigurationError;

import kotlinx.serialization.descriptors.SerialDescriptor;

import net.lorlavan.knee.data.api.SitePostDto;
import net.lorlavan.knee.data.api.SitePostPage;
import net.lorlavan.knee.data.api.TopicDefinition;
import net.lorlavan.knee.data.api.TopicResponse;

public final class ObjectFactory2 implements ValueFactory {
    /**
     * Selects the branch of create. Values 0 to 28 each have their own case; any other value,
     * negatives included, goes to the default.
     */
    public final int kind;

    public ObjectFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        int kind = this.kind;
        // Only case 18 assigns this variable; every other case returns without touching it.
        SerialDescriptorImpl descriptor = null;
        switch (kind) {
            case 0:
                return new ActionHolder();
            case 1:
                return new MapHolder(new LinkedHashMap<>());
            case 2:
                {
                    // Reading the field initialises its holder class.
                    LocalProvider local = LocalProviderHolder.LOCAL;
                    return null;
                }
            case 3:
                return new CounterHolder(0);
            case 4:
                {
                    // As in case 2, the field is read only for the class initialisation this
                    // triggers.
                    LocalValue local = SourceLocalHolder.LOCAL;
                    return null;
                }
            case 5:
                {
                    Iterator iterator;
                    try {
                        // The iterator is built inside try, so any failure surfaces as a
                        // ServiceConfigurationError that carries the cause.
                        iterator = Arrays.asList(new ChapterEntry[]{new ChapterEntry()}).iterator();
                    } catch (Throwable th) {
                        throw new ServiceConfigurationError(th.getMessage(), th);
                    }
                    // The single ChapterEntry becomes a one-element list that is passed to
                    // DefaultFloat.create.
                    return DefaultFloat.create(SequenceUtils.toList(SequenceUtils.asSequence(iterator)));
                }
            case 6:
                {
                    Iterator iterator;
                    try {
                        // Uses the same pattern with no entries, so DefaultFloat.create receives
                        // an empty list.
                        iterator = Arrays.asList(new TextEntry[0]).iterator();
                    } catch (Throwable th) {
                        throw new ServiceConfigurationError(th.getMessage(), th);
                    }
                    return DefaultFloat.create(SequenceUtils.toList(SequenceUtils.asSequence(iterator)));
                }
            case 7:
                return new ShapeSet();
            case 8:
                {
                    // Reading the companion initialises SitePostPage before the SitePostDto
                    // serializer is wrapped.
                    SitePostPage.Companion companion = SitePostPage.Companion;
                    return new WrappedSerializer(SitePostDto.Companion.serializer(), 0);
                }
            case 9:
                // The enum constants and the serial-name array are matched by position, so
                // reordering either one changes which constant each name maps to. The annotation
                // array needs one entry per name.
                return EnumsKt.createMarkedEnumSerializer("org.readium.r2.navigator.preferences.Spread", LoadMode.values(),
                        new String[]{"auto", "never", "always"}, new Annotation[][]{null, null, null});
            case 10:
                return new FloatHolder(0.0f);
            case 11:
                // Six serial names, matched by position to ReaderMode.values().
                return EnumsKt.createMarkedEnumSerializer("org.readium.r2.navigator.preferences.TextAlign", ReaderMode.values(),
                        new String[]{"center", "justify", "start", "end", "left", "right"},
                        new Annotation[][]{null, null, null, null, null, null});
            case 12:
                {
                    LocalValue local = StyleLocalHolder.LOCAL;
                    return null;
                }
            case 13:
                return EmptyValue.INSTANCE;
            case 14:
                return new LongHolder(0L);
            // Builds the same kind of value as case 14, a fresh LongHolder at 0.
            case 15:
                return new LongHolder(0L);
            case 16:
                return DefaultColors.DEFAULT;
            case 17:
                // Three serial names, matched by position to ReaderTheme.values().
                return EnumsKt.createMarkedEnumSerializer("org.readium.r2.navigator.preferences.Theme", ReaderTheme.values(),
                        new String[]{"light", "dark", "sepia"}, new Annotation[][]{null, null, null});
            case 18:
                {
                    SerialDescriptor[] descriptors = new SerialDescriptor[0];
                    // The name is a non-blank literal, so the builder branch runs and Crash.fail
                    // is not reached.
                    if (!StringUtils.isBlank("kotlinx.datetime.TimeBased")) {
                        ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder("kotlinx.datetime.TimeBased");
                        LongSerializer longType = LongSerializer.INSTANCE;
                        // Adds one non-optional element, nanoseconds, described by the long
                        // serializer. The element count passed below comes from the builder, so
                        // here it is 1.
                        builder.element("nanoseconds", LongSerializer.INSTANCE.getDescriptor(), CollectionsKt.emptyList(), false);
                        descriptor = new SerialDescriptorImpl("kotlinx.datetime.TimeBased", StructureKind.CLASS.INSTANCE,
                                builder.getElementNames$kotlinx_serialization_core().size(), ArrayHelpers.toList(descriptors), builder);
                    } else {
                        Crash.fail("Blank serial names are prohibited");
                    }
                    return descriptor;
                }
            case 19:
                {
                    TopicDefinition.Companion companion = TopicDefinition.Companion;
                    return new WrappedSerializer(StringSerializer.INSTANCE, 0);
                }
            case 20:
                {
                    TopicResponse.Companion companion = TopicResponse.Companion;
                    return new WrappedSerializer(TopicDefinition.Companion.serializer(), 0);
                }
            case 21:
                return Boolean.TRUE;
            case 22:
                return new ep7();
            case 23:
                {
                    // Reading INSTANCE initialises SessionStore before its static job, status and
                    // pending fields are used.
                    SessionStore store = SessionStore.INSTANCE;
                    Job job = SessionStore.job;
                    if (job != null) {
                        // Cancels any running session job before the reference is cleared.
                        job.cancel(null);
                    }
                    SessionStore.job = null;
                    MutableLiveText status = SessionStore.status;
                    status.getClass();
                    // The status is always set back to idle.
                    status.set(null, IdleStatus.INSTANCE);
                    MutableLiveText pending = SessionStore.pending;
                    PendingEntry value = (PendingEntry) pending.getValue();
                    // A pending entry is kept only when it is marked sticky. A null or non-sticky
                    // entry is cleared.
                    if (value == null || !value.sticky) {
                        pending.setValue(null);
                    }
                    return UnitValue.INSTANCE;
                }
            case 24:
                {
                    FormatBuilder builder = new BuilderImpl(new RuleSet(0));
                    // Registers format steps 11 and 12 on the builder before the parser is built.
                    // Case 25 differs only in using steps 13 and 14.
                    AppHelpers.collectAndPost(builder, new SuspendStep[]{new FormatStep(11)}, new FormatStep(12));
                    return new ParserWrapper(builder.build());
                }
            case 25:
                {
                    FormatBuilder builder = new BuilderImpl(new RuleSet(0));
                    AppHelpers.collectAndPost(builder, new SuspendStep[]{new FormatStep(13)}, new FormatStep(14));
                    return new ParserWrapper(builder.build());
                }
            case 26:
                {
                    RuleSet listBuilder = new RuleSet(0);
                    PaddingStyle padding;
                    // Builds a signed, zero-padded offset-hours directive, followed by offset
                    // minutes with the same padding.
                    listBuilder.add(new SignedDirective(new FieldDirective(new OffsetHoursField(padding = PaddingStyle.ZERO))));
                    listBuilder.add(new FieldDirective(new OffsetMinutesField(padding)));
                    return new ParserWrapper(new CompositeFormat(Objects.requireNonNull(listBuilder.items)));
                }
            case 27:
                // Parses an ISO offset id. Parsing ignores case, so a lowercase z is accepted as
                // well as Z.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter();
            case 28:
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("", "").toFormatter();
            // Reached by every kind above 28 or below 0.
            default:
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("", "+0000").toFormatter();
        }
    }
}
