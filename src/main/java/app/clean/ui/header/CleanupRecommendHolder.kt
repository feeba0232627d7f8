/*
 * Shows a vertical list of recommended scenes in a header view. The base constructor calls
 * createView, which inflates and binds the layout and attaches an adapter that renders
 * SceneLandingDialog entries. bindScenes stores the scene id, keeps only SceneLandingDialog items
 * and passes them to bind, which replaces the list and redraws it.
 */
package app.clean.ui.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.adapter.SectionAdapter
import app.scenes.landing.SceneLandingDialog
import com.vellafen.sceneslib.manager.scenes.SceneData
import app.scenes.ui.adapter.LandingGuideAdapter
import app.ui.R
import app.ui.databinding2.RecyclerBaseBinding

class CleanupRecommendHolder(context: Context) : ItemHolder<List<SceneLandingDialog>>(context) {

    // Assigned from createView during the base class constructor, so no initializers here
    private lateinit var binding: RecyclerBaseBinding
    private lateinit var adapter: SectionAdapter

    override fun createView(context: Context): View {
        // Inflated with no parent, so the root's XML layout params are dropped and are set by hand
        // below.
        this.itemView = LayoutInflater.from(context).inflate(R.layout.cleanup_tx_reconmend, null, false)
        val viewBinding: ViewDataBinding? = androidx.databinding.DataBindingUtil.bind(itemView)
        // DataBindingUtil.bind returns null for a layout without data binding, which makes the !!
        // throw here.
        this.binding = viewBinding!! as RecyclerBaseBinding
        this.itemView.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        this.adapter = SectionAdapter()
        this.adapter.register(SceneLandingDialog::class, LandingGuideAdapter().apply { itemClickListener = ScanItemClickListener(this@CleanupRecommendHolder) })
        // Orientation 1 is vertical, and false keeps items in normal order.
        val manager = LinearLayoutManager(context, 1, false)
        manager.setOrientation(1)
        this.binding.recyclerView.layoutManager = manager
        this.binding.recyclerView.adapter = adapter
        return itemView
    }

    /** The scene id whose recommendations are shown. */
    var sceneType = 0

    /** Shows [scenes], the scenes recommended for the scene [type]. */
    fun bindScenes(type: Int, scenes: List<SceneData>) {
        sceneType = type
        bind(context, scenes.filterIsInstance<SceneLandingDialog>())
    }

    fun bind(context: Context, model: Any) {
        // The cast does not check elements, so callers must pass only SceneLandingDialog items, as
        // bindScenes does.
        adapter.items = model as List<SceneLandingDialog>
        adapter.notifyDataSetChanged()
    }

}
