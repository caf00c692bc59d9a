package unnamed;

public interface Resolver {

   /**
    * Maps one ResolveRequest to one ResolveResult; it is the only member declared here.
    */
   ResolveResult resolve(ResolveRequest request);

   /** AnnotationArgumentsHolder's arguments: the message a @Deprecated read from Java carries. */
   Resolver argumentsFactory = new DeprecatedArguments();
}
