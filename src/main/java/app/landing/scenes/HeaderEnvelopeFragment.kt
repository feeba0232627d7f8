/*
 * Shows the card items of an EnvelopeTestLanding scene model as a vertical list. The
 * ScenesViewModel is scoped to the host activity. setupDialogViews reads the scene model from it
 * and keeps its cardItems. loadDialogData then builds the adapter and gives it a sorted copy of
 * those items. The list is filled only if setupDialogViews has stored items before loadDialogData
 * runs.
 */
package app.landing.scenes

import androidx.lifecycle.ViewModelProvider
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.request.RankedItem
import app.feature.cooling.EnvelopeTestLanding
import app.scenes.container.SceneViewModelFactory
import app.scenes.container.ScenesViewModel
import app.scenes.ui.adapter.SceneHostDelayAdapter
import app.ui.LandingLayoutIds
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.BaseViewModel
import app.ui.binding.RecyclerBinding
import app.common.util.CoroutineHelper
import com.drakeet.multitype.MultiTypeAdapter as SectionAdapter
import java.util.Collections

class HeaderEnvelopeFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    /**
     * Stays null when the scene model is not an EnvelopeTestLanding, and then the list gets no
     * items.
     */
    var items: List<RankedItem>? = null
    override fun getLayoutId(): Int {
        return LandingLayoutIds.scenes_fragment_landing_header_envelope
    }

    override fun setupDialogViews() {
        val dialog = (viewModel as ScenesViewModel).getSceneModel()
        if (dialog is EnvelopeTestLanding) {
            items = dialog.cardItems
        }
    }

    override fun loadDialogData() {
        (binding as RecyclerBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Delegated local whose value comes from AdapterFactory through
        // CoroutineHelper.createLazy, and it is first read on the next line.
        val commonAdapter by CoroutineHelper.createLazy(AdapterFactory)
        (binding as RecyclerBinding).recyclerView.adapter = commonAdapter
        // Null or empty items skip the assignment, but notifyDataSetChanged below still runs.
        items?.takeIf { it.isNotEmpty() }?.let {
            // Sorting a mutable copy leaves the scene model's cardItems in their order, and
            // Collections.sort orders by RankedItem's own comparison.
            val datas = it.toMutableList()
            if (datas.size > 1) {
                Collections.sort(datas)
            }
            commonAdapter.items = datas
        }
        commonAdapter.notifyDataSetChanged()
    }

    override fun onViewBound() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Builds a MultiType adapter that renders every RankedItem through a SceneHostDelayAdapter
     * with delayEnabled set.
     */
    object AdapterFactory : () -> SectionAdapter {
        override fun invoke(): SectionAdapter {
            val model = SceneHostDelayAdapter()
            model.delayEnabled = true
            val commonSectionAdapter = SectionAdapter()
            commonSectionAdapter.register(RankedItem::class, model)
            return commonSectionAdapter
        }
    }

    /**
     * Scoped to the activity, so this fragment shares the ScenesViewModel that others get from the
     * same activity.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), SceneViewModelFactory()).get(ScenesViewModel::class.java)
    }
}
