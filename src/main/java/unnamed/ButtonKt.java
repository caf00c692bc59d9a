package unnamed;

/**
 * Written from its callers: the compiled facade of the settings rows (SettingsScreen). l is an
 * information row, its label over its value; n a row of one clickable label, in the given colour
 * unless defaults bit 2 leaves the theme's. The facade's other functions are written by their
 * callers' parts.
 */
public final class ButtonKt {
    private ButtonKt() {
    }

    public static void l(String label, String value, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(1590021245);
        NodeLayout.emit(composer, c48.V(null, 16.0F, 8.0F), js0.a(null, null, composer, 0), () -> {
            ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            ComposeText.text(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        });
        composer.endReplaceGroup(false);
    }

    public static void n(String label, long color, kotlin.jvm.functions.Function0 onClick, ComposerHandle composer, int changed, int defaults) {
        composer.startReplaceGroup(1590021246);
        boolean themeColor = (defaults & 2) != 0;
        kotlin.jvm.functions.Function2<Object, Object, Object> content = (c, ch) -> {
            ComposeText.text(label, null, themeColor ? ColorValue.UNSPECIFIED : color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (ComposerHandle) c, 0, 0, themeColor ? 262142 : 262138);
            return kotlin.Unit.INSTANCE;
        };
        Buttons.button(onClick, c48.V(null, 16.0F, 12.0F), true, content, composer, 0);
        composer.endReplaceGroup(false);
    }

    /** A caption: its text alone in the given modifier (DeferredCall kind 3). */
    public static void Caption(String text, Modifier2 modifier, ComposerHandle composer, int changed) {
        ComposeText.text(text, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
    }

    /** A section's button (MultiModeLambda variant 1): its label, run on tap; the selected one is marked with a check. */
    public static void renderSectionButton(SectionHost section, boolean selected, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-2047326421);
        Buttons.button(section.onClick, null, true, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
            if (selected) Icon2.a(NavigationIcons.check(), null, null, 0L, (ComposerHandle) c, 0, 12);
            ComposeText.text(section.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerHandle) c, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
        composer.endGroup(false);
    }

    /**
     * StateMachineTask kind 22 (pinning a book): runs a library step with the library's manager off
     * the main thread in the screen's scope; the state is true while the step runs.
     */
    public static kotlinx.coroutines.Job launchWithState(kotlinx.coroutines.CoroutineScope scope, Object manager, MutableState3 running, SuspendStep step) {
        kotlin.jvm.functions.Function2 block = (s, continuation) -> {
            running.setValue(Boolean.TRUE);
            try {
                step.invoke(manager);
            } finally {
                running.setValue(Boolean.FALSE);
            }
            return kotlin.Unit.INSTANCE;
        };
        return BlockingRunner.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), null, block, 2);
    }

    /** launchWithState under the name PdfExportTask kind 5 calls it. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object manager, MutableState3 running, SuspendStep step) {
        return launchWithState(scope, manager, running, step);
    }

    /** kotlin's KClass.java for an upper bound's class (MemberComparator). */
    public static Class<?> javaClassOf(ClassRef classRef) {
        return classRef.jClass;
    }

    /** A book's cover in the modifier's box (ContentSlotLambda: "acl-en" at 56 by 74): the surface tint stands where the artwork goes. */
    public static void image(Object painter, String bookKey, Object modifier, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(bookKey.hashCode());
        ColorPalette scheme = ColorPalette.current(composer);
        NodeLayout.emit(composer, NodeLayout.modifier(modifier).then(new SurfaceContainer.Background(scheme.r)), NodeLayout.LEAF, null);
        composer.endGroup(false);
    }

    /** The loading placeholder of a list slot: a spinner. */
    public static void placeholder(int changed, ComposerHandle composer) {
        ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
    }

    /** Compose's startInputSession for a legacy text field (ToggleObserverAction, on gaining focus): opens the field's input session unless one runs. */
    public static void persistToggle(qb7 service, mr3 state, bb7 manager, yv2 imeOptions) {
        if (state.inputSession == null) state.inputSession = service.startInput(manager, imeOptions);
    }

    /** A book's cover (BookOverviewContent): the picture at its address when it has one, else the book's tinted place. */
    public static void coverImage(String url, String bookKey, Object modifier, ComposerHandle composer, int changed) {
        if (url != null && !url.trim().isEmpty()) {
            composer.startReplaceGroup(-1702398154);
            CoverImage.a(url.trim(), modifier, composer, 0);
        } else {
            composer.startReplaceGroup(-1702398155);
            image(null, bookKey == null ? "" : bookKey, modifier, composer, 0);
        }
        composer.endGroup(false);
    }

    /**
     * kotlinx's emitAllImpl as SuspendStateMachine2 (its frame) re-enters it: every element of channel is emitted
     * to collector, the channel cancelled at the end when consume. A resumed frame has finished its emitting and
     * returns what it was resumed with.
     */
    public static Object runSuspend(kotlinx.coroutines.flow.FlowCollector collector, kotlinx.coroutines.channels.ReceiveChannel channel,
                                    boolean consume, kotlin.coroutines.Continuation continuation) {
        if (continuation instanceof SuspendStateMachine2 && (((SuspendStateMachine2) continuation).label & Integer.MIN_VALUE) != 0) {
            kotlin.ResultKt.throwOnFailure(((SuspendStateMachine2) continuation).result);
            return kotlin.Unit.INSTANCE;
        }
        return consume ? kotlinx.coroutines.flow.FlowKt.emitAll(collector, channel, continuation)
                : kotlinx.coroutines.flow.FlowKt.emitAll(collector, kotlinx.coroutines.flow.FlowKt.receiveAsFlow(channel), continuation);
    }

    /** The gap between two settings sections (SettingsScreen): 8 dp. */
    public static void m(int changed, ComposerHandle composer) {
        Spacers.spacer(composer, eu6.e(bm4.b, 8.0F));
    }
}
