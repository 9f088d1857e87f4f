/*
 * Repeatable annotation on types that records a table rename from fromTableName to toTableName. It
 * is kept in class files but is not required at runtime.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
@Repeatable(RenameTable.RenameTableContainer.class)
public @interface RenameTable {

    String fromTableName();

    String toTableName();

    // Container the compiler uses when RenameTable appears more than once on the same type.
    @Target({ElementType.TYPE})
    @Retention(RetentionPolicy.CLASS)
    @interface RenameTableContainer {
        RenameTable[] value();
    }
}
