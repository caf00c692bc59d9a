package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (ComposeLambdaContent's TXT encoding chips): a tap on an encoding chip hands the
 * TXT settings with that encoding, the chapter detection kept, to onChange.
 */
public final class LanguageSelectAction implements Function0 {
    private final ItemFormat settings;
    private final TextCharset option;
    private final Function1 onChange;

    public LanguageSelectAction(ItemFormat settings, TextCharset option, Function1 onChange) {
        this.settings = settings;
        this.option = option;
        this.onChange = onChange;
    }

    @Override
    public Object invoke() {
        onChange.invoke(new ItemFormat(option, settings.automaticChapters));
        return kotlin.Unit.INSTANCE;
    }
}
