package unnamed

import java.util.Currency
import java.util.Locale

/** Prices as the paywall shows them: the currency's symbol and two decimals, e.g. "$36.50". */
object PriceFormatter {
    fun format(price: Float, currencyCode: String): String {
        val symbol = try {
            Currency.getInstance(currencyCode).getSymbol(Locale.US)
        } catch (e: IllegalArgumentException) {
            currencyCode
        }
        return symbol + String.format(Locale.US, "%.2f", price)
    }
}
