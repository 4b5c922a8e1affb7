package com.prinovik.popGames.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.bdtracker.c50;
import com.bytedance.bdtracker.e50;
import com.bytedance.bdtracker.mj0;
import com.bytedance.bdtracker.p50;
import com.bytedance.bdtracker.uj0;
import com.bytedance.bdtracker.y40;
import com.bytedance.bdtracker.z40;
import com.prinovik.popGames.bean.UserBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public final class WXShare implements y40 {

  /**
   * A value of 1 selects WeChat scene 0; any other value selects scene 1.
   */
  public final int scene;

  public WXShare(int scene) {
    super();
    this.scene = scene;
  }

  @Override
  public void a(Context context, c50 shareInfo, UserBean user, z40 callback) {

    final IWXAPI wxAPI = WXAPIFactory.createWXAPI(context,
        "YOUR_WX_ORIGINAL_ID", true);
    wxAPI.registerApp("YOUR_WX_APP_ID");
    // When WeChat is not installed, the callback receives a NullPointerException that carries the
    // message, and nothing is sent.
    if (!wxAPI.isWXAppInstalled()) {
      p50.c("您尚未安装微信APP哦！");
      if (callback != null) {
        NullPointerException error = new NullPointerException("您尚未安装微信APP哦！");
        callback.a(error);
      }
      return;
    }

    // This value must not be null, because its hash code picks the branch.
    String type = shareInfo.h();
    WXMediaMessage.IMediaObject mediaObject;
    // Hash codes pick a case, and the equals check inside each case guards against other strings
    // with the same hash. An unmatched type ends in the parameter error below.
    switch (type.hashCode()) {
      case 100313435:
        if (type.equals("image")) {
          // Image sources are tried in the order d, f, e; with none of them set, the share fails
          // as a parameter error.
          if (shareInfo.d() != null) {
            mediaObject = new WXImageObject(shareInfo.d());
          } else if (shareInfo.f() != null) {
            Integer imageResId = shareInfo.f();
            if (imageResId == null) {
              mj0.b();
              throw null;
            }
            Bitmap data = BitmapFactory.decodeResource(context.getResources(), imageResId.intValue());
            mediaObject = new WXImageObject(data);
          } else if (shareInfo.e() != null) {
            Bitmap data3 = BitmapFactory.decodeFile(shareInfo.e());
            mediaObject = new WXImageObject(data3);
          } else {
            mediaObject = null;
          }
        } else {
          mediaObject = null;
        }
        break;
      case 1224238051:
        // An empty URL is also a parameter error.
        if (type.equals("webpage") && !TextUtils.isEmpty(shareInfo.i())) {
          WXWebpageObject webpageObject = new WXWebpageObject();
          String wxPageUrl = shareInfo.i();
          if (wxPageUrl == null) {
            mj0.b();
            throw null;
          }

          if (user != null) {
            // Example: with user id 42, "page" becomes "page?inviterID=42&time=<millis>". Without
            // a user, the URL is sent unchanged.
            wxPageUrl =
                (new StringBuilder()).append(wxPageUrl).append("?inviterID=").append(user.getId())
                    .append("&time=").append(System.currentTimeMillis()).toString();
          }

          p50.a(wxPageUrl);
          webpageObject.webpageUrl = wxPageUrl;
          mediaObject = webpageObject;
        } else {
          mediaObject = null;
        }
        break;
      case 3556653:
        if (type.equals("text")) {
          WXTextObject textObject = new WXTextObject();
          textObject.text = shareInfo.a();
          mediaObject = textObject;
        } else {
          mediaObject = null;
        }
        break;
      default:
        mediaObject = null;
    }
    if (mediaObject == null) {
      if (callback != null) {
        NullPointerException error = new NullPointerException("分享参数错误");
        callback.a(error);
      }
      return;
    }

    // The flag stays false until sendReq returns, so a resume that happens before sending does not
    // fire the callback.
    final uj0 sharedFlag = new uj0();
    sharedFlag.element = false;
    // Without an AppCompatActivity, no observer is added and success is never reported.
    if (context instanceof AppCompatActivity) {
      ((AppCompatActivity) context).getLifecycle().addObserver(new WXShare$doShare$1(sharedFlag, callback, context));
    }

    WXMediaMessage mediaMessage = new WXMediaMessage();
    mediaMessage.title = shareInfo.g();
    mediaMessage.description = shareInfo.a();
    mediaMessage.mediaObject = mediaObject;

    // Image shares carry no thumbnail. Other types use b, then c, then the default icon resource.
    if (!mj0.a(shareInfo.h(), "image")) {
      Bitmap data;
      if (shareInfo.b() != null) {
        data = shareInfo.b();
        if (data == null) {
          mj0.b();
          throw null;
        }
      } else {
        if (shareInfo.c() != null) {
          Integer iconResId = shareInfo.c();
          if (iconResId == null) {
            mj0.b();
            throw null;
          }
          data = BitmapFactory.decodeResource(context.getResources(), iconResId.intValue());
        } else {
          data = BitmapFactory.decodeResource(context.getResources(), 2131558400);
        }
      }

      mediaMessage.thumbData = e50.a(data, true);
    }

    final SendMessageToWX.Req WXReq = new SendMessageToWX.Req();
    // The transaction is the type plus the send time, for example "text" followed by the
    // milliseconds.
    WXReq.transaction = (new StringBuilder()).append(shareInfo.h()).append(System.currentTimeMillis()).toString();
    WXReq.message = mediaMessage;
    WXReq.scene = this.scene == 1 ? 0 : 1;
    wxAPI.sendReq(WXReq);
    sharedFlag.element = true;
  }
}
