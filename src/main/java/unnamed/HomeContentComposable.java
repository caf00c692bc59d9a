/*
 * Holds a content callback and, depending on kind, either composes a small piece of UI around it
 * or returns a modifier or layout result. Kinds 0, 1 and 6 render a button that runs content.
 * Kinds 2 and 5 hand content to AtomicHelper.d. Kind 3 makes a tagged clickable container, and
 * kind 4 returns a clickable modifier. Kind 7 lays out a notice text beside a sign-in button. Any
 * other kind measures a child with a minimum width taken from content's result. Composable kinds
 * return UnitValue.a, kind 4 returns the modifier, and the default returns scope.z0's result.
 */
package unnamed;

public final class HomeContentComposable implements oh2 {
    public final int kind;
    /**
     * content is usually the click action. In the default kind it is instead invoked through a()
     * and its result cast to op1 to read a size.
     */
    public final ah2 content;

    public HomeContentComposable(int kind, ah2 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object v(Object a0, Object a1, Object a2) {
        switch (kind) {
            case 0: {
                SearchState state = (SearchState) a0;
                bj2 composer = (bj2) a1;
                int mask = (Integer) a2;
                state.getClass();
                // Each composable kind skips emission and calls V() when S declines. S receives
                // flag bit 1 and whether (mask & 17) differs from 16.
                if (!composer.S(mask & 1, (mask & 17) != 16)) {
                    composer.V();
                } else {
                    // Kinds 0 and 1 differ only in the slot content passed, ReaderHelpers2.k
                    // versus ReaderHelpers2.l.
                    Buttons.button(content, eu6.a, false, null, null, null, ReaderHelpers2.k, composer, 805306416, 508);
                }
                return UnitValue.a;
            }

            case 1: {
                SearchState state = (SearchState) a0;
                bj2 composer = (bj2) a1;
                int mask = (Integer) a2;
                state.getClass();
                if (!composer.S(mask & 1, (mask & 17) != 16)) {
                    composer.V();
                } else {
                    Buttons.button(content, eu6.a, false, null, null, null, ReaderHelpers2.l, composer, 805306416, 508);
                }
                return UnitValue.a;
            }

            case 2: {
                SearchState state = (SearchState) a0;
                bj2 composer = (bj2) a1;
                int mask = (Integer) a2;
                state.getClass();
                if (!composer.S(mask & 1, (mask & 17) != 16)) {
                    composer.V();
                } else {
                    AtomicHelper.d(0, content, composer, null);
                }
                return UnitValue.a;
            }

            case 3: {
                SearchState state = (SearchState) a0;
                bj2 composer = (bj2) a1;
                int mask = (Integer) a2;
                state.getClass();
                if (!composer.S(mask & 1, (mask & 17) != 16)) {
                    composer.V();
                } else {
                    em4 loc = bm4.b;
                    em4 modifier = m78.O0(loc, "home-member-entry");
                    // content becomes the click handler of the tagged container, which then hosts
                    // ReaderHelpers2.i.
                    em4 finalModifier = Clickables.clickable(modifier, false, null, null, this.content, 15);
                    BlockingRunner.k(finalModifier, ReaderHelpers2.i, composer, 48, 0);
                }
                return UnitValue.a;
            }

            case 4: {
                em4 context = (em4) a0;
                bj2 composer = (bj2) a1;
                ((Integer) a2).getClass();
                composer.c0(-756081143);
                // The current IndicationLocals.a value decides whether an InteractionTracker is
                // needed.
                Object result = composer.j(IndicationLocals.a);
                InteractionTracker location = null;
                // When the local value is non-null it is passed as is and location stays null.
                // Only a null local makes this branch create a tracker.
                if (result != null) {
                    composer.c0(-1604682242);
                } else {
                    composer.c0(-1604549624);
                    Object node = composer.P();
                    Object currentLocation = node;
                    // The tracker is created once, stored with m0, and returned by P() on later
                    // calls instead of ComposeDefaults.a.
                    if (node == ComposeDefaults.a) {
                        currentLocation = new InteractionTracker();
                        composer.m0(currentLocation);
                    }
                    location = (InteractionTracker) currentLocation;
                }
                // The two p(false) calls balance the branch's c0 key and the outer c0(-756081143),
                // in that order.
                composer.p(false);
                em4 em = Clickables.clickable(bm4.b, location, result, true, null, this.content, 0);
                composer.p(false);
                return em;
            }

            case 5: {
                SearchState state = (SearchState) a0;
                bj2 composer = (bj2) a1;
                int mask = (Integer) a2;
                state.getClass();
                if (!composer.S(mask & 1, (mask & 17) != 16)) {
                    composer.V();
                } else {
                    AtomicHelper.d(0, content, composer, null);
                }
                return UnitValue.a;
            }

            case 6: {
                SearchState state = (SearchState) a0;
                bj2 composer = (bj2) a1;
                int mask = (Integer) a2;
                state.getClass();
                if (!composer.S(mask & 1, (mask & 17) != 16)) {
                    composer.V();
                } else {
                    // Kind 6 passes null where kinds 0 and 1 pass eu6.a, uses TextStyle2.j as its
                    // slot, and passes different flag values.
                    Buttons.button(content, null, false, null, null, null, TextStyle2.j, composer, 805306368, 510);
                }
                return UnitValue.a;
            }

            case 7: {
                PathTransform ms = (PathTransform) a0;
                bj2 composer = (bj2) a1;
                int mask = (Integer) a2;
                ms.getClass();
                if (!composer.S(mask & 1, (mask & 17) != 16)) {
                    composer.V();
                } else {
                    em4 modifier = bm4.b;
                    em4 wrappedWithTag = c48.V(modifier, 12.0F, 8.0F);
                    r60 alignment = BookUtils.HORIZONTAL_CENTER;
                    ah6 measurePolicy = zg6.a(new ru(8.0F, true, new de(23)), alignment, composer, 54);
                    // The hash, current locals and positioned modifier are gathered before the
                    // node is created or reused, then written into it under the ComposerKeys
                    // slots.
                    int hash = Long.hashCode(composer.T);
                    ComposeContext localsInfo = composer.l();
                    em4 positionedModifier = hz0.x(composer, wrappedWithTag);

                    tw0.e.getClass();
                    zx0 runnable = ComposerKeys.b;
                    composer.g0();
                    // The field composer.S, not the method S, chooses between k(runnable) and
                    // p0().
                    if (composer.S) {
                        composer.k(runnable);
                    } else {
                        composer.p0();
                    }

                    ComposerUpdate.H(ComposerKeys.f, composer, measurePolicy);
                    ComposerUpdate.H(ComposerKeys.e, composer, localsInfo);

                    ComposerUpdate.H(ComposerKeys.g, composer, hash);

                    ComposerUpdate.D(composer, ComposerKeys.h);
                    ComposerUpdate.H(ComposerKeys.d, composer, positionedModifier);

                    String message;
                    // Only the notice text depends on the locale; the sign-in button always uses
                    // LibrarySlots.SIGN_IN_BUTTON.
                    if (LocaleSettings.prefersEnglish()) {
                        message = "Papers are saved on this device. After signing in, you can add them to your account.";
                    } else {
                        message = "文献保存在这台设备。登录后可选择加入账号。";
                    }

                    yc7 labelStyle = ((ep7) composer.j(gp7.a)).l;
                    long textColor = ((ColorPalette) composer.j(zr0.a)).s;
                    SpacerWeight weight = new SpacerWeight(1.0F, true);

                    ComposeText.text(message, weight, textColor, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, labelStyle, composer, 0, 0, 131064);
                    Buttons.button(this.content, null, false, null, null, null, LibrarySlots.SIGN_IN_BUTTON, composer, 805306368, 510);

                    // p(true) pairs with the g0() call that began this row's node.
                    composer.p(true);
                }
                return UnitValue.a;
            }

            default: {
                ah4 scope = (ah4) a0;
                tg4 measurable = (tg4) a1;
                v01 constraints = (v01) a2;

                float radius = ((op1) content.a()).l;
                // constraints.a is the packed value the width is clamped against.
                long constraintsValue = constraints.a;

                // an unspecified (NaN) size leaves the minimum width at zero
                int maxWidth = ConstraintMath.constrainWidth(!op1.b(radius, Float.NaN) ? scope.q0(radius) : 0, constraintsValue);
                // maxWidth has already been limited by constrainWidth to the incoming constraints
                // before it is passed into the copy.
                v01 adjustedConstraints = v01.a(constraints.a, maxWidth, 0, 0, 0, 14);

                // The child is measured once. The layout takes the child's own width and height
                // and places it at 0,0, so it adds no size of its own.
                RunMetrics outer = (RunMetrics) measurable.x(adjustedConstraints.a);
                int width = outer.l;
                int height = outer.m;

                kotlin.jvm.functions.Function1 layoutBlock = placer -> {
                    LayoutPlacer.place((LayoutPlacer) placer, outer, 0, 0);
                    return kotlin.Unit.INSTANCE;
                };
                return scope.z0(width, height, fw1.l, layoutBlock);
            }
        }
    }
}
