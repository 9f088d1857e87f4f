/*
 * Returns a new list on each call that pairs the digits 0–9 and the letters a–c with the key code
 * strings sent onward.
 */
package unnamed

// Lazy-loaded key mappings
object KeypadMappingsProvider {
    operator fun invoke(): List<Pair<String, String>> = listOf(
        "0" to "KEY_0", "1" to "KEY_1", "2" to "KEY_2",
        "3" to "KEY_3", "4" to "KEY_4", "5" to "KEY_5",
        "6" to "KEY_6", "7" to "KEY_7", "8" to "KEY_8",
        "9" to "KEY_9", "a" to "KEY_A", "b" to "KEY_B",
        "c" to "KEY_C"
    )
}
