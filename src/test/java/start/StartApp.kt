/*
 * Runs the app under Robolectric against the local ApiServer. It launches Splash with System.exit
 * trapped by a SecurityManager and records any exit status. It then builds MainActivity directly,
 * prints its visible texts and list sizes, and draws its decor view into target/home.png. The trap
 * is removed in finally, so it covers only the Splash run.
 */
package start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tv.abbasi.activites.MainActivity
import com.tv.abbasi.activites.Splash
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.ApiServer

/**
 * The README's start command (run by start.sh, not by `mvn test`): the stand-in server, then the app
 * from its launcher activity up to the licence check, then MainActivity behind that check; prints
 * what the home screen shows and saves a screenshot to target/home.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * Thrown from checkExit; as a SecurityException it unwinds out of System.exit, so the JVM
     * keeps running and the catch in start swallows it.
     */
    private class Exit(val status: Int) : SecurityException("exit $status")
    /**
     * Stays null unless Splash called System.exit; checkExit sets it before throwing.
     */
    private var exitStatus: Int? = null

    /**
     * Pumps the main looper for a wall-clock period, with real sleeps between rounds so background
     * threads can post their results; ms = 5000 gives at most about 100 rounds.
     */
    private fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /**
     * Hidden views are skipped along with their whole subtree. Indentation grows only below a
     * RecyclerView, so its rows print under its "[list of n]" line, where n is the adapter's item
     * count (0 with no adapter).
     */
    private fun texts(view: View, depth: Int = 0) {
        if (view.visibility != View.VISIBLE) return
        if (view is RecyclerView) println("  ".repeat(depth) + "[list of ${view.adapter?.itemCount ?: 0}]")
        if (view is TextView && view.text.isNotBlank()) println("  ".repeat(depth) + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), depth + if (view is RecyclerView) 1 else 0)
    }

    @Test
    fun start() {
        println("Stand-in server: ${ApiServer.start()}")
        // checkPermission is left empty so that installing the manager blocks nothing else.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(status: Int) { exitStatus = status; throw Exit(status) }
        })
        try {
            // setup drives create, start and resume; the licence check may exit during setup or
            // during idle, and either way it lands in the catch.
            Robolectric.buildActivity(Splash::class.java).setup()
            idle(5000)
        } catch (e: Exit) {
        } finally {
            System.setSecurityManager(null)
        }
        println(exitStatus?.let { "Splash: the licence check refused and the app exits (status $it)" } ?: "Splash: no exit")
        // MainActivity is built whatever the Splash outcome was.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(5000)
        println("MainActivity (home):")
        texts(main.window.decorView)
        val root = main.window.decorView
        // Needs a laid-out decor view, since a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/home.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/home.png")
        // Reached only if every step above succeeded.
        ApiServer.stop()
    }
}
