// Stands in for com.github.javiersantos.piracychecker.PiracyChecker (PiracyChecker, not served):
// the signing-certificate licence check. It passes only when a certificate the installed app is
// signed with (SHA-256, base64) is one of the expected signatures; in every other case (no
// signature given, no certificate readable) it refuses.
package com.github.javiersantos.piracychecker

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.util.Base64
import com.github.javiersantos.piracychecker.callbacks.AllowCallback
import com.github.javiersantos.piracychecker.callbacks.DoNotAllowCallback
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError
import java.security.MessageDigest

class PiracyChecker(private val context: Context) {
    private val signatures = mutableListOf<String>()
    private var allowCallback: AllowCallback? = null
    private var doNotAllowCallback: DoNotAllowCallback? = null

    fun enableSigningCertificates(vararg signatures: String): PiracyChecker = apply {
        this.signatures.addAll(signatures)
    }

    fun callback(allowCallback: AllowCallback, doNotAllowCallback: DoNotAllowCallback): PiracyChecker = apply {
        this.allowCallback = allowCallback
        this.doNotAllowCallback = doNotAllowCallback
    }

    fun start() {
        if (appSignatures().any { it in signatures }) allowCallback?.allow()
        else doNotAllowCallback?.doNotAllow(PiracyCheckerError.SIGNATURE_NOT_VALID, null)
    }

    @Suppress("DEPRECATION")
    private fun appSignatures(): List<String> {
        val certificates: Array<Signature>? = try {
            val packageManager = context.packageManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                    .signingInfo?.apkContentsSigners
            else packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        return certificates.orEmpty().map {
            Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(it.toByteArray()), Base64.NO_WRAP)
        }
    }
}
