package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An empty target list means this cannot annotate any declaration directly. It is used only as a
 * member type of other annotations.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@MetaAnnotation
@ProcessedBy(ModuleNameProcessor.class)
public @interface ModuleName {

    String value() default "";
}
