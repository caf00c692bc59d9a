/*
 * Renders one Compose label chosen by labelKind, reading stateSource on every call to pick between
 * two wordings, each in English or Chinese depending on LocaleSettings.prefersEnglish(). Each
 * branch first asks the composer whether to run. If it should not, the branch calls
 * skipToGroupEnd; otherwise it emits its content. Every path returns UnitValue.INSTANCE. Most
 * kinds emit a single text whose wording flips on a Boolean or a loading flag. Kind 1 emits one
 * chip per topic category with a remembered click callback, kind 5 shows an error message with a
 * fallback, and kind 11 builds a node holding an excerpt heading and a quote.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;

import java.util.List;
import java.util.Set;

public final class ButtonLabelContent implements Function3 {
  /**
   * Holder read on each invocation. The type of its value depends on labelKind: Boolean, a Set of
   * category ids, CacheState, FeedbackState, ArticleUiState, SyncState or ReadingNote. A holder of
   * the wrong type makes that branch's cast throw ClassCastException.
   */
  public final MutableStateHolder stateSource;

  /**
   * Branch selector fixed at construction. Values 0 to 12 pick their own case, and 13 or any other
   * value falls to the default profile-details label.
   */
  public final int labelKind;

  public ButtonLabelContent(MutableStateHolder stateSource, int labelKind) {
    this.labelKind = labelKind;
    this.stateSource = stateSource;
  }

  /**
   * Arguments arrive untyped through Function3. composerArg must be a Composer and flagsArg an
   * Integer, or the casts just below throw before any branch runs.
   */
  @Override
  public Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
    Object scope = scopeArg;
    Composer composer = (Composer) composerArg;
    int flags = ((Integer) flagsArg).intValue();
    final MutableStateHolder localStateSource = stateSource;
    switch (labelKind) {
      case 0:
        // getClass() is called only for its side effect: a null scope throws NullPointerException
        // here, before anything is composed. Every case repeats this check.
        scope.getClass();
        // The second argument is false only when bit 0x10 is set and bit 0x01 is clear. For
        // example, flags 0x10 gives false, while 0x11, 0x01 or 0 give true. Bit 0x01 alone is
        // passed as the first argument.
        if (composer.shouldExecute(flags & 0x00000001, (flags & 0x00000011) != 0x00000010)) {
          // Kind 0: true in the holder shows the hide wording, and false the preview wording.
          ComposeText.text(
              ((Boolean) localStateSource.getValue()).booleanValue()
                  ? LocaleSettings.prefersEnglish() ? "Hide preview" : "收起预览"
                  : LocaleSettings.prefersEnglish() ? "Preview a holiday" : "预览节日",
              null,
              0L,
              0L,
              null,
              null,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              composer,
              0,
              0,
              262142);
        } else {
          // Taken when shouldExecute returns false: the composer skips this group and nothing is
          // emitted. Each case ends its else branch the same way.
          composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      case 1:
        scope.getClass();
        if (composer.shouldExecute(flags & 0x00000001, (flags & 0x00000011) != 0x00000010)) {
          TopicPreferences.Companion.getClass();
          // Kind 1: one chip per entry of TopicPreferences.categories, in list order. The
          // Companion.getClass() call before the loop only forces a null check.
          for (TopicCategory category : (List<TopicCategory>) TopicPreferences.categories) {
            // A chip is selected when the holder's Set contains the category's id, so an empty set
            // leaves every chip unselected.
            boolean selected = ((Set) localStateSource.getValue()).contains(category.id);
            // The non-short-circuit | makes both changed() calls run on every pass, so the
            // composer sees its recorded checks in the same order each time.
            boolean changedState = composer.changed(localStateSource) | composer.changed(category);
            Object dynamicValue = composer.rememberedValue();
            // The callback is rebuilt only when the holder or the category changed, or when
            // nothing is remembered yet (EMPTY). Otherwise the chip receives the same
            // AuthorProfileLambda instance as on the previous pass.
            if (changedState || dynamicValue == ComposerDefaults.EMPTY) {
              dynamicValue =
                  new AuthorProfileLambda(
                      13,
                      category,
                      localStateSource);
              composer.updateRememberedValue(dynamicValue);
            }
            InterestChips.categoryChip(category, selected, (Function0) dynamicValue, composer, 0);
          }
        } else {
          composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      // Kind 2 reads CacheState.isLoading, while kinds 8 and 12 read the loading field of the same
      // type.
      case 2:
        scope.getClass();
        if (composer.shouldExecute(flags & 0x00000001, (flags & 0x00000011) != 0x00000010)) {
          ComposeText.text(
              ((CacheState) localStateSource.getValue()).isLoading
                  ? LocaleSettings.prefersEnglish() ? "Saving…" : "提交中…"
                  : LocaleSettings.prefersEnglish() ? "Update password" : "确认修改",
              null,
              0L,
              0L,
              null,
              null,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              composer,
              0,
              0,
              262142);
        } else {
          composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      // Kind 3: while FeedbackState.submitting is true, the label switches to the sending wording.
      case 3:
        scope.getClass();
        if (composer.shouldExecute(flags & 0x00000001, (flags & 0x00000011) != 0x00000010)) {
          ComposeText.text(
              ((FeedbackState) localStateSource.getValue()).submitting
                  ? LocaleSettings.prefersEnglish() ? "Sending…" : "提交中…"
                  : LocaleSettings.prefersEnglish() ? "Send feedback" : "提交反馈",
              null,
              0L,
              0L,
              null,
              null,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              composer,
              0,
              0,
              262142);
        } else {
          composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      // Kind 4: ArticleUiState.adding switches the label to its in-progress wording.
      case 4:
        scope.getClass();
        if (composer.shouldExecute(flags & 0x00000001, (flags & 0x00000011) != 0x00000010)) {
          ComposeText.text(
              ((ArticleUiState) localStateSource.getValue()).adding
                  ? LocaleSettings.prefersEnglish() ? "Adding…" : "合并中…"
                  : LocaleSettings.prefersEnglish() ? "Add to Account" : "合并至账号",
              null,
              0L,
              0L,
              null,
              null,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              composer,
              0,
              0,
              262142);
        } else {
          composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      case 5:
        scope.getClass();
        if (composer.shouldExecute(flags & 0x00000001, (flags & 0x00000011) != 0x00000010)) {
          // Kind 5: the state's own error message is used whenever it is non-null, even if empty.
          // Only a null message falls back to the fixed notice about showing saved content.
          String statusText = ((SyncState) localStateSource.getValue()).errorMessage;
          if (statusText == null) {
            statusText =
                LocaleSettings.prefersEnglish()
                    ? "Unable to refresh; showing saved content"
                    : "暂时无法更新，正在显示已保存内容";
          }
          // Unlike the single-wording kinds, this text also passes a style obtained from the
          // composer through consume.
          ComposeText.text(
              statusText,
              null,
              0L,
              0L,
              null,
              null,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              ((ep7) composer.consume(gp7.a)).j,
              composer,
              0,
              0,
              131070);
        } else {
          composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      // Kind 6: true selects the favorites-specific no-match message, and false the general
      // no-results one.
      case 6:
        scope.getClass();
        if (composer.shouldExecute(flags & 0x00000001, (flags & 0x00000011) != 0x00000010)) {
          ComposeText.text(
              ((Boolean) localStateSource.getValue()).booleanValue()
                  ? LocaleSettings.prefersEnglish()
                      ? "No matching favorite chapters"
                      : "暂无符合条件的收藏章节"
                  : LocaleSettings.prefersEnglish()
                      ? "No matching content found"
                      : "未找到相关内容",
              null,
              0L,
              0L,
              null,
              null,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              composer,
              0,
              0,
              262142);
        } else {
          composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      // Kinds 7 and 9 both read a Boolean loading flag and show the same loading wording; they
      // differ only in the idle text.
      case 7:
        scope.getClass();
        if (composer.shouldExecute(flags & 0x00000001, (flags & 0x00000011) != 0x00000010)) {
          ComposeText.text(
              ((Boolean) localStateSource.getValue()).booleanValue()
                  ? LocaleSettings.prefersEnglish() ? "Loading…" : "加载中…"
                  : LocaleSettings.prefersEnglish() ? "Load More Matches" : "加载更多匹配",
              null,
              0L,
              0L,
              null,
              null,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              composer,
              0,
              0,
              262142);
        } else {
          composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      case 8:
        scope.getClass();
        if (composer.shouldExecute(flags & 0x00000001, (flags & 0x00000011) != 0x00000010)) {
          ComposeText.text(
              ((CacheState) localStateSource.getValue()).loading
                  ? LocaleSettings.prefersEnglish() ? "Signing in…" : "登录中…"
                  : LocaleSettings.prefersEnglish() ? "Sign in" : "登录",
              null,
              0L,
              0L,
              null,
              null,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              composer,
              0,
              0,
              262142);
        } else {
          composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      case 9:
        scope.getClass();
        if (composer.shouldExecute(flags & 0x00000001, (flags & 0x00000011) != 0x00000010)) {
          ComposeText.text(
              ((Boolean) localStateSource.getValue()).booleanValue()
                  ? LocaleSettings.prefersEnglish() ? "Loading…" : "加载中…"
                  : LocaleSettings.prefersEnglish() ? "Load More" : "加载更多",
              null,
              0L,
              0L,
              null,
              null,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              composer,
              0,
              0,
              262142);
        } else {
          composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      case 10:
        scope.getClass();
        if (composer.shouldExecute(flags & 0x00000001, (flags & 0x00000011) != 0x00000010)) {
          ComposeText.text(
              ((Boolean) localStateSource.getValue()).booleanValue()
                  ? LocaleSettings.prefersEnglish() ? "Done" : "完成选择"
                  : LocaleSettings.prefersEnglish() ? "Select" : "选择",
              null,
              0L,
              0L,
              null,
              null,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              composer,
              0,
              0,
              262142);
        } else {
          composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      case 11:
        scope.getClass();
        if (composer.shouldExecute(flags & 0x00000001, (flags & 0x00000011) != 0x00000010)) {
          // Kind 11 builds its node by hand. The padded modifier, the arrangement and the measure
          // policy are all computed before the node is started.
          Modifier2 padded = c48.U(bm4.b, 12.0F);
          ru arrangement =
              new ru(4.0F, true, new de(23));
          NodeMeasurePolicy row = js0.a(arrangement, ec0.y, composer, 0x00000006);
          // The compound key hash is read here so it can be stored on the node below.
          int compositeHash = Long.hashCode(composer.compoundKeyHash);
          ComposeContext composeContext = composer.currentLocals();
          Modifier2 resolvedPadded = hz0.x(composer, padded);
          tw0.e.getClass();
          zx0 applier = ComposerKeys.constructor;
          // Order matters here. The reusable node is started, then created or reused, then given
          // its measure policy, locals, key hash and modifier before any child text is emitted.
          // endNode closes it after the children.
          composer.startReusableNode();
          // Creates the layout node while inserting, otherwise reuses the existing one.
          if (composer.inserting) {
            composer.createNode(applier);
          } else {
            composer.useNode();
          }
          ComposerUpdate.set(ComposerKeys.setMeasurePolicy, composer, row);
          ComposerUpdate.set(ComposerKeys.setLocals, composer, composeContext);
          ComposerUpdate.set(ComposerKeys.setKeyHash, composer, compositeHash);
          ComposerUpdate.apply(composer, ComposerKeys.keyHashUpdate);
          ComposerUpdate.set(ComposerKeys.setModifier, composer, resolvedPadded);
          // The heading is emitted first among the node's children, with a palette color and a
          // style both obtained through consume, followed by the note's quote.
          String excerptLabel = LocaleSettings.prefersEnglish() ? "Excerpt" : "摘录";
          o17 typographyKey = gp7.a;
          yc7 labelStyle = ((ep7) composer.consume(typographyKey)).m;
          ComposeText.text(
              excerptLabel,
              null,
              ((ColorPalette) composer.consume(zr0.a)).s,
              0L,
              null,
              null,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              labelStyle,
              composer,
              0,
              0,
              131066);
          // The quote comes straight from the ReadingNote in the holder, with no locale choice.
          ComposeText.text(
              ((ReadingNote) localStateSource.getValue()).quote,
              null,
              0L,
              0L,
              null,
              null,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              ((ep7) composer.consume(typographyKey)).j,
              composer,
              0,
              0,
              131070);
          // endNode(true) closes the node opened by startReusableNode; without it the composer's
          // node nesting would stay open.
          composer.endNode(true);
        } else {
          composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      // Kind 12 reads the same CacheState.loading flag as kind 8 but uses registration wording.
      case 12:
        scope.getClass();
        if (composer.shouldExecute(flags & 0x00000001, (flags & 0x00000011) != 0x00000010)) {
          ComposeText.text(
              ((CacheState) localStateSource.getValue()).loading
                  ? LocaleSettings.prefersEnglish() ? "Creating account…" : "注册中…"
                  : LocaleSettings.prefersEnglish() ? "Register and sign in" : "注册并登录",
              null,
              0L,
              0L,
              null,
              null,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              composer,
              0,
              0,
              262142);
        } else {
          composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      // Catches kind 13 and every value outside 0 to 12. Any such labelKind renders the
      // profile-details toggle label and casts the holder's value to Boolean.
      default:
        scope.getClass();
        if (composer.shouldExecute(flags & 0x00000001, (flags & 0x00000011) != 0x00000010)) {
          ComposeText.text(
              ((Boolean) localStateSource.getValue()).booleanValue()
                  ? LocaleSettings.prefersEnglish()
                      ? "Hide optional profile details"
                      : "收起选填资料"
                  : LocaleSettings.prefersEnglish()
                      ? "Add optional profile details"
                      : "添加选填资料（显示名、医院、手机号）",
              null,
              0L,
              0L,
              null,
              null,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              composer,
              0,
              0,
              262142);
        } else {
          composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
  }
}
