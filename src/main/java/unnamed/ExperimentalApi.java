package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * CLASS retention keeps the marker in class files but not at runtime through reflection. It
 * applies to methods and constructors.
 */
@RetentionLevel(RetentionKind.BINARY)
@SinceVersion(
   version = "1.7"
)
@AllowedTargets(
   allowedTargets = {TargetKind.CONSTRUCTOR, TargetKind.FUNCTION, TargetKind.PROPERTY}
)
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface ExperimentalApi {
}
