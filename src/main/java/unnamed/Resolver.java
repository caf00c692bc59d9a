package unnamed;

public interface Resolver {

   /**
    * Maps one ResolveRequest to one ResolveResult; it is the only member declared here.
    */
   ResolveResult resolve(ResolveRequest request);
}
