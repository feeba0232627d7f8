package support.view.state.retry;

/** Called when a list asks for its next page again (load more, or retry after a failed load). */
public interface OnRetryListener {
    void onRetry();
}
