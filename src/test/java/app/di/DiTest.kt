package app.di

import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.tv.abbasi.App
import com.tv.abbasi.activites.MainActivity
import com.tv.abbasi.activites.Splash
import com.tv.abbasi.fragments.ChannelsFragment
import com.tv.abbasi.viewmodels.ViewModelChannels
import com.tv.abbasi.viewmodels.ViewModelHome
import com.tv.abbasi.viewmodels.ViewModelPlayer
import com.tv.abbasi.viewmodels.ViewModelSearch
import com.tv.abbasi.viewmodels.ViewModelSplash
import com.tv.abbasi.viewmodels.ViewModelWeb
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DiTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    private fun mainActivity() = Robolectric.buildActivity(MainActivity::class.java).setup()

    @Test
    fun appStartsAndScreensGetTheirViewModelsThroughTheTree() {
        app.getSharedPreferences("StreamBox", Context.MODE_PRIVATE).edit().putString("k", "v").commit()
        assertEquals("v", app.preferences.getString("k", null))

        val splash = Robolectric.buildActivity(Splash::class.java).create().get()
        assertSame(splash.viewModel, ViewModelProvider(splash)[ViewModelSplash::class.java])

        val activity = mainActivity().get()
        assertTrue(activity.defaultViewModelProviderFactory is HiltViewModelFactory)
        assertTrue(ViewModelProvider(activity)[ViewModelHome::class.java] is ViewModelHome)

        // The fragment's own view model, with the fragment's arguments in its SavedStateHandle.
        val fragment = ChannelsFragment().apply { arguments = bundleOf("cat" to "News") }
        activity.supportFragmentManager.beginTransaction().add(fragment, "channels").commitNow()
        assertTrue(fragment.defaultViewModelProviderFactory is HiltViewModelFactory)
        assertEquals("News", fragment.viewModel.category.cat)
    }

    @Test
    fun applicationIsInjectedOnce() {
        val other = app.getSharedPreferences("other", Context.MODE_PRIVATE)
        app.preferences = other
        app.onCreate()
        assertSame(other, app.preferences)
    }

    @Test
    fun componentsAndSingletonsAreBuiltOnce() {
        val singleton = app.generatedComponent() as SingletonComponentImpl
        assertSame(singleton, app.generatedComponent())
        assertSame(singleton.clientMainProvider.get(), singleton.clientMainProvider.get())
        assertSame(singleton.adManagerProvider.get(), singleton.adManagerProvider.get())

        val controller = mainActivity()
        val activityC = controller.get().generatedComponent() as ActivityComponentImpl
        assertSame(activityC, controller.get().generatedComponent())
        assertSame(singleton, activityC.singletonC)

        // A configuration change keeps the retained component; finishing clears its lifecycle.
        val retained = activityC.activityRetainedC
        controller.recreate()
        val recreated = controller.get().generatedComponent() as ActivityComponentImpl
        assertNotSame(activityC, recreated)
        assertSame(retained, recreated.activityRetainedC)
        var cleared = false
        retained.getActivityRetainedLifecycle().addOnClearedListener { cleared = true }
        controller.get().finish()
        controller.pause().stop().destroy()
        assertTrue(cleared)
    }

    @Test
    fun hiltFactoryCreatesEveryRegisteredViewModel() {
        val activity = mainActivity().get()
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras)
        extras[DEFAULT_ARGS_KEY] = bundleOf("cat" to "News", "slug" to "s", "format" to 0)
        val provider = ViewModelProvider(ViewModelStore(), activity.defaultViewModelProviderFactory, extras)
        listOf(ViewModelChannels::class.java, ViewModelHome::class.java, ViewModelPlayer::class.java,
            ViewModelSearch::class.java, ViewModelSplash::class.java, ViewModelWeb::class.java).forEach {
            assertTrue(it.isInstance(provider[it]))
        }
    }
}
