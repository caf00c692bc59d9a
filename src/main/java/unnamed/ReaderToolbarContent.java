/*
 * Renders one small piece of reader UI, either a text label or an icon, picked by a fixed index.
 * Each label is chosen between an English and a Chinese string by LocaleSettings.prefersEnglish().
 * A caller builds an instance with an index and later calls G with a bj2 composer and an Integer
 * flag word. G tests the flags through composer.S, then either emits content with ComposeText.text
 * or Icon2.a or calls composer.V, and returns UnitObject.INSTANCE. Two icons are built lazily and
 * kept in static fields of ReaderUtils2 and NoticeIconCache, so any call that finds a field
 * already set reuses that shared object.
 */
package unnamed;

/**
 * The only instance state is the final index, so one instance can be reused for repeated calls.
 * The same index always selects the same branch, but the label text can differ between calls if
 * prefersEnglish() returns a different answer.
 */
public final class ReaderToolbarContent implements nh2 {
    /**
     * Values 0 to 28 select a named case. Every other value, negatives included, reaches the
     * default branch, which shows the MoreIcons.contentCopy() icon.
     */
    public final int caseIndex;

    /**
     * No range check is made here, so an out-of-range index is accepted and only takes effect when
     * G runs.
     */
    public ReaderToolbarContent(int i) {
        this.caseIndex = i;
    }

    // Each index renders one label or icon of the reader toolbar; when the composer
    // reports nothing changed, the group is skipped instead.
    @Override
    public final Object G(Object obj, Object obj2) {
        int i = this.caseIndex;
        // spacing is used only by cases 15 to 17. unitObject is the single value that every branch
        // returns, whether or not anything was emitted.
        bm4 spacing = bm4.b;
        UnitObject unitObject = UnitObject.INSTANCE;
        switch (i) {
            case 0:
                // The cast throws ClassCastException if obj is not a bj2 or obj2 is not an
                // Integer, and a null obj2 throws NullPointerException when unboxed. Every case
                // repeats these same casts.
                bj2 composer = (bj2) obj;
                // The flag word is reduced two ways before S sees it: to its lowest bit, and to
                // whether its two low bits equal 2. Flags 2 give 0 and false, flags 3 give 1 and
                // true, and flags 0 give 0 and true. All thirty branches use this same test, so
                // any change to how the flags are read must be made in every one of them.
                if (composer.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Only the label and the composer vary between text cases. The remaining
                    // arguments, including the trailing 262142, are identical in every
                    // ComposeText.text call in this switch and can be changed together.
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Delete" : "删除", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // Reached when S returns false, so no text is emitted on this pass. Every
                    // other branch falls back to V in the same way.
                    composer.V();
                }
                return unitObject;
            case 1:
                bj2 composer2 = (bj2) obj;
                if (composer2.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // The static field ReaderUtils2.sharedDispatcher holds this icon. It is shared
                    // with any other code that reads or writes that field, not just with instances
                    // of this class.
                    VectorIcon imageVector = ReaderUtils2.sharedDispatcher;
                    // Build the icon on first use and cache it
                    if (imageVector == null) {
                        String str = "Outlined.SwapVert";
                        // The name string and the builder arguments here match those of the
                        // settings icon in case 2; only the name differs.
                        sv2 imageVectorBuilder = new sv2(str, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = rv7.a;
                        // A new fill object built from pr0.b is created on each build and passed
                        // to sv2.a together with the finished path.
                        cy6 fill = new cy6(pr0.b);
                        // The commands that follow are fixed float constants. The field
                        // pathBuilder.a is read only after the last of them, when it is passed to
                        // sv2.a.
                        ut pathBuilder = new ut(2);
                        pathBuilder.o(16.0F, 17.01F);
                        pathBuilder.m(16.0F, 10.0F);
                        pathBuilder.l(-2.0F);
                        pathBuilder.u(7.01F);
                        pathBuilder.l(-3.0F);
                        pathBuilder.m(15.0F, 21.0F);
                        pathBuilder.n(4.0F, -3.99F);
                        pathBuilder.l(-3.0F);
                        pathBuilder.g();
                        pathBuilder.o(9.0F, 3.0F);
                        pathBuilder.m(5.0F, 6.99F);
                        pathBuilder.l(3.0F);
                        pathBuilder.m(8.0F, 14.0F);
                        pathBuilder.l(2.0F);
                        pathBuilder.m(10.0F, 6.99F);
                        pathBuilder.l(3.0F);
                        pathBuilder.m(9.0F, 3.0F);
                        pathBuilder.g();
                        pathBuilder.o(16.0F, 17.01F);
                        pathBuilder.m(16.0F, 10.0F);
                        pathBuilder.l(-2.0F);
                        pathBuilder.u(7.01F);
                        pathBuilder.l(-3.0F);
                        pathBuilder.m(15.0F, 21.0F);
                        pathBuilder.n(4.0F, -3.99F);
                        pathBuilder.l(-3.0F);
                        pathBuilder.g();
                        pathBuilder.o(9.0F, 3.0F);
                        pathBuilder.m(5.0F, 6.99F);
                        pathBuilder.l(3.0F);
                        pathBuilder.m(8.0F, 14.0F);
                        pathBuilder.l(2.0F);
                        pathBuilder.m(10.0F, 6.99F);
                        pathBuilder.l(3.0F);
                        pathBuilder.m(9.0F, 3.0F);
                        pathBuilder.g();
                        // This runs after the final path command, so the whole command sequence
                        // above has been issued before pathBuilder.a and the fill are handed over.
                        sv2.a(imageVectorBuilder, pathBuilder.a, 0, fill);
                        imageVector = imageVectorBuilder.b();
                        // The field is assigned only after b() has returned. As a result, a later
                        // call that finds it non-null receives the finished icon, never a partly
                        // built one.
                        ReaderUtils2.sharedDispatcher = imageVector;
                    }
                    // The second argument is the localized label "Sort" or its Chinese form. The
                    // trailing 0 and 12 match every other icon case that passes a label and no
                    // third argument.
                    Icon2.a(imageVector, LocaleSettings.prefersEnglish() ? "Sort" : "排序", null, 0L, composer2, 0, 12);
                } else {
                    composer2.V();
                }
                return unitObject;
            case 2:
                bj2 composer3 = (bj2) obj;
                if (composer3.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // This case uses its own cache field, NoticeIconCache.settings, so the sort
                    // icon and the settings icon are built and kept independently of each other.
                    VectorIcon imageVector2 = NoticeIconCache.settings;
                    // Build the icon on first use and cache it
                    if (imageVector2 == null) {
                        String str2 = "Outlined.Settings";
                        // These are the same builder arguments as the sort icon in case 1, apart
                        // from the name string.
                        sv2 imageVectorBuilder2 = new sv2(str2, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType2 = rv7.a;
                        cy6 fill2 = new cy6(pr0.b);
                        ut pathBuilder2 = new ut(2);
                        // The commands below form four groups, each closed by a g() call, and the
                        // last group is followed directly by the sv2.a call.
                        pathBuilder2.o(19.43F, 12.98F);
                        pathBuilder2.i(0.04F, -0.32F, 0.07F, -0.64F, 0.07F, -0.98F);
                        pathBuilder2.i(0.0F, -0.34F, -0.03F, -0.66F, -0.07F, -0.98F);
                        pathBuilder2.n(2.11F, -1.65F);
                        pathBuilder2.i(0.19F, -0.15F, 0.24F, -0.42F, 0.12F, -0.64F);
                        pathBuilder2.n(-2.0F, -3.46F);
                        pathBuilder2.i(-0.09F, -0.16F, -0.26F, -0.25F, -0.44F, -0.25F);
                        pathBuilder2.i(-0.06F, 0.0F, -0.12F, 0.01F, -0.17F, 0.03F);
                        pathBuilder2.n(-2.49F, 1.0F);
                        pathBuilder2.i(-0.52F, -0.4F, -1.08F, -0.73F, -1.69F, -0.98F);
                        pathBuilder2.n(-0.38F, -2.65F);
                        pathBuilder2.h(14.46F, 2.18F, 14.25F, 2.0F, 14.0F, 2.0F);
                        pathBuilder2.l(-4.0F);
                        pathBuilder2.i(-0.25F, 0.0F, -0.46F, 0.18F, -0.49F, 0.42F);
                        pathBuilder2.n(-0.38F, 2.65F);
                        pathBuilder2.i(-0.61F, 0.25F, -1.17F, 0.59F, -1.69F, 0.98F);
                        pathBuilder2.n(-2.49F, -1.0F);
                        pathBuilder2.i(-0.06F, -0.02F, -0.12F, -0.03F, -0.18F, -0.03F);
                        pathBuilder2.i(-0.17F, 0.0F, -0.34F, 0.09F, -0.43F, 0.25F);
                        pathBuilder2.n(-2.0F, 3.46F);
                        pathBuilder2.i(-0.13F, 0.22F, -0.07F, 0.49F, 0.12F, 0.64F);
                        pathBuilder2.n(2.11F, 1.65F);
                        pathBuilder2.i(-0.04F, 0.32F, -0.07F, 0.65F, -0.07F, 0.98F);
                        pathBuilder2.i(0.0F, 0.33F, 0.03F, 0.66F, 0.07F, 0.98F);
                        pathBuilder2.n(-2.11F, 1.65F);
                        pathBuilder2.i(-0.19F, 0.15F, -0.24F, 0.42F, -0.12F, 0.64F);
                        pathBuilder2.n(2.0F, 3.46F);
                        pathBuilder2.i(0.09F, 0.16F, 0.26F, 0.25F, 0.44F, 0.25F);
                        pathBuilder2.i(0.06F, 0.0F, 0.12F, -0.01F, 0.17F, -0.03F);
                        pathBuilder2.n(2.49F, -1.0F);
                        pathBuilder2.i(0.52F, 0.4F, 1.08F, 0.73F, 1.69F, 0.98F);
                        pathBuilder2.n(0.38F, 2.65F);
                        pathBuilder2.i(0.03F, 0.24F, 0.24F, 0.42F, 0.49F, 0.42F);
                        pathBuilder2.l(4.0F);
                        pathBuilder2.i(0.25F, 0.0F, 0.46F, -0.18F, 0.49F, -0.42F);
                        pathBuilder2.n(0.38F, -2.65F);
                        pathBuilder2.i(0.61F, -0.25F, 1.17F, -0.59F, 1.69F, -0.98F);
                        pathBuilder2.n(2.49F, 1.0F);
                        pathBuilder2.i(0.06F, 0.02F, 0.12F, 0.03F, 0.18F, 0.03F);
                        pathBuilder2.i(0.17F, 0.0F, 0.34F, -0.09F, 0.43F, -0.25F);
                        pathBuilder2.n(2.0F, -3.46F);
                        pathBuilder2.i(0.12F, -0.22F, 0.07F, -0.49F, -0.12F, -0.64F);
                        pathBuilder2.n(-2.11F, -1.65F);
                        pathBuilder2.g();
                        pathBuilder2.o(17.45F, 11.27F);
                        pathBuilder2.i(0.04F, 0.31F, 0.05F, 0.52F, 0.05F, 0.73F);
                        pathBuilder2.i(0.0F, 0.21F, -0.02F, 0.43F, -0.05F, 0.73F);
                        pathBuilder2.n(-0.14F, 1.13F);
                        pathBuilder2.n(0.89F, 0.7F);
                        pathBuilder2.n(1.08F, 0.84F);
                        pathBuilder2.n(-0.7F, 1.21F);
                        pathBuilder2.n(-1.27F, -0.51F);
                        pathBuilder2.n(-1.04F, -0.42F);
                        pathBuilder2.n(-0.9F, 0.68F);
                        pathBuilder2.i(-0.43F, 0.32F, -0.84F, 0.56F, -1.25F, 0.73F);
                        pathBuilder2.n(-1.06F, 0.43F);
                        pathBuilder2.n(-0.16F, 1.13F);
                        pathBuilder2.n(-0.2F, 1.35F);
                        pathBuilder2.l(-1.4F);
                        pathBuilder2.n(-0.19F, -1.35F);
                        pathBuilder2.n(-0.16F, -1.13F);
                        pathBuilder2.n(-1.06F, -0.43F);
                        pathBuilder2.i(-0.43F, -0.18F, -0.83F, -0.41F, -1.23F, -0.71F);
                        pathBuilder2.n(-0.91F, -0.7F);
                        pathBuilder2.n(-1.06F, 0.43F);
                        pathBuilder2.n(-1.27F, 0.51F);
                        pathBuilder2.n(-0.7F, -1.21F);
                        pathBuilder2.n(1.08F, -0.84F);
                        pathBuilder2.n(0.89F, -0.7F);
                        pathBuilder2.n(-0.14F, -1.13F);
                        pathBuilder2.i(-0.03F, -0.31F, -0.05F, -0.54F, -0.05F, -0.74F);
                        pathBuilder2.r(0.02F, -0.43F, 0.05F, -0.73F);
                        pathBuilder2.n(0.14F, -1.13F);
                        pathBuilder2.n(-0.89F, -0.7F);
                        pathBuilder2.n(-1.08F, -0.84F);
                        pathBuilder2.n(0.7F, -1.21F);
                        pathBuilder2.n(1.27F, 0.51F);
                        pathBuilder2.n(1.04F, 0.42F);
                        pathBuilder2.n(0.9F, -0.68F);
                        pathBuilder2.i(0.43F, -0.32F, 0.84F, -0.56F, 1.25F, -0.73F);
                        pathBuilder2.n(1.06F, -0.43F);
                        pathBuilder2.n(0.16F, -1.13F);
                        pathBuilder2.n(0.2F, -1.35F);
                        pathBuilder2.l(1.39F);
                        pathBuilder2.n(0.19F, 1.35F);
                        pathBuilder2.n(0.16F, 1.13F);
                        pathBuilder2.n(1.06F, 0.43F);
                        pathBuilder2.i(0.43F, 0.18F, 0.83F, 0.41F, 1.23F, 0.71F);
                        pathBuilder2.n(0.91F, 0.7F);
                        pathBuilder2.n(1.06F, -0.43F);
                        pathBuilder2.n(1.27F, -0.51F);
                        pathBuilder2.n(0.7F, 1.21F);
                        pathBuilder2.n(-1.07F, 0.85F);
                        pathBuilder2.n(-0.89F, 0.7F);
                        pathBuilder2.n(0.14F, 1.13F);
                        pathBuilder2.g();
                        pathBuilder2.o(12.0F, 8.0F);
                        pathBuilder2.i(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                        pathBuilder2.r(1.79F, 4.0F, 4.0F, 4.0F);
                        pathBuilder2.r(4.0F, -1.79F, 4.0F, -4.0F);
                        pathBuilder2.r(-1.79F, -4.0F, -4.0F, -4.0F);
                        pathBuilder2.g();
                        pathBuilder2.o(12.0F, 14.0F);
                        pathBuilder2.i(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                        pathBuilder2.r(0.9F, -2.0F, 2.0F, -2.0F);
                        pathBuilder2.r(2.0F, 0.9F, 2.0F, 2.0F);
                        pathBuilder2.r(-0.9F, 2.0F, -2.0F, 2.0F);
                        pathBuilder2.g();
                        sv2.a(imageVectorBuilder2, pathBuilder2.a, 0, fill2);
                        imageVector2 = imageVectorBuilder2.b();
                        // As in case 1, the value is cached only after b() returns. Later calls
                        // skip the whole build and go straight to Icon2.a.
                        NoticeIconCache.settings = imageVector2;
                    }
                    // The label is "Settings" or its Chinese form, and the trailing arguments
                    // match those used for the sort icon.
                    Icon2.a(imageVector2, LocaleSettings.prefersEnglish() ? "Settings" : "设置", null, 0L, composer3, 0, 12);
                } else {
                    composer3.V();
                }
                return unitObject;
            // This case renders the "Papers" label and has the same structure as case 0.
            case 3:
                bj2 composer4 = (bj2) obj;
                if (composer4.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Papers" : "文献", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.V();
                }
                return unitObject;
            // Cases 4 and 5 render the two bookmark-name texts, "Bookmark Name" and the
            // optional-title prompt, each chosen by locale.
            case 4:
                bj2 composer5 = (bj2) obj;
                if (composer5.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Bookmark Name" : "书签名称", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.V();
                }
                return unitObject;
            case 5:
                bj2 composer6 = (bj2) obj;
                if (composer6.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Enter bookmark title (optional)" : "输入书签备注（可选）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.V();
                }
                return unitObject;
            // This case renders the "Notice" label through the same text path as the other label
            // cases.
            case 6:
                bj2 composer7 = (bj2) obj;
                if (composer7.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Notice" : "提示", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.V();
                }
                return unitObject;
            case 7:
                bj2 composer8 = (bj2) obj;
                if (composer8.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // PlaceholderIcons.get is asked for the icon by its name string on every pass,
                    // because nothing in this file caches the result. The label is "Close
                    // contents" or its Chinese form.
                    Icon2.a(PlaceholderIcons.get("Filled.Close"), LocaleSettings.prefersEnglish() ? "Close contents" : "关闭目录", null, 0L, composer8, 0, 12);
                } else {
                    composer8.V();
                }
                return unitObject;
            case 8:
                bj2 composer9 = (bj2) obj;
                if (composer9.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // This case renders the "Contents" label.
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Contents" : "目录", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.V();
                }
                return unitObject;
            case 9:
                bj2 composer10 = (bj2) obj;
                if (composer10.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // This case passes null where other cases pass a label, and 48 where they pass
                    // 0. Case 23 makes the identical call, so indexes 9 and 23 render the same
                    // thing.
                    Icon2.a(PlaceholderIcons.get("AutoMirrored.Filled.MenuBook"), null, null, 0L, composer10, 48, 12);
                } else {
                    composer10.V();
                }
                return unitObject;
            // Cases 10 and 11 render the "Bookmarks" and "Notes" labels.
            case 10:
                bj2 composer11 = (bj2) obj;
                if (composer11.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Bookmarks" : "书签", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.V();
                }
                return unitObject;
            case 11:
                bj2 composer12 = (bj2) obj;
                if (composer12.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Notes" : "笔记", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.V();
                }
                return unitObject;
            case 12:
                bj2 composer13 = (bj2) obj;
                if (composer13.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // This case renders the ArrowBack icon with the label "Back" or its Chinese
                    // form, using the same trailing 0 and 12 as the other labelled icons.
                    Icon2.a(PlaceholderIcons.get("AutoMirrored.Filled.ArrowBack"), LocaleSettings.prefersEnglish() ? "Back" : "返回", null, 0L, composer13, 0, 12);
                } else {
                    composer13.V();
                }
                return unitObject;
            // Cases 13 and 14 render the "Chapter" and "Book" labels.
            case 13:
                bj2 composer14 = (bj2) obj;
                if (composer14.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Chapter" : "本文", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.V();
                }
                return unitObject;
            case 14:
                bj2 composer15 = (bj2) obj;
                if (composer15.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Book" : "全书", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.V();
                }
                return unitObject;
            case 15:
                bj2 composer16 = (bj2) obj;
                if (composer16.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // This is the only case that passes something other than 0L in the fourth
                    // position: field s of the ColorPalette read from the composer with
                    // composer16.j(zr0.a). It passes 384 and 0, while cases 16 and 17 pass 384 and
                    // 8 with the same eu6.l(spacing, 16.0f) argument.
                    Icon2.a(PlaceholderIcons.get("Filled.Share"), LocaleSettings.prefersEnglish() ? "Share section" : "分享小节", eu6.l(spacing, 16.0f), ((ColorPalette) composer16.j(zr0.a)).s, composer16, 384, 0);
                } else {
                    composer16.V();
                }
                return unitObject;
            case 16:
                bj2 composer17 = (bj2) obj;
                if (composer17.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // MoreIcons.edit() is called on every pass. Its result is paired with the
                    // spacing-based argument and the label "Rename bookmark" or its Chinese form.
                    Icon2.a(MoreIcons.edit(), LocaleSettings.prefersEnglish() ? "Rename bookmark" : "重命名书签", eu6.l(spacing, 16.0f), 0L, composer17, 384, 8);
                } else {
                    composer17.V();
                }
                return unitObject;
            case 17:
                bj2 composer18 = (bj2) obj;
                if (composer18.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Apart from the icon and the label, which is "Delete bookmark" or its Chinese
                    // form, this call matches case 16 argument for argument.
                    Icon2.a(MoreIcons.delete(), LocaleSettings.prefersEnglish() ? "Delete bookmark" : "删除书签", eu6.l(spacing, 16.0f), 0L, composer18, 384, 8);
                } else {
                    composer18.V();
                }
                return unitObject;
            case 18:
                bj2 composer19 = (bj2) obj;
                if (composer19.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // This case renders the "Share Current Section" label.
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Share Current Section" : "分享当前小节", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.V();
                }
                return unitObject;
            case 19:
                bj2 composer20 = (bj2) obj;
                if (composer20.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // The icon comes from ReferenceUtils.getSearchIcon() on each pass, and the
                    // label is "Search" or its Chinese form.
                    Icon2.a(ReferenceUtils.getSearchIcon(), LocaleSettings.prefersEnglish() ? "Search" : "搜索", null, 0L, composer20, 0, 12);
                } else {
                    composer20.V();
                }
                return unitObject;
            case 20:
                bj2 composer21 = (bj2) obj;
                if (composer21.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // The icon comes from MoreIcons.moreVert(), and the label is "Chapter options"
                    // or its Chinese form.
                    Icon2.a(MoreIcons.moreVert(), LocaleSettings.prefersEnglish() ? "Chapter options" : "章节操作", null, 0L, composer21, 0, 12);
                } else {
                    composer21.V();
                }
                return unitObject;
            case 21:
                bj2 composer22 = (bj2) obj;
                if (composer22.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // This case renders the "Bookmark Current Spot" label.
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Bookmark Current Spot" : "添加位置书签", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                } else {
                    composer22.V();
                }
                return unitObject;
            case 22:
                bj2 composer23 = (bj2) obj;
                if (composer23.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // This case uses the BookmarkAdd icon with a null label and the 48, 12
                    // arguments, the same shape as the other unlabelled icons.
                    Icon2.a(PlaceholderIcons.get("Filled.BookmarkAdd"), null, null, 0L, composer23, 48, 12);
                } else {
                    composer23.V();
                }
                return unitObject;
            case 23:
                bj2 composer24 = (bj2) obj;
                if (composer24.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // This is identical to case 9, so either index renders the same icon.
                    Icon2.a(PlaceholderIcons.get("AutoMirrored.Filled.MenuBook"), null, null, 0L, composer24, 48, 12);
                } else {
                    composer24.V();
                }
                return unitObject;
            case 24:
                bj2 composer25 = (bj2) obj;
                if (composer25.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // This case renders the "Read English Edition Online" label.
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Read English Edition Online" : "在线阅读英文版", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                } else {
                    composer25.V();
                }
                return unitObject;
            case 25:
                bj2 composer26 = (bj2) obj;
                if (composer26.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Cases 25 and 27 make the same unlabelled Filled.Share call. Each sits next
                    // to a text case, 26 and 28, that renders a share or citation label.
                    Icon2.a(PlaceholderIcons.get("Filled.Share"), null, null, 0L, composer26, 48, 12);
                } else {
                    composer26.V();
                }
                return unitObject;
            case 26:
                bj2 composer27 = (bj2) obj;
                if (composer27.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // This case renders the "Share Chapter" label.
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Share Chapter" : "分享章节", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262142);
                } else {
                    composer27.V();
                }
                return unitObject;
            case 27:
                bj2 composer28 = (bj2) obj;
                if (composer28.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    Icon2.a(PlaceholderIcons.get("Filled.Share"), null, null, 0L, composer28, 48, 12);
                } else {
                    composer28.V();
                }
                return unitObject;
            case 28:
                bj2 composer29 = (bj2) obj;
                if (composer29.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // This case renders the "Copy Citation" label.
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Copy Citation" : "复制引用", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 0, 0, 262142);
                } else {
                    composer29.V();
                }
                return unitObject;
            // This branch catches every index from 29 upward and every negative index, not only
            // one value. Adding a new numbered case above would take that index away from this
            // branch.
            default:
                bj2 composer30 = (bj2) obj;
                if (composer30.S(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // The MoreIcons.contentCopy() icon is emitted with a null label and the same
                    // 48, 12 arguments as the other unlabelled icons.
                    Icon2.a(MoreIcons.contentCopy(), null, null, 0L, composer30, 48, 12);
                } else {
                    composer30.V();
                }
                return unitObject;
        }
    }
}
