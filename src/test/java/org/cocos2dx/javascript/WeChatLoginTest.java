/*
 * Checks the WeChat login round trip. weiXinLogin must start WeChat with a snsapi_userinfo
 * request. An OK answer delivered to each package's wxapi callback must reach the game as
 * listener_weiXin with the code, leave ReqState at -1 and finish the callback. Refused answers,
 * and answers with no pending request, must still finish the callback but send the game nothing.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WeChatLoginTest extends LaunchedAppTest {

    /**
     * The answer is sent to each of these packages in turn; each one's wxapi callback is expected
     * to forward the code.
     */
    private static final String[] PACKAGES = {"conm.zenvezo.bqbjm", "conm.zenvezo.jjqq", "conm.zenvezo.nljgz", "conm.zenvezo.tsqs"};

    /** Plays the WeChat app: answers the login with errCode, as WeChat starts the app's callback. */
    private Activity answer(String appPackage, int errCode, String code) throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = appPackage;
        // The callback class is looked up by name under the target package, so each package needs
        // a wxapi.WXEntryActivity.
        args.targetClassName = appPackage + ".wxapi.WXEntryActivity";
        args.bundle = bundle;
        // The wrapper reports WeChat's package name, so the sent message names WeChat as its
        // sender.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME;
            }
        }, args);
        // Under Robolectric the sent intent is only recorded. start builds the callback activity
        // from it, so the callback's onCreate handles the answer.
        return start(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void loginCodeReachesGameThroughEachCallback() throws Exception {
        for (String appPackage : PACKAGES) {
            AppActivity.weiXinLogin();
            // getNextStartedActivity consumes the intent, so each round reads its own request and
            // not an earlier one.
            Intent request = shadowOf(app).getNextStartedActivity();
            assertEquals(ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME, request.getComponent().getPackageName());
            assertEquals("snsapi_userinfo", new SendAuth.Req(request.getExtras()).scope);
            Activity callback = answer(appPackage, BaseResp.ErrCode.ERR_OK, "code-" + appPackage);
            // contains rather than equals, because the log still holds the scripts of the earlier
            // rounds.
            assertTrue(gameScripts().contains("listener_weiXin('code-" + appPackage + "')"));
            assertEquals(-1, AppActivity.ReqState);
            assertTrue(callback.isFinishing());
        }
    }

    @Test
    public void deniedCancelledOrUnaskedAnswersForwardNoCode() throws Exception {
        for (int errCode : new int[] {BaseResp.ErrCode.ERR_AUTH_DENIED, BaseResp.ErrCode.ERR_USER_CANCEL}) {
            AppActivity.weiXinLogin();
            // Both refusals come with a code, refused, that must never reach the game.
            Activity callback = answer(AppConfig.GamePackageName, errCode, "refused");
            assertEquals(-1, AppActivity.ReqState);
            assertTrue(callback.isFinishing());
        }
        // No weiXinLogin precedes this answer, so an OK answer with no request pending must be
        // dropped too.
        Activity callback = answer(AppConfig.GamePackageName, BaseResp.ErrCode.ERR_OK, "unasked");
        assertTrue(callback.isFinishing());
        // Empty across all three answers: none of them may forward anything.
        assertEquals(Collections.emptyList(), gameScripts());
    }
}
