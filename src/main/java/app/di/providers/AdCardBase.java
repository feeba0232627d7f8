package app.di.providers;

import java.util.List;

/**
 * A card of the news feed: the feed adapters read its texts ({@link #getBadge()} as the headline,
 * {@link #getLabel()} as the source, {@link #getSummary()} as the date) and bind its {@link #getChildren()}
 * (the card's pictures) into their image views; {@link #getDescription()} picks the card's layout.
 */
public abstract class AdCardBase {

    private final String title;

    protected AdCardBase(String title) {
        this.title = title;
    }

    /** The name the card was created with (the feed tab or slot it belongs to). */
    public String getTitle() {
        return title;
    }

    public abstract String getSubtitle();

    public abstract CharSequence getLabel();

    public abstract CharSequence getSummary();

    public abstract String getDescription();

    public abstract CharSequence getBadge();

    public abstract String getFooter();

    public abstract List<? extends ViewBinder> getChildren();

    /**
     * Called when the card is shown in {@code component} (the item view). Plain cards have nothing to report;
     * cards backed by an SDK item override it to report the impression.
     */
    public void bind(Object component) {
        // a plain feed card is fully drawn by its adapter
    }
}
