/*
 * Declares a field annotation kept at runtime, so it can be read by reflection; its single member
 * names another annotation type.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ConditionalFieldAnnotation {

    Class<? extends Annotation> when();
}
