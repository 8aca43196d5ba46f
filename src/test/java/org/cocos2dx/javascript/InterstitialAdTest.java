/*
 * Drives the interstitial only through AppActivity's static calls and compares the scripts the
 * game receives, in order. A load with autoShow false reports only loadSuccess. Show, click and
 * dismissing the dialog then add one script each. A shown ad is used up, so a second show adds
 * nothing.
 */
package org.cocos2dx.javascript;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class InterstitialAdTest extends LaunchedAppTest {

    /**
     * The show event carries the ad's id, ecpm and platform id as an object literal, unquoted in
     * the script.
     */
    private static final String SHOWN = "listenerMSDK_InsertAd('show',{'adId':'946742526','ecpm':'0','platformId':0})";

    @Test
    public void loadShowClickCloseReachGame() {
        AppActivity.loadInsertAd(false);
        assertEquals(Collections.singletonList("listenerMSDK_InsertAd('loadSuccess')"), gameScripts());
        AppActivity.showInsertAd();
        assertEquals(SHOWN, gameScripts().get(1));
        Dialog ad = ShadowDialog.getLatestDialog();
        ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
        ad.dismiss();
        assertEquals(Arrays.asList("listenerMSDK_InsertAd('loadSuccess')", SHOWN,
                "listenerMSDK_InsertAd('click')", "listenerMSDK_InsertAd('close')"), gameScripts());
        AppActivity.showInsertAd();
        // Still four: the first show used the ad up, so this call sends nothing to the game.
        assertEquals(4, gameScripts().size());
    }

    @Test
    public void loadAfterConfigWithAutoShowShows() {
        // Before any load, nothing has reached the game.
        assertEquals(Collections.emptyList(), gameScripts());
        AppActivity.loadInsertAd(true);
        assertEquals(Arrays.asList("listenerMSDK_InsertAd('loadSuccess')", SHOWN), gameScripts());
    }

    @Test
    public void loadWithoutNetworkFails() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without an active network, the load must report loadFail with code 40000 and no show,
        // even with autoShow true.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AppActivity.loadInsertAd(true);
        assertEquals(Collections.singletonList("listenerMSDK_InsertAd('loadFail',{'code':'40000','message':'no network connection'})"), gameScripts());
    }
}
