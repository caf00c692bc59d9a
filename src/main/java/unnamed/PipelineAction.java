/*
 * Packs every input of ReaderUtils.ReaderScreen into one callable object, so the reader screen can
 * be recomposed later without re-supplying its values. The constructor stores the twenty-one
 * screen arguments in the same order the screen takes them, plus a mode taken from its last int.
 * invoke receives the composer and an Integer. It calls ReaderScreen with all stored values, the
 * composer and ChangedFlags.update(1), and returns UnitObject.INSTANCE. Each of the three modes
 * makes the same call, so the mode has no effect on the result.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class PipelineAction implements nh2 {
    /**
     * Set from the constructor's last int argument and used only to pick a switch branch in
     * invoke.
     */
    public final int mode;
    public final ComponentHost host;
    public final LocalDocument document;
    public final File file;
    public final EpubInspection inspection;
    public final SuspendStep firstStep;
    public final PageRenderer pageRenderer;
    public final EpubPreferences preferences;
    public final List firstList;
    public final List secondList;
    public final ReadingPosition position;
    public final ReadingNote note;
    public final nh2 content;
    public final SuspendStep secondStep;
    public final SuspendStep thirdStep;
    public final SuspendStep fourthStep;
    public final oh2 threeArgAction;
    public final ph2 fourArgAction;
    public final SuspendStep fifthStep;
    public final SuspendStep sixthStep;
    public final ah2 firstAction;
    public final ah2 secondAction;

    /**
     * Arguments are stored field by field in the order ReaderScreen expects, so any parameter
     * added to the screen must be added here in the same position.
     */
    public PipelineAction(ComponentHost componentHost, LocalDocument localDocument, File file, EpubInspection epubInspection, SuspendStep suspendStep, PageRenderer pageRenderer, EpubPreferences epubPreferences, List list, List list2, ReadingPosition readingPosition, ReadingNote readingNote, nh2 function2, SuspendStep suspendStep2, SuspendStep suspendStep3, SuspendStep suspendStep4, oh2 function3, ph2 function4, SuspendStep suspendStep5, SuspendStep suspendStep6, ah2 action, ah2 action2, int i, int i2) {
        this.mode = i2;
        this.host = componentHost;
        this.document = localDocument;
        this.file = file;
        this.inspection = epubInspection;
        this.firstStep = suspendStep;
        this.pageRenderer = pageRenderer;
        this.preferences = epubPreferences;
        this.firstList = list;
        this.secondList = list2;
        this.position = readingPosition;
        this.note = readingNote;
        this.content = function2;
        this.secondStep = suspendStep2;
        this.thirdStep = suspendStep3;
        this.fourthStep = suspendStep4;
        this.threeArgAction = function3;
        this.fourArgAction = function4;
        this.fifthStep = suspendStep5;
        this.sixthStep = suspendStep6;
        this.firstAction = action;
        this.secondAction = action2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The first argument must be the composer. The second is cast to Integer and
                // null-checked, but ReaderScreen receives ChangedFlags.update(1) instead of it.
                bj2 composer = (bj2) obj;
                ((Integer) obj2).getClass();
                // The composer is passed after all stored values and just before the flags,
                // matching ReaderScreen's parameter order.
                ReaderUtils.ReaderScreen(this.host, this.document, this.file, this.inspection, this.firstStep, this.pageRenderer, this.preferences, this.firstList, this.secondList, this.position, this.note, this.content, this.secondStep, this.thirdStep, this.fourthStep, this.threeArgAction, this.fourArgAction, this.fifthStep, this.sixthStep, this.firstAction, this.secondAction, composer, ChangedFlags.update(1));
                return UnitObject.INSTANCE;
            case 1:
                bj2 composer2 = (bj2) obj;
                ((Integer) obj2).getClass();
                ReaderUtils.ReaderScreen(this.host, this.document, this.file, this.inspection, this.firstStep, this.pageRenderer, this.preferences, this.firstList, this.secondList, this.position, this.note, this.content, this.secondStep, this.thirdStep, this.fourthStep, this.threeArgAction, this.fourArgAction, this.fifthStep, this.sixthStep, this.firstAction, this.secondAction, composer2, ChangedFlags.update(1));
                return UnitObject.INSTANCE;
            default:
                bj2 composer3 = (bj2) obj;
                ((Integer) obj2).getClass();
                ReaderUtils.ReaderScreen(this.host, this.document, this.file, this.inspection, this.firstStep, this.pageRenderer, this.preferences, this.firstList, this.secondList, this.position, this.note, this.content, this.secondStep, this.thirdStep, this.fourthStep, this.threeArgAction, this.fourArgAction, this.fifthStep, this.sixthStep, this.firstAction, this.secondAction, composer3, ChangedFlags.update(1));
                return UnitObject.INSTANCE;
        }
    }
}
