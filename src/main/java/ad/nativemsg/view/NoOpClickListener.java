package ad.nativemsg.view;

import android.view.View;

/**
 * Swallows the click so it goes no further.
 * Consumes a click without acting; having any listener makes the view clickable, so it absorbs
 * touches.
 */
public class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // 此处不做任何处理，实现拦截点击事件
    }
}
