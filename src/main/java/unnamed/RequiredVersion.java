/*
 * A repeatable annotation that marks classes, functions, properties, constructors or type aliases
 * as needing a given version. It is declared for both the Java and Kotlin compilers. Container
 * holds repeated uses. With SOURCE retention it is dropped at compile time and cannot be seen by
 * reflection.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.DeprecationLevel;
import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.internal.RequireKotlinVersionKind;
import kotlin.jvm.internal.RepeatableContainer;

@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
@kotlin.annotation.Target(allowedTargets={AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.TYPEALIAS})
@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@kotlin.annotation.Repeatable
@SinceKotlin(version="1.2")
@Repeatable(RequiredVersion.Container.class)
public @interface RequiredVersion {

    // Defaults to an empty message.
    String message()
    default ""
    ;

    // Defaults to -1 when not given.
    int errorCode()
    default -1;
    // Defaults to ERROR.
    DeprecationLevel level()
    default DeprecationLevel.ERROR
    ;

    // Has no default, so every use must supply a version.
    String version();
    // Defaults to LANGUAGE_VERSION.
    RequireKotlinVersionKind versionKind()
    default RequireKotlinVersionKind.LANGUAGE_VERSION
    ;

    // Java needs this container for @Repeatable. Its targets and retention match the outer
    // annotation exactly, which meets Java's compatibility rule for containers.
    @Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
    @Retention(RetentionPolicy.SOURCE)
    @kotlin.annotation.Target(allowedTargets={AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.TYPEALIAS})
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    @RepeatableContainer
    public @interface Container {

        RequiredVersion[] value();
    }
}
