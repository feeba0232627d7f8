/*
 * Puts a second, transparent guide over a given view and keeps it on the presenter. Any guide the
 * presenter already holds is dismissed first. The visibility consumers share an animator ref and a
 * Job ref. Guide clicks pass through ClickDispatcher to GuideStartClickListener. The guide has one
 * image component.
 */
package app.guide.dialog.host.guide

import com.vellafen.baselib.view.anim.BaseAnimator
import kotlinx.coroutines.Job
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.base.di.AppComponentHolder as ComponentHolder
import app.util.codec.ResourceCalls
import app.guide.dialog.host.ImgShow
import app.ui.guide.GuideImageItemFactory
import app.guide.dialog.ClickDispatcher
import app.guide.dialog.DismissCallbackPair
import app.guide.dialog.ResourceHolder
import app.guide.view.GuideHelper
import com.mc.cpyr.guide.Guide
import kotlin.jvm.internal.Ref
import lib.base.ext.lifecycle.OwnerUtils

class GuideOnClickLambda(
    val presenter: GuideController,
    val view: View,
    val activity: FragmentActivity
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        GuideHelper.showGuide(
            OwnerUtils.toOwner(presenter),
            view,

            ) {
            val presenter = presenter
            presenter.guide?.dismiss()
            val resourcesHolder = ResourceHolder.EMPTY
            val activity = activity
            val anchorView = view
            // shared between the show and dismiss callbacks
            val animator = Ref.ObjectRef<BaseAnimator?>()
            // The two visibility consumers below share this Job ref along with the animator ref.
            val dialog = Ref.ObjectRef<Job?>()
            val guideBuilder2 =  Guide.Builder().apply {
                setTargetView(anchorView)
                // Alpha is 0 here, against 178 in GuideAttachLambda.
                setAlpha(0)
                // 8dp converted to pixels
                setHighlightCorner((ResourceCalls.metrics(byteArrayOf(), 117, ComponentHolder.baseAppComponent.context().resources).density * 8.0f + 0.5f).toInt())
                setHighlightPadding((ResourceCalls.metrics(byteArrayOf(), 117, ComponentHolder.baseAppComponent.context().resources).density * 8.0f + 0.5f).toInt())
                config.autoDismiss = false
                // Outside touches are allowed, while GuideAttachLambda blocks them.
                setOutsideTouchable(true)
                // Both consumers get the same animator and Job refs. LifecycleLaunchConsumer also
                // gets this lambda, so it can reach the presenter, view and activity.
                setOnVisibilityChangedListener(
                    DismissCallbackPair(
                        LifecycleLaunchConsumer<Boolean>(this@GuideOnClickLambda, animator, dialog),
                        AnimatorDismissConsumer<Boolean>(animator, dialog)
                    )
                )
                // GuideStartClickListener holds this lambda, and through it the presenter, view
                // and activity.
                setOnGuideClickListener(ClickDispatcher(GuideStartClickListener(this@GuideOnClickLambda)))
                addComponent(
                    GuideImageItemFactory(ImgShow.quavilor_img_guide_click_2)
                )
            }
            // The new guide replaces the presenter's reference, so a later dismiss acts on this
            // one.
            presenter.guide = guideBuilder2.create(activity).apply {
                show(activity)
            }
        }
        return true
    }
}
