/*
 * Parses the size text as a Long; non-numeric text throws NumberFormatException.
 */
package com.calbetix.rukutv.feature.web

internal class SizeParser(
    private val size: String,
) : () -> Long {
    override fun invoke(): Long {
        return size.toLong()
    }
}
