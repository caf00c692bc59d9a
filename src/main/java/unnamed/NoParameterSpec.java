/*
 * Empty AlgorithmParameterSpec for APIs that require a spec object but take no parameters.
 */
package unnamed;

import java.security.spec.AlgorithmParameterSpec;

public final class NoParameterSpec implements AlgorithmParameterSpec {
}
