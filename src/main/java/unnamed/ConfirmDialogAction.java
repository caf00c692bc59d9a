/*
 * Draws short text labels through a three-argument callback whose integer index, fixed at
 * construction, selects which label invoke draws. invoke unpacks the receiver, the UiComposer and
 * an int flag word, then dispatches to a private static label method. Each label method either
 * emits text through ComposeText.text or tells the composer to skip its group. The text is either
 * English or Chinese wording chosen by LocaleSettings.prefersEnglish(), or a string resource.
 * Every path returns UnitObject.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import net.lorlavan.knee.R;

/**
 * One class serves every label: callers create one instance per slot and the index field selects
 * the behaviour.
 */
public final class ConfirmDialogAction implements Function3 {
    /**
     * Read on every invoke. Any value not listed in the switch, negative numbers included, falls
     * to the default branch and draws the delete-note label.
     */
    public final int index;

    public ConfirmDialogAction(int index) {
        this.index = index;
    }

    /**
     * Argument order is fixed: obj must be a PathTransform, obj2 the UiComposer and obj3 a boxed
     * Integer. A wrong type throws ClassCastException, and a null obj3 throws NullPointerException
     * on unboxing, before any label method runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Several indices share one label method, so editing a shared method changes every slot
        // mapped to it: 4, 5 and 20 all draw Cancel, and 6, 17, 25 and 26 all draw Retry.
        switch (index) {
            case 0:
                return exportBackupLabel((PathTransform) obj, composer, intValue);
            case 1:
                return restoreBackupLabel((PathTransform) obj, composer, intValue);
            case 2:
                return deleteNotesTooLabel((PathTransform) obj, composer, intValue);
            case 3:
                return saveLabel((PathTransform) obj, composer, intValue);
            case 4:
            case 5:
            case 20:
                return cancelLabel((PathTransform) obj, composer, intValue);
            case 6:
            case 17:
            case 25:
            case 26:
                return retryLabel((PathTransform) obj, composer, intValue);
            // Indices 7 and 8 read OK in English, as do 19 and 24. The three methods behind them
            // carry different Chinese wording, so they are not interchangeable.
            case 7:
            case 8:
                return gotItLabel((PathTransform) obj, composer, intValue);
            case 9:
                return retryImportLabel((PathTransform) obj, composer, intValue);
            case 10:
                // Indices 10 through 14 are the privacy labels that take their text from string
                // resources.
                return reconfirmExitLabel((PathTransform) obj, composer, intValue);
            case 11:
                return reconfirmBackLabel((PathTransform) obj, composer, intValue);
            case 12:
                return agreeLabel((PathTransform) obj, composer, intValue);
            case 13:
                return disagreeLabel((PathTransform) obj, composer, intValue);
            case 14:
                return readFullLabel((PathTransform) obj, composer, intValue);
            case 15:
                return searchLabel((PathTransform) obj, composer, intValue);
            case 16:
                return resetLabel((PathTransform) obj, composer, intValue);
            case 18:
                return noPubMedResultsLabel((PathTransform) obj, composer, intValue);
            case 19:
                return confirmLabel((PathTransform) obj, composer, intValue);
            case 21:
                // Indices 21 and 22 give fixed labels that do not depend on LocaleSettings.
                return pubMedLabel((PathTransform) obj, composer, intValue);
            case 22:
                return doiLabel((PathTransform) obj, composer, intValue);
            case 23:
                return copyCitationLabel((PathTransform) obj, composer, intValue);
            case 24:
                return okayLabel((PathTransform) obj, composer, intValue);
            case 27:
                return laterLabel((PathTransform) obj, composer, intValue);
            case 28:
                return exportNoteLabel((PathTransform) obj, composer, intValue);
            // Index 29 and every unmatched index land here.
            default:
                return deleteNoteLabel((PathTransform) obj, composer, intValue);
        }
    }

    /**
     * Every label method below follows this pattern: check the receiver for null, ask the composer
     * whether this group must run, then either emit the text or skip to the group end.
     */
    private static final Object exportBackupLabel(PathTransform pathTransform, UiComposer composer, int i) {
        // getClass() is called only for its effect: a null receiver throws NullPointerException
        // here, before the composer is touched.
        pathTransform.getClass();
        // The flag word drives the decision. Bit 0 is passed as the first argument. The second
        // argument is false only when bit 0 is clear and bit 4 is set. For example, i = 16 gives
        // (0, false), i = 17 gives (1, true) and i = 0 gives (0, true).
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            // prefersEnglish() is evaluated each time this branch runs rather than cached, so the
            // wording follows the current setting.
            ComposeText.text(LocaleSettings.prefersEnglish() ? "Export Backup" : "导出备份", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            // On the skip branch nothing is emitted; the composer is told to move past this group
            // instead.
            composer.skipToGroupEnd();
        }
        // The same singleton is returned on both branches, because Function3 requires an Object
        // result.
        return UnitObject.INSTANCE;
    }

    private static final Object restoreBackupLabel(PathTransform pathTransform, UiComposer composer, int i) {
        pathTransform.getClass();
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            ComposeText.text(LocaleSettings.prefersEnglish() ? "Restore Backup" : "从备份恢复", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    private static final Object deleteNotesTooLabel(PathTransform pathTransform, UiComposer composer, int i) {
        pathTransform.getClass();
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            ComposeText.text(LocaleSettings.prefersEnglish() ? "Delete Notes Too" : "同时删除笔记", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    private static final Object saveLabel(PathTransform pathTransform, UiComposer composer, int i) {
        pathTransform.getClass();
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            ComposeText.text(LocaleSettings.prefersEnglish() ? "Save" : "保存", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    private static final Object cancelLabel(PathTransform pathTransform, UiComposer composer, int i) {
        pathTransform.getClass();
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            ComposeText.text(LocaleSettings.prefersEnglish() ? "Cancel" : "取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    private static final Object retryLabel(PathTransform pathTransform, UiComposer composer, int i) {
        pathTransform.getClass();
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            ComposeText.text(LocaleSettings.prefersEnglish() ? "Retry" : "重试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    private static final Object gotItLabel(PathTransform pathTransform, UiComposer composer, int i) {
        pathTransform.getClass();
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            ComposeText.text(LocaleSettings.prefersEnglish() ? "OK" : "知道了", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    private static final Object retryImportLabel(PathTransform pathTransform, UiComposer composer, int i) {
        pathTransform.getClass();
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            ComposeText.text(LocaleSettings.prefersEnglish() ? "Retry Import" : "重试导入", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    private static final Object reconfirmExitLabel(PathTransform pathTransform, UiComposer composer, int i) {
        pathTransform.getClass();
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            // The wording comes from a string resource looked up through the composer rather than
            // from the inline English/Chinese choice, so it does not follow LocaleSettings.
            ComposeText.text(StringResources.stringResource(R.string.privacy_reconfirm_exit, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    private static final Object reconfirmBackLabel(PathTransform pathTransform, UiComposer composer, int i) {
        pathTransform.getClass();
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            ComposeText.text(StringResources.stringResource(R.string.privacy_reconfirm_back, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    private static final Object agreeLabel(PathTransform pathTransform, UiComposer composer, int i) {
        pathTransform.getClass();
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            ComposeText.text(StringResources.stringResource(R.string.privacy_agree, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    private static final Object disagreeLabel(PathTransform pathTransform, UiComposer composer, int i) {
        pathTransform.getClass();
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            ComposeText.text(StringResources.stringResource(R.string.privacy_disagree, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    private static final Object readFullLabel(PathTransform pathTransform, UiComposer composer, int i) {
        pathTransform.getClass();
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            ComposeText.text(StringResources.stringResource(R.string.privacy_read_full, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    private static final Object searchLabel(PathTransform pathTransform, UiComposer composer, int i) {
        pathTransform.getClass();
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            ComposeText.text(LocaleSettings.prefersEnglish() ? "Search" : "搜索", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    private static final Object resetLabel(PathTransform pathTransform, UiComposer composer, int i) {
        pathTransform.getClass();
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            ComposeText.text(LocaleSettings.prefersEnglish() ? "Reset" : "重置", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    private static final Object noPubMedResultsLabel(PathTransform contentScope, UiComposer composer, int i) {
        contentScope.getClass();
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            // This is the only label that passes both a color and a style. The color is field s of
            // the ColorPalette consumed from the composer, and the style is another value consumed
            // from it. The trailing mask differs from the plain labels along with these
            // non-default arguments.
            String text = LocaleSettings.prefersEnglish() ? "No PubMed results for this query" : "PubMed 暂无匹配结果";
            yc7 style = ((ep7) composer.consume(gp7.a)).k;
            ComposeText.text(text, null, ((ColorPalette) composer.consume(zr0.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    private static final Object confirmLabel(PathTransform pathTransform, UiComposer composer, int i) {
        pathTransform.getClass();
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            ComposeText.text(LocaleSettings.prefersEnglish() ? "OK" : "确定", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    private static final Object pubMedLabel(PathTransform pathTransform, UiComposer composer, int i) {
        pathTransform.getClass();
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            // PubMed and DOI show the same fixed string in every locale. These two calls pass 6
            // where the other plain labels pass 0 in the argument after the composer.
            ComposeText.text("PubMed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    private static final Object doiLabel(PathTransform pathTransform, UiComposer composer, int i) {
        pathTransform.getClass();
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            ComposeText.text("DOI", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    // Icon followed by the label text
    private static final Object copyCitationLabel(PathTransform pathTransform, UiComposer composer, int i) {
        pathTransform.getClass();
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            // The icon is emitted before the text, so it comes first in whatever layout the caller
            // provides. Both elements build their modifiers from the same base value.
            VectorIcon icon = MoreIcons.contentCopy();
            bm4 base = bm4.b;
            Icon2.draw(icon, null, eu6.l(base, 16.0F), 0L, composer, 432, 8);
            ComposeText.text(LocaleSettings.prefersEnglish() ? "Copy Citation" : "复制引用",
                    c48.Y(base, 4.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 48, 0, 262140);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    private static final Object okayLabel(PathTransform pathTransform, UiComposer composer, int i) {
        pathTransform.getClass();
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            ComposeText.text(LocaleSettings.prefersEnglish() ? "OK" : "好的", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    private static final Object laterLabel(PathTransform pathTransform, UiComposer composer, int i) {
        pathTransform.getClass();
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            ComposeText.text(LocaleSettings.prefersEnglish() ? "Later" : "稍后", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    private static final Object exportNoteLabel(PathTransform pathTransform, UiComposer composer, int i) {
        pathTransform.getClass();
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            // Exports a single note; index 0 draws the separate backup-wide export wording.
            ComposeText.text(LocaleSettings.prefersEnglish() ? "Export This Note" : "导出此条笔记", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    private static final Object deleteNoteLabel(PathTransform pathTransform, UiComposer composer, int i) {
        pathTransform.getClass();
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            // Besides passing a color taken from field q of the composer's ColorPalette, with its
            // own trailing mask, this label is also what invoke draws for any unmatched index.
            ComposeText.text(LocaleSettings.prefersEnglish() ? "Delete Note" : "删除笔记", null, ((ColorPalette) composer.consume(zr0.a)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }
}
