/*
 * Groups static helpers for a reading app's composable screens and for a Kotlin-to-JVM type
 * mapper. Each composable folds its changed argument and fresh per-parameter checks into a dirty
 * mask, then either builds its layout nodes or takes the composer.V() branch. At the end it stores
 * a lambda holding all its arguments on the scope from composer.t(). The composables nest:
 * ToggleComponent feeds SwitchWithIndicator, which feeds ProgressIndicator and then ContentBox;
 * ArticleDetails uses SectionCard; StatusTags uses InfoRow. mapType turns a Kotlin type into a JVM
 * type reference, recursing for special cases and naming classes through buildClassName. The other
 * helpers handle arrays, images, EdgeEffect and animation states.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.EdgeEffect;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

import net.lorlavan.knee.data.api.DeepReadDetailDto;
import net.lorlavan.knee.data.api.DeepReadPreviewDto;
import net.lorlavan.knee.data.api.LinkedArticleDto;
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;
import net.lorlavan.knee.data.livingreference.SavedBookSection;

/**
 * Declared abstract with three instance members (produce, accepts and a no-op onEvent); every
 * other member is static and can be used without an instance.
 */
public abstract class ComposeUiHelpers {
    public static final float ContentPadding = 32.0F;
    public static final TypographyStyle HeadlineStyle = TypographyStyle.HeadlineMedium;
    public static final Object[] EmptyArray = new Object[0];
    /**
     * Nine shared Cleanup singletons follow. Each is built from an int key, a ReaderMenuAction or
     * ReaderMenuActions created with its own index, and false. Being static final, each is created
     * once when the class is initialized and the same instance is seen by every caller.
     */
    public static final Cleanup SectionHeaderLambda = new Cleanup(1954738608, new ReaderMenuAction(18), false);
    public static final Cleanup ChipLambda = new Cleanup(336755822, new ReaderMenuAction(19), false);
    public static final Cleanup EmptyStateLambda = new Cleanup(342432457, new ReaderMenuActions(15), false);
    public static final Cleanup SheetLambda = new Cleanup(1680924712, new ReaderMenuActions(16), false);
    public static final Cleanup TitleLambda = new Cleanup(2131066865, new ReaderMenuAction(20), false);
    public static final Cleanup FooterLambda = new Cleanup(518760714, new ReaderMenuActions(17), false);
    public static final Cleanup ButtonLambda = new Cleanup(2038942441, new ReaderMenuActions(18), false);
    public static final Cleanup ListItemLambda = new Cleanup(561620447, new ReaderMenuAction(21), false);
    public static final Cleanup SavedListLambda = new Cleanup(1725201632, new ReaderMenuAction(22), false);
    public static final yr0 PrimaryColor = yr0.Primary;
    public static final yr0 SecondaryContainerColor = yr0.SecondaryContainer;
    public static final Object Lock = new Object();
    /**
     * EndOffsetSpec (7) is the one withHeadlinePadding wraps in a ProviderElement, and
     * TopOffsetSpec (8) is the one withPaddingEnd wraps, so these field names do not line up with
     * the method names.
     */
    public static final OffsetSpec EndOffsetSpec = new OffsetSpec(7);
    public static final OffsetSpec TopOffsetSpec = new OffsetSpec(8);

    /**
     * Plain long equality; colorSpaceName uses it for each of its four comparisons.
     */
    public static final boolean longEquals(long first, long second) {
        return first == second;
    }

    /**
     * Walks the cause chain starting at th and returns the first throwable that isInstance reports
     * as a CancellationException, so subclasses match too; returns null when the chain ends
     * without one. th must be non-null, because getCause is called on it once the type test fails.
     * Example: an IOException whose cause is a CancellationException yields that inner exception.
     */
    public static final java.lang.Throwable findCancellation(java.lang.Throwable th) {
        if (java.util.concurrent.CancellationException.class.isInstance(th)) {
            return th;
        }
        java.lang.Throwable cause = th.getCause();
        if (cause != null) {
            return findCancellation(cause);
        }
        return null;
    }

    /**
     * Wraps the handler in a SuspendingPointerInputNode.Element whose first argument is null, and
     * returns whatever modifier2.d gives back for that element.
     */
    public static final Modifier2 withCallback(Modifier2 modifier2, androidx.compose.ui.input.pointer.PointerInputEventHandler pointerInputEventHandler) {
        return modifier2.d(new SuspendingPointerInputNode.Element(null, pointerInputEventHandler));
    }

    /**
     * Returns the value from member.F(), or a value derived from it when the member has exactly
     * one non-VALUE parameter whose type ValueClassCalls.W maps to a class. In that case the
     * method that ValueClassCalls.u finds on that class is invoked on the value with no arguments,
     * and its result is returned. Every throwable raised along the way is rethrown as is through
     * rethrowUnchecked.
     */
    public static final Object callMember(Member member) {
        try {
            Object receiver = member.F();
            // A FunctionMember accepted by ValueClassCalls.I skips the parameter search entirely
            // and returns the bare value at the final line of the try block.
            if (!(member instanceof FunctionMember) || !ValueClassCalls.I((FunctionMember) member)) {
                Iterator iterator = member.p().iterator();
                boolean found = false;
                Object single = null;
                // Keeps single only when exactly one parameter has a kind other than VALUE. VALUE
                // parameters are skipped, the first other one is remembered, and a second other
                // one falls through to the reset below. Example: kinds [VALUE, X] leave X, [X, Y]
                // leave null, and [VALUE] alone leaves null.
                while (true) {
                    if (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((ParameterMember) next).v() == ParamKind.VALUE) {
                            continue;
                        }
                        if (!found) {
                            found = true;
                            single = next;
                            continue;
                        }
                    } else if (found) {
                        break;
                    }
                    // Reached either for a second non-VALUE parameter or when the iterator ran out
                    // before any was found; both cases mean there is no single candidate.
                    single = null;
                    break;
                }
                ParameterMember parameter = (ParameterMember) single;
                rs7 parameterType;
                if (parameter != null) {
                    parameterType = parameter.x();
                } else {
                    parameterType = null;
                }
                // Only a parameter type for which ValueClassCalls.W yields a class leads to a
                // reflective call; a null type or a null class returns the receiver unchanged.
                if (parameterType != null) {
                    Class unboxedClass = ValueClassCalls.W(parameterType);
                    if (unboxedClass != null) {
                        return ValueClassCalls.u(unboxedClass, member).invoke(receiver, (Object[]) null);
                    }
                }
                return receiver;
            }
            return receiver;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Resolves the class behind a serial descriptor. A ContextualDescriptor answers with its b
     * field, and a DescriptorWrapper is unwrapped through its a field, recursively, so several
     * nested wrappers are peeled off in turn. Any other descriptor yields null.
     */
    public static final kotlin.reflect.KClass getSerialClass(SerialDescriptor serialDescriptor) {
        if (serialDescriptor instanceof ContextualDescriptor) {
            return ((ContextualDescriptor) serialDescriptor).b;
        }
        if (serialDescriptor instanceof DescriptorWrapper) {
            return getSerialClass(((DescriptorWrapper) serialDescriptor).a);
        }
        return null;
    }

    /**
     * From API 31 the value comes from EdgeEffectApi31.b. On older releases 0 is returned, because
     * no distance query is made there.
     */
    public static float getDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.b(edgeEffect);
        }
        return 0.0f;
    }

    /**
     * Adds a ProviderElement built from EndOffsetSpec through modifier2.d.
     */
    public static final Modifier2 withHeadlinePadding(Modifier2 modifier2) {
        return modifier2.d(new ProviderElement(EndOffsetSpec));
    }

    /**
     * Short-circuits: member.z().a() is only consulted for members named <init>, so for any other
     * member the result is false without touching the owning class.
     */
    public static final boolean isAnnotationClass(Member member) {
        return isConstructor(member) && member.z().a().isAnnotation();
    }

    /**
     * True whenever member.F() returns anything other than the CallableReference.NO_RECEIVER
     * marker, that is, for a reference with a bound receiver, whatever the method name suggests.
     */
    public static final boolean isNotInterface(Member member) {
        return member.F() != kotlin.jvm.internal.CallableReference.NO_RECEIVER;
    }

    /**
     * <init> is the JVM's reserved method name for constructors; the comparison is made through
     * ObjectUtils.f with the member's name as the first argument.
     */
    public static final boolean isConstructor(Member member) {
        return ObjectUtils.f(member.getName(), "<init>");
    }

    /**
     * True when the underlying type is a ClassDescriptorLike, either directly or as the delegate
     * of a DelegatingType. Only one level of delegation is unwrapped, so a delegate of a delegate
     * is not checked.
     */
    public static final boolean isNothingType(AbstractKotlinType abstractKotlinType) {
        rs7 typeBase = abstractKotlinType.getUnderlying();
        return typeBase instanceof ClassDescriptorLike || typeBase instanceof DelegatingType && ((DelegatingType) typeBase).getDelegate() instanceof ClassDescriptorLike;
    }

    /**
     * True for a node whose containingDeclaration() is null.
     */
    public static final boolean hasNoParent(ContentNode contentNode) {
        return contentNode.containingDeclaration() == null;
    }

    /**
     * Maps a Kotlin type to a JVM type reference and reports each class or predefined mapping to
     * callback as (type, result, mode). Suspend function types are rebuilt and mapped again, and
     * predefined primitive, array or built-in mappings are tried next. After that, intersections,
     * error classes, arrays, inline classes, plain classes, type parameters and value aliases are
     * handled in that order. The function recurses freely and returns null after a Reporter call
     * when nothing fits.
     */
    public static final Object mapType(AbstractKotlinType type, MappingMode mode, Function3 callback) {
        // configuration stays at DEFAULT and is only consulted when buildClassName produces the
        // internal name of a plain class.
        TypeMappingConfiguration configuration = TypeMappingConfiguration.DEFAULT;
        // Suspend function types are mapped through their continuation-taking equivalent.
        if (FunctionTypes.S(type)) {
            TypeSystem typeSystem = TypeSystemHolder.a;
            // The results of this call and of FunctionTypes.R(type) below are not kept.
            FunctionTypes.S(type);
            TypeScope builtIns = AppUtils.getMemberScope(type);
            Annotations annotations = type.getAnnotations();
            AbstractKotlinType receiverType = FunctionTypes.L(type);
            List contextReceivers = FunctionTypes.F(type);
            Iterable parameterProjections = FunctionTypes.O(type);
            // The list's capacity comes from collectionSizeOrDefault, with 10 as the fallback for
            // an iterable whose size is not known up front.
            ArrayList parameterTypes = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(parameterProjections, 10));
            for (ProjectionBase projection : (Iterable<ProjectionBase>) parameterProjections) {
                parameterTypes.add(projection.getType());
            }
            xm7 attributes = xm7.n;
            cn7 continuationConstructor = TypeSystemHolder.a.k();
            FunctionTypes.R(type);
            AbstractKotlinType returnType = ((ProjectionBase) fr0.X0(type.getArguments())).getType();
            // The parameter list handed to FunctionTypes.A is parameterTypes plus one more simple
            // type built from continuationConstructor. That extra type's only argument is the
            // return type, taken from type's arguments through fr0.X0 and wrapped as an INVARIANT
            // projection.
            ArrayList allParameters = fr0.g1(parameterTypes, FunctionTypes.simpleType(attributes, continuationConstructor, java.util.Collections.singletonList(new TypeProjectionHolder(returnType, ProjectionVariance.INVARIANT)), false));
            bt6 nullableAny = AppUtils.getMemberScope(type).p();
            // The rebuilt type keeps the original's nullability through withNullability(type.isMarkedNullable())
            // before it is mapped again.
            return mapType(FunctionTypes.A(builtIns, annotations, receiverType, contextReceivers, allParameters, nullableAny, false).v0(type.isMarkedNullable()), mode, callback);
        }
        // Finds the simple type by trying TypeSystemOps.r first. Only when that gives null does it
        // go through the flexible form from q and then v0; each failing step falls back to r(type)
        // again, so simpleType can still end up null.
        bt6 simpleType = TypeSystemOps.r(type);
        if (simpleType == null) {
            DelegatingType flexibleType = TypeSystemOps.q(type);
            if (flexibleType != null) {
                simpleType = TypeSystemOps.v0(flexibleType);
                if (simpleType == null) {
                    simpleType = TypeSystemOps.r(type);
                }
            } else {
                simpleType = TypeSystemOps.r(type);
            }
        }
        cn7 constructor = TypeSystemOps.W0(simpleType);
        Object mapped;
        mappedBlock: {
            // Only constructors accepted by TypeSystemOps.c0 can map to a predefined JVM type.
            // Anything else leaves mapped null and continues to the descriptor-based path after
            // the labeled block.
            if (TypeSystemOps.c0(constructor)) {
                PrimitiveTypeKind primitive;
                // Each test of constructor against cn7 guards one classifier lookup. The else
                // branches log a "ClassicTypeSystemContext couldn't handle" message with the
                // constructor's class through Logger2.error and treat that lookup as absent.
                if (constructor instanceof cn7) {
                    Object classifier = constructor.descriptor();
                    primitive = BuiltIns.u(classifier);
                } else {
                    StringBuilder builder = MiscUtils.appendObject("ClassicTypeSystemContext couldn't handle: ", constructor, ", ");
                    Class constructorClass = constructor.getClass();
                    Logger2.error(builder.append(Reflection.getOrCreateKotlinClass(constructorClass)).toString());
                    primitive = null;
                }
                if (primitive != null) {
                    JvmPrimitiveType jvmType;
                    // Primitive kinds with ordinals 0 through 7 map one to one onto JvmTypes.a
                    // through JvmTypes.h. Any other ordinal calls Crash.e, and mapType returns
                    // null.
                    switch (primitive.ordinal()) {
                        case 0:
                            jvmType = JvmTypes.a;
                            break;
                        case 1:
                            jvmType = JvmTypes.b;
                            break;
                        case 2:
                            jvmType = JvmTypes.c;
                            break;
                        case 3:
                            jvmType = JvmTypes.d;
                            break;
                        case 4:
                            jvmType = JvmTypes.e;
                            break;
                        case 5:
                            jvmType = JvmTypes.f;
                            break;
                        case 6:
                            jvmType = JvmTypes.g;
                            break;
                        case 7:
                            jvmType = JvmTypes.h;
                            break;
                        default:
                            Crash.e();
                            return null;
                    }
                    // A primitive counts as nullable when TypeSystemOps.l0 holds or the type
                    // carries the TypeConstants.r annotation. It is handed to boxIfNeeded with
                    // that flag here, then boxed again below according to mode.a, so it can pass
                    // through boxIfNeeded twice.
                    boolean nullable;
                    if (!TypeSystemOps.l0(type)) {
                        QualifiedName enhancedNullability = TypeConstants.r;
                        if (!TypeSystemOps.V(type, enhancedNullability)) {
                            nullable = false;
                        } else {
                            nullable = true;
                        }
                    } else {
                        nullable = true;
                    }
                    mapped = JvmTypeBuilder.boxIfNeeded(jvmType, nullable);
                } else {
                    PrimitiveTypeKind arrayPrimitive;
                    if (constructor instanceof cn7) {
                        Object classifier = constructor.descriptor();
                        arrayPrimitive = BuiltIns.s(classifier);
                    } else {
                        StringBuilder builder = MiscUtils.appendObject("ClassicTypeSystemContext couldn't handle: ", constructor, ", ");
                        Class constructorClass = constructor.getClass();
                        Logger2.error(builder.append(Reflection.getOrCreateKotlinClass(constructorClass)).toString());
                        arrayPrimitive = null;
                    }
                    // A primitive array gets the descriptor "[" followed by its table entry's n
                    // string. A kind missing from JvmPrimitiveTable.y calls JvmPrimitiveTable.a(6)
                    // and then ends in a NullPointerException from throw null.
                    if (arrayPrimitive != null) {
                        JvmPrimitiveTable table = JvmPrimitiveTable.y.get(arrayPrimitive);
                        if (table == null) {
                            JvmPrimitiveTable.a(6);
                            throw null;
                        }
                        mapped = JvmTypeBuilder.n("[".concat(table.n));
                    } else {
                        int builtInClass;
                        if (constructor instanceof cn7) {
                            Object classifier = constructor.descriptor();
                            if (classifier != null && BuiltIns.J(classifier)) {
                                builtInClass = 1;
                            } else {
                                builtInClass = 0;
                            }
                        } else {
                            StringBuilder builder = MiscUtils.appendObject("ClassicTypeSystemContext couldn't handle: ", constructor, ", ");
                            Class constructorClass = constructor.getClass();
                            Logger2.error(builder.append(Reflection.getOrCreateKotlinClass(constructorClass)).toString());
                            builtInClass = 0;
                        }
                        // Built-in classes are mapped through a class id from JvmNames.h; a null
                        // id leaves mapped null.
                        if (builtInClass != 0) {
                            QualifiedName fqName;
                            if (constructor instanceof cn7) {
                                Object classifier = constructor.descriptor();
                                ClassDescriptorBase classDescriptor = (ClassDescriptorBase) classifier;
                                int marker = ClassIdMarker.a;
                                fqName = ClassIdUtil.f(classDescriptor);
                            } else {
                                StringBuilder builder = MiscUtils.appendObject("ClassicTypeSystemContext couldn't handle: ", constructor, ", ");
                                Class constructorClass = constructor.getClass();
                                Logger2.error(builder.append(Reflection.getOrCreateKotlinClass(constructorClass)).toString());
                                fqName = null;
                            }
                            String prefix = JvmNames.a;
                            CacheKey2 classId = JvmNames.h(fqName);
                            if (classId != null) {
                                mappingCheck: {
                                    // Unless mode.d is set, a class id equal to the a field of any
                                    // entry in JvmNames.o is not mapped here: mapped becomes null
                                    // and the type goes through the descriptor path further down.
                                    // An empty list skips the scan and maps the id directly.
                                    if (!mode.d) {
                                        List mappings = JvmNames.o;
                                        if (mappings == null || !mappings.isEmpty()) {
                                            Iterator iterator = mappings.iterator();
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break mappingCheck;
                                                }
                                            } while (!((JvmMapping) iterator.next()).a.equals(classId));
                                            mapped = null;
                                            break mappedBlock;
                                        }
                                    }
                                }
                                // Otherwise the internal name that JvmNameUtil.e derives from the
                                // class id becomes a JvmClassRef.
                                String internalName = JvmNameUtil.e(classId);
                                mapped = new JvmClassRef(internalName);
                            } else {
                                mapped = null;
                            }
                        } else {
                            mapped = null;
                        }
                    }
                }
            } else {
                mapped = null;
            }
        }
        // Every predefined mapping is boxed according to mode.a and reported to callback before it
        // is returned. Later branches report only plain classes; the other branches either recurse
        // or return directly.
        if (mapped != null) {
            Object boxed = JvmTypeBuilder.boxIfNeeded(mapped, mode.a);
            callback.invoke(type, boxed, mode);
            return boxed;
        }
        cn7 typeConstructor = type.getConstructor();
        // An intersection type is replaced by its alternative type l, made flexible through
        // AppUtils.makeFlexibleAbbreviated, and mapped again. One without an alternative raises an
        // AssertionError that lists the intersected types held in m.
        if (typeConstructor instanceof TypeIntersection) {
            TypeIntersection intersection = (TypeIntersection) typeConstructor;
            AbstractKotlinType alternative = intersection.l;
            if (alternative == null) {
                LinkedHashSet intersectedTypes = intersection.m;
                throw new AssertionError("There should be no intersection type in existing descriptors, but found: "
                        .concat(fr0.V0(intersectedTypes, null, null, null, null, 63)));
            }
            return mapType(AppUtils.makeFlexibleAbbreviated(alternative), mode, callback);
        }
        Object classifier = typeConstructor.descriptor();
        if (classifier != null) {
            // Error classes map to the fixed name error/NonExistentClass and return at once,
            // without the callback.
            if (ErrorClassCheck.f(classifier)) {
                JvmClassRef errorRef = new JvmClassRef("error/NonExistentClass");
                ClassDescriptorBase errorClass = (ClassDescriptorBase) classifier;
                return errorRef;
            }
            boolean isClass = classifier instanceof ClassDescriptorBase;
            // Non-primitive arrays need exactly one type argument; otherwise Reporter.p is called
            // and null is returned. The array reference itself is not reported to callback, though
            // its element's mapping may be.
            if (isClass && BuiltIns.z(type)) {
                if (type.getArguments().size() == 1) {
                    ProjectionBase argument = (ProjectionBase) type.getArguments().get(0);
                    AbstractKotlinType argumentType = argument.getType();
                    Object elementType;
                    // An IN_VARIANCE argument maps the element straight to java/lang/Object, with
                    // no recursion into the argument type.
                    if (argument.getVariance() == ProjectionVariance.IN_VARIANCE) {
                        elementType = new JvmClassRef("java/lang/Object");
                    } else {
                        // Other variances switch to a nested mode before recursing: ordinal 0 uses
                        // mode.f, 1 uses mode.e, and any other ordinal uses mode.c, each only when
                        // that field is not null. The mapped element, cast to JvmTypes, is turned
                        // into a string by JvmTypeBuilder.u and prefixed with "[".
                        ProjectionVariance variance = argument.getVariance();
                        int ordinal = variance.ordinal();
                        MappingMode argumentMode;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                argumentMode = mode.c;
                                if (argumentMode != null) {
                                    mode = argumentMode;
                                }
                            } else {
                                argumentMode = mode.e;
                                if (argumentMode != null) {
                                    mode = argumentMode;
                                }
                            }
                        } else {
                            argumentMode = mode.f;
                            if (argumentMode != null) {
                                mode = argumentMode;
                            }
                        }
                        elementType = mapType(argumentType, mode, callback);
                    }
                    return JvmTypeBuilder.n("[".concat(JvmTypeBuilder.u((JvmTypes) elementType)));
                }
                Reporter.p("arrays must have one type argument");
                return null;
            }
            if (isClass) {
                // Inline classes are replaced by the underlying type from InlineTypes.I, with a
                // fresh HashSet, unless mode.b is set. The copy passed to the recursion is built
                // from mode's fields with true in b's place, so the underlying type is not
                // unwrapped again. A null underlying type falls through to plain class naming.
                if (InlineTypes.a(classifier) && !mode.b) {
                    AbstractKotlinType underlying = (AbstractKotlinType) InlineTypes.I(type, new HashSet<>());
                    if (underlying != null) {
                        return mapType(underlying, new MappingMode(mode.a, true, mode.c, mode.d, mode.e, mode.f, mode.g, mode.h), callback);
                    }
                }
                ClassDescriptorBase classDescriptor = (ClassDescriptorBase) classifier;
                classDescriptor.original();
                // Enum entries are swapped for their containing declaration, so an entry maps to
                // the name of the class that holds it.
                if (classDescriptor.kind() == DescriptorKind.ENUM_ENTRY) {
                    Declaration container = classDescriptor.containingDeclaration();
                    classDescriptor = (ClassDescriptorBase) container;
                }
                ClassDescriptorBase original = classDescriptor.original();
                // The name is built from the descriptor's original(), and the JvmClassRef is
                // reported to callback before being returned.
                String internalName = buildClassName(original, configuration);
                JvmClassRef classRef = new JvmClassRef(internalName);
                callback.invoke(type, classRef, mode);
                return classRef;
            }
            // Type parameters map as their first upper bound, made nullable when the use site is
            // marked nullable. The recursion passes NoOpCallbacks.t instead of callback, so the
            // bound's mapping is not reported to the caller.
            if (classifier instanceof ParamDescriptor) {
                AbstractKotlinType upperBound = AppUtils.getFirstUpperBound((ParamDescriptor) classifier);
                return mapType(type.isMarkedNullable() ? AppUtils.makeNullable(upperBound) : upperBound, mode, NoOpCallbacks.t);
            }
            // Value aliases are expanded through z0() only when mode.g is set; otherwise they,
            // like any unrecognized classifier, reach Reporter.k and yield null.
            if (classifier instanceof ValueAlias && mode.g) {
                return mapType(((ValueAlias) classifier).z0(), mode, callback);
            }
            Reporter.k(type, "Unknown type ");
            return null;
        }
        // Reached when the type constructor has no descriptor at all.
        Reporter.k(type, "no descriptor for type constructor of ");
        return null;
    }

    /**
     * Adds a ProviderElement built from TopOffsetSpec through modifier2.d.
     */
    public static final Modifier2 withPaddingEnd(Modifier2 modifier2) {
        return modifier2.d(new ProviderElement(TopOffsetSpec));
    }

    /**
     * Adds a LayoutBridge.DrawBehind carrying callback through modifier2.d.
     */
    public static final Modifier2 withOnDraw(Modifier2 modifier2, Function1 callback) {
        return modifier2.d(new LayoutBridge.DrawBehind(callback));
    }

    /**
     * Adds an ab6.Offset built from x and y through modifier2.d.
     */
    public static final Modifier2 withOffsetXY(Modifier2 modifier2, float x, float y) {
        return modifier2.d(new ab6.Offset(x, y));
    }

    /**
     * From API 31 the value returned by EdgeEffectApi31.c is passed on. On older releases
     * EdgeEffect.onPull(deltaDistance, displacement) is called and deltaDistance itself is
     * returned, so callers see the whole pull as consumed.
     */
    public static float onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.c(edgeEffect, deltaDistance, displacement);
        }
        edgeEffect.onPull(deltaDistance, displacement);
        return deltaDistance;
    }

    /**
     * Copies a collection into a fresh Object[] sized by size(), and copes with a collection whose
     * iterator yields more or fewer elements than size() reported. The array is grown on the fly
     * or trimmed at the end, so the length of the returned array matches the number of elements
     * actually read.
     */
    public static final Object[] toObjectArray(Collection collection) {
        int size = collection.size();
        Object[] empty = EmptyArray;
        // An empty collection gets the shared zero-length EmptyArray instead of a new allocation.
        if (size == 0) {
            return empty;
        }
        Iterator iterator = collection.iterator();
        // A collection that reported a positive size but whose iterator yields nothing also gets
        // EmptyArray.
        if (!iterator.hasNext()) {
            return empty;
        }
        Object[] result = new Object[size];
        int index = 0;
        while (true) {
            int count = index + 1;
            result[index] = iterator.next();
            // When the array is full and the iterator is done, the array is returned as is, with
            // no copy.
            if (count >= result.length) {
                if (!iterator.hasNext()) {
                    return result;
                }
                // The collection grew while iterating: enlarge by about half.
                int newSize = count * 3 + 1 >>> 1;
                // Example: after 4 elements the new length is (4*3+1)>>>1 = 6. If count*3+1
                // overflows int, the result is no larger than count, so the length is capped at
                // 2147483645. An OutOfMemoryError is thrown if count has already reached that cap.
                if (newSize <= count) {
                    newSize = 2147483645;
                    if (count >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                result = Arrays.copyOf(result, newSize);
            } else if (!iterator.hasNext()) {
                return Arrays.copyOf(result, count);
            }
            index = count;
        }
    }

    /**
     * Fills the caller's array or a new one of the same component type, following the
     * Collection.toArray(T[]) contract. When the given array is used and has room to spare, the
     * slot after the last element is set to null. The growth and trimming rules are the same as in
     * toObjectArray.
     */
    public static final Object[] toTypedArray(Collection collection, Object[] array) {
        int size = collection.size();
        int index = 0;
        // Empty collection: the given array is returned itself, with slot 0 nulled when it has any
        // slots.
        if (size == 0) {
            if (array.length > 0) {
                array[0] = null;
                return array;
            }
        } else {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] result;
                // The caller's array is filled in place when size() fits. Otherwise
                // Array.newInstance creates a new array of length size() with the same component
                // type, so the runtime element type still matches the argument's.
                if (size <= array.length) {
                    result = array;
                } else {
                    Object created = Array.newInstance(array.getClass().getComponentType(), size);
                    result = (Object[]) created;
                }
                while (true) {
                    int count = index + 1;
                    result[index] = iterator.next();
                    // Growth past the first array goes through Arrays.copyOf, which keeps the
                    // component type; the overflow cap is the same as in toObjectArray.
                    if (count >= result.length) {
                        if (!iterator.hasNext()) {
                            return result;
                        }
                        int newSize = count * 3 + 1 >>> 1;
                        if (newSize <= count) {
                            newSize = 2147483645;
                            if (count >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        result = Arrays.copyOf(result, newSize);
                    } else if (!iterator.hasNext()) {
                        // Filled in place with room left: a null is written just past the last
                        // element. Example: 3 elements into a length-5 array leave slots 0..2
                        // filled, slot 3 null and slot 4 untouched.
                        if (result == array) {
                            array[count] = null;
                            return array;
                        }
                        // A newly made or grown array that got fewer elements than its length is
                        // trimmed to count.
                        return Arrays.copyOf(result, count);
                    }
                    index = count;
                }
            }
            // Positive size but an iterator with nothing in it is handled like an empty
            // collection.
            if (array.length > 0) {
                array[0] = null;
            }
        }
        return array;
    }

    /**
     * Produces a Bitmap sized imageSource.b() by imageSource.a(). For a BitmapSource whose bitmap
     * already has that size and config, the wrapped bitmap itself is returned, not a copy, so the
     * caller and the source share it. Otherwise a new bitmap is created and a Canvas over it is
     * passed to imageSource.e.
     */
    public static Bitmap toBitmap(ImageSource imageSource) {
        int width = imageSource.b();
        int height = imageSource.a();
        boolean isBitmapSource = imageSource instanceof BitmapSource;
        Bitmap.Config config;
        if (isBitmapSource) {
            config = ((BitmapSource) imageSource).a.getConfig();
        } else {
            config = null;
        }
        // Bitmap.getConfig() returns null for internal formats it does not expose, and non-bitmap
        // sources have no config at all; both fall back to ARGB_8888.
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        // The shortcut requires all three to match; a width, height or config mismatch always
        // leads to a new bitmap.
        if (isBitmapSource) {
            Bitmap bitmap = ((BitmapSource) imageSource).a;
            if (bitmap.getWidth() == width && bitmap.getHeight() == height && bitmap.getConfig() == config) {
                return bitmap;
            }
        }
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(width, height, config);
        imageSource.e(new Canvas(bitmapCreateBitmap));
        return bitmapCreateBitmap;
    }

    /**
     * Compares the argument with four fixed long constants and answers Rgb, Xyz, Lab or Cmyk in
     * that order of checks; every other value gives Unknown.
     */
    public static String colorSpaceName(long j) {
        return longEquals(j, 12884901888L) ? "Rgb" : longEquals(j, 12884901889L) ? "Xyz" : longEquals(j, 12884901890L) ? "Lab" : longEquals(j, 17179869187L) ? "Cmyk" : "Unknown";
    }

    public static final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Two separate checks, each reporting through ArgumentChecks.fail. Example: (0, 5) fails the
     * first check, because both counts must be positive. (3, 2) passes the first and fails the
     * second, because minLines exceeds maxLines. (2, 2) passes both.
     */
    public static final void checkLines(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0) {
            ArgumentChecks.fail("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (minLines > maxLines) {
            ArgumentChecks.fail("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }

    /**
     * Builds a float AnimationState whose velocity vector holds v1, or 0 when bit 2 of mask is
     * set. Both time fields start at Long.MIN_VALUE, and the final flag starts false. Bit 1 of
     * mask has no effect here; copySlider reads it.
     */
    public static AnimationState createSliderState(float value, float v1, int mask) {
        if ((mask & 2) != 0) {
            v1 = 0.0f;
        }
        return new AnimationState(Converters.FLOAT, Float.valueOf(value), new AnimVector1(v1), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * Lays out a Spacer whose modifier comes from LayoutBridge.m(modifier, onDraw), so the only
     * content is what onDraw draws.
     */
    public static final void ContentBox(Modifier2 modifier, Function1 onDraw, UiComposer composer, int changed) {
        composer.e0(-932836462);
        // Each parameter takes a three-bit slot in dirty. The modifier slot (bits 1–3) is only
        // filled when changed left it empty: 4 if composer.f(modifier) is true, else 2. onDraw
        // always gets 32 or 16 from composer.h in slot 1.
        int dirty = ((changed & 6) == 0 ? (composer.f(modifier) ? 4 : 2) | changed : changed) | (composer.h(onDraw) ? 32 : 16);
        // The second argument to composer.S is false only when bit 0 is clear, the modifier slot
        // holds 2 and the onDraw slot holds 16; every other combination passes true.
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            Spacers.spacer(composer, LayoutBridge.m(modifier, onDraw));
        } else {
            composer.V();
        }
        // Stores a DeferredCall holding changed, 4, modifier and onDraw, so the same inputs are
        // available to whatever runs the scope later.
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.d = new DeferredCall(changed, 4, modifier, onDraw);
        }
    }

    /**
     * Shows a two-state toggle: checked becomes On or Off, onCheckedChange becomes a remembered
     * click action, and a stroke width rounded down from 2.0 in the current density feeds two
     * StrokeSpec values. The rest of the drawing happens in SwitchWithIndicator.
     */
    public static final void ToggleComponent(boolean checked, Function1 onCheckedChange, Modifier2 modifier, boolean enabled, ToggleColors colors, UiComposer composer, int changed) {
        composer.e0(-1406741137);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onCheckedChange fills slot 1 only when changed left it empty, in the same way as checked
        // in slot 0.
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onCheckedChange) ? 32 : 16;
        }
        // Bits 0x30000 are always set. The bits added for the modifier, enabled and colors slots
        // depend on whether changed already filled the colors slot (0x6000): 0x2d80 when it did
        // not, 0xd80 when it did.
        int dirtyAll = 0x30000 | ((changed & 0x6000) == 0 ? dirty | 0x2d80 : dirty | 0xd80);
        Modifier2 usedModifier;
        ToggleColors usedColors;
        if (composer.S(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            composer.X();
            int flags;
            int one;
            // When bit 0 of changed is set and composer.B() is false, the given modifier, enabled
            // and colors are kept. In the other branch they are replaced by bm4.b, true and
            // UiDefaults.u(composer), whatever the caller passed.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                usedModifier = modifier;
                flags = dirtyAll & ~0xe000;
                one = 1;
                usedColors = colors;
            } else {
                usedColors = UiDefaults.u(composer);
                usedModifier = bm4.b;
                one = 1;
                flags = dirtyAll & ~0xe000;
                enabled = true;
            }
            composer.q();
            // The stroke width is the floor of e0(2.0F) on the value read from
            // CompositionLocals.h. Example: a result of 5.25 becomes 5.0.
            float strokeWidth = (float) Math.floor(((gi1) composer.j(CompositionLocals.h)).e0(2.0F));
            ToggleableState state = checked ? ToggleableState.On : ToggleableState.Off;
            NoArgAction onClick;
            // The ToggleChange click action is rebuilt when the onCheckedChange slot holds 32 or
            // the checked slot holds 4, or when composer.P() returned ComposeDefaults.a. A null
            // onCheckedChange gives a null onClick, which leaves SwitchWithIndicator without its
            // toggle modifier.
            if (onCheckedChange != null) {
                composer.c0(2066152950);
                int invalid = ((flags & 0x70) == 32 ? 1 : 0) | ((flags & 0xe) != 4 ? 0 : one);
                Object remembered = composer.P();
                if (invalid != 0 || remembered == ComposeDefaults.a) {
                    remembered = new ToggleChange(onCheckedChange, checked, 0);
                    composer.m0(remembered);
                }
                onClick = (NoArgAction) remembered;
                composer.p(false);
            } else {
                composer.c0(2066218639);
                composer.p(false);
                onClick = null;
            }
            // Shifting flags left by 6 moves each three-bit slot two places up, so the modifier,
            // enabled and colors slots (2–4 here) land in SwitchWithIndicator's slots 4–6. The
            // mask 0x1ffe000 keeps slots 4–7 and drops the rest.
            SwitchWithIndicator(state, onClick, new StrokeSpec(strokeWidth, 0.0F, 2, 0, 26), new StrokeSpec(strokeWidth, 0.0F, 0, 0, 30), usedModifier, enabled, usedColors, composer, flags << 6 & 0x1ffe000);
        } else {
            composer.V();
            usedModifier = modifier;
            usedColors = colors;
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.d = new ToggleComponentLambda(checked, onCheckedChange, usedModifier, enabled, usedColors, changed);
        }
    }

    /**
     * Draws the box, border and check or cross inside a ContentBox of 20 by 20 (requiredSize). The
     * check and cross progress values animate between 0 and 1 with the transition of state. Box
     * and border colors animate only when enabled.
     */
    public static final void ProgressIndicator(boolean enabled, ToggleableState state, Modifier2 modifier, ToggleColors colors, StrokeSpec checkmarkStroke, StrokeSpec outlineStroke, UiComposer composer, int changed) {
        // Slots 0–5 follow the parameter order: enabled, state (compared by ordinal), modifier,
        // colors, checkmarkStroke, outlineStroke. Each is only filled when changed left it empty.
        composer.e0(-891330208);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(state.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(colors) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(checkmarkStroke) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(outlineStroke) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the low bit of every slot 0–5. The comparison with 74898 is
        // false only when bit 0 is clear and every one of those slots holds its 2 value.
        if (composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            // dirty >> 3 & 0xe moves the state slot from 1 to 0, where the transition call expects
            // its first argument's bits.
            ToggleTransition transition = Transitions.W(state, null, composer, dirty >> 3 & 0xe, 2);
            ComposeState targetState = transition.d;
            TypedState currentState = transition.a;
            t92 spec = MotionSchemes.value(SpringPreset.DefaultSpatial, composer);
            Converters converter = Converters.FLOAT;
            ToggleableState currentCheck = (ToggleableState) currentState.o0();
            composer.c0(-768316570);
            // The check progress starts at 0 for ordinal 1 and at 1 for ordinals 0 and 2; any
            // other ordinal calls Crash.e and returns. The target end value uses the same mapping.
            int ordinal = currentCheck.ordinal();
            float crossEnd = 0.0F;
            float checkStart;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    checkStart = 0.0F;
                } else {
                    if (ordinal != 2) {
                        Crash.e();
                        return;
                    }
                    checkStart = 1.0F;
                }
            } else {
                checkStart = 1.0F;
            }
            composer.p(false);
            ToggleableState targetCheck = (ToggleableState) targetState.getValue();
            composer.c0(-768316570);
            int targetOrdinal = targetCheck.ordinal();
            float checkEnd;
            if (targetOrdinal != 0) {
                if (targetOrdinal == 1) {
                    checkEnd = 0.0F;
                } else {
                    if (targetOrdinal != 2) {
                        Crash.e();
                        return;
                    }
                    checkEnd = 1.0F;
                }
            } else {
                checkEnd = 1.0F;
            }
            composer.p(false);
            ThresholdState segment = transition.f();
            composer.c0(1780794470);
            Object initial = segment.a();
            ToggleableState off = ToggleableState.Off;
            // The check progress uses a DelayedSpec(100) only when segment.a() is not Off and
            // segment.c() is Off; every other transition uses the spring spec read from
            // MotionSchemes.
            t92 checkSpec = initial == off || segment.c() != off ? spec : new DelayedSpec(100);
            composer.p(false);
            IndicatorState checkProgress = Transitions.u(transition, checkStart, checkEnd, checkSpec, converter, composer, 0);
            ToggleableState currentCross = (ToggleableState) currentState.o0();
            composer.c0(1840054703);
            int crossOrdinal = currentCross.ordinal();
            float crossStart;
            // The cross progress is 1 only for ordinal 2 and 0 for ordinals 0 and 1, both for its
            // start and for its end.
            if (crossOrdinal != 0 && crossOrdinal != 1) {
                if (crossOrdinal != 2) {
                    Crash.e();
                    return;
                }
                crossStart = 1.0F;
            } else {
                crossStart = 0.0F;
            }
            composer.p(false);
            ToggleableState targetCross = (ToggleableState) targetState.getValue();
            composer.c0(1840054703);
            int targetCrossOrdinal = targetCross.ordinal();
            if (targetCrossOrdinal != 0 && targetCrossOrdinal != 1) {
                if (targetCrossOrdinal != 2) {
                    Crash.e();
                    return;
                }
                crossEnd = 1.0F;
            }
            composer.p(false);
            ThresholdState crossSegment = transition.f();
            composer.c0(630790831);
            // The cross animation uses UiDefaults.a0() when crossSegment.a() is Off, a
            // DelayedSpec(100) when crossSegment.c() is Off, and the spring spec otherwise. The
            // spec variable is reassigned here, after the check animation has already used its
            // spring value.
            if (crossSegment.a() == off) {
                spec = UiDefaults.a0();
            } else if (crossSegment.c() == off) {
                spec = new DelayedSpec(100);
            }
            composer.p(false);
            IndicatorState crossProgress = Transitions.u(transition, crossStart, crossEnd, spec, converter, composer, 0);
            // A StateMemo is created only when composer.P() returned EMPTY; otherwise the returned
            // object is reused and passed to the draw callback.
            Object remembered = composer.P();
            ComposerEmpty empty = ComposeDefaults.EMPTY;
            if (remembered == empty) {
                remembered = new StateMemo();
                composer.m0(remembered);
            }
            StateMemo memo = (StateMemo) remembered;
            // The check color targets colors.b for Off and colors.a for any other state, and is
            // animated with the spec from ToggleColors.a(state, composer).
            FlowSource2 checkColor = Animations.a(state == off ? colors.b : colors.a, ToggleColors.a(state, composer), composer);
            long boxColorValue;
            // Box color when enabled: ordinal 1 picks colors.d, ordinals 0 and 2 pick colors.c.
            // When disabled, ordinals 0, 1 and 2 pick colors.e, colors.f and colors.g.
            if (enabled) {
                int stateOrdinal = state.ordinal();
                if (stateOrdinal != 0) {
                    if (stateOrdinal == 1) {
                        boxColorValue = colors.d;
                    } else {
                        if (stateOrdinal != 2) {
                            Crash.e();
                            return;
                        }
                        boxColorValue = colors.c;
                    }
                } else {
                    boxColorValue = colors.c;
                }
            } else {
                int stateOrdinal = state.ordinal();
                if (stateOrdinal != 0) {
                    if (stateOrdinal != 1) {
                        if (stateOrdinal != 2) {
                            Crash.e();
                            return;
                        }
                        boxColorValue = colors.g;
                    } else {
                        boxColorValue = colors.f;
                    }
                } else {
                    boxColorValue = colors.e;
                }
            }
            FlowSource2 boxColor;
            // Enabled colors animate through Animations.a. Disabled colors are wrapped as a fixed
            // ColorValue by DefaultValueFactory.H, so they change at once instead of animating.
            if (enabled) {
                composer.c0(496051715);
                boxColor = Animations.a(boxColorValue, ToggleColors.a(state, composer), composer);
                composer.p(false);
            } else {
                composer.c0(496141925);
                boxColor = DefaultValueFactory.H(new ColorValue(boxColorValue), composer);
                composer.p(false);
            }
            long borderColorValue;
            // Border color follows the same layout as the box color: colors.i for ordinal 1 and
            // colors.h otherwise when enabled; colors.j, colors.k and colors.l by ordinal when
            // disabled.
            if (enabled) {
                int stateOrdinal = state.ordinal();
                if (stateOrdinal != 0) {
                    if (stateOrdinal == 1) {
                        borderColorValue = colors.i;
                    } else {
                        if (stateOrdinal != 2) {
                            Crash.e();
                            return;
                        }
                        borderColorValue = colors.h;
                    }
                } else {
                    borderColorValue = colors.h;
                }
            } else {
                int stateOrdinal = state.ordinal();
                if (stateOrdinal != 0) {
                    if (stateOrdinal != 1) {
                        if (stateOrdinal != 2) {
                            Crash.e();
                            return;
                        }
                        borderColorValue = colors.l;
                    } else {
                        borderColorValue = colors.k;
                    }
                } else {
                    borderColorValue = colors.j;
                }
            }
            FlowSource2 borderColor;
            if (enabled) {
                composer.c0(633231558);
                borderColor = Animations.a(borderColorValue, ToggleColors.a(state, composer), composer);
                composer.p(false);
            } else {
                composer.c0(633321768);
                borderColor = DefaultValueFactory.H(new ColorValue(borderColorValue), composer);
                composer.p(false);
            }
            // The box is fixed at 20 by 20 through SizeModifiers.Required, applied after
            // eu6.s(modifier, ec0.q, 2).
            Modifier2 boxModifier = eu6.s(modifier, ec0.q, 2).d(new SizeModifiers.Required(false, false, 20.0F, 20.0F, 20.0F, 20.0F));
            // The ProgressCallback draw block is rebuilt when any of its seven animated or stroke
            // inputs gives a true comparison, or when composer.P() returned EMPTY. The memo is not
            // part of the check, because it is the same remembered object on every pass.
            boolean invalid = composer.f(boxColor) | composer.f(borderColor) | composer.h(outlineStroke) | composer.f(checkColor) | composer.f(checkProgress) | composer.f(crossProgress) | composer.h(checkmarkStroke);
            Object drawBlock = composer.P();
            if (invalid || drawBlock == empty) {
                ProgressCallback callback = new ProgressCallback(boxColor, borderColor, outlineStroke, checkColor, checkProgress, crossProgress, checkmarkStroke, memo);
                composer.m0(callback);
                drawBlock = callback;
            }
            // ContentBox receives changed 0, so it compares both its modifier and the draw block
            // itself.
            ContentBox(boxModifier, (Function1) drawBlock, composer, 0);
        } else {
            composer.V();
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.d = new ProgressIndicatorLambda(enabled, state, modifier, colors, checkmarkStroke, outlineStroke, changed);
        }
    }

    /**
     * Renders a card with a header row (light bulb icon, title, spacer, badge), then text in the
     * body style, then a full-width button when onClick is non-null. The title comes from
     * LocaleSettings.prefersEnglish(), while the badge comes from
     * LocaleSettings.current().isEnglish(), so the two texts follow separate locale checks.
     */
    public static final void SectionCard(String text, NoArgAction onClick, UiComposer composer, int changed) {
        composer.e0(-1907339804);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // onClick fills slot 1 only when changed left it empty; the skip check below uses 0x13 and
        // 18 in the same way as ContentBox.
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.h(onClick) ? 32 : 16) : dirty;
        if (composer.S(dirtyAll & 1, (dirtyAll & 0x13) != 18)) {
            o17 colorsKey = zr0.a;
            long primary = ((ColorPalette) composer.j(colorsKey)).a;
            z72 fillWidth = eu6.a;
            // The card is clipped with qg6(12.0F, false), given the palette's r color as
            // background, and padded by c48.U(…, 16.0F). fillWidth is reused later for the button.
            Modifier2 cardModifier = c48.U(BackgroundModifiers.background(ClipModifiers.clip(fillWidth, new qg6(12.0F, false)), ((ColorPalette) composer.j(colorsKey)).r, qq6.RECTANGLE), 16.0F);
            NodeMeasurePolicy columnPolicy = js0.a(new ru(10.0F, true, new de(23)), ec0.y, composer, 6);
            // Every layout node here follows one sequence: read the key hash from composer.T and
            // the locals from composer.l(), and materialize the modifier with hz0.x. Then
            // composer.g0() is called and composer.k(nodeConstructor) or composer.p0() is chosen
            // by composer.S. Policy, locals, key and modifier are applied in that order, and
            // composer.p(true) closes the node.
            int compositeKey = Long.hashCode(composer.T);
            ComposeContext locals = composer.l();
            Modifier2 materialized = hz0.x(composer, cardModifier);
            zx0 nodeConstructor = ComposerKeys.b;
            composer.g0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.p0();
            }
            qk setMeasurePolicy = ComposerKeys.f;
            ComposerUpdate.H(setMeasurePolicy, composer, columnPolicy);
            qk setLocals = ComposerKeys.e;
            ComposerUpdate.H(setLocals, composer, locals);
            qk setCompositeKey = ComposerKeys.g;
            ComposerUpdate.H(setCompositeKey, composer, compositeKey);
            ue applyKey = ComposerKeys.h;
            ComposerUpdate.D(composer, applyKey);
            qk setModifier = ComposerKeys.d;
            ComposerUpdate.H(setModifier, composer, materialized);
            r60 centerVertically = ec0.w;
            NodeMeasurePolicy rowPolicy = zg6.a(tu.a, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            ComposeContext rowLocals = composer.l();
            bm4 empty = bm4.b;
            Modifier2 rowModifier = hz0.x(composer, empty);
            composer.g0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.p0();
            }
            ComposerUpdate.H(setMeasurePolicy, composer, rowPolicy);
            ComposerUpdate.H(setLocals, composer, rowLocals);
            ComposerUpdate.setKeyHash(rowKey, composer, setCompositeKey, composer, applyKey);
            ComposerUpdate.H(setModifier, composer, rowModifier);
            Icon2.a(InfoIcons.lightbulb(), null, eu6.e(empty, 20.0F), primary, composer, 432, 0);
            Spacers.spacer(composer, eu6.p(empty, 8.0F));
            LocaleSettingsCompanion localeCompanion = LocaleSettings.Companion;
            // The non-English alternatives in this function are literal escaped strings and are
            // used as they stand.
            String title = LocaleSettings.prefersEnglish() ? "Clinical Takeaway" : "\u4e34\u5e8a\u770b\u70b9";
            o17 typographyKey = gp7.a;
            ComposeText.text(title, null, primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    yc7.a(((ep7) composer.j(typographyKey)).h, 0L, 0L, je2.q, null, 0L, 0L, null, 16777211), composer, 0, 0, 131066);
            Spacers.spacer(composer, new SpacerWeight(1.0F, true));
            LocaleSettings locale = LocaleSettings.current();
            String badge = locale.isEnglish() ? "Editorial" : "\u4e13\u680f";
            yc7 badgeStyle = yc7.a(((ep7) composer.j(typographyKey)).o, 0L, 0L, je2.p, null, 0L, 0L, null, 16777211);
            ComposeText.text(badge, null, ((ColorPalette) composer.j(colorsKey)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer, 0, 0, 131066);
            composer.p(true);
            // Only the text slot (dirtyAll & 0xe) is forwarded, so ComposeText compares its other
            // arguments itself.
            ComposeText.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ep7) composer.j(typographyKey)).j, composer, dirtyAll & 0xe, 0,
                    131070);
            // dirtyAll >> 3 & 0xe moves the onClick slot from 1 to 0 to match the button's first
            // parameter. The composer.c0 keys differ between the two branches, so showing or
            // hiding the button is tracked as a separate group.
            if (onClick != null) {
                composer.c0(196703199);
                Buttons.button(onClick, fillWidth, false, null, null, null, null, ButtonContents.p, composer, dirtyAll >> 3 & 0xe | 0x30000030, 508);
                composer.p(false);
            } else {
                composer.c0(1803032724);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.V();
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.d = new SectionCardLambda(text, onClick, changed, 0);
        }
    }

    /**
     * Loads an article through PageLoadViewModel and lays out a scaffold with a top bar, a
     * snackbar area and the content. The load effect restarts when articleId or the account
     * changes. A category is found from the content type, and a share action is built from it.
     * When no ViewModelStoreOwner is available, an error is logged and the function returns before
     * the scaffold and before any restart lambda is stored.
     */
    public static final void SavedScreen(int articleId, NoArgAction onBack, NoArgAction onOpenLiving, PageLoadViewModel pageLoadViewModel, UiComposer composer, int changed) {
        composer.e0(-1993121710);
        // All three explicit parameters are compared unconditionally. 0x400 marks the view model's
        // slot 3 without comparing it, and the skip check uses 0x493 and 1170 for slots 0–3.
        int dirty = changed | (composer.d(articleId) ? 4 : 2) | (composer.h(onBack) ? 32 : 16) | (composer.h(onOpenLiving) ? 256 : 128) | 0x400;
        PageLoadViewModel usedViewModel;
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.X();
            int flags;
            PageLoadViewModel viewModel;
            // When bit 0 of changed is set and composer.B() is false, the passed view model is
            // used. Otherwise one is obtained through ViewModelProviders.viewModel, with the
            // owner's default creation extras or EmptyCreationExtras. Both branches clear slot 3
            // from flags.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                flags = dirty & ~0x1c00;
                viewModel = pageLoadViewModel;
            } else {
                ViewModelStoreOwner owner = ViewModelOwners.current(composer);
                if (owner == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    composer.q();
                    composer.t();
                    return;
                }
                // Creation extras come from the owner when it implements
                // HasDefaultViewModelProviderFactory; any other owner gets the empty set.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                viewModel = (PageLoadViewModel) ViewModelProviders.viewModel(Reflection.getOrCreateKotlinClass(PageLoadViewModel.class), owner, null, extras, composer);
                flags = dirty & ~0x1c00;
            }
            composer.q();
            FlowView detailSource = viewModel.liveState;
            kotlinx.coroutines.flow.StateFlow accountSource = viewModel.stateFlow;
            MutableStateHolder detailState = ReaderHelpers2.z(detailSource, composer);
            MutableStateHolder accountState = ReaderHelpers2.z(accountSource, composer);
            Object remembered = composer.P();
            ComposerEmpty empty = ComposeDefaults.EMPTY;
            if (remembered == empty) {
                remembered = new ThemeColors();
                composer.m0(remembered);
            }
            ThemeColors snackbarHost = (ThemeColors) remembered;
            Context context = (Context) composer.j(rf.b);
            AccountState account = (AccountState) accountState.getValue();
            // The LoadEffect is rebuilt when the view model compares differently or the articleId
            // slot holds 4. EffectUtils.h runs it keyed on articleId and the current account
            // value.
            boolean viewModelChanged = composer.h(viewModel);
            int idFlags = flags & 0xe;
            boolean invalid = viewModelChanged | idFlags == 4;
            Object loadEffect = composer.P();
            if (invalid || loadEffect == empty) {
                loadEffect = new LoadEffect(viewModel, articleId, null, 5);
                composer.m0(loadEffect);
            }
            EffectUtils.h(articleId, account, (SuspendBlock) loadEffect, composer);
            boolean sameAccount = ObjectUtils.f(viewModel.currentState, accountSource.getValue());
            boolean showLiving;
            // The living-reference entry shows only when the view model's currentState equals the
            // account flow's current value, a detail has loaded, and its content type is not
            // living_reference_update.
            if (sameAccount && ((LoadState) detailState.getValue()).detail != null) {
                DeepReadDetailDto detail = ((LoadState) detailState.getValue()).detail;
                if (!ObjectUtils.f(detail != null ? detail.getContentType() : null, "living_reference_update")) {
                    showLiving = true;
                } else {
                    showLiving = false;
                }
            } else {
                showLiving = false;
            }
            // Finds the first DownloadRequest whose key equals the detail's content type. When the
            // detail or its type is null, the preview's content type is used; with neither
            // available, no key equals null and category ends up null.
            EnumArrayList categories = new EnumArrayList(DownloadRequest.values());
            ArrayIterator iterator = new ArrayIterator(0, categories);
            String categoryKey;
            String articleKey;
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                Object next;
                match = next = iterator.next();
                categoryKey = ((DownloadRequest) next).key;
                DeepReadDetailDto detail = ((LoadState) detailState.getValue()).detail;
                if (detail == null || (articleKey = detail.getContentType()) == null) {
                    DeepReadPreviewDto preview = ((LoadState) detailState.getValue()).preview;
                    if (preview != null) {
                        articleKey = preview.getContentType();
                    } else {
                        articleKey = null;
                    }
                }
            } while (!categoryKey.equals(articleKey));
            DownloadRequest category = (DownloadRequest) match;
            // The share action is rebuilt when detailState, the category's ordinal (-1 for none),
            // the articleId slot or the context changes, or when composer.P() returned EMPTY.
            boolean shareInvalid = composer.f(detailState) | composer.d(category == null ? -1 : category.ordinal()) | idFlags == 4 | composer.h(context);
            Object shareAction = composer.P();
            if (shareInvalid || shareAction == empty) {
                shareAction = new ArticleShareAction(category, articleId, context, detailState);
                composer.m0(shareAction);
            }
            NoArgAction onShare = (NoArgAction) shareAction;
            // usedViewModel is assigned inside the argument list, so the restart lambda below
            // receives the view model that was actually resolved rather than the parameter.
            Scaffolds.scaffold(null, LambdaFactory.M(-1221676778, new ArticleDetailsLambda(category, onBack, showLiving, onShare), composer), null, LambdaFactory.M(1668098840, new TabsLambda(snackbarHost, 2), composer),
                    null, 0, 0L, 0L, null,
                    LambdaFactory.M(2084541665, new SavedLambda(sameAccount, accountState, usedViewModel = viewModel, articleId, onOpenLiving, onShare, detailState, context, showLiving), composer), composer, 805309488, 501);
        } else {
            composer.V();
            usedViewModel = pageLoadViewModel;
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.d = new SavedLambda2(articleId, onBack, onOpenLiving, usedViewModel, changed);
        }
    }

    /**
     * Lays out the loaded article in one scrolling column: optional cover, title, a meta row
     * (date, paper count, views), optional takeaway card, optional PDF button, the body from HTML
     * or Markdown, linked-article cards with clickable DOIs, and source links. A state without a
     * detail renders nothing and stores a restart lambda with index 0 instead of 1.
     */
    public static final void ArticleDetails(LoadState articleState, ComposeModifier contentPadding, NoArgAction onTakeawayClick, NoArgAction onOpenLiving, UiComposer composer, int changed) {
        qq6 rectangle = qq6.RECTANGLE;
        q60 start = ec0.y;
        composer.e0(-913806872);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(articleState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(contentPadding) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onTakeawayClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onOpenLiving) ? 2048 : 1024;
        }
        RestartScope scope;
        ArticleDetailsLambda2 restart;
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            DeepReadDetailDto detail = articleState.detail;
            // No detail: the restart lambda is stored and the function returns before any node is
            // opened, so the article only appears on a later pass with a detail.
            if (detail == null) {
                scope = composer.t();
                if (scope != null) {
                    restart = new ArticleDetailsLambda2(articleState, contentPadding, onTakeawayClick, onOpenLiving, changed, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            List sourceUrls = detail.sourceUrls;
            List linkedArticles = detail.getLinkedArticles();
            z72 fillSize = eu6.c;
            // The column fills the available size, is padded by contentPadding, is made scrollable
            // through m90.X with the state from m90.T(composer), and then gets 16 and 12 padding.
            Modifier2 columnModifier = c48.V(m90.X(c48.T(fillSize, contentPadding), m90.T(composer), true), 16.0F, 12.0F);
            NodeMeasurePolicy columnPolicy = js0.a(tu.c, start, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            ComposeContext locals = composer.l();
            Modifier2 materialized = hz0.x(composer, columnModifier);
            zx0 nodeConstructor = ComposerKeys.b;
            composer.g0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.p0();
            }
            qk setMeasurePolicy = ComposerKeys.f;
            ComposerUpdate.H(setMeasurePolicy, composer, columnPolicy);
            qk setLocals = ComposerKeys.e;
            ComposerUpdate.H(setLocals, composer, locals);
            qk setCompositeKey = ComposerKeys.g;
            ComposerUpdate.H(setCompositeKey, composer, compositeKey);
            ue applyKey = ComposerKeys.h;
            ComposerUpdate.D(composer, applyKey);
            qk setModifier = ComposerKeys.d;
            ComposerUpdate.H(setModifier, composer, materialized);
            // The cover must pass httpUrlOrNull. Its path is then cut with StringUtils.M0 at '?'
            // and '#' and passed to StringUtils.J0 with '/'; a result that IntParser.d0 matches
            // against default-article-cover is treated as having no cover.
            String cover = CommonUtils.httpUrlOrNull(detail.getCoverImageUrl());
            if (cover != null) {
                String path = StringUtils.M0(StringUtils.M0(cover, '?'), '#');
                if (IntParser.d0(StringUtils.J0('/', path, path), "default-article-cover", false)) {
                    cover = null;
                }
            } else {
                cover = null;
            }
            bm4 empty = bm4.b;
            if (cover != null) {
                composer.c0(-1239953341);
                // The cover box has aspect ratio 1.7777778, which is 16/9, a rounded corner of 14,
                // and the palette's H color behind the image.
                Modifier2 coverModifier = BackgroundModifiers.background(ClipModifiers.clip(AspectRatioNode.aspectRatio(eu6.a, 1.7777778F), new qg6(14.0F, false)), ((ColorPalette) composer.j(zr0.a)).H, rectangle);
                NodeMeasurePolicy boxPolicy = w90.d(ec0.m, false);
                int boxKey = Long.hashCode(composer.T);
                ComposeContext boxLocals = composer.l();
                Modifier2 boxMaterialized = hz0.x(composer, coverModifier);
                composer.g0();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.p0();
                }
                ComposerUpdate.H(setMeasurePolicy, composer, boxPolicy);
                ComposerUpdate.H(setLocals, composer, boxLocals);
                ComposerUpdate.setKeyHash(boxKey, composer, setCompositeKey, composer, applyKey);
                ComposerUpdate.H(setModifier, composer, boxMaterialized);
                CoverImage.a(cover, fillSize, composer, 1573296);
                composer.p(true);
                Spacers.spacer(composer, eu6.e(empty, 12.0F));
                composer.p(false);
            } else {
                composer.c0(-1239387312);
                composer.p(false);
            }
            ComposeText.text(detail.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, no3.n(composer).g, composer, 0, 0, 131070);
            Spacers.spacer(composer, eu6.e(empty, 6.0F));
            NodeMeasurePolicy rowPolicy = zg6.a(new ru(12.0F, true, new de(23)), ec0.w, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            ComposeContext rowLocals = composer.l();
            Modifier2 rowMaterialized = hz0.x(composer, empty);
            composer.g0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.p0();
            }
            ComposerUpdate.H(setMeasurePolicy, composer, rowPolicy);
            ComposerUpdate.H(setLocals, composer, rowLocals);
            ComposerUpdate.setKeyHash(rowKey, composer, setCompositeKey, composer, applyKey);
            ComposerUpdate.H(setModifier, composer, rowMaterialized);
            // A published date shows only when it is non-null and StringUtils.t0 rejects it; it is
            // then shortened with StringUtils.P0(published, 10).
            String published = detail.publishedAt;
            if (published == null || StringUtils.t0(published)) {
                published = null;
            }
            if (published == null) {
                composer.c0(562293501);
                composer.p(false);
            } else {
                composer.c0(562293502);
                String publishedDate = StringUtils.P0(published, 10);
                yc7 metaStyle = no3.n(composer).o;
                ComposeText.text(publishedDate, null, ColorPalette.current(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, metaStyle, composer, 0, 0, 131066);
                composer.p(false);
            }
            // One linked article uses the fixed singular label. Any larger count goes through
            // Localizer.localize with a %d pattern, so 3 articles in English read "3 papers".
            if (!linkedArticles.isEmpty()) {
                composer.c0(562496862);
                int size = linkedArticles.size();
                String paperCount = size == 1 ? LocaleSettings.prefersEnglish() ? "1 paper" : "1 \u7bc7\u6587\u732e"
                        : Localizer.localize("%d \u7bc7\u6587\u732e", "%d papers", new Object[]{Integer.valueOf(size)});
                yc7 metaStyle = no3.n(composer).o;
                ComposeText.text(paperCount, null, ColorPalette.current(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, metaStyle, composer, 0, 0, 131066);
                composer.p(false);
            } else {
                composer.c0(562856276);
                composer.p(false);
            }
            // viewCount is a Number and is shown through intValue(), so a fractional value loses
            // its fraction.
            Number views = detail.viewCount;
            if (views == null) {
                composer.c0(562890437);
                composer.p(false);
            } else {
                composer.c0(562890438);
                int viewCount = views.intValue();
                Icon2.a(InfoIcons.visibility(), null, null, ColorPalette.current(composer).s, composer, 48, 4);
                String viewText = String.valueOf(viewCount);
                yc7 metaStyle = no3.n(composer).o;
                ComposeText.text(viewText, null, ColorPalette.current(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, metaStyle, composer, 0, 0, 131066);
                composer.p(false);
            }
            composer.p(true);
            // The takeaway is passed through StringUtils.R0; a null result, or one that
            // StringUtils.t0 flags, hides the card along with its spacer.
            String takeawayRaw = detail.getClinicalTakeaway();
            String takeaway;
            if (takeawayRaw == null || (takeaway = StringUtils.R0(takeawayRaw).toString()) == null || StringUtils.t0(takeaway)) {
                takeaway = null;
            }
            if (takeaway == null) {
                composer.c0(-1238172640);
                composer.p(false);
            } else {
                composer.c0(-1238172639);
                Spacers.spacer(composer, eu6.e(empty, 16.0F));
                // dirty >> 3 & 0x70 moves the onTakeawayClick slot from 2 to SectionCard's onClick
                // slot 1. The text slot stays 0, so SectionCard compares the text itself.
                SectionCard(takeaway, onTakeawayClick, composer, dirty >> 3 & 0x70);
                composer.p(false);
            }
            // The button depends on getPdfUrl() being non-null and rejected by StringUtils.t0,
            // despite the local name livingText; it calls onOpenLiving.
            String livingText = detail.getPdfUrl();
            if (livingText != null && !StringUtils.t0(livingText)) {
                composer.c0(-1237986546);
                Spacers.spacer(composer, eu6.e(empty, 12.0F));
                // dirty >> 9 & 0xe moves the onOpenLiving slot from 3 to the button's slot 0.
                Buttons.button(onOpenLiving, null, false, null, null, null, null, ButtonContents.o, composer, dirty >> 9 & 0xe | 0x30000000, 510);
                composer.p(false);
            } else {
                composer.c0(-1237738608);
                composer.p(false);
            }
            Spacers.spacer(composer, eu6.e(empty, 16.0F));
            // The body is whatever ReaderHelpers2.Y builds from the HTML and Markdown content,
            // rendered at full width by ReaderHelpers2.h.
            ReaderHelpers2.h(ReaderHelpers2.Y(detail.getContentHtml(), detail.getContentMd()), eu6.a, 0.0F, composer, 48);
            boolean noLinked = linkedArticles.isEmpty();
            ComposerEmpty emptyMarker = ComposeDefaults.EMPTY;
            if (!noLinked) {
                composer.c0(-1237455609);
                Context context = (Context) composer.j(rf.b);
                Spacers.spacer(composer, eu6.e(empty, 16.0F));
                String heading = LocaleSettings.prefersEnglish() ? "Source Literature" : "\u6587\u732e\u6765\u6e90";
                yc7 headingStyle = no3.n(composer).h;
                ComposeText.text(heading, null, ColorPalette.current(composer).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 0, 0, 131066);
                // Each linked article becomes its own padded card column holding the title, an
                // optional meta line and an optional DOI line; the context is read once, before
                // the loop.
                for (LinkedArticleDto linkedArticle : (List<LinkedArticleDto>) linkedArticles) {
                    Spacers.spacer(composer, eu6.e(empty, 8.0F));
                    Modifier2 clipped = ClipModifiers.clip(eu6.a, new qg6(8.0F, false));
                    o17 colorsKey = zr0.a;
                    Modifier2 cardModifier = c48.U(BackgroundModifiers.background(clipped, ((ColorPalette) composer.j(colorsKey)).r, rectangle), 10.0F);
                    NodeMeasurePolicy cardPolicy = js0.a(new ru(4.0F, true, new de(23)), start, composer, 6);
                    int cardKey = Long.hashCode(composer.T);
                    ComposeContext cardLocals = composer.l();
                    Modifier2 cardMaterialized = hz0.x(composer, cardModifier);
                    zx0 cardConstructor = ComposerKeys.b;
                    composer.g0();
                    if (composer.S) {
                        composer.k(cardConstructor);
                    } else {
                        composer.p0();
                    }
                    ComposerUpdate.H(ComposerKeys.f, composer, cardPolicy);
                    ComposerUpdate.H(ComposerKeys.e, composer, cardLocals);
                    ComposerUpdate.H(ComposerKeys.g, composer, cardKey);
                    ComposerUpdate.D(composer, ComposerKeys.h);
                    ComposerUpdate.H(ComposerKeys.d, composer, cardMaterialized);
                    String articleTitle = linkedArticle.getTitle();
                    o17 typographyKey = gp7.a;
                    ComposeText.text(articleTitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ep7) composer.j(typographyKey)).k, composer, 0, 0,
                            131070);
                    String journal = linkedArticle.getJournal();
                    if (journal == null || StringUtils.t0(journal)) {
                        journal = null;
                    }
                    String articleDate = linkedArticle.getPubDate();
                    String shortDate;
                    if (articleDate != null) {
                        if (StringUtils.t0(articleDate)) {
                            articleDate = null;
                        }
                        if (articleDate != null) {
                            shortDate = StringUtils.P0(articleDate, 10);
                        } else {
                            shortDate = null;
                        }
                    } else {
                        shortDate = null;
                    }
                    // The meta line is made from the journal and the shortened date, with nulls
                    // removed by listOfNotNull and " · " as the separator. When both are missing,
                    // the line and its group are skipped.
                    String meta = fr0.V0(ArrayUtil.listOfNotNull(new String[]{journal, shortDate}), " \u00b7 ", null, null, null, 62);
                    if (!StringUtils.t0(meta)) {
                        composer.c0(1329174531);
                        yc7 metaStyle = ((ep7) composer.j(typographyKey)).o;
                        ComposeText.text(meta, null, ((ColorPalette) composer.j(colorsKey)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, metaStyle, composer, 0, 0,
                                131066);
                        composer.p(false);
                    } else {
                        composer.c0(1329299182);
                        composer.p(false);
                    }
                    String doi = linkedArticle.getDoi();
                    if (doi == null || StringUtils.t0(doi)) {
                        doi = null;
                    }
                    if (doi == null) {
                        composer.c0(1329367319);
                        composer.p(false);
                    } else {
                        composer.c0(1329367320);
                        String doiLabel = "DOI: ".concat(doi);
                        yc7 metaStyle = ((ep7) composer.j(typographyKey)).o;
                        long linkColor = ((ColorPalette) composer.j(colorsKey)).a;
                        // The DoiLambda is rebuilt when the context or the DOI compares
                        // differently, or when composer.P() returned EMPTY, so each card gets an
                        // opener bound to its own DOI.
                        boolean invalid = composer.h(context) | composer.f(doi);
                        Object openDoi = composer.P();
                        if (invalid || openDoi == emptyMarker) {
                            openDoi = new DoiLambda(context, doi, 4);
                            composer.m0(openDoi);
                        }
                        ComposeText.text(doiLabel, Clickables.clickable(empty, false, null, null, (NoArgAction) openDoi, 15), linkColor, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, metaStyle, composer, 0, 0, 131064);
                        composer.p(false);
                    }
                    composer.p(true);
                }
                composer.p(false);
            } else {
                composer.c0(-1235847856);
                composer.p(false);
            }
            if (!sourceUrls.isEmpty()) {
                composer.c0(-1235786972);
                Context context = (Context) composer.j(rf.b);
                Spacers.spacer(composer, eu6.e(empty, 16.0F));
                String heading = LocaleSettings.prefersEnglish() ? "Source Verification" : "\u6765\u6e90\u590d\u6838";
                yc7 headingStyle = ((ep7) composer.j(gp7.a)).h;
                ComposeText.text(heading, null, ((ColorPalette) composer.j(zr0.a)).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 0, 0,
                        131066);
                ArrayList webUrls = new ArrayList<>();
                Iterator iterator = sourceUrls.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    String url = (String) next;
                    if (!IntParser.d0(url, "https://", false) && !IntParser.d0(url, "http://", false)) {
                        continue;
                    }
                    webUrls.add(next);
                }
                // Each URL row fills the width, gets vertical padding of 8 and opens through a
                // DoiLambda with index 5, rebuilt under the same rule as the DOI opener.
                for (String url : (ArrayList<String>) webUrls) {
                    yc7 linkStyle = ((ep7) composer.j(gp7.a)).k;
                    long linkColor = ((ColorPalette) composer.j(zr0.a)).a;
                    z72 fillWidth = eu6.a;
                    boolean invalid = composer.h(context) | composer.f(url);
                    Object openUrl = composer.P();
                    if (invalid || openUrl == emptyMarker) {
                        openUrl = new DoiLambda(context, url, 5);
                        composer.m0(openUrl);
                    }
                    ComposeText.text(url, c48.W(Clickables.clickable(fillWidth, false, null, null, (NoArgAction) openUrl, 15), 0.0F, 8.0F, 1), linkColor, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, linkStyle, composer, 0, 0, 131064);
                }
                composer.p(false);
            } else {
                composer.c0(-1235129648);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.V();
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        // Index 1 marks the restart lambda from a full pass; the early exit above uses 0.
        restart = new ArticleDetailsLambda2(articleState, contentPadding, onTakeawayClick, onOpenLiving, changed, 1);
        scope.d = restart;
    }

    /**
     * Shows centered empty-list text. The filtered flag picks between the no-matches and
     * nothing-saved wording, and only the unfiltered case adds a browse button wired to onBrowse.
     */
    public static final void EmptyState(boolean filtered, NoArgAction onBrowse, UiComposer composer, int changed) {
        composer.e0(-1940799916);
        // Both parameters are compared unconditionally, even when changed already holds their
        // slots.
        int dirty = (composer.g(filtered) ? 4 : 2) | changed | (composer.h(onBrowse) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            z72 fillSize = eu6.c;
            q60 centerHorizontally = ec0.z;
            NodeMeasurePolicy columnPolicy = js0.a(tu.e, centerHorizontally, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            ComposeContext locals = composer.l();
            Modifier2 materialized = hz0.x(composer, fillSize);
            zx0 nodeConstructor = ComposerKeys.b;
            composer.g0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.p0();
            }
            ComposerUpdate.H(ComposerKeys.f, composer, columnPolicy);
            ComposerUpdate.H(ComposerKeys.e, composer, locals);
            Integer keyValue = compositeKey;
            ComposerUpdate.H(ComposerKeys.g, composer, keyValue);
            ComposerUpdate.D(composer, ComposerKeys.h);
            ComposerUpdate.H(ComposerKeys.d, composer, materialized);
            // The title and body strings are each chosen first by filtered and then by
            // LocaleSettings.prefersEnglish(), giving four combinations for each.
            LambdaFactory.g(filtered ? LocaleSettings.prefersEnglish() ? "No matches" : "\u65e0\u5339\u914d\u7ed3\u679c"
                    : LocaleSettings.prefersEnglish() ? "Nothing saved yet" : "\u8fd8\u6ca1\u6709\u6536\u85cf", null,
                    filtered
                    ? LocaleSettings.prefersEnglish() ? "Try another filter or search."
                    : "\u6362\u4e2a\u7b5b\u9009\u6216\u641c\u7d22\u8bcd"
                    : LocaleSettings.prefersEnglish() ? "Keep papers you want to read again here."
                    : "\u628a\u60f3\u518d\u8bfb\u7684\u6587\u732e\u7559\u5728\u8fd9\u91cc\u3002", composer, 0, 2);
            // Both branches open a group with their own composer.c0 key and share the
            // composer.p(false) after the if, which closes whichever one was opened.
            if (!filtered) {
                composer.c0(1431805293);
                List labels = LocalizedStrings.MESSAGES;
                Buttons.button(onBrowse, eu6.a(bm4.b, 48.0F, 48.0F), false, null, null, null, SavedListLabels.browseToday, composer, dirty >> 3 & 0xe | 0x30000000,
                        508);
            } else {
                composer.c0(1436397796);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.d = new EmptyStateContentLambda(filtered, onBrowse, changed, 3);
        }
    }

    /**
     * Shows one filter chip per FilterType2 entry except HIGH_SCORE, in entry order, in a
     * horizontally scrollable row. The chip equal to selected is marked, and tapping a chip passes
     * its filter to onSelect.
     */
    public static final void FilterChips(FilterType2 selected, Function1 onSelect, UiComposer composer, int changed) {
        composer.e0(-876243973);
        int dirty = changed | (composer.d(selected.ordinal()) ? 4 : 2) | (composer.h(onSelect) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier2 rowModifier = c48.V(m90.X(eu6.a, m90.T(composer), false), 12.0F, 6.0F);
            NodeMeasurePolicy rowPolicy = zg6.a(new ru(8.0F, true, new de(23)), ec0.w, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            ComposeContext locals = composer.l();
            Modifier2 materialized = hz0.x(composer, rowModifier);
            zx0 nodeConstructor = ComposerKeys.b;
            composer.g0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.p0();
            }
            ComposerUpdate.H(ComposerKeys.f, composer, rowPolicy);
            ComposerUpdate.H(ComposerKeys.e, composer, locals);
            Integer keyValue = compositeKey;
            ComposerUpdate.H(ComposerKeys.g, composer, keyValue);
            ComposerUpdate.D(composer, ComposerKeys.h);
            ComposerUpdate.H(ComposerKeys.d, composer, materialized);
            composer.c0(-531384100);
            // The list is rebuilt from FilterType2.p on every pass that runs the body; only
            // HIGH_SCORE is excluded.
            ArrayList filters = new ArrayList<>();
            EnumArrayList entries = FilterType2.p;
            ArrayIterator iterator = new ArrayIterator(0, entries);
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if ((FilterType2) next != FilterType2.HIGH_SCORE) {
                    filters.add(next);
                }
            }
            for (FilterType2 filter : (ArrayList<FilterType2>) filters) {
                boolean isSelected = selected == filter;
                // A chip's DispatchProducer is rebuilt when the onSelect slot holds 32, when the
                // filter's ordinal compares differently, or when composer.P() returned
                // ComposeDefaults.a.
                boolean invalid = (dirty & 0x70) == 32 | composer.d(filter.ordinal());
                Object remembered = composer.P();
                if (invalid || remembered == ComposeDefaults.a) {
                    remembered = new DispatchProducer(12, onSelect, filter);
                    composer.m0(remembered);
                }
                Chips.filterChip(isSelected, (NoArgAction) remembered, LambdaFactory.M(-2033382642, new LambdaDispatcher3(12, filter), composer), eu6.g(bm4.b, 48.0F, 0.0F, 2), false, null,
                        null, null, null, null, null, composer, 3456, 4080);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            // The restart lambda takes changed first, then the index 26, then the two arguments.
            scope.d = new FilterChipsLambda(changed, 26, selected, onSelect);
        }
    }

    /**
     * Renders one saved article: a badge row (category, flag, notes, read later, local PDF,
     * unread), the title, a summary in full mode, and the journal, with a dropdown menu for
     * favorite, flag, read later and remove. compact drops the translated title and the summary.
     */
    public static final void ArticleListItem(SavedArticleItem item, boolean compact, NoArgAction onClick, NoArgAction onToggleFavorite, NoArgAction onToggleFlag, NoArgAction onToggleReadLater, NoArgAction onRemove, UiComposer composer, int changed) {
        composer.e0(937778010);
        int dirty = changed | (composer.h(item) ? 4 : 2) | (composer.g(compact) ? 32 : 16) | (composer.h(onClick) ? 256 : 128) | (composer.h(onToggleFavorite) ? 2048 : 1024)
                | (composer.h(onToggleFlag) ? 16384 : 8192) | (composer.h(onToggleReadLater) ? 131072 : 65536) | (composer.h(onRemove) ? 1048576 : 524288);
        // All seven parameters are compared unconditionally; 0x92493 and 599186 cover slots 0–6
        // for the skip check.
        if (composer.S(dirty & 1, (0x92493 & dirty) != 599186)) {
            ArticleEntity article = item.a;
            // menuExpanded starts as false and is created only when composer.P() returned EMPTY,
            // so it persists across passes.
            Object remembered = composer.P();
            ComposerEmpty emptyMarker = ComposeDefaults.EMPTY;
            if (remembered == emptyMarker) {
                remembered = DefaultValueFactory.y(Boolean.FALSE);
                composer.m0(remembered);
            }
            MutableStateHolder menuExpanded = (MutableStateHolder) remembered;
            NodeMeasurePolicy boxPolicy = w90.d(ec0.m, false);
            int boxKey = Long.hashCode(composer.T);
            ComposeContext boxLocals = composer.l();
            bm4 empty = bm4.b;
            Modifier2 boxMaterialized = hz0.x(composer, empty);
            zx0 nodeConstructor = ComposerKeys.b;
            composer.g0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.p0();
            }
            qk setMeasurePolicy = ComposerKeys.f;
            ComposerUpdate.H(setMeasurePolicy, composer, boxPolicy);
            qk setLocals = ComposerKeys.e;
            ComposerUpdate.H(setLocals, composer, boxLocals);
            qk setCompositeKey = ComposerKeys.g;
            ComposerUpdate.H(setCompositeKey, composer, boxKey);
            ue applyKey = ComposerKeys.h;
            ComposerUpdate.D(composer, applyKey);
            qk setModifier = ComposerKeys.d;
            ComposerUpdate.H(setModifier, composer, boxMaterialized);
            z72 fillWidth = eu6.a;
            // The first StateHolderAction (index 10) and onClick are both given to
            // combinedClickable, which makes the whole column clickable. The action is created
            // once, when composer.P() returned EMPTY.
            Object showMenu = composer.P();
            if (showMenu == emptyMarker) {
                showMenu = new StateHolderAction(menuExpanded, 10);
                composer.m0(showMenu);
            }
            Modifier2 columnModifier = c48.V(CombinedClickNode.combinedClickable(fillWidth, (NoArgAction) showMenu, onClick), 16.0F, 12.0F);
            NodeMeasurePolicy columnPolicy = js0.a(tu.c, ec0.y, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            ComposeContext columnLocals = composer.l();
            Modifier2 columnMaterialized = hz0.x(composer, columnModifier);
            composer.g0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.p0();
            }
            ComposerUpdate.H(setMeasurePolicy, composer, columnPolicy);
            ComposerUpdate.H(setLocals, composer, columnLocals);
            ComposerUpdate.setKeyHash(columnKey, composer, setCompositeKey, composer, applyKey);
            ComposerUpdate.H(setModifier, composer, columnMaterialized);
            r60 centerVertically = ec0.w;
            NodeMeasurePolicy rowPolicy = zg6.a(new ru(6.0F, true, new de(23)), centerVertically, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            ComposeContext rowLocals = composer.l();
            Modifier2 rowMaterialized = hz0.x(composer, empty);
            composer.g0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.p0();
            }
            ComposerUpdate.H(setMeasurePolicy, composer, rowPolicy);
            ComposerUpdate.H(setLocals, composer, rowLocals);
            ComposerUpdate.setKeyHash(rowKey, composer, setCompositeKey, composer, applyKey);
            ComposerUpdate.H(setModifier, composer, rowMaterialized);
            String label = article.category;
            String title = article.title;
            CategoryLabel.show(label, null, composer, 0);
            if (article.isImportant) {
                composer.c0(1132190661);
                VectorIcon icon = InfoIcons.flag();
                String description = LocaleSettings.prefersEnglish() ? "Flagged" : "\u91cd\u70b9";
                // The flag icon uses a fixed ARGB color instead of a palette color.
                long flagColor = ColorValue.fromArgb(0xFFFF9500);
                Icon2.a(icon, description, eu6.e(empty, 16.0F), flagColor, composer, 3456, 0);
                composer.p(false);
            } else {
                composer.c0(1132334408);
                composer.p(false);
            }
            if (item.b) {
                composer.c0(1132396780);
                VectorIcon icon = InfoIcons.notes();
                String description = LocaleSettings.prefersEnglish() ? "Has notes" : "\u6709\u7b14\u8bb0";
                long noteColor = ((ColorPalette) composer.j(zr0.a)).a;
                Icon2.a(icon, description, eu6.e(empty, 16.0F), noteColor, composer, 384, 0);
                composer.p(false);
            } else {
                composer.c0(1132564552);
                composer.p(false);
            }
            if (article.isInReadingQueue) {
                composer.c0(1132615764);
                VectorIcon icon = InfoIcons.schedule();
                LocaleSettingsCompanion localeCompanion = LocaleSettings.Companion;
                String description = LocaleSettings.prefersEnglish() ? "Read later" : "\u7a0d\u540e\u8bfb";
                o17 colorsKey = zr0.a;
                long readLaterColor = ((ColorPalette) composer.j(colorsKey)).j;
                Icon2.a(icon, description, eu6.e(empty, 16.0F), readLaterColor, composer, 384, 0);
                String readLaterText = LocaleSettings.prefersEnglish() ? "Read later" : "\u7a0d\u540e\u8bfb";
                yc7 metaStyle = ((ep7) composer.j(gp7.a)).o;
                ComposeText.text(readLaterText, null, ((ColorPalette) composer.j(colorsKey)).j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, metaStyle, composer, 0, 0, 131066);
                composer.p(false);
            } else {
                composer.c0(1132942504);
                composer.p(false);
            }
            String localPdf = article.pdfLocalPath;
            if (localPdf != null && !StringUtils.t0(localPdf)) {
                composer.c0(1133006612);
                VectorIcon icon = InfoIcons.description();
                LocaleSettingsCompanion localeCompanion = LocaleSettings.Companion;
                String description = LocaleSettings.prefersEnglish() ? "Local PDF" : "\u672c\u5730 PDF";
                o17 colorsKey = zr0.a;
                long localColor = ((ColorPalette) composer.j(colorsKey)).a;
                Icon2.a(icon, description, eu6.e(empty, 16.0F), localColor, composer, 384, 0);
                String localText = LocaleSettings.prefersEnglish() ? "Local" : "\u672c\u5730";
                yc7 metaStyle = ((ep7) composer.j(gp7.a)).o;
                ComposeText.text(localText, null, ((ColorPalette) composer.j(colorsKey)).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, metaStyle, composer, 0, 0, 131066);
                composer.p(false);
            } else {
                composer.c0(1133333352);
                composer.p(false);
            }
            if (!article.isRead) {
                composer.c0(1133390547);
                String unread = LocaleSettings.prefersEnglish() ? "Unread" : "\u672a\u8bfb";
                yc7 metaStyle = ((ep7) composer.j(gp7.a)).o;
                ComposeText.text(unread, null, ((ColorPalette) composer.j(zr0.a)).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, metaStyle, composer, 0, 0,
                        131066);
                composer.p(false);
            } else {
                composer.c0(1133520840);
                composer.p(false);
            }
            composer.p(true);
            Spacers.spacer(composer, eu6.e(empty, 4.0F));
            // In full mode a non-null titleCn that StringUtils.t0 does not flag replaces the
            // title; compact mode keeps the original title.
            if (!compact) {
                String translatedTitle = article.titleCn;
                if (translatedTitle != null) {
                    if (StringUtils.t0(translatedTitle)) {
                        translatedTitle = null;
                    }
                    if (translatedTitle != null) {
                        title = translatedTitle;
                    }
                }
            }
            o17 typographyKey = gp7.a;
            ComposeText.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 3, 0,
                    yc7.a(((ep7) composer.j(typographyKey)).h, 0L, 0L, je2.p, null, 0L, 0L, null, 16777211), composer, 0, 24576, 114686);
            // In full mode summaryCn, when present and not flagged by StringUtils.t0, is shown
            // under the title with a 4-unit spacer; compact mode opens its own group key and shows
            // nothing.
            if (!compact) {
                composer.c0(1067319891);
                String summary = article.summaryCn;
                if (summary == null || StringUtils.t0(summary)) {
                    summary = null;
                }
                if (summary == null) {
                    composer.c0(-1272821746);
                    composer.p(false);
                } else {
                    composer.c0(-1272821745);
                    Spacers.spacer(composer, eu6.e(empty, 4.0F));
                    yc7 summaryStyle = ((ep7) composer.j(typographyKey)).k;
                    ComposeText.text(summary, null, ((ColorPalette) composer.j(zr0.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 3, 0, summaryStyle, composer, 0,
                            24576, 114682);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.c0(-1272603164);
                composer.p(false);
            }
            // The journal line follows the same non-null and StringUtils.t0 check as the summary.
            String source = article.journal;
            if (source == null || StringUtils.t0(source)) {
                source = null;
            }
            if (source == null) {
                composer.c0(-1272545784);
                composer.p(false);
            } else {
                composer.c0(-1272545783);
                Spacers.spacer(composer, eu6.e(empty, 4.0F));
                yc7 metaStyle = ((ep7) composer.j(typographyKey)).o;
                ComposeText.text(source, null, ((ColorPalette) composer.j(zr0.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, metaStyle, composer, 0, 0,
                        131066);
                composer.p(false);
            }
            composer.p(true);
            boolean expanded = (Boolean) menuExpanded.getValue();
            Object dismiss = composer.P();
            MutableStateHolder menuState;
            if (dismiss == emptyMarker) {
                dismiss = new StateHolderAction(menuState = menuExpanded, 11);
                composer.m0(dismiss);
            } else {
                menuState = menuExpanded;
            }
            // The dropdown's expanded state is read from menuExpanded. It is dismissed through a
            // second StateHolderAction (index 11), and its items get the four callbacks, the
            // article and the same state holder.
            MenuItems.dropdownMenu(expanded, (NoArgAction) dismiss, null, 0L, null, null, null, 0L, 0.0F,
                    LambdaFactory.M(1358654991, new MenuItemsLambda(onToggleFavorite, onToggleFlag, onToggleReadLater, onRemove, article, menuState), composer), composer, 48);
            composer.p(true);
        } else {
            composer.V();
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.d = new SwitchActionLambda(item, compact, onClick, onToggleFavorite, onToggleFlag, onToggleReadLater, onRemove, changed);
        }
    }

    /**
     * Stores z, boxed, into the holder.
     */
    public static final void setFlag(MutableStateHolder mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    /**
     * Hosts the living reference screen. The body obtains an ArticleListViewModel, remembers a
     * coroutine scope, a snackbar host, a saveable query and a search-open flag, and collects the
     * repository's section snapshot and reading list. It then starts a refresh effect and a query
     * effect and passes all of this into the scaffold's content lambda. The ViewModelStoreOwner
     * rule is the same as in SavedScreen.
     */
    public static final void LivingReferenceScreen(Function1 onOpenArticle, NoArgAction onBack, NoArgAction onOpenSearch, NoArgAction onOpenSettings, NoArgAction onOpenLibrary, Callback3 onOpenSection, ArticleListViewModel articleListViewModel, UiComposer composer, int changed) {
        composer.e0(1735727195);
        // Slots 0–5 are compared unconditionally; 0x80000 marks the view model's slot 6 without
        // comparing it.
        int dirty = changed | (composer.h(onOpenArticle) ? 4 : 2) | (composer.h(onBack) ? 32 : 16) | (composer.h(onOpenSearch) ? 256 : 128) | (composer.h(onOpenSettings) ? 2048 : 1024)
                | (composer.h(onOpenLibrary) ? 16384 : 8192) | (composer.h(onOpenSection) ? 131072 : 65536) | 0x80000;
        ArticleListViewModel usedViewModel;
        if (composer.S(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.X();
            ArticleListViewModel viewModel;
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                viewModel = articleListViewModel;
            } else {
                ViewModelStoreOwner owner = ViewModelOwners.current(composer);
                if (owner == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    composer.q();
                    composer.t();
                    return;
                }
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                viewModel = (ArticleListViewModel) ViewModelProviders.viewModel(Reflection.getOrCreateKotlinClass(ArticleListViewModel.class), owner, null, extras, composer);
            }
            composer.q();
            MutableStateHolder uiState = ReaderHelpers2.z(viewModel.uiState, composer);
            boolean signedIn = (AccountState) ReaderHelpers2.z(viewModel.source, composer).getValue() instanceof SignedInState;
            LocaleSettings locale = (LocaleSettings) composer.j(LocaleLocals.LocalLocaleSettings);
            Context context = (Context) composer.j(rf.b);
            Object remembered = composer.P();
            ComposerEmpty empty = ComposeDefaults.EMPTY;
            if (remembered == empty) {
                remembered = EffectUtils.p(composer);
                composer.m0(remembered);
            }
            CoroutineScope scope = (CoroutineScope) remembered;
            Object rememberedHost = composer.P();
            if (rememberedHost == empty) {
                rememberedHost = new ThemeColors();
                composer.m0(rememberedHost);
            }
            ThemeColors snackbarHost = (ThemeColors) rememberedHost;
            // The repository is fetched from ApiClientHolder on every pass that runs the body
            // rather than being remembered; its snapshot and reading flows are collected into
            // state.
            LivingReferenceRepository repository = ApiClientHolder.get().livingReferenceRepository();
            MutableStateHolder sections = ReaderHelpers2.z(repository.getSnapshot(), composer);
            MutableStateHolder savedSections = ReaderHelpers2.z(repository.getReading(), composer);
            Object[] saveKeys = new Object[0];
            Object initializer = composer.P();
            if (initializer == empty) {
                initializer = new EmptyLambda(27);
                composer.m0(initializer);
            }
            // The query holder comes from MapCapacity.O with no keys and an EmptyLambda(27)
            // initializer, which is created once.
            MutableStateHolder savedQuery = (MutableStateHolder) MapCapacity.O(saveKeys, (NoArgAction) initializer, composer, 48);
            Object rememberedFlag = composer.P();
            if (rememberedFlag == empty) {
                rememberedFlag = DefaultValueFactory.y(Boolean.FALSE);
                composer.m0(rememberedFlag);
            }
            MutableStateHolder searchOpen = (MutableStateHolder) rememberedFlag;
            // The RefreshEffect is rebuilt when the view model compares differently and is run by
            // EffectUtils.g keyed on the view model.
            boolean viewModelChanged = composer.h(viewModel);
            Object refresh = composer.P();
            if (viewModelChanged || refresh == empty) {
                refresh = new RefreshEffect(viewModel, null, 5);
                composer.m0(refresh);
            }
            EffectUtils.g((SuspendBlock) refresh, composer, viewModel);
            // The QueryEffect is keyed on the current query text, so each change of query runs it
            // again; the effect object is rebuilt when uiState or the view model compares
            // differently.
            String query = ((ArticleUiState) uiState.getValue()).query;
            boolean invalid = composer.f(uiState) | composer.h(viewModel);
            Object queryEffect = composer.P();
            if (invalid || queryEffect == empty) {
                queryEffect = new QueryEffect(uiState, snackbarHost, viewModel, null, 21);
                composer.m0(queryEffect);
            }
            EffectUtils.g((SuspendBlock) queryEffect, composer, query);
            // The top bar gets onBack with the query and search state; the content lambda gets all
            // callbacks and states, and usedViewModel is assigned inline for the restart lambda.
            Scaffolds.scaffold(null, LambdaFactory.M(1177167383, new LibraryTopBar(onBack, savedQuery, searchOpen, viewModel, uiState, 4), composer), null,
                    LambdaFactory.M(1685946197, new TabsLambda(snackbarHost, 5), composer), null, 0, 0L, 0L, null,
                    LambdaFactory.M(-4127700,
                    new LibraryScreenContent(signedIn, usedViewModel = viewModel, (Lambda0) onOpenSettings, (MutableState2) uiState, locale, (SuspendStep) onOpenArticle, onOpenSection, (MutableState2) sections, scope, context, repository, (MutableState2) savedQuery, (Lambda0) onOpenLibrary, (Lambda0) onOpenSearch, (MutableState2) savedSections), composer), composer,
                    805309488, 501);
        } else {
            composer.V();
            usedViewModel = articleListViewModel;
        }
        RestartScope restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new LivingReferenceScreenLambda(onOpenArticle, onBack, onOpenSearch, onOpenSettings, onOpenLibrary, onOpenSection, usedViewModel, changed);
        }
    }

    /**
     * Renders a preview of a locked article: optional cover, title, subtitle, date range, a column
     * label, a description, a hint and an action button. The hint and the button label depend on
     * loadFailed. Subtitle and description fall back to the category's label, and then to an empty
     * string.
     */
    public static final void PreviewDetails(DeepReadPreviewDto deepReadPreviewDto, boolean loadFailed, NoArgAction onAction, Modifier2 modifier2, UiComposer composer, int changed) {
        composer.e0(105136222);
        int dirty = changed | (composer.f(deepReadPreviewDto) ? 4 : 2) | (composer.g(loadFailed) ? 32 : 16) | (composer.h(onAction) ? 256 : 128) | (composer.f(modifier2) ? 2048 : 1024);
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            // categoryText is reset to null on every iteration, so it is null when the description
            // fallback needs it. A null content type matches no key, which leaves category null.
            EnumArrayList categories = new EnumArrayList(DownloadRequest.values());
            ArrayIterator iterator = new ArrayIterator(0, categories);
            String categoryText;
            Object match;
            do {
                boolean hasNext = iterator.hasNext();
                categoryText = null;
                if (!hasNext) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!((DownloadRequest) match).key.equals(deepReadPreviewDto.getContentType()));
            DownloadRequest category = (DownloadRequest) match;
            Modifier2 columnModifier = c48.U(m90.X(modifier2.d(eu6.c), m90.T(composer), true), 16.0F);
            NodeMeasurePolicy columnPolicy = js0.a(new ru(14.0F, true, new de(23)), ec0.y, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            ComposeContext locals = composer.l();
            Modifier2 materialized = hz0.x(composer, columnModifier);
            zx0 nodeConstructor = ComposerKeys.b;
            composer.g0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.p0();
            }
            ComposerUpdate.H(ComposerKeys.f, composer, columnPolicy);
            ComposerUpdate.H(ComposerKeys.e, composer, locals);
            ComposerUpdate.H(ComposerKeys.g, composer, compositeKey);
            ComposerUpdate.D(composer, ComposerKeys.h);
            ComposerUpdate.H(ComposerKeys.d, composer, materialized);
            // Cover filtering is the same as in ArticleDetails. Here the image is clipped directly
            // to 16/9 with a rounded corner of 14 instead of being placed in a background box.
            String cover = CommonUtils.httpUrlOrNull(deepReadPreviewDto.getCoverImageUrl());
            if (cover != null) {
                String path = StringUtils.M0(StringUtils.M0(cover, '?'), '#');
                if (IntParser.d0(StringUtils.J0('/', path, path), "default-article-cover", false)) {
                    cover = null;
                }
            } else {
                cover = null;
            }
            if (cover == null) {
                composer.c0(-176993610);
                composer.p(false);
            } else {
                composer.c0(-176993609);
                CoverImage.a(cover, ClipModifiers.clip(AspectRatioNode.aspectRatio(eu6.a, 1.7777778F), new qg6(14.0F, false)), composer, 1572912);
                composer.p(false);
            }
            ComposeText.text(deepReadPreviewDto.getTitle(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, no3.n(composer).f, composer, 0, 0, 131070);
            String subtitle = deepReadPreviewDto.getSubtitle();
            // The subtitle is kept when non-null and not flagged by StringUtils.t0. Otherwise it
            // falls back to category.label(), and to "" when there is no category or no label.
            subtitleResolved: {
                if (subtitle != null) {
                    if (StringUtils.t0(subtitle)) {
                        subtitle = null;
                    }
                    if (subtitle != null) {
                        break subtitleResolved;
                    }
                }
                if (category != null) {
                    subtitle = category.label();
                } else {
                    subtitle = null;
                }
                if (subtitle == null) {
                    subtitle = "";
                }
            }
            yc7 subtitleStyle = no3.n(composer).m;
            ComposeText.text(subtitle, null, ColorPalette.current(composer).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
            // Start and end are shortened with StringUtils.P0(…, 10), null ends are dropped, the
            // rest passes through fr0.v1 and fr0.s1, and " — " is the separator.
            String startDate = deepReadPreviewDto.getPeriodStart();
            String startShort = startDate != null ? StringUtils.P0(startDate, 10) : null;
            String endDate = deepReadPreviewDto.getPeriodEnd();
            String dateRange = fr0.V0(fr0.s1(fr0.v1(ArrayUtil.listOfNotNull(new String[]{startShort, endDate != null ? StringUtils.P0(endDate, 10) : null}))), " \u2014 ",
                    null, null, null, 62);
            // When the range is empty or only whitespace, the shortened publishedAt is tried, then
            // "". The text is drawn only when the final value is not flagged by StringUtils.t0.
            if (StringUtils.t0(dateRange)) {
                String published = deepReadPreviewDto.getPublishedAt();
                if (published != null) {
                    dateRange = StringUtils.P0(published, 10);
                } else {
                    dateRange = null;
                }
                if (dateRange == null) {
                    dateRange = "";
                }
            }
            if (!StringUtils.t0(dateRange)) {
                composer.c0(-176189748);
                yc7 dateStyle = no3.n(composer).n;
                ComposeText.text(dateRange, null, ColorPalette.current(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, dateStyle, composer, 0, 0, 131066);
            } else {
                composer.c0(-176084038);
            }
            composer.p(false);
            ComposeText.text(Localizer.localized("\u4f1a\u5458\u4e13\u680f", "Member Column"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, no3.n(composer).h, composer, 0, 0, 131070);
            String description = deepReadPreviewDto.getDescription();
            // The description follows the same fallback as the subtitle and goes through
            // categoryText.
            descriptionResolved: {
                if (description != null) {
                    if (StringUtils.t0(description)) {
                        description = null;
                    }
                    if (description != null) {
                        break descriptionResolved;
                    }
                }
                if (category != null) {
                    categoryText = category.label();
                }
                description = categoryText == null ? "" : categoryText;
            }
            ComposeText.text(description, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, no3.n(composer).j, composer, 0, 0, 131070);
            // loadFailed chooses between asking the reader to try again and asking them to sign
            // in.
            String hint = loadFailed
                    ? Localizer.localized("\u8bf7\u91cd\u8bd5\u9605\u8bfb\u5168\u6587\u3002",
                    "Please try again to read the full article.")
                    : Localizer.localized("\u767b\u5f55\u540e\u9605\u8bfb\u5168\u6587\u3002", "Sign in to read the full article.");
            yc7 hintStyle = no3.n(composer).k;
            ComposeText.text(hint, null, ColorPalette.current(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
            // dirty >> 6 & 0xe moves the onAction slot from 2 to the button's slot 0; the button's
            // label is built from ReaderToolbarAction(1, loadFailed).
            Buttons.button(onAction, eu6.a, false, null, null, null, null, LambdaFactory.M(-1255118442, new ReaderToolbarAction(1, loadFailed), composer), composer,
                    dirty >> 6 & 0xe | 0x30000030, 508);
            composer.p(true);
        } else {
            composer.V();
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.d = new PreviewDetailsLambda(deepReadPreviewDto, loadFailed, onAction, modifier2, changed);
        }
    }

    public static final void SavedBookSection(SavedBookSection savedBookSection, NoArgAction onClick, NoArgAction onOpen, NoArgAction onRemove, UiComposer composer, int changed) {
        composer.e0(1507455796);
        int dirty = changed | (composer.f(savedBookSection) ? 4 : 2) | (composer.h(onClick) ? 32 : 16) | (composer.h(onOpen) ? 256 : 128)
                | (composer.h(onRemove) ? 2048 : 1024);
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            // dirty >> 3 & 0xe moves the onClick slot from 1 to the card's slot 0.
            Cards.card(onClick, eu6.a, false, null, Cards.colors(((ColorPalette) composer.j(zr0.a)).I, composer, 0), null,
                    LambdaFactory.M(-1718457367, new ComposeContentLambda2(onOpen, onRemove, savedBookSection), composer), composer, dirty >> 3 & 0xe | 0x6000030, 236);
        } else {
            composer.V();
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.d = new ComposeContentLambdaHolder(changed, 9, savedBookSection, onClick, onOpen, onRemove);
        }
    }

    /**
     * Shows a count, formatted by LocalizedStrings.formatCount and styled in the primary color,
     * next to its label in the secondary color.
     */
    public static final void InfoRow(int count, String label, UiComposer composer, int changed) {
        composer.e0(-1049860937);
        int dirty = changed | (composer.d(count) ? 4 : 2) | (composer.f(label) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            r60 centerVertically = ec0.w;
            NodeMeasurePolicy rowPolicy = zg6.a(new ru(4.0F, true, new de(23)), centerVertically, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            ComposeContext locals = composer.l();
            Modifier2 materialized = hz0.x(composer, bm4.b);
            zx0 nodeConstructor = ComposerKeys.b;
            composer.g0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.p0();
            }
            ComposerUpdate.H(ComposerKeys.f, composer, rowPolicy);
            ComposerUpdate.H(ComposerKeys.e, composer, locals);
            Integer keyValue = compositeKey;
            ComposerUpdate.H(ComposerKeys.g, composer, keyValue);
            ComposerUpdate.D(composer, ComposerKeys.h);
            ComposerUpdate.H(ComposerKeys.d, composer, materialized);
            String countText = LocalizedStrings.formatCount(count);
            o17 typographyKey = gp7.a;
            yc7 countStyle = yc7.a(((ep7) composer.j(typographyKey)).h, 0L, 0L, je2.p, null, 0L, 0L, null, 16777147);
            o17 colorsKey = zr0.a;
            ComposeText.text(countText, null, ((ColorPalette) composer.j(colorsKey)).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 131066);
            yc7 labelStyle = ((ep7) composer.j(typographyKey)).o;
            // dirty >> 3 & 0xe moves the label slot from 1 to ComposeText's slot 0.
            ComposeText.text(label, null, ((ColorPalette) composer.j(colorsKey)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, dirty >> 3 & 0xe, 0,
                    131066);
            composer.p(true);
        } else {
            composer.V();
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.d = new InfoRowLambda(count, label, changed);
        }
    }

    /**
     * Lays out four InfoRow entries in a padded row, pairing stats.a through stats.d with the
     * Saved, Flagged, Unread and Full text labels in that order. Each row gets changed 0, so it
     * compares its own arguments.
     */
    public static final void StatusTags(SavedStats stats, UiComposer composer, int changed) {
        composer.e0(751578777);
        int dirty = (composer.f(stats) ? 4 : 2) | changed;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            Modifier2 rowModifier = c48.V(eu6.a, 16.0F, 4.0F);
            NodeMeasurePolicy rowPolicy = zg6.a(new ru(16.0F, true, new de(23)), ec0.w, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            ComposeContext locals = composer.l();
            Modifier2 materialized = hz0.x(composer, rowModifier);
            zx0 nodeConstructor = ComposerKeys.b;
            composer.g0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.p0();
            }
            ComposerUpdate.H(ComposerKeys.f, composer, rowPolicy);
            ComposerUpdate.H(ComposerKeys.e, composer, locals);
            ComposerUpdate.H(ComposerKeys.g, composer, compositeKey);
            ComposerUpdate.D(composer, ComposerKeys.h);
            ComposerUpdate.H(ComposerKeys.d, composer, materialized);
            // Each label is chosen by Localizer.localized from its escaped string and its English
            // text.
            InfoRow(stats.a, Localizer.localized("\u6536\u85cf", "Saved"), composer, 0);
            InfoRow(stats.b, Localizer.localized("\u91cd\u70b9", "Flagged"), composer, 0);
            InfoRow(stats.c, Localizer.localized("\u672a\u8bfb", "Unread"), composer, 0);
            InfoRow(stats.d, Localizer.localized("\u5168\u6587", "Full text"), composer, 0);
            composer.p(true);
        } else {
            composer.V();
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.d = new LambdaDispatcher3(changed, 11, stats);
        }
    }

    /**
     * Wraps ProgressIndicator with click handling. A non-null onClick adds a minimum touch target
     * and a toggle modifier with a ripple. The result is padded by 2, and the dirty bits are
     * re-packed to ProgressIndicator's parameter order.
     */
    public static final void SwitchWithIndicator(ToggleableState state, NoArgAction onClick, StrokeSpec checkmarkStroke, StrokeSpec outlineStroke, Modifier2 modifier, boolean enabled, ToggleColors colors, UiComposer composer, int changed) {
        composer.e0(-406243761);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(state.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(checkmarkStroke) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(outlineStroke) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(enabled) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.f(colors) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            // Slot 7 is filled by comparing a literal null, so it gets 8388608 or 4194304 from
            // that comparison alone.
            dirty |= composer.f(null) ? 8388608 : 4194304;
        }
        // 0x492493 and 4793490 cover bit 0 and the low bit of slots 0–7 for the skip check.
        if (composer.S(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composer.X();
            // There is no default to fill here; the composer.V() call in this branch is the only
            // effect.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
            }
            composer.q();
            Modifier2 touchTarget = bm4.b;
            Modifier2 toggleModifier;
            if (onClick != null) {
                // The toggle modifier is built only for a clickable switch, with a ripple radius
                // of ToggleDefaults.d / 2. A null onClick leaves both the toggle modifier and the
                // touch target at bm4.b.
                toggleModifier = ObjectUtils.H(state, Ripples.a(ToggleDefaults.d / 2.0F, 4, 0L, false), enabled, new yf6(1), onClick);
            } else {
                toggleModifier = touchTarget;
            }
            // MinimumTouchTarget.b replaces bm4.b only for a clickable switch.
            if (onClick != null) {
                IndicationKey indicationKey = IndicationLocals.a;
                touchTarget = MinimumTouchTarget.b;
            }
            // The order is the caller's modifier, then the touch target, then the toggle modifier,
            // then 2 units of padding.
            Modifier2 padded = c48.U(modifier.d(touchTarget).d(toggleModifier), 2.0F);
            int shifted = dirty << 6;
            // Example of the re-packing: enabled moves from slot 5 to 0 (>>15), state from 0 to 1
            // (<<3), and colors from 6 to 3 (>>9). The checkmark and outline strokes move from
            // slots 2–3 to 4–5 (<<6). The modifier slot stays 0, because padded is a new object.
            ProgressIndicator(enabled, state, padded, colors, checkmarkStroke, outlineStroke, composer,
                    dirty >> 15 & 0xe | dirty << 3 & 0x70 | dirty >> 9 & 0x1c00 | 0xe000 & shifted | shifted & 0x70000);
        } else {
            composer.V();
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.d = new SwitchWithIndicatorLambda(state, onClick, checkmarkStroke, outlineStroke, modifier, enabled, colors, changed);
        }
    }

    /**
     * A DrawableSource returns its wrapped drawable itself, and a BitmapSource gets a new
     * BitmapDrawable bound to resources; every other source is wrapped in an ImageDrawable.
     */
    public static final Drawable toDrawable(ImageSource imageSource, Resources resources) {
        if (imageSource instanceof DrawableSource) {
            return ((DrawableSource) imageSource).a;
        }
        if (imageSource instanceof BitmapSource) {
            return new BitmapDrawable(resources, ((BitmapSource) imageSource).a);
        }
        return new ImageDrawable(imageSource);
    }

    /**
     * The counterpart of toDrawable: a BitmapDrawable yields a BitmapSource over its bitmap, and
     * any other drawable is wrapped in a DrawableSource.
     */
    public static final ImageSource toImageBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return new BitmapSource(((BitmapDrawable) drawable).getBitmap());
        }
        return new DrawableSource(drawable);
    }

    /**
     * Recursively adds every FormatLiteral's a field under formatSource to collector; duplicates
     * collapse when collector is a set that ignores them. A ConstantFormatStructure contributes
     * nothing, and any unrecognized kind calls Crash.e.
     */
    public static final void collectNames(java.util.Set collector, FormatSource formatSource) {
        if (formatSource instanceof FormatLiteral) {
            collector.add(((FormatLiteral) formatSource).a);
            return;
        }
        // Concatenations are handled after this block; they walk formats in order, recursing into
        // each part.
        if (!(formatSource instanceof FormatConcatenation)) {
            if (!(formatSource instanceof ConstantFormatStructure)) {
                if (formatSource instanceof FormatWrapper) {
                    collectNames(collector, ((FormatWrapper) formatSource).a);
                    return;
                }
                // A FormatList contributes its primary a and every alternative in b.
                if (formatSource instanceof FormatList) {
                    FormatList formatList = (FormatList) formatSource;
                    collectNames(collector, formatList.a);
                    for (FormatSource alternative : formatList.b) {
                        collectNames(collector, alternative);
                    }
                    return;
                }
                if (formatSource instanceof FormatAlias) {
                    collectNames(collector, ((FormatAlias) formatSource).b);
                    return;
                }
                Crash.e();
            }
            return;
        }
        Iterator it = ((FormatConcatenation) formatSource).formats.iterator();
        while (it.hasNext()) {
            collectNames(collector, (FormatSource) it.next());
        }
    }

    public static final Object visitAncestorNodes(LifecycleCallbacks lifecycleCallbacks, NoArgAction block, Continuation3 continuation) {
        // A detached node skips the whole search and returns UnitValue.a without running block.
        if (((ModifierNodeBase) lifecycleCallbacks).isAttached) {
            ModifierNode element = (ModifierNode) lifecycleCallbacks;
            if (!element.isAttached) {
                NestedScrollSupport.preconditionFailed("visitAncestors called on an unattached node");
            }
            // The walk starts at the parent of the element, so the element itself is never a
            // candidate.
            ModifierNode current = NestedScrollSupport.getParentNode(element);
            LayoutTreeNode layoutNode = NestedScrollSupport.layoutNodeOf(element);
            while (true) {
                ModifierNode found = null;
                search: {
                    if (layoutNode != null) {
                        // A layout node whose head's aggregate child kinds lacks 0x80000 is
                        // skipped in one step, without visiting its nodes.
                        if ((NestedScrollSupport.getNodes(layoutNode).getHead().getAggregateChildKindSet() & 0x80000) != 0) {
                            for (; current != null; current = NestedScrollSupport.getParentNode(current)) {
                                if ((current.kindSet & 0x80000) != 0) {
                                    found = current;
                                    NodeVector stack = null;
                                    while (found != null) {
                                        // The first ApplyNode reached ends the search.
                                        if (found instanceof ApplyNode) {
                                            break search;
                                        }
                                        // Delegating nodes: descend into their delegates with a matching kind.
                                        if ((found.kindSet & 0x80000) != 0 && found instanceof DelegatingModifierNode) {
                                            ModifierNode delegate = ((DelegatingModifierNode) found).getDelegate();
                                            // Delegates with the bit are counted. With exactly
                                            // one, found moves to it and the while loop examines
                                            // it next. With two or more, all of them go on a
                                            // NodeVector, created with room for 16, and are popped
                                            // one at a time.
                                            int count = 0;
                                            for (; delegate != null; delegate = NestedScrollSupport.getChildNode(delegate)) {
                                                if ((delegate.kindSet & 0x80000) != 0) {
                                                    if (++count == 1) {
                                                        found = delegate;
                                                    } else {
                                                        // The stack is created only when a second matching
                                                        // delegate turns up, so the common single-delegate
                                                        // case allocates nothing.
                                                        if (stack == null) {
                                                            stack = new NodeVector(new ModifierNode[16]);
                                                        }
                                                        if (found != null) {
                                                            stack.add(found);
                                                            found = null;
                                                        }
                                                        stack.add(delegate);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        // With nothing left on the stack, popOrNull gives null,
                                        // and the search moves on to the next parent node.
                                        found = NestedScrollSupport.popOrNull(stack);
                                    }
                                }
                            }
                        }
                        // After this layout node's chain is exhausted, the search continues at the
                        // tail of the parent layout node. When there is no parent, current becomes
                        // null and the next outer pass finds nothing.
                        layoutNode = NestedScrollSupport.parentLayoutNode(layoutNode);
                        if (layoutNode != null) {
                            current = NestedScrollSupport.getNodes(layoutNode).getTail();
                            continue;
                        }
                        current = null;
                        continue;
                    }
                }
                ApplyNode target = (ApplyNode) found;
                if (target == null) {
                    break;
                }
                CoordinatorBase owner = element.coordinator;
                // Only the first matching ApplyNode is used; whether it suspends or not, the loop
                // ends after this call.
                Object result = target.I(owner, new SuspendAction(2, block, owner), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
        }
        return UnitValue.a;
    }

    /**
     * Builds a JVM internal class name by walking up the descriptor's containers. A top-level
     * class in the root package is just its simple name. A class in another package gets the
     * package name, passed through IntParser.a0 with '.' and '/', followed by '/' and the simple
     * name. A nested class appends '$' and its simple name to its outer class's name, so an Inner
     * inside Outer ends in Outer$Inner.
     */
    public static final String buildClassName(ClassDescriptorBase classDescriptor, TypeMappingConfiguration configuration) {
        Declaration container = classDescriptor.containingDeclaration();
        Name name = classDescriptor.getName();
        Name safeIdentifier = SpecialNameTokens.a;
        // A null or special name is replaced by SpecialNameTokens.c before the text is taken.
        String simpleName = (name == null || name.special ? SpecialNameTokens.c : name).asString();
        if (container instanceof PackageContainer) {
            QualifiedName fqName = ((PackageContainerImpl) (PackageContainer) container).p;
            if (fqName.isRoot()) {
                return simpleName;
            }
            return IntParser.a0(fqName.fqName, '.', '/') + "/" + simpleName;
        }
        ClassDescriptorBase outerClass;
        if (container instanceof ClassDescriptorBase) {
            outerClass = (ClassDescriptorBase) container;
        } else {
            outerClass = null;
        }
        // Recursion through outer classes repeats until a package container is reached.
        if (outerClass != null) {
            return buildClassName(outerClass, configuration) + "$" + simpleName;
        }
        // Any other container, for example a function for a local class, is reported through
        // Reporter.q and yields null.
        Reporter.q("Unexpected container: ", container, " for ", classDescriptor);
        return null;
    }

    /**
     * Copies an AnimationState with a new value and a new velocity offset. Bit 1 of mask keeps the
     * current value read from sliderState.m, and bit 2 keeps the current offset n.a. The
     * converter, both times and the flag are copied unchanged. Example: mask 3 gives a copy with
     * the current value and offset, while mask 0 uses value and offset as given.
     */
    public static AnimationState copySlider(AnimationState sliderState, float value, float offset, int mask) {
        float newValue = (mask & 1) != 0 ? ((Number) sliderState.m.getValue()).floatValue() : value;
        float newOffset = (mask & 2) != 0 ? sliderState.n.a : offset;
        long start = sliderState.o;
        long end = sliderState.p;
        boolean flag = sliderState.q;
        return new AnimationState(sliderState.l, Float.valueOf(newValue), new AnimVector1(newOffset), start, end, flag);
    }

    /**
     * Reads the type's argument projections through the TypeSystemOps.u context, by count and
     * index. A type with no arguments yields the shared TypeListHolder.b.
     */
    public static TypeListHolder toTypeList(rs7 type) {
        TypeSystemOps context = TypeSystemOps.u;
        List arguments = context.I(type);
        int count = context.Y(arguments);
        ArrayList list = new ArrayList<>(count);
        for (int index = 0; index < count; index++) {
            list.add((ProjectionBase) context.i0(arguments, index));
        }
        // Otherwise the arguments are combined with the constructor's parameters through fr0.y1,
        // and MapFactory.V builds the holder's contents from the result.
        if (!list.isEmpty()) {
            return new TypeListHolder(MapFactory.V(fr0.y1(list, type.getConstructor().parameters())));
        }
        return TypeListHolder.b;
    }

    /**
     * Default does nothing; subclasses may override it to react to a value.
     */
    public void onEvent(Object value) {
    }

    /**
     * Supplied by subclasses.
     */
    public abstract Object produce();

    /**
     * Supplied by subclasses to decide whether a value is taken.
     */
    public abstract boolean accepts(Object value);

    /**
     * Throws its argument unchanged. The unchecked cast to T means the compiler does not require
     * checked exceptions to be declared, and the RuntimeException return type lets callers write
     * throw rethrowUnchecked(t) so the code after the call counts as unreachable.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
