/*
 * Sends share content to WeChat through its open SDK, choosing a media object from the content
 * type: image, webpage or text. It reports failure through the callback when WeChat isn't
 * installed or the content can't form a media object. Success isn't reported here: a shared flag
 * set after sendReq is read by a resume observer, which calls onShareSuccess when the activity
 * returns to the foreground.
 */
package com.prinovik.popGames.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.bdtracker.AppUtils;
import com.bytedance.bdtracker.ShareCallback;
import com.bytedance.bdtracker.ShareContent;
import com.bytedance.bdtracker.SharePlatform;
import com.bytedance.bdtracker.ToastUtils;
import com.prinovik.popGames.bean.UserBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class WXShare implements SharePlatform {

  public final int scene;

  public WXShare(int scene) {
    super();
    this.scene = scene;
  }

  @Override
  public void doShare(Context context, ShareContent shareInfo, UserBean user, ShareCallback callback) {

    final IWXAPI wxAPI = WXAPIFactory.createWXAPI(context,
        "YOUR_WX_ORIGINAL_ID", true);
    wxAPI.registerApp("YOUR_WX_APP_ID");
    // Without WeChat installed, the user sees a toast and the callback gets a NullPointerException
    // carrying the same message; nothing is sent.
    if (!wxAPI.isWXAppInstalled()) {
      ToastUtils.show("您尚未安装微信APP哦！");
      if (callback != null) {
        NullPointerException error = new NullPointerException("您尚未安装微信APP哦！");
        callback.onShareError(error);
      }
      return;
    }

    String type = shareInfo.getType();
    WXMediaMessage.IMediaObject mediaObject;
    // Switches on the string hash and then confirms with equals; an unrecognised type, or a
    // recognised one missing its data, leaves mediaObject null and ends as a parameter error
    // below.
    switch (type.hashCode()) {
      case 100313435:
        if (type.equals("image")) {
          // Image sources are tried in the order image, imageResId, imagePath; with none of them
          // set, the share fails as a parameter error.
          if (shareInfo.getImage() != null) {
            mediaObject = new WXImageObject(shareInfo.getImage());
          } else if (shareInfo.getImageResId() != null) {
            Integer imageResId = shareInfo.getImageResId();
            if (imageResId == null) {
              Intrinsics.throwNpe();
              throw null;
            }
            Bitmap data = BitmapFactory.decodeResource(context.getResources(), imageResId.intValue());
            mediaObject = new WXImageObject(data);
          } else if (shareInfo.getImagePath() != null) {
            Bitmap data3 = BitmapFactory.decodeFile(shareInfo.getImagePath());
            mediaObject = new WXImageObject(data3);
          } else {
            mediaObject = null;
          }
        } else {
          mediaObject = null;
        }
        break;
      case 1224238051:
        // A null or empty url fails the same way as an unknown type.
        if (type.equals("webpage") && !TextUtils.isEmpty(shareInfo.getUrl())) {
          WXWebpageObject webpageObject = new WXWebpageObject();
          String wxPageUrl = shareInfo.getUrl();
          if (wxPageUrl == null) {
            Intrinsics.throwNpe();
            throw null;
          }

          // With a user, the invite query is appended: base "u" and id 42 give
          // "u?inviterID=42&time=" followed by the current millis.
          if (user != null) {
            wxPageUrl =
                (new StringBuilder()).append(wxPageUrl).append("?inviterID=").append(user.getId())
                    .append("&time=").append(System.currentTimeMillis()).toString();
          }

          ToastUtils.log(wxPageUrl);
          webpageObject.webpageUrl = wxPageUrl;
          mediaObject = webpageObject;
        } else {
          mediaObject = null;
        }
        break;
      case 3556653:
        if (type.equals("text")) {
          WXTextObject textObject = new WXTextObject();
          textObject.text = shareInfo.getDescription();
          mediaObject = textObject;
        } else {
          mediaObject = null;
        }
        break;
      default:
        mediaObject = null;
    }
    // Failures here are reported before any observer is registered, so no observer is left
    // waiting.
    if (mediaObject == null) {
      if (callback != null) {
        NullPointerException error = new NullPointerException("分享参数错误");
        callback.onShareError(error);
      }
      return;
    }

    // The flag starts false and is set only after sendReq, so a resume before the request goes out
    // reports nothing; with a non-AppCompatActivity context no observer exists and success is
    // never reported.
    final Ref.BooleanRef sharedFlag = new Ref.BooleanRef();
    sharedFlag.element = false;
    if (context instanceof AppCompatActivity) {
      ((AppCompatActivity) context).getLifecycle().addObserver(new WXShareResumeObserver(sharedFlag, callback, context));
    }

    WXMediaMessage mediaMessage = new WXMediaMessage();
    mediaMessage.title = shareInfo.getTitle();
    mediaMessage.description = shareInfo.getDescription();
    mediaMessage.mediaObject = mediaObject;

    // Image shares carry no thumbnail. Other types use icon, then iconResId, then the launcher icon.
    if (!Intrinsics.areEqual(shareInfo.getType(), "image")) {
      Bitmap data;
      if (shareInfo.getIcon() != null) {
        data = shareInfo.getIcon();
        if (data == null) {
          Intrinsics.throwNpe();
          throw null;
        }
      } else {
        if (shareInfo.getIconResId() != null) {
          Integer iconResId = shareInfo.getIconResId();
          if (iconResId == null) {
            Intrinsics.throwNpe();
            throw null;
          }
          data = BitmapFactory.decodeResource(context.getResources(), iconResId.intValue());
        } else {
          data = BitmapFactory.decodeResource(context.getResources(), 2131558400);
        }
      }

      mediaMessage.thumbData = AppUtils.bitmapToPngBytes(data, true);
    }

    final SendMessageToWX.Req WXReq = new SendMessageToWX.Req();
    // Transaction id is the type followed by the current millis, e.g. type "text" at 1700 ms gives
    // "text1700".
    WXReq.transaction = (new StringBuilder()).append(shareInfo.getType()).append(System.currentTimeMillis()).toString();
    WXReq.message = mediaMessage;
    // Scene 1 maps to the SDK's chat-session scene 0; every other value maps to 1, the timeline.
    WXReq.scene = this.scene == 1 ? 0 : 1;
    wxAPI.sendReq(WXReq);
    sharedFlag.element = true;
  }
}
