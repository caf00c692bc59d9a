package unnamed;

import kotlin.jvm.functions.Function3;
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;

/**
 * Written from its caller (LivingReferenceScreen3), kind 16: the content of the chapter screen's sheet about
 * saving chapter favorites. While the loading state is set it shows progress; else the repository's
 * favorites error, if any, and Retry, which runs the favorites recovery again.
 */
public final class ReadingStateLambda implements Function3<Object, Object, Object, Object> {
    private final LivingReferenceRepository repository;
    private final MutableState2 loadingState;

    public ReadingStateLambda(int kind, LivingReferenceRepository repository, MutableState2 loadingState) {
        this.repository = repository;
        this.loadingState = loadingState;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        if (Boolean.TRUE.equals(loadingState.getValue())) {
            ProgressIndicators.circular(null, composer, 0, 1);
            return UnitValue.a;
        }
        String message = repository.favoritesErrorMessage();
        ComposeText.text(message != null ? message : Localizer.localized("章节收藏已保存。", "Chapter favorites are saved."),
                c48.U(Modifier2.EMPTY, 16f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
        if (message != null) {
            Buttons.button((kotlin.jvm.functions.Function0<Object>) () -> {
                repository.retryFavoritesRecovery();
                return UnitValue.a;
            }, null, true, new LabelText(new String[]{"重试", "Retry"}, 1), composer, 4);
        }
        return UnitValue.a;
    }
}
