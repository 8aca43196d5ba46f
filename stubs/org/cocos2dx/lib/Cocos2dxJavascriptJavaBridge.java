package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos2d-x engine's JavaScript bridge, which is not rebuilt here: the script that
 * the game would run is written to the log.
 */
public class Cocos2dxJavascriptJavaBridge {

    public static final String TAG = "Cocos2dxJsBridge";

    /**
     * Only logs the script and returns 0 here, while the engine runs it in its JavaScript engine.
     */
    public static int evalString(String script) {
        Log.d(TAG, script);
        return 0;
    }
}
