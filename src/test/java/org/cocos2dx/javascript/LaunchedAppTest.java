/*
 * Before each test, an activity is set up through the manifest's launcher intent, so AppActivity's
 * static fields are filled again for every test. Scripts reach the game only through runnables
 * posted to the main looper. gameScripts therefore drains that looper first and then reads the
 * bridge's log entries in order.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android's launcher does, and reads the scripts that reach the game.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LaunchedAppTest {

    protected Application app;
    protected Activity launched;

    @Before
    public void launch() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Comes from the manifest's launcher entry, so the test launches whichever activity the
        // app declares for it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        launched = start(launch);
    }

    protected Activity start(Intent intent) throws Exception {
        // The class is taken from the intent's component, so any activity an intent names can be
        // started this way, as WeChatLoginTest does for its callback.
        Class<? extends Activity> activityClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    protected List<String> gameScripts() {
        shadowOf(app.getMainLooper()).runToEndOfTasks();
        List<String> scripts = new ArrayList<>();
        // Returns every script logged so far in the test, so each call also includes the earlier
        // ones.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG)) {
            scripts.add(item.msg);
        }
        return scripts;
    }
}
