/*
 * Checker Framework type qualifier under UnknownVal for long values bounded by from and to; these
 * default to Long.MIN_VALUE and Long.MAX_VALUE, so an unset bound leaves that side open.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.common.value.qual.UnknownVal;
import org.checkerframework.framework.qual.SubtypeOf;

@Documented
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@Retention(RetentionPolicy.RUNTIME)
@SubtypeOf(UnknownVal.class)
public @interface LongRange {

    long from() default Long.MIN_VALUE;

    long to() default Long.MAX_VALUE;
}
