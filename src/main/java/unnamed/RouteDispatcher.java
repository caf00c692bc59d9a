/*
 * Renders one navigation destination per instance: the index fixed at construction selects a
 * branch of B, and every branch returns the unit value. Branches that need arguments read them
 * from the RouteEntry passed as the second parameter, converting strings where needed, and draw
 * nothing when the bundle or a required value is missing. Each callback handed to a screen is
 * built as a RouteLambda, RouteLambdaB, RouteLambdaC or IdLambda bound to navController, or taken
 * from the composer if one is already stored there. The first and fourth parameters of B are never
 * read.
 */
package unnamed;

import android.os.BaseBundle;

public final class RouteDispatcher implements ph2 {

    /**
     * Selects the branch in B: 0 to 16 each have their own case, and any other value takes the
     * default pmid branch.
     */
    public final int index;

    /**
     * Bound into every callback built in B, passed straight to ToolbarHelpers.Screen for index 7,
     * and the value given to h before a stored callback is reused.
     */
    public final ReaderRepository navController;

    public RouteDispatcher(ReaderRepository navController, int i) {
        this.index = i;
        this.navController = navController;
    }

    // Each index renders one navigation destination from the back stack entry's arguments.
    @Override
    public final Object B(Object obj, Object obj2, Object obj3, Object obj4) {
        int index = this.index;
        // Shared only by branches 0, 9 and 16, which pass it to showReferenceStatus; it stays null
        // when the bundle has no noteId string.
        Long noteId = null;
        // Sentinel compared with the result of P(): when P() returns it, or when h(scope) is true,
        // a new callback is built and handed to m0; otherwise the stored one is reused.
        o26 empty = zw0.a;
        UnitValue unitObject = UnitValue.a;
        ReaderRepository scope = this.navController;
        // Every branch returns the same unit value whether or not it drew anything, so the caller
        // cannot tell a skipped screen from a drawn one.
        switch (index) {
            case 0:
                // In every branch that reads them, obj2 carries the route entry and obj3 the
                // composer.
                RouteEntry entry = (RouteEntry) obj2;
                bj2 composer = (bj2) obj3;
                RouteEntry arguments = entry;
                BaseBundle bundleOrNull = arguments.arguments;
                // With no bundle, nothing is drawn. getInt returns 0 for a missing articleId, so
                // only the bundle is checked, not the key.
                if (bundleOrNull != null) {
                    int articleId = bundleOrNull.getInt("articleId");
                    BaseBundle bundle = arguments.arguments;
                    if (bundle != null) {
                        String noteIdString = bundle.getString("noteId");
                        // noteId is optional: a missing string leaves it null, and otherwise it
                        // takes whatever g37.h0 returns for that text.
                        if (noteIdString != null) {
                            noteId = g37.h0(noteIdString);
                        }
                    }
                    boolean changed = composer.h(scope);
                    Object rememberedValue = composer.P();
                    // A new RouteLambda with second argument 18 is built and passed to m0 only
                    // when h(scope) is true or P() gave the sentinel; otherwise the object from
                    // P() is cast and used.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new RouteLambda(scope, 18);
                        composer.m0(rememberedValue);
                    }
                    // Branches 9 and 16 make this same call and differ only in the RouteLambda
                    // argument, 17 and 19.
                    ReferenceUtils.showReferenceStatus(articleId, noteId, (ah2) rememberedValue, null, composer, 0);
                }
                return unitObject;
            case 1:
                RouteEntry entry2 = (RouteEntry) obj2;
                bj2 composer2 = (bj2) obj3;
                BaseBundle bundleOrNull3 = entry2.arguments;
                if (bundleOrNull3 != null) {
                    String id = bundleOrNull3.getString("id");
                    // The id arrives as a string and is passed to g0 with 10; an absent id, or a
                    // null result from g0, skips the screen entirely.
                    Integer idOrNull = id != null ? g37.g0(id, 10) : null;
                    if (idOrNull != null) {
                        int intValue = idOrNull.intValue();
                        boolean changed2 = composer2.h(scope);
                        Object rememberedValue2 = composer2.P();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new RouteLambdaB(scope, 8);
                            composer2.m0(rememberedValue2);
                        }
                        // Three callbacks are checked in turn against the same scope. The middle
                        // one, typed nh2, is a RouteLambdaC, and the other two are RouteLambdaB
                        // with 8 and 9.
                        ah2 function0 = (ah2) rememberedValue2;
                        boolean changed3 = composer2.h(scope);
                        Object rememberedValue3 = composer2.P();
                        if (changed3 || rememberedValue3 == empty) {
                            rememberedValue3 = new RouteLambdaC(scope, 1);
                            composer2.m0(rememberedValue3);
                        }
                        nh2 function2 = (nh2) rememberedValue3;
                        boolean changed4 = composer2.h(scope);
                        Object rememberedValue4 = composer2.P();
                        if (changed4 || rememberedValue4 == empty) {
                            rememberedValue4 = new RouteLambdaB(scope, 9);
                            composer2.m0(rememberedValue4);
                        }
                        // Branch 14 calls this same screen, but its callbacks come from
                        // RouteLambda 25 and 26 and RouteLambdaC 0.
                        ReaderHelpers2.ArticleDetailScreen(intValue, function0, function2, (ah2) rememberedValue4, null, composer2, 0);
                    }
                }
                return unitObject;
            case 2:
                // No route arguments are needed, so obj2 is never read. The three callbacks are
                // RouteLambdaB 10, RouteLambdaC 2 and RouteLambda 0, passed to ListScreen in that
                // order.
                bj2 composer3 = (bj2) obj3;
                boolean changed5 = composer3.h(scope);
                Object rememberedValue5 = composer3.P();
                if (changed5 || rememberedValue5 == empty) {
                    rememberedValue5 = new RouteLambdaB(scope, 10);
                    composer3.m0(rememberedValue5);
                }
                ah2 function02 = (ah2) rememberedValue5;
                boolean changed6 = composer3.h(scope);
                Object rememberedValue6 = composer3.P();
                if (changed6 || rememberedValue6 == empty) {
                    rememberedValue6 = new RouteLambdaC(scope, 2);
                    composer3.m0(rememberedValue6);
                }
                nh2 function22 = (nh2) rememberedValue6;
                boolean changed7 = composer3.h(scope);
                Object rememberedValue7 = composer3.P();
                if (changed7 || rememberedValue7 == empty) {
                    rememberedValue7 = new RouteLambda(scope, 0);
                    composer3.m0(rememberedValue7);
                }
                ModifierKt2.ListScreen(function02, function22, (ah2) rememberedValue7, null, composer3, 0);
                return unitObject;
            case 3:
                RouteEntry entry4 = (RouteEntry) obj2;
                bj2 composer4 = (bj2) obj3;
                RouteEntry arguments4 = entry4;
                BaseBundle columnBundle = arguments4.arguments;
                // columnId is read and parsed before the bundle check below, so with no bundle,
                // parse receives null and its result is then left unused.
                String columnId = columnBundle != null ? columnBundle.getString("columnId") : null;
                ColumnType parse = ColumnTypeCompanion.parse(columnId);
                BaseBundle bundleOrNull4 = arguments4.arguments;
                if (bundleOrNull4 != null) {
                    // Unlike branches 1, 14 and 15, this id is read as an int with getInt, so a
                    // missing key gives 0 instead of skipping the screen.
                    int i = bundleOrNull4.getInt("id");
                    boolean changed8 = composer4.h(scope);
                    Object rememberedValue8 = composer4.P();
                    if (changed8 || rememberedValue8 == empty) {
                        rememberedValue8 = new RouteLambda(scope, 29);
                        composer4.m0(rememberedValue8);
                    }
                    ah2 function03 = (ah2) rememberedValue8;
                    boolean changed9 = composer4.h(scope);
                    Object rememberedValue9 = composer4.P();
                    if (changed9 || rememberedValue9 == empty) {
                        rememberedValue9 = new RouteLambdaB(scope, 0);
                        composer4.m0(rememberedValue9);
                    }
                    // The parsed column type comes first, then the id, then RouteLambda 29 and
                    // RouteLambdaB 0.
                    ModifierKt2.ColumnScreen(parse, i, function03, (ah2) rememberedValue9, null, composer4, 0);
                }
                return unitObject;
            case 4:
                // Branches 4 and 5 have the same shape: two RouteLambda callbacks (13 and 14 here,
                // 21 and 22 in branch 5) passed to a Screen call followed by null, the composer
                // and 0.
                bj2 composer5 = (bj2) obj3;
                boolean changed10 = composer5.h(scope);
                Object rememberedValue10 = composer5.P();
                if (changed10 || rememberedValue10 == empty) {
                    rememberedValue10 = new RouteLambda(scope, 13);
                    composer5.m0(rememberedValue10);
                }
                ah2 function04 = (ah2) rememberedValue10;
                boolean changed11 = composer5.h(scope);
                Object rememberedValue11 = composer5.P();
                if (changed11 || rememberedValue11 == empty) {
                    rememberedValue11 = new RouteLambda(scope, 14);
                    composer5.m0(rememberedValue11);
                }
                RegexMatcher.Screen(function04, (ah2) rememberedValue11, null, composer5, 0);
                return unitObject;
            case 5:
                bj2 composer6 = (bj2) obj3;
                boolean changed12 = composer6.h(scope);
                Object rememberedValue12 = composer6.P();
                if (changed12 || rememberedValue12 == empty) {
                    rememberedValue12 = new RouteLambda(scope, 21);
                    composer6.m0(rememberedValue12);
                }
                ah2 function05 = (ah2) rememberedValue12;
                boolean changed13 = composer6.h(scope);
                Object rememberedValue13 = composer6.P();
                if (changed13 || rememberedValue13 == empty) {
                    rememberedValue13 = new RouteLambda(scope, 22);
                    composer6.m0(rememberedValue13);
                }
                CursorUtils.Screen(function05, (ah2) rememberedValue13, null, composer6, 0);
                return unitObject;
            case 6:
                // A single callback, RouteLambda 27, is all this screen takes, and no route
                // arguments are read.
                bj2 composer7 = (bj2) obj3;
                boolean changed14 = composer7.h(scope);
                Object rememberedValue14 = composer7.P();
                if (changed14 || rememberedValue14 == empty) {
                    rememberedValue14 = new RouteLambda(scope, 27);
                    composer7.m0(rememberedValue14);
                }
                ContentHelpers.Screen((ah2) rememberedValue14, null, composer7, 0);
                return unitObject;
            case 7:
                bj2 composer8 = (bj2) obj3;
                // Here no callback is built, so h, P and m0 are never called; navController itself
                // is handed to ToolbarHelpers.Screen.
                ToolbarHelpers.Screen(scope, composer8, 0);
                return unitObject;
            case 8:
                RouteEntry entry9 = (RouteEntry) obj2;
                bj2 composer9 = (bj2) obj3;
                BaseBundle bundleOrNull5 = entry9.arguments;
                if (bundleOrNull5 != null) {
                    // Unlike branches 0, 9 and 16, articleId is read as a string here and passed
                    // to g0 with 10; a missing key, or a null result, skips the screen.
                    String articleIdString = bundleOrNull5.getString("articleId");
                    Integer articleIdOrNull = articleIdString != null ? g37.g0(articleIdString, 10) : null;
                    if (articleIdOrNull != null) {
                        int intValue2 = articleIdOrNull.intValue();
                        boolean changed15 = composer9.h(scope);
                        Object rememberedValue15 = composer9.P();
                        if (changed15 || rememberedValue15 == empty) {
                            rememberedValue15 = new RouteLambdaB(scope, 6);
                            composer9.m0(rememberedValue15);
                        }
                        ah2 function06 = (ah2) rememberedValue15;
                        boolean changed16 = composer9.h(scope);
                        // The IdLambda captures intValue2, so a true d(intValue2) also forces a
                        // rebuild. The non-short-circuit | means d is called on every pass, even
                        // when h already returned true.
                        boolean changed17 = changed16 | composer9.d(intValue2);
                        Object rememberedValue16 = composer9.P();
                        if (changed17 || rememberedValue16 == empty) {
                            rememberedValue16 = new IdLambda(intValue2, 1, scope);
                            composer9.m0(rememberedValue16);
                        }
                        // The id is passed both directly and inside the IdLambda built with it,
                        // the number 1 and navController.
                        GuideComposables.GuideContent(intValue2, function06, (kh2) rememberedValue16, null, composer9, 0);
                    }
                }
                return unitObject;
            case 9:
                RouteEntry entry10 = (RouteEntry) obj2;
                bj2 composer10 = (bj2) obj3;
                // Follows branch 0 step by step, but builds its callback from RouteLambda 17.
                RouteEntry arguments2 = entry10;
                BaseBundle bundleOrNull6 = arguments2.arguments;
                if (bundleOrNull6 != null) {
                    int articleId2 = bundleOrNull6.getInt("articleId");
                    BaseBundle bundle2 = arguments2.arguments;
                    if (bundle2 != null) {
                        String noteIdString2 = bundle2.getString("noteId");
                        if (noteIdString2 != null) {
                            noteId = g37.h0(noteIdString2);
                        }
                    }
                    boolean changed18 = composer10.h(scope);
                    Object rememberedValue17 = composer10.P();
                    if (changed18 || rememberedValue17 == empty) {
                        rememberedValue17 = new RouteLambda(scope, 17);
                        composer10.m0(rememberedValue17);
                    }
                    ReferenceUtils.showReferenceStatus(articleId2, noteId, (ah2) rememberedValue17, null, composer10, 0);
                }
                return unitObject;
            case 10:
                // Seven RouteLambda callbacks, numbered 2 to 8, are checked one after another and
                // passed in that order to ActionScreens.Screen; swapping two blocks would change
                // which parameter receives which callback.
                bj2 composer11 = (bj2) obj3;
                boolean changed19 = composer11.h(scope);
                Object rememberedValue18 = composer11.P();
                if (changed19 || rememberedValue18 == empty) {
                    rememberedValue18 = new RouteLambda(scope, 2);
                    composer11.m0(rememberedValue18);
                }
                ah2 function07 = (ah2) rememberedValue18;
                boolean changed20 = composer11.h(scope);
                Object rememberedValue19 = composer11.P();
                if (changed20 || rememberedValue19 == empty) {
                    rememberedValue19 = new RouteLambda(scope, 3);
                    composer11.m0(rememberedValue19);
                }
                ah2 function08 = (ah2) rememberedValue19;
                boolean changed21 = composer11.h(scope);
                Object rememberedValue20 = composer11.P();
                if (changed21 || rememberedValue20 == empty) {
                    rememberedValue20 = new RouteLambda(scope, 4);
                    composer11.m0(rememberedValue20);
                }
                ah2 function09 = (ah2) rememberedValue20;
                boolean changed22 = composer11.h(scope);
                Object rememberedValue21 = composer11.P();
                if (changed22 || rememberedValue21 == empty) {
                    rememberedValue21 = new RouteLambda(scope, 5);
                    composer11.m0(rememberedValue21);
                }
                ah2 function010 = (ah2) rememberedValue21;
                boolean changed23 = composer11.h(scope);
                Object rememberedValue22 = composer11.P();
                if (changed23 || rememberedValue22 == empty) {
                    rememberedValue22 = new RouteLambda(scope, 6);
                    composer11.m0(rememberedValue22);
                }
                ah2 function011 = (ah2) rememberedValue22;
                boolean changed24 = composer11.h(scope);
                Object rememberedValue23 = composer11.P();
                if (changed24 || rememberedValue23 == empty) {
                    rememberedValue23 = new RouteLambda(scope, 7);
                    composer11.m0(rememberedValue23);
                }
                ah2 function012 = (ah2) rememberedValue23;
                boolean changed25 = composer11.h(scope);
                Object rememberedValue24 = composer11.P();
                if (changed25 || rememberedValue24 == empty) {
                    rememberedValue24 = new RouteLambda(scope, 8);
                    composer11.m0(rememberedValue24);
                }
                ActionScreens.Screen(function07, function08, function09, function010, function011, function012, (ah2) rememberedValue24, null, composer11, 0);
                return unitObject;
            case 11:
                // Branches 11 and 12 put 0 first and the composer last, an argument order unlike
                // the other Screen calls. Branch 11 uses RouteLambdaB 1, and branch 12 uses
                // RouteLambda 20.
                bj2 composer12 = (bj2) obj3;
                boolean changed26 = composer12.h(scope);
                Object rememberedValue25 = composer12.P();
                if (changed26 || rememberedValue25 == empty) {
                    rememberedValue25 = new RouteLambdaB(scope, 1);
                    composer12.m0(rememberedValue25);
                }
                ComposerUpdate.Screen(0, (ah2) rememberedValue25, composer12);
                return unitObject;
            case 12:
                bj2 composer13 = (bj2) obj3;
                boolean changed27 = composer13.h(scope);
                Object rememberedValue26 = composer13.P();
                if (changed27 || rememberedValue26 == empty) {
                    rememberedValue26 = new RouteLambda(scope, 20);
                    composer13.m0(rememberedValue26);
                }
                BasicScreens.Screen(0, (ah2) rememberedValue26, composer13);
                return unitObject;
            case 13:
                // One RouteLambdaB callback, built with 2, goes to ObjectUtils.Screen; no route
                // arguments are read.
                bj2 composer14 = (bj2) obj3;
                boolean changed28 = composer14.h(scope);
                Object rememberedValue27 = composer14.P();
                if (changed28 || rememberedValue27 == empty) {
                    rememberedValue27 = new RouteLambdaB(scope, 2);
                    composer14.m0(rememberedValue27);
                }
                ObjectUtils.Screen((ah2) rememberedValue27, null, composer14, 0);
                return unitObject;
            case 14:
                RouteEntry entry15 = (RouteEntry) obj2;
                bj2 composer15 = (bj2) obj3;
                BaseBundle bundleOrNull8 = entry15.arguments;
                if (bundleOrNull8 != null) {
                    String id2 = bundleOrNull8.getString("id");
                    // Same string id handling as branch 1: the screen appears only when the id
                    // exists and g0 returns non-null.
                    Integer idOrNull2 = id2 != null ? g37.g0(id2, 10) : null;
                    if (idOrNull2 != null) {
                        int intValue3 = idOrNull2.intValue();
                        boolean changed29 = composer15.h(scope);
                        Object rememberedValue28 = composer15.P();
                        if (changed29 || rememberedValue28 == empty) {
                            rememberedValue28 = new RouteLambda(scope, 25);
                            composer15.m0(rememberedValue28);
                        }
                        ah2 function013 = (ah2) rememberedValue28;
                        boolean changed30 = composer15.h(scope);
                        Object rememberedValue29 = composer15.P();
                        if (changed30 || rememberedValue29 == empty) {
                            rememberedValue29 = new RouteLambdaC(scope, 0);
                            composer15.m0(rememberedValue29);
                        }
                        nh2 function23 = (nh2) rememberedValue29;
                        boolean changed31 = composer15.h(scope);
                        Object rememberedValue30 = composer15.P();
                        if (changed31 || rememberedValue30 == empty) {
                            rememberedValue30 = new RouteLambda(scope, 26);
                            composer15.m0(rememberedValue30);
                        }
                        ReaderHelpers2.ArticleDetailScreen(intValue3, function013, function23, (ah2) rememberedValue30, null, composer15, 0);
                    }
                }
                return unitObject;
            case 15:
                RouteEntry entry16 = (RouteEntry) obj2;
                bj2 composer16 = (bj2) obj3;
                BaseBundle bundleOrNull9 = entry16.arguments;
                if (bundleOrNull9 != null) {
                    String id3 = bundleOrNull9.getString("id");
                    // Also reads a string id through g0; RouteLambda 23 and 24 become the two
                    // callbacks for SavedScreen.
                    Integer idOrNull3 = id3 != null ? g37.g0(id3, 10) : null;
                    if (idOrNull3 != null) {
                        int intValue4 = idOrNull3.intValue();
                        boolean changed32 = composer16.h(scope);
                        Object rememberedValue31 = composer16.P();
                        if (changed32 || rememberedValue31 == empty) {
                            rememberedValue31 = new RouteLambda(scope, 23);
                            composer16.m0(rememberedValue31);
                        }
                        ah2 function014 = (ah2) rememberedValue31;
                        boolean changed33 = composer16.h(scope);
                        Object rememberedValue32 = composer16.P();
                        if (changed33 || rememberedValue32 == empty) {
                            rememberedValue32 = new RouteLambda(scope, 24);
                            composer16.m0(rememberedValue32);
                        }
                        ComposeUiHelpers.SavedScreen(intValue4, function014, (ah2) rememberedValue32, null, composer16, 0);
                    }
                }
                return unitObject;
            case 16:
                RouteEntry entry17 = (RouteEntry) obj2;
                bj2 composer17 = (bj2) obj3;
                // Identical to branch 0 except that the callback comes from RouteLambda 19.
                RouteEntry arguments3 = entry17;
                BaseBundle bundleOrNull10 = arguments3.arguments;
                if (bundleOrNull10 != null) {
                    int articleId3 = bundleOrNull10.getInt("articleId");
                    BaseBundle bundle3 = arguments3.arguments;
                    if (bundle3 != null) {
                        String noteIdString3 = bundle3.getString("noteId");
                        if (noteIdString3 != null) {
                            noteId = g37.h0(noteIdString3);
                        }
                    }
                    boolean changed34 = composer17.h(scope);
                    Object rememberedValue33 = composer17.P();
                    if (changed34 || rememberedValue33 == empty) {
                        rememberedValue33 = new RouteLambda(scope, 19);
                        composer17.m0(rememberedValue33);
                    }
                    ReferenceUtils.showReferenceStatus(articleId3, noteId, (ah2) rememberedValue33, null, composer17, 0);
                }
                return unitObject;
            // Any index not matched above lands here, for example 17 or -1. It needs a pmid
            // string, which is passed as it stands to showSearchScreen, and nothing is drawn when
            // the bundle or pmid is missing.
            default:
                RouteEntry entry18 = (RouteEntry) obj2;
                bj2 composer18 = (bj2) obj3;
                BaseBundle bundleOrNull12 = entry18.arguments;
                if (bundleOrNull12 != null) {
                    String pmid = bundleOrNull12.getString("pmid");
                    if (pmid != null) {
                        boolean changed35 = composer18.h(scope);
                        Object rememberedValue34 = composer18.P();
                        if (changed35 || rememberedValue34 == empty) {
                            rememberedValue34 = new RouteLambda(scope, 15);
                            composer18.m0(rememberedValue34);
                        }
                        // RouteLambda 15 and 16 supply the two callbacks that follow pmid in the
                        // call.
                        ah2 function015 = (ah2) rememberedValue34;
                        boolean changed36 = composer18.h(scope);
                        Object rememberedValue35 = composer18.P();
                        if (changed36 || rememberedValue35 == empty) {
                            rememberedValue35 = new RouteLambda(scope, 16);
                            composer18.m0(rememberedValue35);
                        }
                        SearchUiKt.showSearchScreen(pmid, function015, (ah2) rememberedValue35, null, composer18, 0);
                    }
                }
                return unitObject;
        }
    }
}
