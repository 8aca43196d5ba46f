/*
 * Launches the app once and checks what onCreate leaves behind. The static activity must be the
 * launched instance, and the first broadcast must be WeChat's registration, carrying the app id in
 * the message content extra.
 */
package org.cocos2dx.javascript;

import android.content.Intent;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

public class AppActivityTest extends LaunchedAppTest {

    @Test
    public void startSetsActivityAndRegistersWeChat() {
        assertEquals(AppConfig.GamePackageName, app.getPackageName());
        assertSame(launched, AppActivity.activity);
        assertNotNull(AppActivity.wxApi);
        // get(0) expects registerApp's broadcast to come before any other broadcast from the
        // launch.
        Intent register = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER", register.getAction());
        assertEquals("weixin://registerapp?appid=" + AppConfig.wxAppId, register.getStringExtra("_mmessage_content"));
    }
}
