/*
 * Activity the WeChat SDK starts when a request comes back to the app: onCreate gives the
 * launching intent to AppActivity.wxApi, which dispatches to onResp on this object. onResp hands
 * the auth code to AppActivity only when a request is pending, then clears the shared ReqState and
 * finishes.
 */
package conm.zenvezo.jjqq.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
       try {
            // Any exception from dispatch, including a null wxApi, is printed instead of thrown.
            AppActivity.wxApi.handleIntent(getIntent(), this);
       } catch (Exception e) {
           e.printStackTrace();
       }
   }

   @Override
   public void onReq(BaseReq req) {
      Log.d(AppConfig.TAG, "onPayFinish, errCode = ");
   }

   @Override
   public void onResp(BaseResp resp) {
      Log.d(AppConfig.TAG,"微信回调" + resp.errCode);
      switch (resp.errCode) {
          case BaseResp.ErrCode.ERR_AUTH_DENIED:
              //发送被拒绝
              Log.e(AppConfig.TAG, "请求被拒绝");
              break;
          case BaseResp.ErrCode.ERR_USER_CANCEL:
              //发送取消
              Log.e(AppConfig.TAG, "发送取消");
              Log.e(AppConfig.TAG, "请求被拒绝");
              break;
          case BaseResp.ErrCode.ERR_OK:
              // ReqState 0 means an authorization request is pending; then the response has to be
              // a SendAuth.Resp, or the cast fails.
              if (AppActivity.ReqState == 0) {
                  SendAuth.Resp newResp = (SendAuth.Resp) resp;
                  AppActivity.listener_weiXin(newResp.code);
              }
              break;
          default:
              //发送返回
              Log.e(AppConfig.TAG, "发送返回");
              break;
      }
             // Reset whatever the error code was, so a later success is ignored unless ReqState is
             // set to 0 again.
             AppActivity.ReqState = -1;
      finish();

   }

}
