// Stands in for com.github.javiersantos.piracychecker.enums.PiracyCheckerError (PiracyChecker, not
// served): why the licence check refused.
package com.github.javiersantos.piracychecker.enums

/**
 * Only one value here; the library's enum has more.
 */
enum class PiracyCheckerError { SIGNATURE_NOT_VALID }
