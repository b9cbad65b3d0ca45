package app.hilt.fragments

import android.os.Looper
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.tv.abbasi.R
import com.tv.abbasi.activites.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScratchMotionTest {
    @Test fun motion() {
        ApiServer.start(); Firebase.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().openContent(0, "news-one", 0)
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(5) }
        val p = main.get().supportFragmentManager.findFragmentById(R.id.player_container) as PlayerFragment
        val m = p.binding.motionBase
        println("DBG1 progress=${m.progress} state=${m.currentState} start=${m.startState} end=${m.endState} exp=${R.id.expanded} first=${p.isFirstLoad} h=${m.height} mainprog=${main.get().binding.motionLayout.progress}")
        m.transitionToStart()
        repeat(100) { m.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(320, 470, android.graphics.Bitmap.Config.ARGB_8888))); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(5) }
        println("DBG2 useC=${p.binding.playerView.useController} progress=${m.progress} state=${m.currentState} first=${p.isFirstLoad} mainprog=${main.get().binding.motionLayout.progress}")
        m.transitionToEnd()
        repeat(100) { m.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(320, 470, android.graphics.Bitmap.Config.ARGB_8888))); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(5) }
        println("DBG3 progress=${m.progress} state=${m.currentState} first=${p.isFirstLoad} mainprog=${main.get().binding.motionLayout.progress}")
    }
}
