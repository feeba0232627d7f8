package app.scenes.lib.ui.landing.fragment.content

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.scenes.R
import app.scenes.container.SceneViewModelFactory
import app.scenes.container.ScenesViewModel

/**
 * Content of a scene's result page that recommends further scenes: one row per scene of the host's bundle
 * (`ScenesViewModel.getScenesByIds`), with the scene's title and summary; a tap opens that scene.
 */
class ContentLandingFragment : Fragment(R.layout.scenes_fragment_landing_content_list) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(requireActivity(), SceneViewModelFactory())[ScenesViewModel::class.java]
        val list = view.findViewById<LinearLayout>(R.id.scenes_content_list)!!
        list.removeAllViews()
        for (scene in viewModel.getScenesByIds().orEmpty()) {
            val row = layoutInflater.inflate(android.R.layout.simple_list_item_2, list, false)
            row.findViewById<TextView>(android.R.id.text1)!!.text = scene.config.title
            row.findViewById<TextView>(android.R.id.text2)!!.text = scene.config.summary
            row.setOnClickListener { scene.tryShowLanding(requireContext()) }
            list.addView(row)
        }
    }
}
