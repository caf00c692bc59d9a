package unnamed;

import kotlin.reflect.KCallable;

/** Written from its callers (JsonEncoder.buildJvmSignature/extractContinuationType; kotlin-reflect's KCallableImpl): a callable and the caller that invokes its JVM member. */
public interface TypeInfo extends KCallable {
    MemberInvoker getCaller();
}
