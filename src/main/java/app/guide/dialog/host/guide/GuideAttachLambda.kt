/*
 * Puts a click guide over a given view and keeps it on the presenter. invoke asks GuideHelper to
 * show the guide for the presenter's owner and view. Inside the callback it dismisses any guide
 * the presenter already holds. It then builds a new one that highlights the view and holds an
 * image and a first-item component. A show callback writes a jitter animator into a shared ref,
 * and AnimatorStopConsumer receives that same ref for the dismiss. The created guide is stored
 * back on the presenter.
 */
package app.guide.dialog.host.guide

import com.vellafen.baselib.view.anim.BaseAnimator
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.base.di.AppComponentHolder as ComponentHolder
import app.util.codec.ResourceCalls
import app.util.codec.TextDecoder
import ad.callback.Consumer
import app.guide.dialog.host.ImgShow
import app.ui.guide.GuideFirstItemFactory
import app.ui.guide.GuideImageItemFactory
import app.guide.dialog.host.record.GuideRecorder
import app.guide.dialog.BranchClickListener
import app.guide.dialog.DismissCallbacks
import app.guide.dialog.ResourceHolder
import app.guide.view.GuideHelper
import ui.anim.AnimHelper
import app.sync.log.util.TrackUtils
import com.mc.cpyr.guide.Guide
import app.util.codec.StringCipher
import kotlin.jvm.internal.Ref
import lib.base.ext.lifecycle.OwnerUtils

class GuideAttachLambda(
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
            // Clears any guide the presenter already holds, because the new one replaces it in
            // presenter.guide at the end of this block.
            presenter.guide?.dismiss()
            val resourcesHolder = ResourceHolder.EMPTY
            val activity = activity
            val anchorView = view
            // shared with the visibility callbacks below
            val animator = Ref.ObjectRef<BaseAnimator?>()

            // A true click saves the current time through GuideRecorder, passes the click on to
            // the anchor view with performClick, and then tracks an event. The false branch goes
            // to TrackingClickListener.
            val branchClickListener = BranchClickListener(
                trueClickListener =View.OnClickListener {
                    GuideRecorder.getInstance().saveShowGuide(System.currentTimeMillis())
                    view.performClick()
                    TrackUtils.trackGuide(StringCipher.decrypt(byteArrayOf(), 82))
                } ,
                falseClickListener = TrackingClickListener,
            )

            val guideBuilder =  Guide.Builder().apply {

                setTargetView(anchorView)
                setAlpha(178)
                // 8dp converted to pixels
                setHighlightCorner((ResourceCalls.metrics(byteArrayOf(), 117, ComponentHolder.baseAppComponent.context().resources).density * 8.0f + 0.5f).toInt())
                // Padding uses the same 8dp rounding as the corner. For example, density 2.75
                // gives 8 × 2.75 + 0.5 = 22.5, which truncates to 22 pixels.
                setHighlightPadding((ResourceCalls.metrics(byteArrayOf(), 117, ComponentHolder.baseAppComponent.context().resources).density * 8.0f + 0.5f).toInt())
                // Auto-dismiss and outside touches are both off here, while GuideOnClickLambda
                // allows outside touches.
                config.autoDismiss = false
                setOutsideTouchable(false)


                // On show, a jitter animator bound to the activity lifecycle goes into the shared
                // ref and an event is tracked. The dismiss consumer gets that same ref.
                setOnVisibilityChangedListener(
                    DismissCallbacks(
                        showCallback = Consumer<Boolean> { animator.element = AnimHelper.createJitterAnimator(anchorView, activity.lifecycle)
                            TrackUtils.trackGuide(TextDecoder.decode(byteArrayOf(), 113))},
                        dismissCallback = AnimatorStopConsumer<Boolean>(animatorRef = animator))
                )


                    setOnGuideClickListener   (   branchClickListener)

                addComponent(
                        GuideImageItemFactory(ImgShow.quavilor_img_guide_click_1)
                    )

                    addComponent(
                        GuideFirstItemFactory(
                            clickListener = GuideDismissClickListener(this@GuideAttachLambda)
                        )
                    )
            }

            // Storing the guide on the presenter is what lets later dismiss calls, here and in
            // GuideDelayCoroutine, reach it.
            presenter.guide = guideBuilder.create(activity).apply {
                show(activity)
            }
        }
        // Returns true whether or not GuideHelper runs the block.
        return true
    }
}
