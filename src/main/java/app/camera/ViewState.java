package app.camera;

/**
 * The state the camera page shares with its render thread: who takes the captured picture
 * ({@link #listener}, the page while it is resumed) and the beauty slider's position.
 */
public final class ViewState {

    public static final ViewState INSTANCE = new ViewState();

    /** Receives the picture the render thread captures; null while the page is paused. */
    public volatile BitmapCallback listener;

    /** The slider position, 0..1 on each axis. */
    public final Position position = new Position();

    private ViewState() {
    }

    public static final class Position {
        public volatile float X;
        public volatile float Y;
    }
}
