/*
 * Bundles twenty-two components given to the constructor into final fields that are set once and
 * read by resolver contexts. The one extra field, annotationResolver, is not a separate component
 * but a second reference to qualifierResolver. Nothing is checked or copied; the holder only
 * passes the same objects along.
 */
package unnamed;

/** Stand-in written from its callers: kotlin-reflect's JavaResolverComponents, the parts a Java resolver context shares. */
public final class ResolverComponents {
    public final AppConfig storage;
    public final ClassFinder classFinder;
    public final BinaryClassFinder binaryFinder;
    public final DeserializedResolver deserializedResolver;
    public final SignatureForwarder signaturePropagator;
    public final ErrorSink errorReporter;
    /**
     * resolverCache and javaModuleResolver share the type ResolverCache and sit 7th and 22nd in
     * the constructor. Swapping the two arguments compiles without error but mixes up their roles.
     */
    public final ResolverCache resolverCache;
    public final PropertyEvaluator propertyEvaluator;
    public final SamResolver samResolver;
    public final SourceFactory sourceFactory;
    public final ModuleClassLocator moduleResolver;
    /**
     * partProvider and loopChecker are both ComponentProvider and are adjacent parameters, so
     * their order at the call site is the only thing that tells them apart.
     */
    public final ComponentProvider partProvider;
    public final ComponentProvider loopChecker;
    public final ModuleDescriptorRef module;
    public final ReflectionTypeSet reflectionTypes;
    public final QualifierResolver qualifierResolver;
    /** The qualifier resolver under the name TypeNullabilityResolver reads. */
    public final AnnotationQualifierResolver annotationResolver;
    public final SignatureEnhancer signatureEnhancer;
    public final ClassesTracker classesTracker;
    public final ResolverSettings settings;
    public final TypeCheckerModel typeChecker;
    public final EnhancementState enhancementState;
    public final ResolverCache javaModuleResolver;

    /**
     * There is no parameter for annotationResolver; it is derived from qualifierResolver. All
     * arguments are stored as given, and null included.
     */
    public ResolverComponents(AppConfig storage, ClassFinder classFinder, BinaryClassFinder binaryFinder,
            DeserializedResolver deserializedResolver, SignatureForwarder signaturePropagator, ErrorSink errorReporter,
            ResolverCache resolverCache, PropertyEvaluator propertyEvaluator, SamResolver samResolver,
            SourceFactory sourceFactory, ModuleClassLocator moduleResolver, ComponentProvider partProvider,
            ComponentProvider loopChecker, ModuleDescriptorRef module, ReflectionTypeSet reflectionTypes,
            QualifierResolver qualifierResolver, SignatureEnhancer signatureEnhancer, ClassesTracker classesTracker,
            ResolverSettings settings, TypeCheckerModel typeChecker, EnhancementState enhancementState,
            ResolverCache javaModuleResolver) {
        this.storage = storage;
        this.classFinder = classFinder;
        this.binaryFinder = binaryFinder;
        this.deserializedResolver = deserializedResolver;
        this.signaturePropagator = signaturePropagator;
        this.errorReporter = errorReporter;
        this.resolverCache = resolverCache;
        this.propertyEvaluator = propertyEvaluator;
        this.samResolver = samResolver;
        this.sourceFactory = sourceFactory;
        this.moduleResolver = moduleResolver;
        this.partProvider = partProvider;
        this.loopChecker = loopChecker;
        this.module = module;
        this.reflectionTypes = reflectionTypes;
        this.qualifierResolver = qualifierResolver;
        // Both fields hold the same object. This assignment compiles only because
        // QualifierResolver is assignable to AnnotationQualifierResolver, so changing either type
        // can break it.
        this.annotationResolver = qualifierResolver;
        this.signatureEnhancer = signatureEnhancer;
        this.classesTracker = classesTracker;
        this.settings = settings;
        this.typeChecker = typeChecker;
        this.enhancementState = enhancementState;
        this.javaModuleResolver = javaModuleResolver;
    }
}
