/*
 * Treats two pairs as equal when their String parts match, ignoring the Int, so ("a", 1) equals
 * ("a", 2).
 */
package com.calbetix.rukutv.feature.web

object PairKeyEqualsFunction : (Pair<String, Int>, Pair<String, Int>) -> Boolean {

    override fun invoke(
        old: Pair<String, Int>,
        new: Pair<String, Int>
    ): Boolean {
        return old.first == new.first
    }
}
