package app.ui.callback;

public interface LabeledCallback {
    /**
     * @return the label text
     */
    CharSequence getLabel();
}
