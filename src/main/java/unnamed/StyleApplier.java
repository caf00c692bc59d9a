/*
 * Applies one of four behaviours, chosen by kind, to the argument given to run, all sharing a
 * single payload and flag. Kind 0 passes the flag to both setters of a pair and wraps the input in
 * a StepHolder tagged 0. Kind 1 sets a Toggler's enabled state and wraps the input tagged 1. Kind
 * 2 writes a localized colour name and the flag into a StyleBuilder. Any other kind, including the
 * 3 set by the zoom constructor, writes zoom semantics. The payload must have the type its kind
 * expects, or the cast fails with ClassCastException.
 */
package unnamed;

import kotlin.reflect.KProperty;

public final class StyleApplier implements ValueFunction {
    public final int kind;
    public final Object payload;
    public final boolean flag;

    public StyleApplier(int i, Object obj, boolean flag) {
        this.kind = i;
        this.payload = obj;
        this.flag = flag;
    }

    /**
     * Fixes kind at 3, so run always takes the zoom branch for instances made this way.
     */
    public StyleApplier(boolean flag, ZoomState zoomState) {
        this.kind = 3;
        this.flag = flag;
        this.payload = zoomState;
    }

    @Override
    public final Object run(Object e) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        boolean flag = this.flag;
        switch (kind) {
            case 0: {
                // Both setters get the same flag before the holder is built, so they never
                // disagree.
                SetterPair pair = (SetterGroup) payload;
                StepInput input = (StepInput) e;
                ((FirstSetter) pair.first).apply(flag);
                ((SecondSetter) pair.second).apply(flag);
                return new StepHolder(input, pair, 0);
            }
            case 1: {
                Toggler toggler = (Toggler) payload;
                StepInput input = (StepInput) e;
                toggler.setEnabled(flag);
                return new StepHolder(input, toggler, 1);
            }
            case 2: {
                NoteColor color = (NoteColor) payload;
                StyleBuilder builder = (StyleBuilder) e;
                builder.getClass();
                String value = null;
                // The name is chosen by the colour's ordinal, 0 to 3. The English text is used
                // only when LocaleSettings prefers English.
                switch (color.ordinal()) {
                    default: {
                        // Unknown colour: report and yield no result
                        Crash.fail();
                        return null;
                    }
                    case 0: {
                        value = (LocaleSettings.prefersEnglish() ? "Pale yellow" : "\u6de1\u9ec4");
                        break;
                    }
                    case 1: {
                        value = (LocaleSettings.prefersEnglish() ? "Soft green" : "\u6d45\u7eff");
                        break;
                    }
                    case 2: {
                        value = (LocaleSettings.prefersEnglish() ? "Pale blue" : "\u6d45\u84dd");
                        break;
                    }
                    case 3: {
                        value = (LocaleSettings.prefersEnglish() ? "Pale pink" : "\u6de1\u7c89");
                        break;
                    }
                }
                // The localized name is written before the flag.
                StyleProperties.putName(builder, value);
                StyleProperties.putFlag(builder, flag);
                return unit;
            }
            default: {
                ZoomState zoomService = (ZoomState) payload;
                StyleBuilder builder = (StyleBuilder) e;
                // A false flag marks the node disabled. The value text and the default action are
                // added in either case.
                if (!flag) {
                    builder.put(TextKeys.disabled, unit);
                }
                // The zoom is rounded to two decimals: 1.2345 becomes roundToInt(123.45) = 123,
                // then 1.23, which becomes the string "1.23". A zoom of exactly 1 gives "1.0".
                String value = String.valueOf(ListFactory.roundToInt(100f * zoomService.zoom.getValue()) / 100f);
                KProperty key = StyleProperties.keys[0];
                builder.put(TextKeys.valueText, value);
                // The default action has a null label and a ZoomAction tagged 1 over the same zoom
                // state.
                builder.put(Actions.defaultAction, new AccessibilityAction(null, new ZoomAction(zoomService, 1)));
                return unit;
            }
        }
    }
}
