package app.ad.gdt;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qq.e.R;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

/**
 * 隐藏原生浮层广告的广点通 LOGO
 */
public class NativeAdLogoHider implements ViewTreeObserver.OnGlobalLayoutListener {
	public final NativeAdContainer container;

	public NativeAdLogoHider(NativeAdContainer container) {
		this.container = container;
	}

	@Override
	public void onGlobalLayout() {
		View view = container.findViewById(R.id.img_logo); //广点通logo文件
		ViewGroup mediaViewContainer = container.findViewById(R.id.fl_mediaViewContainer);
		if (view != null) { //找到了logo才隐藏
			// INVISIBLE hides the logo but keeps its layout space.
			view.setVisibility(View.INVISIBLE);  //去除logo则使用View.GONE
		}
		// 移除OnGlobalLayoutListener，防止图片多次被放入mediaViewContainer中
		container.getViewTreeObserver()
				.removeOnGlobalLayoutListener(this);
		// Every ImageView directly inside container moves into the media view container, anchored
		// bottom-right. Removing the listener first means this runs once.
		for (int i = 0; i < container.getChildCount(); i++) {
			View child = container.getChildAt(i);
			if (child instanceof ImageView) {
				FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
				// A view can have only one parent, so it is detached before addView.
				if (child.getParent() != null) {
					ViewGroup parent = (ViewGroup) child.getParent();
					parent.removeView(child);
					i--;
				}
				child.setLayoutParams(lp);
				mediaViewContainer.addView(child, lp);
			}
		}
	}
}
