package unnamed;

/**
 * Written from its caller (ObjectFactory2 kinds 24 and 25, kotlinx-datetime's ISO offset formats): the blocks that
 * build them on a builder. 11 and 13 read "z"; 12 is "Z" or +HH:MM with optional :SS, 14 "Z" or +HH with optional
 * MM and SS.
 */
public final class FormatStep implements kh2 {
    public final int kind;

    public FormatStep(int kind) {
        this.kind = kind;
    }

    private static FormatSource all(FormatSource... parts) {
        return new FormatConcatenation(java.util.Arrays.asList(parts));
    }

    @Override
    public Object x(Object builder) {
        FormatAppender out = ((u2) builder).b();
        FormatSource hours = new SignedDirective(new FieldDirective(new OffsetHoursField(PaddingStyle.ZERO)));
        FieldDirective minutes = new FieldDirective(new OffsetMinutesField(PaddingStyle.ZERO));
        FieldDirective seconds = new FieldDirective(new OffsetSecondsField(PaddingStyle.ZERO));
        switch (kind) {
            case 12:
                out.a(new OptionalFormat("Z", all(hours, new ConstantFormatStructure(":"), minutes,
                        new OptionalFormat("", all(new ConstantFormatStructure(":"), seconds)))));
                break;
            case 14:
                out.a(new OptionalFormat("Z", all(hours, new OptionalFormat("", all(minutes, new OptionalFormat("", seconds))))));
                break;
            default:
                out.a(new ConstantFormatStructure("z"));
        }
        return UnitValue.INSTANCE;
    }
}
