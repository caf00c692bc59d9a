package unnamed;

/** Stand-in, written from its caller (ContentNode.withParams; kotlin-reflect's TypeSubstitutor as a property's substitute() takes it). */
public interface ContentParams {
}
