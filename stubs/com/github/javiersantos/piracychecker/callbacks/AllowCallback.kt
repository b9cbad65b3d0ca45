// Stands in for com.github.javiersantos.piracychecker.callbacks.AllowCallback (PiracyChecker, not
// served): called when the licence check passes.
package com.github.javiersantos.piracychecker.callbacks

interface AllowCallback {
    fun allow()
}
