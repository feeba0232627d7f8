package app.scenes

import android.content.Context
import android.content.Intent
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ad.callback.Consumer
import app.base.timeout.SuspendAction
import app.cache.request.ItemBundle
import app.common.util.CoroutineHelper
import app.scenes.container.SceneViewModelFactory
import app.scenes.container.ScenesViewModel
import app.scenes.landing.news.LandingNewsFragment
import app.ui.base.BaseActivity
import app.ads.util.FragmentHelper
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Host of a scene (started by `ScenesManager.startScene(context, id)` through the scene's `launchLanding`): plays
 * the scene's animation page with its task list (`SceneLandingDialog.showWithCallback`) while the scene's ad is
 * preloaded, shows that ad (`ScenesViewModel.openWebPage`; nothing when the scene has no ad position), then the
 * result page ([LandingNewsFragment], which puts in the scene's header and content).
 */
class ScenesActivity : BaseActivity() {

    val viewModel: ScenesViewModel by lazy {
        ViewModelProvider(this, SceneViewModelFactory())[ScenesViewModel::class.java]
    }

    private lateinit var container: FrameLayout

    override fun getLayoutId(): Int = R.layout.scenes_activity_scenes

    override fun initData() {
        container = findViewById<FrameLayout>(R.id.scenes_container)!!
        viewModel.finishEvent.observe(this) { close: Boolean? -> if (close == true) finish() }

        val sceneInfo = intent.getParcelableExtra<ItemBundle>(EXTRA_SCENE)
        viewModel.setSceneInfo(sceneInfo)
        if (!viewModel.hasSceneModel()) return

        val steps = SuspendAction(null)
        CoroutineHelper.runSteps(this, steps) { continuation ->
            viewModel.sceneModel.showWithCallback(this, container, OnceConsumer(continuation))
            viewModel.preloadResource()
        }
        CoroutineHelper.runSteps(this, steps) { continuation ->
            viewModel.openWebPage(this, OnceConsumer(continuation))
        }
        CoroutineHelper.runSteps(this, steps) { continuation ->
            FragmentHelper.showFragment(supportFragmentManager, LandingNewsFragment(), container.id, "")
            continuation.resume(true)
        }
        lifecycleScope.launch {
            steps.start()
        }
    }

    /** Resumes the waiting step with the first answer; later answers are dropped. */
    private class OnceConsumer(private val continuation: Continuation<Boolean>) : Consumer<Boolean> {
        private var resumed = false

        override fun accept(t: Boolean) {
            if (resumed) return
            resumed = true
            continuation.resume(t)
        }
    }

    companion object {
        /** Intent extra holding the [ItemBundle] of the scene to show. */
        const val EXTRA_SCENE = "scene_info"

        /** Opens the host for the scene described by [bundle]. */
        @JvmStatic
        fun startActivity(context: Context, bundle: ItemBundle) {
            val intent = Intent(context, ScenesActivity::class.java).putExtra(EXTRA_SCENE, bundle)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
