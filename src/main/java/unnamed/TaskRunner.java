/*
 * Packs many small deferred actions into one Supplier: kind picks the action, and first and second
 * hold its two inputs, which compute casts to the types that action needs. compute runs kinds 0
 * through 28 as listed and sends any other kind to the default branch. The fields are final, so
 * each call repeats the same action on the same objects. Side-effect branches return
 * UnitObject.INSTANCE, and the rest return a type, string, list or model. Each kind must be paired
 * with objects of the types its branch casts to, or a ClassCastException follows.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.lorlavan.knee.data.livingreference.BookCatalogNode;
import net.lorlavan.knee.data.livingreference.SavedBookSection;

public final class TaskRunner implements Supplier {

    public final Object second;
    /**
     * Selects the branch in compute and never changes, so first and second must suit that branch.
     */
    public final int kind;
    public final Object first;

    /**
     * Fixes kind at 22 and stores scope as first and holder as second, the pair that case 22 casts
     * back.
     */
    public TaskRunner(JavaClassScope scope, ClassSource source, JavaMemberHolder holder) {
        this.kind = 22;
        this.first = scope;
        this.second = holder;
    }
    
    @Override // unnamed.Supplier
    public final Object compute() {
        // Stays null unless case 8 or 18 assigns it, so those branches return null when they end
        // without a value.
        Object retObj = null;
        Object unitObj = UnitObject.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch(this.kind) {
            // Builds a simple type for the class model in second from empty attributes, its type
            // constructor, no arguments and false as the last flag. Its member scope comes lazily
            // from IndexedLambda(2, second) under AppConfig.NO_LOCK.
            case 0: {
                TypeAttributeSet attributes = TypeAttributeSet.EMPTY;
                TypeConstructorRef constructor = ((AbstractClassModel) second).getTypeConstructor();
                List arguments = Collections.EMPTY_LIST;
                IndexedLambda scopeFactory = new IndexedLambda(2, second);
                StorageLock lock = AppConfig.NO_LOCK;
                return SharedHelpers.createSimpleType(new LazyScope(Objects.requireNonNull(lock), scopeFactory), attributes,
                        constructor, arguments, false);
            }
            // Renders an annotation as '@', the canonical class name, then the map entries joined
            // by ", " inside parentheses, each entry drawn by EntryRenderer.DEFAULT.
            case 1: {
                Class annotationClass = (Class) first;
                Map values = (Map) second;
                StringBuilder prefixBuilder = new StringBuilder();
                prefixBuilder.append('@');
                // getCanonicalName returns null for local or anonymous classes, and StringBuilder
                // then appends the text "null".
                prefixBuilder.append(annotationClass.getCanonicalName());
                CollectionUtils.joinTo((Iterable) values.entrySet(), prefixBuilder, ", ", "(", ")",
                        EntryRenderer.DEFAULT, 48);
                return prefixBuilder.toString();
            }
            // Calls the SuspendStep in first with second as its argument.
            case 2: {
                ((SuspendStep)first).invoke(second);
                return unitObj;
            }
            case 3: {
                // Opens the URL string in second using the Context in first.
                UrlLauncher.openUrl((Context)first, (String)second);
                return unitObj;
            }
            // Resolves qualifiers for the annotations of the model in second; case 5 does the same
            // for an annotation set passed directly.
            case 4: {
                ResolverContext context = (ResolverContext) first;
                AnnotationsSet annotations = ((AnnotatedModel) second).getAnnotations();
                // These getClass calls, and the ones in later branches, act only as null checks:
                // each throws NullPointerException when its value is null.
                context.getClass();
                annotations.getClass();
                // defaultQualifiers is a Lazy, so its value is computed on first use and reused by
                // later calls.
                return QualifierResolver.resolveQualifiers(((ResolverComponents) context.components).qualifierResolver,
                        (QualifierDefaults) ((Lazy) context.defaultQualifiers).getValue(), annotations);
            }
            case 5: {
                ResolverContext context = (ResolverContext) first;
                AnnotationsSet annotations = (AnnotationsSet) second;
                context.getClass();
                annotations.getClass();
                return QualifierResolver.resolveQualifiers(((ResolverComponents) context.components).qualifierResolver,
                        (QualifierDefaults) ((Lazy) context.defaultQualifiers).getValue(), annotations);
            }
            // Produces a ColorValue: the fraction read from the Supplier in second goes through
            // FAST_OUT_SLOW_IN.a, and lerpColor then mixes the range's start and end colors with
            // the result.
            case 6: {
                ColorRange range = ((ColorAnimator) first).range;
                float fraction = ((Number) ((Supplier) second).compute()).floatValue();
                long start = range.start;
                long end = range.end;
                long color = SharedHelpers.lerpColor(CubicBezierEasing.FAST_OUT_SLOW_IN.a(fraction), start, end);
                return new ColorValue(color);
            }
            // Finds the single function in the container whose mapped JVM signature equals
            // lookup.signature; the name "<init>" searches the constructors instead of named
            // functions.
            case 7: {
                FunctionLookup lookup = (FunctionLookup) first;
                String name = (String) second;
                ReflectContainer container = lookup.container;
                String signature = lookup.signature;
                container.getClass();
                name.getClass();
                signature.getClass();
                Iterable candidates = (Iterable) (name.equals("<init>")
                        ? CollectionUtils.toList((Iterable) container.getConstructors())
                        : container.getFunctions(Name.identifier(name)));
                ArrayList matches = new ArrayList<>();
                for (Object candidate : candidates) {
                    if (Intrinsics.areEqual(SignatureMapper.mapSignature((FunctionModel) candidate).asString(), signature)) {
                        matches.add(candidate);
                    }
                }
                // Zero matches and several matches both fail. For example, two candidates with the
                // same mapped signature give a size of 2 and throw. The message lists every
                // candidate, one per line, or says no members were found when the rendered list is
                // empty.
                if (matches.size() != 1) {
                    String rendered = CollectionUtils.joinToString(candidates, "\n", null, null, MemberFormatter.INSTANCE, 30);
                    String message = HashCombiner.builderOf("Function '", name, "' (JVM signature: ", signature,
                            ") not resolved in ").append(container).append(':')
                            .append(rendered.length() == 0 ? " no members found" : "\n".concat(rendered)).toString();
                    throw new ResolutionError(message);
                }
                // single is reached only with exactly one match.
                return (FunctionModel) CollectionUtils.single(matches);
            }
            // Turns each type argument of owner.type into a KTypeProjection and keeps their order;
            // a type with no arguments takes the first branch.
            case 8: {
                ReflectTypeImpl owner = (ReflectTypeImpl) first;
                Supplier javaTypeSupplier = (Supplier) second;
                List arguments = owner.type.getArguments();
                if (arguments.isEmpty()) {
                    retObj = ew1.l;
                } else {
                    int capacity = CollectionUtilsKt.collectionSizeOrDefault(arguments, 10);
                    ArrayList projections = new ArrayList<>(capacity);
                    Iterator iterator = arguments.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        int nextIndex = index + 1;
                        // index goes negative only after int overflow past Integer.MAX_VALUE
                        // elements, which throwIndexOverflow reports.
                        if (index < 0) {
                            ListFactory.throwIndexOverflow();
                            throw null;
                        }
                        TypeArgument argument = (TypeArgument) element;
                        ArgumentTypeProvider provider;
                        // With no Java type supplier the projected types get no provider;
                        // otherwise each gets one bound to its argument position.
                        if (javaTypeSupplier == null) {
                            provider = null;
                        } else {
                            TypeLambda lambda = new TypeLambda(owner, 1);
                            provider = new ArgumentTypeProvider(index, 0, lambda);
                        }
                        KTypeProjection projection;
                        // A star projection gives STAR; otherwise ordinal 0 gives an invariant
                        // projection, 1 gives IN and 2 gives OUT. For example, [ordinal 1 on K,
                        // star] yields [KTypeProjection(IN, K), STAR].
                        if (argument.isStarProjection()) {
                            projection = KTypeProjection.Companion.getSTAR();
                        } else {
                            KotlinTypeModel argumentType = argument.getType();
                            ReflectTypeImpl projected = new ReflectTypeImpl(Objects.requireNonNull(argumentType), provider, false);
                            int ordinal = argument.getProjectionKind().ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        // Any other ordinal is treated as impossible; if
                                        // unreachable returns, compute returns null.
                                        Crash.unreachable();
                                        return retObj;
                                    }
                                    projection = new KTypeProjection(KVariance.OUT, projected);
                                } else {
                                    projection = new KTypeProjection(KVariance.IN, projected);
                                }
                            } else {
                                projection = SharedHelpers.invariantOf(projected);
                            }
                        }
                        projections.add(projection);
                        index = nextIndex;
                    }
                    retObj = projections;
                }
                return retObj;
            }
            // Loads the annotations for the proto message through the model's annotation loader
            // and copies them into a list.
            case 9: {
                DeserializedClassModel model = (DeserializedClassModel) first;
                ProtoMessage proto = (ProtoMessage) second;
                return CollectionUtils.toList(((DeserializationParts) model.context.components).annotationLoader
                        .loadAnnotations(model.protoContainer, proto));
            }
            // Restores the reading position: the "locator" parcelable in the bundle comes first,
            // then the view model's initialLocator. A null bundle goes straight to initialLocator,
            // and with neither locator goTo is not called.
            case 10: {
                ReaderViewModel fragment = (ReaderViewModel) second;
                Bundle bundle = (Bundle) first;
                ReadingLocator locator;
                if (bundle == null
                        || (locator = (ReadingLocator) BundleHelper.getParcelable(bundle, "locator", ReadingLocator.class)) == null) {
                    locator = fragment.initialLocator;
                }
                if (locator != null) {
                    fragment.goTo(locator);
                }
                return unitObj;
            }
            // Applies the TypeSubstitution in first to every overridden function of the group in
            // second and collects the results in order.
            case 11: {
                PyListRepr pyListRepr = new PyListRepr();
                for (FunctionModel function : (Collection<FunctionModel>) ((FunctionGroup) second).getOverriddenFunctions()) {
                    pyListRepr.add(function.substitute((TypeSubstitution) first));
                }
                return pyListRepr;
            }
            // Reads frames until the reader reports none left, passing this runner to nextFrame on
            // each call. The first call, made with true, must succeed, or the missing SETTINGS
            // preface is raised as an IOException.
            case 12: {
                ConnectionHandler connectionHandler = (ConnectionHandler) second;
                FrameReader reader = (FrameReader) first;
                try {
                    if (!reader.nextFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (reader.nextFrame(false, this)) {
                    }
                } catch (IOException e) {
                    // Any IOException, including the missing preface, ends the connection with
                    // codes 2 and 2 plus the exception, and the branch returns normally.
                    connectionHandler.failConnection(2, 2, e);
                    okhttp3.internal.Util.closeQuietly(reader);
                    return unitObj;
                } catch (Throwable e) {
                    // Any other Throwable ends the connection with codes 3 and 3 and is rethrown
                    // after the reader is closed.
                    connectionHandler.failConnection(3, 3, null);
                    okhttp3.internal.Util.closeQuietly(reader);
                    throw e;
                }
                // Running out of frames ends the connection with codes 1 and 9; the reader is
                // closed quietly on every path.
                connectionHandler.failConnection(1, 9, null);
                okhttp3.internal.Util.closeQuietly(reader);
                return unitObj;
            }
            // Looks up the built-in class with the reference's fqName and returns its default
            // type.
            case 13: {
                ResolverContext context = (ResolverContext) first;
                ClassReference reference = (ClassReference) second;
                return ((ResolverComponents) context.components).module.getBuiltIns()
                        .getBuiltInClass(reference.fqName).defaultType();
            }
            // Creates a synthetic abstract interface named INTERFACE_NAME whose only supertype is
            // Any. Its owner is what containerProvider loads for the module, and it is initialized
            // with an InterfaceMemberScope and an empty set before being returned.
            case 14: {
                FunctionInterfaceFactory factory = (FunctionInterfaceFactory) first;
                AppConfig config = (AppConfig) second;
                SuspendStep containerProvider = factory.containerProvider;
                ModuleModel module = factory.module;
                DeclarationOwner owner = (DeclarationOwner) containerProvider.loadResult(module);
                Name interfaceName = FunctionInterfaceFactory.INTERFACE_NAME;
                List supertypes = ListFactory.ofSingle(module.builtIns.getAnyType());
                ModalityKind modality = ModalityKind.ABSTRACT;
                DeclarationKind classKind = DeclarationKind.INTERFACE;
                SyntheticClassModel model = new SyntheticClassModel(owner, interfaceName, modality, classKind, supertypes, config);
                model.initialize(new InterfaceMemberScope(config, model), Collections.EMPTY_SET, null);
                return model;
            }
            // Builds BuiltInsSettings for the owner's module, with IndexedLambda(26, owner) as its
            // lambda.
            case 15: {
                ModuleOwner owner = (BuiltInsProvider) first;
                AppConfig config = (AppConfig) second;
                ModuleModel module = owner.getModule();
                module.getClass();
                IndexedLambda lambda = new IndexedLambda(26, owner);
                return new BuiltInsSettings(module, config, lambda);
            }
            // Finds the class INTERFACE_ID in the settings' module, giving findClass a
            // NotFoundClasses for that module, and returns its default type.
            case 16: {
                BuiltInsSettings settings = (BuiltInsSettings) first;
                AppConfig config = (AppConfig) second;
                ModuleModel module = settings.getOwnerInfo().module;
                CacheKey2 interfaceId = FunctionInterfaceFactory.INTERFACE_ID;
                ModuleModel contextModule = settings.getOwnerInfo().module;
                return ClassSearch.findClass(module, interfaceId, new NotFoundClasses(config, contextModule)).defaultType();
            }
            // Copies the class model. Each resolver component is read out one by one and passed to
            // a new ResolverComponents, which is wrapped in a new ResolverContext with the same
            // type resolver and default qualifiers. The new model keeps the owner and source and
            // takes the ClassDescriptorModel in second.
            case 17: {
                LazyJavaClassModel model = (LazyJavaClassModel) first;
                ClassDescriptorModel additional = (ClassDescriptorModel) second;
                ResolverContext context = model.context;
                ResolverComponents components = (ResolverComponents) context.components;
                AppConfig storage = components.storage;
                ClassFinder classFinder = components.classFinder;
                BinaryClassFinder binaryFinder = components.binaryFinder;
                DeserializedResolver deserializedResolver = components.deserializedResolver;
                SignatureForwarder signaturePropagator = components.signaturePropagator;
                ErrorSink errorReporter = components.errorReporter;
                ResolverCache resolverCache = components.resolverCache;
                PropertyEvaluator propertyEvaluator = components.propertyEvaluator;
                SamResolver samResolver = components.samResolver;
                SourceFactory sourceFactory = components.sourceFactory;
                ModuleClassLocator moduleResolver = components.moduleResolver;
                ComponentProvider partProvider = components.partProvider;
                ComponentProvider loopChecker = components.loopChecker;
                ModuleDescriptorRef module = components.module;
                ReflectionTypeSet reflectionTypes = components.reflectionTypes;
                QualifierResolver qualifierResolver = components.qualifierResolver;
                SignatureEnhancer signatureEnhancer = components.signatureEnhancer;
                ClassesTracker classesTracker = components.classesTracker;
                ResolverSettings settings = components.settings;
                TypeCheckerModel typeChecker = components.typeChecker;
                EnhancementState enhancementState = components.enhancementState;
                ResolverCache javaModuleResolver = components.javaModuleResolver;
                // The 22 arguments are positional, so their order must follow the
                // ResolverComponents constructor exactly; two swapped components of the same type
                // would still compile.
                ResolverComponents copy = new ResolverComponents(storage, classFinder, binaryFinder, deserializedResolver,
                        signaturePropagator, errorReporter, resolverCache, propertyEvaluator, samResolver, sourceFactory,
                        moduleResolver, partProvider, loopChecker, module, reflectionTypes, qualifierResolver,
                        signatureEnhancer, classesTracker, settings, typeChecker, enhancementState, javaModuleResolver);
                TypeParamResolver typeResolver = (TypeParamResolver) context.typeResolver;
                Lazy defaultQualifiers = (Lazy) context.defaultQualifiers;
                ResolverContext copiedContext = new ResolverContext(copy, typeResolver, defaultQualifiers);
                DeclarationOwner owner = model.getContainingDeclaration();
                owner.getClass();
                SourceClass source = model.source;
                return new LazyJavaClassModel(copiedContext, owner, source, additional);
            }
            // Maps a Kotlin supertype of owner to its Java reflection Type: a direct superclass
            // gives getGenericSuperclass, and an interface gives the entry at the same index in
            // getGenericInterfaces.
            case 18: {
                KotlinTypeModel supertype = (KotlinTypeModel) first;
                ReflectClassModel owner = (ReflectClassModel) second;
                ClassifierModel classifier = supertype.getTypeConstructor().getClassifier();
                if (classifier instanceof ClassDescriptorModel) {
                    Class superClass = JvmClassMapper.toJavaClass((ClassDescriptorModel) classifier);
                    if (superClass != null) {
                        Class javaClass = owner.javaClass;
                        if (Intrinsics.areEqual(javaClass.getSuperclass(), superClass)) {
                            retObj = javaClass.getGenericSuperclass();
                            retObj.getClass();
                        } else {
                            Class[] interfaces = javaClass.getInterfaces();
                            interfaces.getClass();
                            // The index found in getInterfaces is reused on getGenericInterfaces,
                            // since Java reflection returns both arrays in the same declaration
                            // order.
                            int index = ArrayUtil.indexOf(superClass, interfaces);
                            if (index >= 0) {
                                retObj = javaClass.getGenericInterfaces()[index];
                                retObj.getClass();
                            } else {
                                // A supertype that is missing or cannot be mapped is reported; if
                                // the reporter returns, retObj stays null and null is returned.
                                Crash.reportError("No superclass of ", owner, " in Java reflection for ", classifier);
                            }
                        }
                    } else {
                        Crash.reportError("Unsupported superclass of ", owner, ": ", classifier);
                    }
                } else {
                    Failures.fail(classifier, "Supertype not a class: ");
                }
                return retObj;
            }
            // Deserializes the property's stored proto type with the class loader of the owning
            // container's Java class.
            case 19: {
                ReflectPropertyModel property = (ReflectPropertyModel) first;
                ProtoTypeTable typeTable = (ProtoTypeTable) second;
                ProtoType type = property.state.type;
                // type must be set before this runs; if it is unset, an uninitialized-property
                // error is thrown.
                if (type == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("type");
                    throw null;
                }
                ClassLoader classLoader = property.owner.getContainer().getJavaClass().getClassLoader();
                classLoader.getClass();
                return TypeDecoder.deserialize(type, classLoader, typeTable, new PropertyLambda(3, property));
            }
            // Creates a lazy package model for the source, using the factory's resolver context.
            case 20: {
                PackageScopeFactory factory = (PackageScopeFactory) first;
                JavaPackageSource source = (JavaPackageSource) second;
                ResolverContext context = factory.context;
                return new LazyPackageModel(context, source);
            }
            // Only checks that the class finder and the package name are non-null, then returns
            // null.
            case 21: {
                ResolverContext context = (ResolverContext) first;
                LazyPackageScope scope = (LazyPackageScope) second;
                ClassFinder classFinder = ((ResolverComponents) context.components).classFinder;
                QualifiedName fqName = scope.packageModel.fqName;
                classFinder.getClass();
                fqName.getClass();
                return null;
            }
            // Like case 21, it checks that the cache and the element are non-null and returns
            // null.
            case 22: {
                JavaClassScope scope = (JavaClassScope) first;
                JavaMemberHolder holder = (JavaMemberHolder) second;
                ResolverCache cache = ((ResolverComponents) scope.context.components).resolverCache;
                JavaElementModel element = (JavaElementModel) holder.element;
                cache.getClass();
                element.getClass();
                return null;
            }
            // Computes the lazy holder's type and returns it cast to KotlinTypeModel; capture is
            // only null-checked.
            case 23: {
                TypeCapture capture = (TypeCapture) first;
                TypeMarker marker = (TypeMarker) ((LazyTypeHolder) second).computation.compute();
                capture.getClass();
                marker.getClass();
                return (KotlinTypeModel) marker;
            }
            // Cases 24, 26 and 28 pass one field of the item in second (article id, entry or link
            // target) to the callback in first.
            case 24:
                ((SuspendStep)first).invoke(((SavedArticleItem)second).a.articleId);
                return unitObj;
            // Passes the section's work slug, entry slug and section id, in that order, to v on
            // the object in first.
            case 25:
                ((oh2)first).v(((SavedBookSection)second).workSlug,
                        ((SavedBookSection)second).getEntrySlug(),
                        ((SavedBookSection)second).getSectionId());
                return unitObj;
            case 26:
                ((SuspendStep)first).invoke(((ChapterRow)second).entry);
                return unitObj;
            // Toggles the entry's id in the selection list. With [a, b] selected, id b gives [a],
            // and id c gives a list with c added.
            case 27: {
                MutableState2 selection = (MutableState2) second;
                List value = (List) selection.getValue();
                BookCatalogNode pageEntry = ((CatalogEntry) first).metadata;
                selection.setValue(value.contains(pageEntry.id)
                        ? CollectionUtils.minus((List) selection.getValue(), pageEntry.id)
                        : CollectionUtils.plus((List) selection.getValue(), pageEntry.id));
                return unitObj;
            }
            case 28:
                ((SuspendStep)first).invoke(((TocLink)second).target);
                return unitObj;
            // Every kind not matched above, including negative ones, lands here and expects a
            // TocEntry2 in second.
            default:
                ((SuspendStep)first).invoke((TocEntry2)second);
                return unitObj;
        }
    }

    public TaskRunner(int kind, Object first, Object second, boolean additional) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes second before first, the reverse of the four-argument constructor, so callers must
     * pass the arguments in that order.
     */
    public TaskRunner(int kind, Object second, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
