package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument lambda chosen by index. Case 3 is the handle that LocaleManager2.addListener
 * returns: invoking or disposing it removes the listener again. Case 13 is an interest chip's tap (ButtonLabelContent):
 * the category's id leaves the chosen set if it is in it, and joins it otherwise. Case 10 opens an entry
 * (ComposeLambdaContent's bookmark entry dialog): the one-argument callback gets the entry. Case 0 is SettingsScreen's
 * author profile row: it opens the app's site in the settings' language (the hosts ExternalLinks names).
 */
public final class AuthorProfileLambda implements Supplier {
    public final int index;
    public final Object first;
    public final Object second;

    public AuthorProfileLambda(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                UrlLauncher.openUrl((android.content.Context) first,
                        ((LocaleSettings) second).isEnglish() ? "https://en.app.example/en/" : "https://app.example/");
                return UnitValue.INSTANCE;
            case 1:
                // DeferredBuilder's read scopes: the result of the action, kept in the holder.
                ((CursorHolder) first).value = ((Function0) second).invoke();
                return UnitValue.INSTANCE;
            case 3:
                ((LocaleManager2) first).listeners.remove(second);
                return UnitValue.INSTANCE;
            case 10:
                ((kotlin.jvm.functions.Function1) first).invoke(second);
                return UnitValue.INSTANCE;
            case 13: {
                MutableStateHolder chosen = (MutableStateHolder) second;
                java.util.Set<Object> ids = new java.util.LinkedHashSet<>((java.util.Set<?>) chosen.getValue());
                String id = ((TopicCategory) first).id;
                if (!ids.remove(id)) {
                    ids.add(id);
                }
                chosen.setValue(ids);
                return UnitValue.INSTANCE;
            }
            case 18: {
                // PainterNode's outline: its shape's outline at the draw scope's size and direction.
                PainterNode node = (PainterNode) first;
                DrawingScope scope = (DrawingScope) second;
                gi1 density = new gi1() {
                    @Override
                    public float getDensity() {
                        return scope.density;
                    }

                    @Override
                    public float getFontScale() {
                        return 1f;
                    }
                };
                node.cachedResult = node.painter.createOutline(scope.canvas.getSize(), scope.getLayoutDirection(), density);
                return UnitValue.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("AuthorProfileLambda case " + index);
        }
    }

    public final void dispose() {
        invoke();
    }
}
