package app.dp.ads.bridge;

/**
 * Marker item type; removing one through removeAt records a placeholder.
 */
public class DrawPlaceholderItem {
}
