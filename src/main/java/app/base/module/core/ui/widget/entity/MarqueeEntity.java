package app.base.module.core.ui.widget.entity;

import android.text.TextUtils;

/**
 * One line of text scrolled by the marquee view.
 */
public class MarqueeEntity {
    public String text;

    public MarqueeEntity(String text) {
        this.text = text;
    }

    /** An entry is worth showing only when it has text. */
    public boolean isValid() {
        return !TextUtils.isEmpty(text);
    }
}
