/*
 * Returns the platform's current default HTTPS socket factory from HttpsURLConnection each time
 * the function object is invoked.
 */
package com.calbetix.rukutv.feature.web

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory

object DefaultSslSocketFactoryProvider : () -> SSLSocketFactory {

    override fun invoke(): SSLSocketFactory {
        return HttpsURLConnection.getDefaultSSLSocketFactory()
    }
}
