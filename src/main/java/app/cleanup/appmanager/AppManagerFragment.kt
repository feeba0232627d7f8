package app.cleanup.appmanager

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.appmanager.core.R
import app.cleanup.appmanager.ui.AppManagerAdapter
import app.download.info.DownloadInfo
import app.selection.model2.BookSelectionState
import app.util.codec.ByteStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import receiver.install.events.PackageEventReceiver
import java.io.File

/**
 * The app manager's size tab: loads the installed (non-system) apps, hands them to the page state for the
 * install-time tab, lists them by APK size (sort popup choices 3 and 4), filters them by the search text and
 * follows installs and removals.
 */
class AppManagerFragment : Fragment() {
    lateinit var viewModel: BookSelectionState
    lateinit var adapter: AppManagerAdapter
    var recyclerView: RecyclerView? = null

    /** Every app of this tab, in the order of the current size sort. */
    var apps = linkedSetOf<DownloadInfo>()
    private var receiver: PackageChangeReceiver? = null
    private var loadJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.cleanup_item_app_manager_page_app_size, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[BookSelectionState::class.java]
        recyclerView = view.findViewById(R.id.rv_appList)
        adapter = AppManagerAdapter(apps, requireActivity(), false)
        adapter.listener = NoOpPageListener()
        // The uninstall button asks the adapter of page index 2 when this tab is on screen
        viewModel.pageItems[2] = adapter
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        recyclerView?.adapter = adapter

        viewModel.checkedPagesFlow.observe(viewLifecycleOwner, Observer<Map<Int, Boolean>> { flags ->
            when {
                flags[3] == true -> sortBySize(apps, true)
                flags[4] == true -> sortBySize(apps, false)
                else -> return@Observer
            }
            submitApps(LinkedHashSet(apps))
        })
        viewModel.title.observe(viewLifecycleOwner, QueryFilterObserver(this))
        loadApps()
    }

    override fun onStart() {
        super.onStart()
        val changeReceiver = PackageChangeReceiver()
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addDataScheme(PACKAGE_SCHEME)
        }
        ContextCompat.registerReceiver(requireContext(), changeReceiver, filter, ContextCompat.RECEIVER_EXPORTED)
        receiver = changeReceiver
    }

    override fun onStop() {
        receiver?.let { requireContext().unregisterReceiver(it) }
        receiver = null
        super.onStop()
    }

    /** Shows [shown] in the list (the apps without an APK on disk are left out by the adapter). */
    fun submitApps(shown: MutableSet<DownloadInfo>) {
        adapter.updateItems(shown)
    }

    /**
     * Sorts [shown] in place by APK size: largest first for the key the search observer passes when the first
     * size choice is on, smallest first for any other key.
     */
    fun sortApps(shown: MutableSet<DownloadInfo>, key: String) {
        sortBySize(shown, key == ByteStringDecoder.decryptString(ByteArray(0), 195))
    }

    private fun sortBySize(shown: MutableSet<DownloadInfo>, largestFirst: Boolean) {
        if (shown.isEmpty()) return
        val sorted = if (largestFirst) {
            shown.sortedWith(ItemNameDescComparator<DownloadInfo>())
        } else {
            shown.sortedWith(ItemNameComparator<DownloadInfo>())
        }
        shown.clear()
        shown.addAll(sorted)
    }

    /** Reads the installed apps off the main thread, then shows them and shares them with the other tabs. */
    private fun loadApps() {
        loadJob?.cancel()
        viewModel.loading.value = true
        val context = requireContext().applicationContext
        loadJob = viewLifecycleOwner.lifecycleScope.launch {
            val loaded = withContext(Dispatchers.IO) { readInstalledApps(context) }
            apps.clear()
            apps.addAll(loaded)
            // The install-time tab lists the shared set, newest install first
            viewModel.selectedItems.value =
                LinkedHashSet(loaded.sortedWith(DescendingKeyComparator<DownloadInfo>()))
            viewModel.checkedPages.clear()
            viewModel.setPageChecked(3, true)
            viewModel.loading.value = false
        }
    }

    /** Drops a removed package from this tab and the shared set, and refreshes the selected size. */
    private fun onPackageRemoved(packageName: String) {
        apps.removeAll { it.name == packageName }
        viewModel.selectedNames.remove(packageName)
        val shared = viewModel.selectedItems.value
        if (shared != null) {
            shared.removeAll { it.name == packageName }
            viewModel.selectedItems.value = shared
        }
        viewModel.loading.value = false
        submitApps(LinkedHashSet(apps))
        adapter.updateSelectedSize()
    }

    /** Follows installs (reload) and removals (drop the app) while the tab is started. */
    inner class PackageChangeReceiver : PackageEventReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)
            if (intent == null) return
            val packageName = intent.data?.schemeSpecificPart ?: return
            when (intent.action) {
                Intent.ACTION_PACKAGE_REMOVED -> {
                    if (!intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) onPackageRemoved(packageName)
                }
                Intent.ACTION_PACKAGE_ADDED -> loadApps()
            }
        }
    }

    companion object {
        private const val PACKAGE_SCHEME = "package"

        /** The installed apps that are not part of the system image, this app left out. */
        fun readInstalledApps(context: Context): List<DownloadInfo> {
            val packageManager = context.packageManager
            val result = ArrayList<DownloadInfo>()
            for (packageInfo in packageManager.getInstalledPackages(0)) {
                val applicationInfo = packageInfo.applicationInfo ?: continue
                if (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0) continue
                if (packageInfo.packageName == context.packageName) continue
                result.add(toDownloadInfo(packageManager, packageInfo, applicationInfo))
            }
            return result
        }

        /**
         * One app as the list's item: package name, label, icon, APK path (whose length is the size the tab sorts by)
         * and first-install time (in `size`, which the install-time tab shows as a date and sorts by).
         */
        private fun toDownloadInfo(
            packageManager: PackageManager,
            packageInfo: PackageInfo,
            applicationInfo: ApplicationInfo
        ): DownloadInfo {
            val apkPath = applicationInfo.sourceDir ?: ""
            val apkLength = if (apkPath.isEmpty()) 0L else File(apkPath).length()
            return DownloadInfo(
                packageInfo.packageName,
                applicationInfo.loadLabel(packageManager).toString(),
                applicationInfo.loadIcon(packageManager),
                applicationInfo.publicSourceDir ?: apkPath,
                packageInfo.lastUpdateTime,
                packageInfo.firstInstallTime,
                apkLength,
                apkPath,
                true,
                null
            )
        }
    }
}
