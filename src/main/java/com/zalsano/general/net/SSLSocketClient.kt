/*
 * Provides the TLS pieces OKHttpUtils installs. These are the platform's default X509 trust
 * manager, a TLS socket factory that trusts through that manager, and a hostname verifier that
 * delegates to HttpsURLConnection's default. Security exceptions raised during setup are turned
 * into AssertionError.
 */
package com.zalsano.general.net

import java.security.GeneralSecurityException
import java.security.KeyStore
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object SSLSocketClient {
    /**
     * 获取TrustManager
     */
    fun getTrustManager(): X509TrustManager {
        return try {
            val trustManagerFactory: TrustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory load the system's default trusted certificates.
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers
            // Requires exactly one trust manager, and it must be X509. Otherwise check throws
            // IllegalStateException, which the GeneralSecurityException catch does not intercept.
            check(!(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)) {
                "Unexpected default trust managers:" + java.util.Arrays.toString(
                    trustManagers
                )
            }
            trustManagers[0] as X509TrustManager
        } catch (e: GeneralSecurityException) {
            throw AssertionError()
        }
    }

    /**
     * 获取SSLSocketFactory
     */
    fun getSSLSocketFactory(trustManager: X509TrustManager): SSLSocketFactory {
        return try {
            val sslContext: SSLContext = SSLContext.getInstance("TLS")
            // Null key managers mean no client certificate is offered; a null SecureRandom lets
            // the context use its default.
            sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
            sslContext.socketFactory
        } catch (e: GeneralSecurityException) {
            throw AssertionError()
        }
    }

    /**
     * 获取HostnameVerifier
     */
    fun getHostnameVerifier(): HostnameVerifier {
        // The default verifier is looked up on each verify call, so a later change to
        // HttpsURLConnection's default takes effect.
        return HostnameVerifier { hostname, session ->
            HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }
    }
}
