/*
 * Builds a settings screen as one vertical column. It shows the app name, the version line,
 * appearance and language buttons, an optional summary switch, an account section that depends on
 * the session state, author and feature text, publisher and filing rows, a notifications switch, a
 * cache-clearing button, policy, license and feedback links, and a disclaimer. Every layout node
 * is opened, given its policy, locals, hash and modifier in that order, filled, then closed with
 * p(true). The state in accountStateFlow drives both the delete-account label and the clear-cache
 * label, and both of their lambdas capture it.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import android.content.Context;

import net.lorlavan.knee.R;

/**
 * Called as a three-argument function with a modifier scope, the composer and an Integer of
 * changed bits. It returns Unit.a, or null for an unexpected account state. All data comes from
 * fields set in the constructor and is read again on every call.
 */
public final class SettingsScreen implements Function3 {
   /**
    * Its value is cast to CacheState: isLoading picks the delete-account label and the boolean h
    * picks the clear-cache label; it is also captured by ScreenStateAction and ClearCacheLambda.
    */
   public final MutableState2 accountStateFlow;
   /**
    * Shared by two ClickLambda instances, tag 4 for the appearance button and tag 5 for the
    * language button.
    */
   public final MutableState2 appearancePrefs;
   /**
    * Captured by the ClickLambda with tag 6 that backs the sign-out button.
    */
   public final MutableState2 authRepository;
   public final Supplier onChangePassword;
   public final Supplier onCreateAccount;
   public final Supplier onFeedback;
   public final Supplier onOpenSourceLicenses;
   public final Supplier onPrivacyPolicy;
   public final Supplier onSignIn;
   /**
    * Its value is cast to AppLocales, whose a() text is appended to the language label.
    */
   public final FlowSource2 languageState;
   /**
    * Captured with summaryToggleFlow by the summary switch's DispatchLambda; a change here makes
    * that lambda be rebuilt.
    */
   public final AppContainer2 themeSetting;
   public final MutableState2 summaryToggleFlow;
   /**
    * Its value must be a SignedInState or equal SignedOutState.a; any other value ends the call
    * through Crash.e.
    */
   public final FlowSource2 accountSessionState;
   /**
    * b() decides whether the summary row is shown, and ordinal() is checked for changes before the
    * author-profile lambda is reused.
    */
   public final LocaleSettings languageMode;
   public final Context context;
   public final ContentNotificationManager notificationPrefs;
   public final FlowSource2 contentUpdatesEnabled;
   public final MutableState2 clearCacheAction;
   public final MutableState2 deleteAccountAction;
   public final MutableState2 deleteAccountCallback;
   public final CacheSettings cacheSettings;
   /**
    * Its value is cast to AppearanceState, and the a() text of both field a and field b goes into
    * the appearance label.
    */
   public final FlowSource2 appearanceState;

   /**
    * Each argument is stored as given, with no checks. Several MutableState2 arguments are stored
    * in fields declared as FlowSource2.
    */
   public SettingsScreen(LocaleSettings languageMode, Supplier onChangePassword, MutableState2 accountStateFlow, Supplier onSignIn, Supplier onCreateAccount, Context context, Supplier onPrivacyPolicy, Supplier onOpenSourceLicenses, Supplier onFeedback, MutableState2 appearanceState, MutableState2 appearancePrefs, MutableState2 languageState, AppContainer2 themeSetting, MutableState2 summaryToggleFlow, MutableState2 accountSessionState, MutableState2 authRepository, MutableState2 deleteAccountAction, MutableState2 deleteAccountCallback, ContentNotificationManager notificationPrefs, CacheSettings cacheSettings, MutableState2 contentUpdatesEnabled, MutableState2 clearCacheAction) {
      this.languageMode = languageMode;
      this.onChangePassword = onChangePassword;
      this.accountStateFlow = accountStateFlow;
      this.onSignIn = onSignIn;
      this.onCreateAccount = onCreateAccount;
      this.context = context;
      this.onPrivacyPolicy = onPrivacyPolicy;
      this.onOpenSourceLicenses = onOpenSourceLicenses;
      this.onFeedback = onFeedback;
      this.appearanceState = appearanceState;
      this.appearancePrefs = appearancePrefs;
      this.languageState = languageState;
      this.themeSetting = themeSetting;
      this.summaryToggleFlow = summaryToggleFlow;
      this.accountSessionState = accountSessionState;
      this.authRepository = authRepository;
      this.deleteAccountAction = deleteAccountAction;
      this.deleteAccountCallback = deleteAccountCallback;
      this.notificationPrefs = notificationPrefs;
      this.cacheSettings = cacheSettings;
      this.contentUpdatesEnabled = contentUpdatesEnabled;
      this.clearCacheAction = clearCacheAction;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      ComposeModifier scope = (ComposeModifier)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // Record whether the scope argument changed since the last composition
      if ((changed & 6) == 0) {
         // When the scope bits are unset, the composer compares scope with its last value and sets
         // 4 if it differs, or 2 if it is the same.
         changed |= composer.f(scope) ? 4 : 2;
      }

      // 19 masks bits 16, 2 and 1, so the second argument is false only when the masked value is
      // exactly 18. For example, changed = 18 gives false, while changed = 20 (scope differs)
      // gives true; when the check fails, the else branch calls composer.V and nothing is emitted.
      if (composer.S(changed & 1, (changed & 19) != 18)) {
         Modifier2 columnModifier = c48.V(m90.X(c48.T(eu6.c, scope), m90.T(composer), true), 16.0F, 12.0F);
         ru spacedArrangement = new ru(12.0F, true, new de(23));
         // The spaced arrangement with 12.0F and ec0.y become the measure policy for the outer
         // column whose children are emitted below.
         NodeMeasurePolicy columnPolicy = js0.a(spacedArrangement, ec0.y, composer, 6);
         // The composer's long T is folded to an int, boxed later for the hash setter; each nested
         // node reads T again at its own start.
         int columnHash = Long.hashCode(composer.T);
         ComposeContext columnLocals = composer.l();
         Modifier2 columnMaterialized = hz0.x(composer, columnModifier);
         // The same factory creates every node in this method: the outer column, both rows and
         // their inner text columns.
         zx0 nodeFactory = ComposerKeys.b;
         // Start the column node: create it when inserting, reuse it otherwise
         composer.g0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.p0();
         }

         // These five updaters are fetched once and used again for every nested node, always in
         // the order policy, locals, hash, modifier.
         qk setPolicy = ComposerKeys.f;
         ComposerUpdate.H(setPolicy, composer, columnPolicy);
         qk setLocals = ComposerKeys.e;
         ComposerUpdate.H(setLocals, composer, columnLocals);
         Integer boxedColumnHash = columnHash;
         qk setHash = ComposerKeys.g;
         ComposerUpdate.H(setHash, composer, boxedColumnHash);
         ue setHashUpdater = ComposerKeys.h;
         ComposerUpdate.D(composer, setHashUpdater);
         qk setModifier = ComposerKeys.d;
         ComposerUpdate.H(setModifier, composer, columnMaterialized);
         // The app name comes from a string resource; the version line below is a literal passed
         // through Localizer.
         ComposeText.text(StringResources.stringResource(R.string.app_name, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, no3.n(composer).g, composer, 0, 0, 131070);
         // Localizer.localized takes the Chinese text first and the English text second, and every
         // label in this method follows that order.
         String versionLabel = Localizer.localized("版本 2.1.0 (build 66)", "Version 2.1.0 (build 66)");
         yc7 versionStyle = no3.n(composer).k;
         ComposeText.text(versionLabel, null, ColorPalette.current(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, versionStyle, composer, 0, 0, 131066);
         FlowSource2 appearance = this.appearanceState;
         String appearanceLabel = Localizer.localized("配色 \u00b7 " + ((AppearanceState)appearance.getValue()).a.a() + " \u00b7 " + ((AppearanceState)appearance.getValue()).b.a(), "Appearance \u00b7 " + ((AppearanceState)appearance.getValue()).a.a() + " \u00b7 " + ((AppearanceState)appearance.getValue()).b.a());
         // The object read back here is used again on later calls; it is replaced only while it
         // still equals CompatApi.a, so the button gets the same lambda instance each time.
         Object onAppearanceClick = composer.P();
         MutableState2 pickerState = this.appearancePrefs;
         if (onAppearanceClick == CompatApi.a) {
            onAppearanceClick = new ClickLambda(pickerState, 4);
            composer.m0(onAppearanceClick);
         }

         ButtonKt.n(appearanceLabel, 0L, (Supplier)onAppearanceClick, composer, 384, 2);
         FlowSource2 language = this.languageState;
         String languageLabel = Localizer.localized("语言 \u00b7 ".concat(((AppLocales)language.getValue()).a()), "Language \u00b7 ".concat(((AppLocales)language.getValue()).a()));
         Object onLanguageClick = composer.P();
         if (onLanguageClick == CompatApi.a) {
            onLanguageClick = new ClickLambda(pickerState, 5);
            composer.m0(onLanguageClick);
         }

         ButtonKt.n(languageLabel, 0L, (Supplier)onLanguageClick, composer, 384, 2);
         // Each branch of this if opens a group with its own c0 key and closes it with p(false),
         // so both paths leave the composer balanced.
         LocaleSettings mode = this.languageMode;
         if (mode.b()) {
            composer.c0(-51650106);
            Modifier2 rowModifier = eu6.a;
            NodeMeasurePolicy rowPolicy = zg6.a(tu.a, ec0.w, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            ComposeContext rowLocals = composer.l();
            Modifier2 rowMaterialized = hz0.x(composer, rowModifier);
            composer.g0();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.p0();
            }

            ComposerUpdate.H(setPolicy, composer, rowPolicy);
            ComposerUpdate.H(setLocals, composer, rowLocals);
            // setKeyHash takes the place of the boxing and the two separate hash calls made for
            // the outer column.
            ComposerUpdate.setKeyHash(rowHash, composer, setHash, composer, setHashUpdater);
            ComposerUpdate.H(setModifier, composer, rowMaterialized);
            // Weight 1.0 with the true flag is the modifier of the inner text column, which is
            // laid out before the switch in the row.
            SpacerWeight textWeight = new SpacerWeight(1.0F, true);
            NodeMeasurePolicy textPolicy = js0.a(tu.c, ec0.y, composer, 0);
            int textHash = Long.hashCode(composer.T);
            ComposeContext textLocals = composer.l();
            Modifier2 textMaterialized = hz0.x(composer, textWeight);
            composer.g0();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.p0();
            }

            ComposerUpdate.H(setPolicy, composer, textPolicy);
            ComposerUpdate.H(setLocals, composer, textLocals);
            ComposerUpdate.setKeyHash(textHash, composer, setHash, composer, setHashUpdater);
            ComposerUpdate.H(setModifier, composer, textMaterialized);
            ComposeText.text(Localizer.localized("英文模式显示中文导读", "Show Chinese Summaries"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, no3.n(composer).h, composer, 0, 0, 131070);
            String summaryHint = Localizer.localized("在英文界面查看文献详情时附加可折叠中文导读", "Show an optional collapsible Chinese summary on paper detail pages");
            yc7 summaryHintStyle = no3.n(composer).l;
            ComposeText.text(summaryHint, null, ColorPalette.current(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, summaryHintStyle, composer, 0, 0, 131066);
            // Closes the inner text column; the later p(true) closes the row, and p(false) closes
            // the c0 group.
            composer.p(true);
            MutableState2 summaryEnabled = this.summaryToggleFlow;
            boolean summaryChecked = (Boolean)summaryEnabled.getValue();
            AppContainer2 container = this.themeSetting;
            boolean containerChanged = composer.h(container);
            Object onSummaryChange = composer.P();
            // The lambda is rebuilt when themeSetting changed or no lambda has been stored yet, so
            // the switch always writes through the current container.
            if (containerChanged || onSummaryChange == CompatApi.a) {
               onSummaryChange = new DispatchLambda(1, container, summaryEnabled);
               composer.m0(onSummaryChange);
            }

            Switches.toggle(summaryChecked, (SuspendStep)onSummaryChange, null, false, null, composer, 0, 124);
            composer.p(true);
            composer.p(false);
         } else {
            composer.c0(-50511321);
            composer.p(false);
         }

         ButtonKt.m(0, composer);
         g90.j(null, 0.0F, 0L, composer, 0, 7);
         // The account section has two expected shapes: a signed-in block with profile rows and
         // actions, or a signed-out block with sign-in and sign-up buttons.
         AccountState account = (AccountState)this.accountSessionState.getValue();
         MutableState2 actionState = this.accountStateFlow;
         if (account instanceof SignedInState) {
            composer.c0(-50305326);
            String accountTitle = Localizer.localized("账号", "Account");
            yc7 accountTitleStyle = no3.n(composer).h;
            ComposeText.text(accountTitle, null, ColorPalette.current(composer).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, accountTitleStyle, composer, 0, 0, 131066);
            String displayNameLabel = Localizer.localized("显示名", "Display Name");
            SignedInState signedIn = (SignedInState)account;
            String institution = signedIn.hospital;
            String username = signedIn.username;
            String displayName = signedIn.displayName;
            // Shows username instead of displayName when StringUtils.t0(displayName) holds.
            ButtonKt.l(displayNameLabel, StringUtils.t0(displayName) ? username : displayName, composer, 0);
            // The institution row appears only when hospital is non-null and StringUtils.t0 is
            // false for it; the empty else group keeps the group structure the same in both cases.
            if (institution != null && !StringUtils.t0(institution)) {
               composer.c0(-49960730);
               ButtonKt.l(Localizer.localized("医院", "Institution"), institution, composer, 0);
               composer.p(false);
            } else {
               composer.c0(-49867513);
               composer.p(false);
            }

            ButtonKt.l(Localizer.localized("用户名", "Username"), username, composer, 0);
            ButtonKt.n(Localizer.localized("修改密码", "Change Password"), 0L, this.onChangePassword, composer, 0, 2);
            String signOutLabel = Localizer.localized("退出登录", "Sign Out");
            Object onSignOut = composer.P();
            if (onSignOut == CompatApi.a) {
               onSignOut = new ClickLambda(this.authRepository, 6);
               composer.m0(onSignOut);
            }

            ButtonKt.n(signOutLabel, 0L, (Supplier)onSignOut, composer, 384, 2);
            // While isLoading is true the delete button shows a processing label, but the same
            // ScreenStateAction stays attached.
            String deleteLabel = ((CacheState)actionState.getValue()).isLoading ? Localizer.localized("正在处理…", "Processing\u2026") : Localizer.localized("永久删除账号", "Delete Account Permanently");
            long deleteColor = ColorPalette.current(composer).w;
            // The delete lambda is rebuilt whenever actionState compares as changed, so it always
            // holds the current state together with the two delete callbacks.
            boolean actionStateChanged = composer.f(actionState);
            Object onDelete = composer.P();
            if (actionStateChanged || onDelete == CompatApi.a) {
               onDelete = new ScreenStateAction(actionState, this.deleteAccountAction, this.deleteAccountCallback, 0);
               composer.m0(onDelete);
            }

            ButtonKt.n(deleteLabel, deleteColor, (Supplier)onDelete, composer, 0, 0);
            composer.p(false);
         } else {
            // For any account value other than the two expected states, the group is closed before
            // Crash.e runs, and the method returns null instead of Unit.a.
            if (!ObjectUtils.f(account, SignedOutState.a)) {
               composer.c0(552564941);
               composer.p(false);
               Crash.e();
               return null;
            }

            composer.c0(-48910140);
            String accountTitle = Localizer.localized("账号", "Account");
            yc7 accountTitleStyle = no3.n(composer).h;
            ComposeText.text(accountTitle, null, ColorPalette.current(composer).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, accountTitleStyle, composer, 0, 0, 131066);
            ButtonKt.n(Localizer.localized("登录", "Sign In"), 0L, this.onSignIn, composer, 0, 2);
            ButtonKt.n(Localizer.localized("注册新账号", "Create Account"), 0L, this.onCreateAccount, composer, 0, 2);
            composer.p(false);
         }

         g90.j(null, 0.0F, 0L, composer, 0, 7);
         String authorTitle = Localizer.localized("作者", "Author");
         yc7 authorTitleStyle = no3.n(composer).h;
         ComposeText.text(authorTitle, null, ColorPalette.current(composer).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, authorTitleStyle, composer, 0, 0, 131066);
         ComposeText.text(Localizer.localized("张明", "Ming Zhang, MD, PhD"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, no3.n(composer).i, composer, 0, 0, 131070);
         String authorDetails = Localizer.localized("主任医师 \u00b7 医学博士 \u00b7 硕士生导师\n示例医学中心 关节外科\n膝关节运动损伤与关节镜微创手术", "Chief Physician \u00b7 MD, PhD \u00b7 Master's Supervisor\nDepartment of Joint Surgery, Example Medical Center\nKnee Sports Medicine & Minimally Invasive Arthroscopy");
         yc7 authorDetailsStyle = no3.n(composer).l;
         ComposeText.text(authorDetails, null, ColorPalette.current(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, authorDetailsStyle, composer, 0, 0, 131066);
         String profileLabel = Localizer.localized("作者主页", "Author Profile");
         Context context = this.context;
         // The non-short-circuit | makes both composer.h(context) and composer.d(ordinal) run on
         // every call, even when the first already reports a change.
         boolean profileInputsChanged = composer.h(context) | composer.d(mode.ordinal());
         Object onProfile = composer.P();
         if (profileInputsChanged || onProfile == CompatApi.a) {
            onProfile = new AuthorProfileLambda(0, context, mode);
            composer.m0(onProfile);
         }

         ButtonKt.n(profileLabel, 0L, (Supplier)onProfile, composer, 0, 2);
         g90.j(null, 0.0F, 0L, composer, 0, 7);
         String featuresTitle = Localizer.localized("主要功能", "Core Features");
         yc7 featuresTitleStyle = no3.n(composer).h;
         ComposeText.text(featuresTitle, null, ColorPalette.current(composer).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, featuresTitleStyle, composer, 0, 0, 131066);
         ButtonKt.l(Localizer.localized("今日", "Today"), Localizer.localized("继续阅读、专题更新、已发布文章与近期文献", "Continue reading, topic updates, articles, and recent literature"), composer, 0);
         ButtonKt.l(Localizer.localized("检索", "Search"), Localizer.localized("同步检索证据书章节、本地资料与 PubMed 文献", "Combined search across KneeDaily chapters, library, and PubMed"), composer, 0);
         ButtonKt.l(Localizer.localized("书籍", "Books"), Localizer.localized("官方证据书、离线下载与本地 PDF/EPUB/TXT 阅读", "Official evidence books, offline reading, and local PDF/EPUB/TXT"), composer, 0);
         ButtonKt.l(Localizer.localized("资料库", "Library"), Localizer.localized("已保存文献、书签小节、阅读笔记与本地文件", "Saved papers, bookmarked sections, reading notes, and local files"), composer, 0);
         g90.j(null, 0.0F, 0L, composer, 0, 7);
         // The publisher value comes from a string resource; the filing label next to it is a
         // literal.
         ButtonKt.l(Localizer.localized("主办", "Publisher"), StringResources.stringResource(R.string.beian_subject, composer), composer, 0);
         String filingLabel = Localizer.localized("App 备案号：苏ICP备0000000000号-1A", "ICP Filing: 苏ICP备0000000000号-1A");
         boolean contextChanged = composer.h(context);
         Object onFiling = composer.P();
         if (contextChanged || onFiling == CompatApi.a) {
            // Rebuilt only when the context changed, so the filing-link lambda never holds a stale
            // Context.
            onFiling = new FilingLinkLambda(context, 0);
            composer.m0(onFiling);
         }

         ButtonKt.n(filingLabel, 0L, (Supplier)onFiling, composer, 0, 2);
         ButtonKt.l(Localizer.localized("包名", "Package"), "net.lorlavan.knee", composer, 48);
         g90.j(null, 0.0F, 0L, composer, 0, 7);
         // This row has the same layout as the summary row: a weighted text column followed by a
         // switch, with the same updater order.
         Modifier2 rowModifier = eu6.a;
         NodeMeasurePolicy rowPolicy = zg6.a(tu.a, ec0.w, composer, 48);
         int rowHash = Long.hashCode(composer.T);
         ComposeContext rowLocals = composer.l();
         Modifier2 rowMaterialized = hz0.x(composer, rowModifier);
         composer.g0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.p0();
         }

         ComposerUpdate.H(setPolicy, composer, rowPolicy);
         ComposerUpdate.H(setLocals, composer, rowLocals);
         ComposerUpdate.setKeyHash(rowHash, composer, setHash, composer, setHashUpdater);
         ComposerUpdate.H(setModifier, composer, rowMaterialized);
         SpacerWeight textWeight = new SpacerWeight(1.0F, true);
         NodeMeasurePolicy textPolicy = js0.a(tu.c, ec0.y, composer, 0);
         int textHash = Long.hashCode(composer.T);
         ComposeContext textLocals = composer.l();
         Modifier2 textMaterialized = hz0.x(composer, textWeight);
         composer.g0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.p0();
         }

         ComposerUpdate.H(setPolicy, composer, textPolicy);
         ComposerUpdate.H(setLocals, composer, textLocals);
         ComposerUpdate.setKeyHash(textHash, composer, setHash, composer, setHashUpdater);
         ComposerUpdate.H(setModifier, composer, textMaterialized);
         ComposeText.text(Localizer.localized("内容更新通知", "Content Update Notifications"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, no3.n(composer).h, composer, 0, 0, 131070);
         String notificationsHint = Localizer.localized("新文献与证据书章节更新；后台定期检查", "New literature highlights and evidence book chapter updates checked periodically");
         yc7 notificationsHintStyle = no3.n(composer).l;
         ComposeText.text(notificationsHint, null, ColorPalette.current(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, notificationsHintStyle, composer, 0, 0, 131066);
         composer.p(true);
         // The switch shows the value of contentUpdatesEnabled, while the lambda captures the
         // notification manager, cache settings and context instead of that state.
         boolean notificationsChecked = (Boolean)this.contentUpdatesEnabled.getValue();
         ContentNotificationManager notifications = this.notificationPrefs;
         boolean notificationsChanged = composer.h(notifications);
         CacheSettings settings = this.cacheSettings;
         // The single | operators make all three change checks run on each call, and any one of
         // them causes NotificationToggleLambda to be rebuilt.
         boolean toggleInputsChanged = notificationsChanged | composer.h(settings) | composer.h(context);
         Object onNotificationsChange = composer.P();
         if (toggleInputsChanged || onNotificationsChange == CompatApi.a) {
            onNotificationsChange = new NotificationToggleLambda(notifications, settings, context, 0);
            composer.m0(onNotificationsChange);
         }

         Switches.toggle(notificationsChecked, (SuspendStep)onNotificationsChange, null, false, null, composer, 0, 124);
         // Closes the notification row; the text column inside it was closed by the p(true) above.
         composer.p(true);
         g90.j(null, 0.0F, 0L, composer, 0, 7);
         // The label switches on the boolean h of the same CacheState that the delete label reads
         // through isLoading.
         String clearCacheLabel = ((CacheState)actionState.getValue()).h ? Localizer.localized("正在清理阅读缓存…", "Clearing reading cache\u2026") : Localizer.localized("清理阅读缓存", "Clear Reading Cache");
         boolean clearStateChanged = composer.f(actionState);
         Object onClearCache = composer.P();
         if (clearStateChanged || onClearCache == CompatApi.a) {
            onClearCache = new ClearCacheLambda(actionState, this.clearCacheAction, 0);
            composer.m0(onClearCache);
         }

         ButtonKt.n(clearCacheLabel, 0L, (Supplier)onClearCache, composer, 0, 2);
         ButtonKt.n(Localizer.localized("隐私政策", "Privacy Policy"), 0L, this.onPrivacyPolicy, composer, 0, 2);
         ButtonKt.n(Localizer.localized("开源许可", "Open-source licenses"), 0L, this.onOpenSourceLicenses, composer, 0, 2);
         ButtonKt.n(Localizer.localized("意见反馈", "Feedback"), 0L, this.onFeedback, composer, 0, 2);
         // A spacer built from bm4.b and 24.0F separates the link buttons from the disclaimer.
         Spacers.spacer(composer, eu6.e(bm4.b, 24.0F));
         String disclaimer = Localizer.localized("内容来自 PubMed 等公开信息；简介、专题和全文链接仅供学术参考，请以原文为准。", "Content is compiled from public sources such as PubMed. Summaries, topics, and full-text links are for academic reference only; always consult the original publication.");
         yc7 disclaimerStyle = no3.n(composer).o;
         ComposeText.text(disclaimer, null, ColorPalette.current(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, disclaimerStyle, composer, 0, 0, 131066);
         // Closes the outer column opened at the start of the emitting branch; it must come after
         // the disclaimer, the last child.
         composer.p(true);
      } else {
         composer.V();
      }

      // Both the emitting path and the skip path return Unit.a.
      return Unit.a;
   }
}
