/*
 * Declares launching a channel by id on a device at an IP address.
 */
package com.calbetix.rukutv.domain.repository

interface ApiRepository {
    fun launchChannel(ip: String, id: String)
}
