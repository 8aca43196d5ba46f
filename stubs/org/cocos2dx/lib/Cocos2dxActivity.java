package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Stand-in for the Cocos2d-x engine's activity, which is not rebuilt here. There is no GL thread:
 * the UI thread stands in for it.
 */
public class Cocos2dxActivity extends Activity {

    /**
     * Runs on the UI thread here, unlike Cocos2d-x, which queues the runnable to its GL thread.
     */
    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }
}
