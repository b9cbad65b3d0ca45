// Stands in for com.github.javiersantos.piracychecker.enums.PirateApp (PiracyChecker, not served):
// an installed app that made the check refuse (the signature check names none).
package com.github.javiersantos.piracychecker.enums

/**
 * Empty here; the library's class carries the app's name and package.
 */
class PirateApp
