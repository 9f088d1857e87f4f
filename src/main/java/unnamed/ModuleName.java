/*
 * Checker Framework qualifier under UnknownRegex, hidden from diagnostics; its empty @Target
 * allows it only as a member type of other annotations, never directly on code.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.checker.regex.qual.UnknownRegex;
import org.checkerframework.framework.qual.InvisibleQualifier;
import org.checkerframework.framework.qual.SubtypeOf;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@InvisibleQualifier
@SubtypeOf(UnknownRegex.class)
public @interface ModuleName {

    String value() default "";
}
