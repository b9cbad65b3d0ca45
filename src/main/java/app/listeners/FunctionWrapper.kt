/*
 * Adapts a Kotlin function that returns a Boolean into a splash-screen keep-on-screen condition,
 * so the splash stays while the function returns true. Equality and hashing follow the wrapped
 * function, so two wrappers around one function compare equal.
 */
package app.listeners

import kotlin.jvm.internal.FunctionAdapter
import androidx.core.splashscreen.SplashScreen

final class FunctionWrapper(val function: Function0<*>) :
    SplashScreen.KeepOnScreenCondition, FunctionAdapter {
    override fun equals(o: Any?): Boolean {
        return o is SplashScreen.KeepOnScreenCondition &&
            o is FunctionAdapter &&
            function == o.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function0<*> {
        return function
    }

    override fun shouldKeepOnScreen(): Boolean {
        // The result is cast to Boolean, so a function returning anything else throws
        // ClassCastException.
        return function.invoke() as Boolean
    }
}
