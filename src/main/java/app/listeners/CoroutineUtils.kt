/*
 * Pairs a license-denial callback that ends the process with a set of static helpers for coroutine
 * channels, OkHttp task logging, text building, range and index checks, null-first comparison,
 * duration formatting, reflection on KClass, view-binding delegates, a compact inline list,
 * rounding and set building. The helpers keep no shared state and need no call order. Each works
 * only on its arguments, except addToInlineList, which may add to the list it is given. The
 * styleable arrays are constant data that Java code reads as static fields.
 */
package app.listeners

import android.util.Log
import android.view.View
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.javiersantos.piracychecker.callbacks.DoNotAllowCallback
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError
import com.github.javiersantos.piracychecker.enums.PirateApp
import com.google.common.collect.Sets
import com.tv.abbasi.R
import java.io.Closeable
import java.util.Collections
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import kotlin.system.exitProcess
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner

open class CoroutineUtils : DoNotAllowCallback {
    // Terminates the app when the license check fails.
    override fun doNotAllow(
        error: PiracyCheckerError,
        app: PirateApp?,
    ) {
        // exitProcess(0) halts the process, so no code after this callback runs, and the log line
        // is the only trace it leaves.
        Log.d("sheda", "chekIsSafe: ")
        exitProcess(0)
    }

    fun onStart() {

    }


    fun onView(view: View) {

    }

    companion object {
        // Styleable attribute sets for RecyclerView, CoordinatorLayout and its layout params.
        @JvmField
        val recyclerViewAttrs = intArrayOf(
            android.R.attr.orientation, android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable,
            R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable,
            R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount,
            R.attr.stackFromEnd,
        )

        /**
         * The position of each entry fixes its index in a TypedArray obtained with the array; here
         * keylines is index 0 and statusBarBackground is index 1.
         */
        @JvmField
        val coordinatorLayoutAttrs = intArrayOf(R.attr.keylines, R.attr.statusBarBackground)

        @JvmField
        val coordinatorLayoutParamsAttrs = intArrayOf(
            android.R.attr.layout_gravity, R.attr.layout_anchor, R.attr.layout_anchorGravity,
            R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline,
        )

        // Bits of mask select the default capacity (1) and the default overflow strategy (2).
        @JvmStatic
        fun createChannel(capacity0: Int, onBufferOverflow0: BufferOverflow, mask: Int): Channel<Any?> {
            var capacity = capacity0
            var onBufferOverflow = onBufferOverflow0
            if (mask and 1 != 0) {
                capacity = 0
            }
            if (mask and 2 != 0) {
                onBufferOverflow = BufferOverflow.SUSPEND
            }
            // Example: createChannel(5, DROP_LATEST, 1) clears capacity to 0 and keeps
            // DROP_LATEST, so the 0 branch builds a one-slot channel that drops the newest
            // element.
            return when (capacity) {
                -2 -> {
                    var size = 1
                    // Capacity -2 with SUSPEND uses the library's default buffered size; with a
                    // dropping strategy it uses a single slot instead.
                    if (onBufferOverflow == BufferOverflow.SUSPEND) {
                        size = Channel.BUFFERED
                    }
                    Channel(size, onBufferOverflow)
                }
                -1 -> {
                    // A conflated channel already keeps only the latest value, so any strategy
                    // other than SUSPEND is rejected with IllegalArgumentException.
                    require(onBufferOverflow == BufferOverflow.SUSPEND) {
                        "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                    }
                    Channel(Channel.CONFLATED)
                }
                // A zero-capacity channel has nothing to drop from. A dropping strategy therefore
                // widens it to one slot, while SUSPEND makes sender and receiver meet directly.
                0 -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
                    Channel(Channel.RENDEZVOUS)
                } else {
                    Channel(1, onBufferOverflow)
                }
                // Int.MAX_VALUE is treated as unbounded, whatever overflow strategy was given.
                Int.MAX_VALUE -> Channel(Channel.UNLIMITED)
                else -> if (capacity == 1 && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
                    Channel(Channel.CONFLATED)
                } else {
                    Channel(capacity, onBufferOverflow)
                }
            }
        }

        @JvmStatic
        fun logTask(task: Task, queue: TaskQueue, message: String) {
            // Pads the message to 22 characters, left-aligned, so task names line up, as in "Q1
            // scheduled             : task". The line is written only when the logger allows level
            // FINE.
            TaskRunner.logger.fine(queue.toString() + " " + String.format("%-22s", message) + ": " + task.name)
        }

        @JvmStatic
        fun appendElement(builder: StringBuilder, element: Any?, transform: Function1<Any?, Any?>?) {
            // The transform's result is cast to CharSequence?, so a transform that returns any
            // other type throws ClassCastException. A Char is appended as a character, not as its
            // code, and any other object is appended through toString().
            if (transform != null) {
                builder.append(transform.invoke(element) as CharSequence?)
            } else if (element == null || element is CharSequence) {
                builder.append(element as CharSequence?)
            } else if (element is Char) {
                builder.append(element)
            } else {
                builder.append(element.toString())
            }
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // The accepted range 2..36 matches the radixes that digits 0-9 and letters a-z can
            // express.
            if (radix !in IntRange(2, 36)) {
                throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
            }
        }

        // Closes the resource, attaching a failure on close to the given cause if there is one.
        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            // A null resource is ignored. When there is no cause, an exception thrown by close
            // propagates to the caller.
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        // The close failure is recorded on the original cause, so the caller
                        // rethrowing the cause keeps the first error visible.
                        cause.addSuppressed(closeException)
                    }
                }
            }
        }

        @JvmStatic
        fun compareNullsFirst(first: Comparable<Any?>?, second: Comparable<Any?>?): Int {
            // The identity check runs first, so two nulls compare as 0. After it, null sorts
            // before any non-null value, and two non-null values use the first one's compareTo.
            if (first === second) {
                return 0
            }
            if (first == null) {
                return -1
            }
            if (second == null) {
                return 1
            }
            return first.compareTo(second)
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // Only the upper bound is checked. toIndex equal to size is allowed because the end
            // index is exclusive, so (5, 5) passes and (6, 5) throws.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun charEquals(c: Char, other: Char, ignoreCase: Boolean): Boolean {
            // Exact equality wins before any case work. Without ignoreCase, different characters
            // are never equal.
            if (c == other) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val upper = Character.toUpperCase(c)
            val otherUpper = Character.toUpperCase(other)
            // After comparing upper-case forms, the lower-case forms of those upper-case forms are
            // also compared. This matches characters whose upper-case mappings differ but whose
            // lower-case mappings agree.
            return upper == otherUpper || Character.toLowerCase(upper) == Character.toLowerCase(otherUpper)
        }

        // Formats a duration in nanoseconds as a rounded, right-aligned value in s, ms or µs.
        @JvmStatic
        fun formatDuration(ns: Long): String {
            val text = when {
                // Each branch rounds half away from zero. Thresholds sit at 999500 so rounding
                // never shows 1000 of a unit. For example, 999499 ns gives (999499+500)/1000 = 999
                // µs, while 1500000 ns gives (1500000+500000)/1000000 = 2 ms, and -1500 ns gives
                // (-1500-500)/1000 = -2 µs.
                ns <= -999500000L -> "${(ns - 500000000) / 1000000000} s "
                ns <= -999500L -> "${(ns - 500000) / 1000000} ms"
                ns <= 0L -> "${(ns - 500) / 1000} \u00b5s"
                ns < 999500L -> "${(ns + 500) / 1000} \u00b5s"
                ns < 999500000L -> "${(ns + 500000) / 1000000} ms"
                else -> "${(ns + 500000000) / 1000000000} s "
            }
            // Right-aligns to six characters; the seconds text carries a trailing space, so every
            // unit takes two columns and "2 ms" becomes "  2 ms".
            return String.format("%6s", text)
        }

        @JvmStatic
        fun getJavaClass(kClass: KClass<*>): Class<*> {
            // The cast throws ClassCastException for a KClass that is not backed by a Java class.
            return (kClass as ClassBasedDeclarationContainer).jClass
        }

        // Maps primitive classes to their boxed counterparts.
        @JvmStatic
        fun getJavaObjectType(kClass: KClass<*>): Class<*> {
            val jClass = (kClass as ClassBasedDeclarationContainer).jClass
            // Non-primitive classes are returned unchanged. For a primitive class, the JVM name
            // selects the wrapper, so Int::class (name "int") yields java.lang.Integer.
            if (!jClass.isPrimitive) {
                return jClass
            }
            return when (jClass.name) {
                "double" -> java.lang.Double::class.java
                "int" -> java.lang.Integer::class.java
                "byte" -> java.lang.Byte::class.java
                "char" -> java.lang.Character::class.java
                "long" -> java.lang.Long::class.java
                "void" -> java.lang.Void::class.java
                "boolean" -> java.lang.Boolean::class.java
                "float" -> java.lang.Float::class.java
                "short" -> java.lang.Short::class.java
                else -> jClass
            }
        }

        @JvmStatic
        fun <T : ViewBinding> viewBinding(activity: ComponentActivity, viewBindingClass: Class<T>): ViewBindingProperty<ComponentActivity, T> {
            // The creation mode is fixed; only the first branch is taken.
            val createMethod = 0
            return when (createMethod) {
                // Binding is created by reflection on the given binding class, bound to the content view.
                0 -> activity.viewBinding(viewBindingClass, CreateMethod.BIND)
                1 -> activity.viewBinding(viewBindingClass, CreateMethod.INFLATE)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun isWhitespace(c: Char): Boolean {
            // Adding isSpaceChar also accepts space characters such as the no-break space U+00A0,
            // which Character.isWhitespace rejects.
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        // Adds an element to a list kept as null, a single element or an ArrayList.
        @JvmStatic
        fun addToInlineList(list: Any?, element: Any?): Any? {
            var result = list
            // An empty list is stored as the bare element. Example: null plus a gives a, then
            // adding b creates [a, b], and adding c to that ArrayList appends in place.
            if (list == null) {
                result = element
            } else if (list is ArrayList<*>) {
                @Suppress("UNCHECKED_CAST")
                (list as ArrayList<Any?>).add(element)
            } else {
                // A single stored element is promoted to a new list holding the old element first
                // and the new one second.
                val newList = ArrayList<Any?>(4)
                newList.add(list)
                newList.add(element)
                result = newList
            }
            return result
        }

        @JvmStatic
        fun roundToInt(value: Double): Int {
            // NaN has no integer value, so it is rejected with IllegalArgumentException rather
            // than rounded.
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Values beyond the Int range clamp to its limits, so 3.0e9 gives Int.MAX_VALUE.
            // Values inside the range are rounded half up, so 2.5 gives 3 and -2.5 gives -2.
            return if (value > Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else if (value < Int.MIN_VALUE) {
                Int.MIN_VALUE
            } else {
                Math.round(value).toInt()
            }
        }

        @JvmStatic
        fun setOfElements(vararg elements: Any?): Set<Any?> {
            val set: Set<Any?>
            // No arguments give an empty set, and one argument gives Collections.singleton, which
            // cannot be changed.
            if (elements.size > 0) {
                val length = elements.size
                if (length != 0) {
                    if (length != 1) {
                        // Two or more arguments go into a LinkedHashSet. It keeps first-occurrence
                        // order and drops duplicates, so (a, b, a) gives [a, b].
                        val linkedSet = Sets.newLinkedHashSetWithExpectedSize<Any?>(elements.size)
                        for (element in elements) {
                            linkedSet.add(element)
                        }
                        set = linkedSet
                    } else {
                        set = Collections.singleton(elements[0])
                    }
                } else {
                    set = emptySet()
                }
            } else {
                set = emptySet()
            }
            return set
        }
    }
}
