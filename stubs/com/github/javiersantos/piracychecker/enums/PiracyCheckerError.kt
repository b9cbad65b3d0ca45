// Stands in for com.github.javiersantos.piracychecker.enums.PiracyCheckerError (PiracyChecker, not
// served): why the licence check refused.
package com.github.javiersantos.piracychecker.enums

enum class PiracyCheckerError(val text: String) {
    SIGNATURE_NOT_VALID("The app's signing certificate does not match the expected one.")
}
