// Stand-in for ByteDance TTVideoEngine (com.ss.ttvideoengine): the callback of a seek.
package com.ss.ttvideoengine;

public interface SeekCompletionListener {
    void onCompletion(boolean success);
}
