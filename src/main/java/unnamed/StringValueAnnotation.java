/*
 * Runtime-retained annotation with a required string value and an encoded flag that defaults to
 * false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StringValueAnnotation {
    boolean encoded() default false;

    String value();
}
