package app.about.text

import O000OOO0.oo0O0O.oOooo0Oo
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.about.R
import app.ui.databinding3.DialogListBinding
import app.ui.databinding3.ItemHeaderBindingBase
import app.common.base.core.adapter.BaseListAdapter
import app.common.base.core.adapter.BaseViewHolder
import app.base.di.AppComponentHolder
import app.common.ui.base.dialog.DialogConfig
import app.common.ui.base.dialog.BaseDialogFragment
import app.kv.store.MmkvStore
import app.config.state.ExtensionServiceProxy
import app.lifecycle.support.EventDispatcher as Analytics
import app.lifecycle.support.AppProxy
import app.util.codec.ByteStringDecoder
import kotlin.math.roundToInt

/**
 * Non-cancelable dialog that reports a choice to its caller: agreeing passes Activity.RESULT_OK to
 * setResult, and refusing passes -2.
 */
class WelcomeDialog : BaseDialogFragment() {

    companion object {
    }
    /**
     * The provider is scoped to the host activity, so this LinkifyViewModel is shared with the
     * activity and its other fragments. requireActivity() throws if the fragment is detached, so
     * first access must happen while attached, as it does in onActivityCreated.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
                .get(LinkifyViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The binding is stored in the lateinit field before the listeners are set.
        // onActivityCreated reads that field, so createBinding must run first or the read throws
        // UninitializedPropertyAccessException.
        return DialogListBinding.inflate(inflater, container, false).also { binding = it }
        .apply {
            agreeButton.setOnClickListener {
                Analytics.onEvent(ByteStringDecoder.decode(byteArrayOf(), 10))
                setResult(Activity.RESULT_OK)
                // One timestamp is read once and written to both store entries, so the two always
                // hold the same value.
                val now = System.currentTimeMillis()
                MmkvStore.instance.setFirstLaunchTime(now)
                MmkvStore.putLong(oOooo0Oo.ooOo0o00(byteArrayOf(), 81), now)

                // The extension service is stopped before the dialog closes.
                ExtensionServiceProxy.stop()
                // dismissAllowingStateLoss lets the click close the dialog even after the host has
                // saved its state, where dismiss() would throw.
                dismissAllowingStateLoss()
            }
            disagreeButton.setOnClickListener {
                Analytics.onEvent(ByteStringDecoder.decode(byteArrayOf(), 35))
                // -2 differs from RESULT_OK (-1) and RESULT_CANCELED (0), so a receiver can tell
                // refusal apart from both.
                setResult(-2)
                dismissAllowingStateLoss()
            }

        }
    }

    lateinit var binding: DialogListBinding

    /**
     * The 0.8 factor is rounded to the nearest integer. For example, a ratio of 1000 gives 800,
     * and 1001 gives 800.8, which rounds to 801.
     */
    override fun getDialogWidth(): Int =
        (0.8f * DialogConfig.getWidthRatio()).roundToInt()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Analytics.onEvent(oOooo0Oo.ooOo0o00(byteArrayOf(), 71))
        binding.data = viewModel
        viewModel.run {
            // The decoded prefix and AppProxy.launchTime are joined by string concatenation.
            this.agreementText.value = ByteStringDecoder.decode(byteArrayOf(), 136) + AppProxy.launchTime

            val textRes = R.string.open_welcome_continue_hint2
            val text = AppComponentHolder.baseAppComponent.getAppContext().getText(textRes)

            this.policyText.value = linkify(text)

            // Without LinkMovementMethod, the clickable spans that linkify may produce would be
            // drawn but would ignore taps.
            binding.titleView.movementMethod = LinkMovementMethod.getInstance()

            // Map each requested permission to the option shown in the list
            val options = arrayOf<String>().map {
                val application = AppComponentHolder.baseAppComponent.getAppContext()
                // Each branch is matched with string equality. An unmatched value still yields a
                // row, with icon 0 and empty texts, and the row keeps its original string.
                when(it) {
                    oOooo0Oo.ooOo0o00(byteArrayOf(), 147) -> {
                        ConfirmOption(R.drawable.open__icon_sheb,
                                application.getString(R.string.open_perm_name_shebei),
                                application.getString(R.string.open_perm_desc_shebei),
                                it)
                    }
                    oOooo0Oo.ooOo0o00(byteArrayOf(), 67) -> {
                        ConfirmOption(R.drawable.open__icon_cunchu,
                                application.getString(R.string.open_perm_name_cunchu),
                                application.getString(R.string.open_perm_desc_cunchu),
                                it)
                    }
                    ByteStringDecoder.decode(byteArrayOf(), 205) -> {
                        ConfirmOption(R.drawable.open__icon_map,
                                application.getString(R.string.open_perm_name_weizhi),
                                application.getString(R.string.open_perm_desc_weizhi),
                                it)

                    }
                    else -> {
                        ConfirmOption(0, "", "", it)
                    }
                }
            }

            with(binding.listView) {
                layoutManager = LinearLayoutManager(requireContext(),
                        RecyclerView.VERTICAL, false)
                // The adapter receives a mutable copy of the mapped options.
                adapter = PermissionAdapter(requireContext(), options.toMutableList())
            }
        }
    }

    /**
     * Each row inflates ItemHeaderBindingBase. onBindViewHolder skips any position where getItem
     * returns null.
     */
    class PermissionAdapter(context:Context, list: List<ConfirmOption>?):BaseListAdapter<PermissionViewHolder, ConfirmOption>(context, list){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder {
            return ItemHeaderBindingBase.inflate(inflater, parent, false).run {
                PermissionViewHolder(this)
            }
        }

        override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) {
            getItem(position)?.let { holder.bind(it) }
        }
    }

    class PermissionViewHolder(binding: ItemHeaderBindingBase):BaseViewHolder(binding){
        fun bind(data:ConfirmOption){
            (binding as ItemHeaderBindingBase).apply {
                setViewModel(data)
                // executePendingBindings applies the new item at once, so a recycled row does not
                // briefly show the previous item's values.
                executePendingBindings()
            }
        }

        /**
         * This generic entry point casts its argument, so null or any type other than
         * ConfirmOption throws.
         */
        override fun bind(data: Any?, position: Int) {
            bind(data as ConfirmOption)
        }
    }
    override fun onDismissed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With isCancelable false, the back key and taps outside the dialog do not close it. Only
        // the two buttons call dismissAllowingStateLoss.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
