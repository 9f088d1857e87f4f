/*
 * Unchecked NoSuchElementException subtype that passes its nullable message to the superclass.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ProductNotFoundException extends NoSuchElementException {
    public ProductNotFoundException(@org.jetbrains.annotations.Nullable String str) {
        super(str);
    }
}
