/*
 * Implements SeekCompletionListener with empty methods; the constructor ignores its argument.
 */
package app.draw.comment.net;

import com.ss.ttvideoengine.SeekCompletionListener;

public class NoOpSeekListener implements SeekCompletionListener {
    public NoOpSeekListener(Object outerInstance) {
    }

    @Override
    public void onCompletion(boolean completed) {
    }
}
