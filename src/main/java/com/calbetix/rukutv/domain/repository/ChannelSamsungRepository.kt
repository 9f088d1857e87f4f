/*
 * Declares launching a channel, given by id, at an IP address.
 */
package com.calbetix.rukutv.domain.repository

interface ChannelSamsungRepository {

    fun launchChannel(ip: String, id: String)

}
