// Stand-in for the purchase connector library's data wrappers (see uc5): a product offer's price,
// and a purchase.
package unnamed;

public final class wk2 {
    private wk2() {
    }

    /** One offer of a product. */
    public static final class a {
        private final Double price;
        private final String currency;

        public a(Double price, String currency) {
            this.price = price;
            this.currency = currency;
        }

        public Double getPrice() {
            return price;
        }

        public String getCurrency() {
            return currency;
        }
    }

    /** A purchase of one product. */
    public static final class b {
        private final String sku;

        public b(String sku) {
            this.sku = sku;
        }

        public String x() {
            return sku;
        }
    }
}
