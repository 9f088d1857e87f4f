package unnamed;

import java.util.NoSuchElementException;

/**
 * Since this extends NoSuchElementException, handlers catching that type also catch this.
 */
public final class ProductNotFoundException extends NoSuchElementException {
    public ProductNotFoundException(@b08 String str) {
        super(str);
    }
}
