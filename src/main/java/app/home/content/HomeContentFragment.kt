/*
 * Inflates the content layout, fills its four child containers on first creation only, and then
 * forwards the first day of each list emitted by the view model to the background fragment, which
 * it finds again by tag instead of keeping a reference.
 */
package app.home.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.home.R
import com.dn.cxs.dragonking.weather.ui.home.HomeViewModel
import com.dn.cxs.dragonking.weather.ui.home.view.fragment.WeatherAdFragment
import com.dn.cxs.dragonking.weather.ui.home.view.fragment.WeatherBgFragment
import com.dn.cxs.dragonking.weather.ui.home.view.fragment.WeatherFuture15DayFragment
import com.dn.cxs.dragonking.weather.ui.home.view.fragment.WeatherRealFragment

/**
 * The weather home's content: the weather background behind the weather-now card, the
 * day-by-day forecast and the ad, all sharing the activity's [HomeViewModel]. The background
 * follows today's weather.
 */
class HomeContentFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_tq_content, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check keeps a restore from adding a second set of children, because the child
        // fragment manager brings back the earlier ones, tagged background included, by itself.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.tq_content_bg, WeatherBgFragment(), TAG_BG)
                .replace(R.id.tq_content_real, WeatherRealFragment())
                .replace(R.id.tq_content_days, WeatherFuture15DayFragment())
                .replace(R.id.tq_content_ad, WeatherAdFragment())
                .commit()
        }
        val viewModel = ViewModelProvider(requireActivity())[HomeViewModel::class.java]
        // The view lifecycle owner ends observation when this view is destroyed; a null list or
        // one with no days is skipped by the early return.
        viewModel.LoadingRunnable.observe(viewLifecycleOwner) { days ->
            val today = days?.days?.firstOrNull() ?: return@observe
            val bg = childFragmentManager.findFragmentByTag(TAG_BG) as? WeatherBgFragment
            // The view check skips the update while the background child has no view yet or has
            // already lost it.
            if (bg != null && bg.view != null) {
                bg.updateBgView(today)
            }
        }
    }

    companion object {
        private const val TAG_BG = "weather:bg"
    }
}
