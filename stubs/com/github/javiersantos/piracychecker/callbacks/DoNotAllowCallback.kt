// Stands in for com.github.javiersantos.piracychecker.callbacks.DoNotAllowCallback (PiracyChecker,
// not served): called when the licence check refuses.
package com.github.javiersantos.piracychecker.callbacks

import com.github.javiersantos.piracychecker.enums.PiracyCheckerError
import com.github.javiersantos.piracychecker.enums.PirateApp

interface DoNotAllowCallback {
    fun doNotAllow(error: PiracyCheckerError, app: PirateApp?)
}
