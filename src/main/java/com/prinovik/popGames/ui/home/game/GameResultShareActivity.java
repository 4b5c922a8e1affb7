/*
 * Shows a post-game result card and lets the player share it or save it. onCreate reads the result
 * from Intent extras, binds them into the layout and gives each button a ShareClickListener whose
 * index picks that button's action. onResume starts a slide-in of the top layout once per
 * instance. The static helpers let listener classes reach the flash, photo-drop, share-panel and
 * pulse animations and the share data through an activity reference. captureBitmap renders
 * rlPhotoRoot into a new bitmap that feeds both buildShareInfo and the save paths, and share
 * results come back through the ShareCallback methods, which close the screen.
 */
package com.prinovik.popGames.ui.home.game;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.bdtracker.EmptyAnimatorListener;
import com.bytedance.bdtracker.FlashAnimListener;
import com.bytedance.bdtracker.ResultShareAnimListener;
import com.bytedance.bdtracker.ResultShareAnimatorListener;
import com.bytedance.bdtracker.ShareAnimatorListener;
import com.bytedance.bdtracker.ShareCallback;
import com.bytedance.bdtracker.ShareContent;
import com.bytedance.bdtracker.StorageUtils;
import com.bytedance.bdtracker.ToastUtils;
import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.databinding.ActivityGameResultShareBinding;
import com.prinovik.popGames.ui.common.activity.BaseActivity;

import java.io.File;

public final class GameResultShareActivity extends BaseActivity<ActivityGameResultShareBinding> implements ShareCallback {

    /**
     * ShareClickListener reads this for the QQ and WX shares. It is null when the launching intent
     * has no "user" extra, and the QQ webpage link then gets no inviter query.
     */
    public UserBean userBean;
    /**
     * onResume uses this to tell whether the top-layout slide has already been created. It is set
     * once per activity instance and nothing here clears it.
     */
    public ObjectAnimator slideAnimator;

    /**
     * Static bridge that ShareClickListener uses for button index 4 to start the endless pulse on
     * the WX friend button.
     */
    public static final void pulseViewOf(GameResultShareActivity activity, View view) {
        activity.pulseView(view);
    }

    /**
     * Static bridge used by the QQ and WX branches of ShareClickListener. Each call builds fresh
     * content, and therefore fresh captured bitmaps.
     */
    public static final ShareContent getShareInfo(GameResultShareActivity activity) {
        return activity.buildShareInfo();
    }

    /**
     * Static bridge used by the save button (index 3). It returns a new capture of rlPhotoRoot on
     * every call.
     */
    public static final Bitmap getPhotoBitmap(GameResultShareActivity activity) {
        return activity.captureBitmap();
    }

    /**
     * Fades ivFlash through six alpha keyframes over 1000 ms. The keyframes are evenly spaced, so
     * each of the five segments takes 200 ms: 0 to 1 in the first 200 ms, then down to 0 by the
     * end. FlashAnimListener receives the activity so it can act on it from its callbacks.
     */
    public static final void startFlashAnim(GameResultShareActivity activity) {
        ObjectAnimator flashAnim = ObjectAnimator.ofFloat(activity.getBinding().ivFlash, "alpha",
                new float[] { 0.0f, 1.0f, 0.8f, 0.5f, 0.2f, 0.0f });
        flashAnim.setDuration(1000);
        flashAnim.addListener(new FlashAnimListener(activity));
        flashAnim.start();
    }

    /**
     * Drops rlPhotoRoot from 1000 px above its laid-out position down to rest over 2000 ms. The
     * listener receives the activity so it can continue from there.
     */
    public static final void startPhotoAnim(GameResultShareActivity activity) {
        ObjectAnimator photoAnim = ObjectAnimator.ofFloat(activity.getBinding().rlPhotoRoot, "translationY",
                new float[] { -1000.0f, 0.0f });
        photoAnim.setDuration(2000);
        photoAnim.addListener(new ResultShareAnimatorListener(activity));
        photoAnim.start();
    }

    /**
     * Raises the share layout from 400 px below its place while the background fades in. Both
     * animations last 500 ms and are started one after the other without waiting, so they run
     * together.
     */
    public static final void startShareAnim(GameResultShareActivity activity) {
        ObjectAnimator shareAnim = ObjectAnimator.ofFloat(activity.getBinding().shareLayout, "translationY",
                new float[] { 400.0f, 0.0f });
        shareAnim.setDuration(500);
        shareAnim.addListener(new ShareAnimatorListener(activity));
        shareAnim.start();
        ObjectAnimator backgroundAnim = ObjectAnimator.ofFloat(activity.getBinding().background, "alpha",
                new float[] { 0.0f, 1.0f });
        backgroundAnim.setDuration(500);
        backgroundAnim.addListener(new EmptyAnimatorListener());
        backgroundAnim.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_result_share;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The index passed here selects the branch in ShareClickListener.onClick. Indices 0 and 1
        // go to WXShare with modes 2 and 1, 2 to QQ, 3 saves the card, 4 reveals the share row,
        // and 5 closes the screen.
        getBinding().btnShareWxCircle.setOnClickListener(new ShareClickListener(0, this));

        getBinding().btnShareWxFriend.setOnClickListener(new ShareClickListener(1, this));

        getBinding().btnShareQq.setOnClickListener(new ShareClickListener(2, this));

        getBinding().btnSave.setOnClickListener(new ShareClickListener(3, this));

        getBinding().btnShare.setOnClickListener(new ShareClickListener(4, this));

        getBinding().background.setOnClickListener(new ShareClickListener(5, this));

        // Every extra is optional: a missing string comes back null, and isSingle defaults to
        // true, which takes the stored-image branch.
        userBean = (UserBean) getIntent().getSerializableExtra("user");
        String userName = getIntent().getStringExtra("userName");
        String userImage = getIntent().getStringExtra("userImage");
        String rank = getIntent().getStringExtra("rank");
        String money = getIntent().getStringExtra("money");
        boolean isSingle = getIntent().getBooleanExtra("isSingle",true);
        String hint = getIntent().getStringExtra("hint");
        getBinding().setUserName(userName);
        getBinding().setUserImage(userImage);
        getBinding().setIsSingle(isSingle);
        getBinding().setHint(hint);
        // Single mode shows share.png from StorageUtils' image directory. BitmapFactory.decodeFile
        // returns null instead of throwing for a missing or unreadable file, so such a file leaves
        // the image empty. The catch handles exceptions from the directory lookup or the view and
        // closes the screen after a toast.
        if (isSingle){
            try {
                File fileDr = StorageUtils.getImageDir();
                File fileir = new File(fileDr, "share.png");
                Bitmap bitmap = BitmapFactory.decodeFile(fileir.getAbsolutePath());
                getBinding().ivShareImage.setImageBitmap(bitmap);
            }catch (Exception e){
                ToastUtils.show("保存分享图片失败！");
                finish();
            }
        }else {
            // The money line shows only when the value is non-empty and above zero. For example,
            // "12.5" shows the reward text, while "0" or "-3" hide tvMoney.
            if(!TextUtils.isEmpty(money)&&!(Float.parseFloat(money)<=0)){
                getBinding().tvMoney.setVisibility(View.VISIBLE);
                getBinding().tvMoney.setText("恭喜获得 "+money+" 元");
            }else {
                getBinding().tvMoney.setVisibility(View.GONE);
            }
            // Ranks "1" to "10" pick the matching rank drawable. Null or any other string leaves
            // ivRank with whatever image the layout gave it.
            if(rank != null) {
                switch (rank) {
                    case "1":
                        getBinding().ivRank.setImageResource(R.drawable.rank_text_1);
                        break;
                    case "2":
                        getBinding().ivRank.setImageResource(R.drawable.rank_text_2);
                        break;
                    case "3":
                        getBinding().ivRank.setImageResource(R.drawable.rank_text_3);
                        break;
                    case "4":
                        getBinding().ivRank.setImageResource(R.drawable.rank_text_4);
                        break;
                    case "5":
                        getBinding().ivRank.setImageResource(R.drawable.rank_text_5);
                        break;
                    case "6":
                        getBinding().ivRank.setImageResource(R.drawable.rank_text_6);
                        break;
                    case "7":
                        getBinding().ivRank.setImageResource(R.drawable.rank_text_7);
                        break;
                    case "8":
                        getBinding().ivRank.setImageResource(R.drawable.rank_text_8);
                        break;
                    case "9":
                        getBinding().ivRank.setImageResource(R.drawable.rank_text_9);
                        break;
                    case "10":
                        getBinding().ivRank.setImageResource(R.drawable.rank_text_10);
                        break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because of the null check the slide-in starts only on the first resume. Coming back from
        // a share app resumes the activity again but does not replay it.
        if (slideAnimator == null){
            slideAnimator = ObjectAnimator.ofFloat(getBinding().topLayout, "translationY", -1000,0);
            slideAnimator.setDuration(1000);
            slideAnimator.addListener(new ResultShareAnimListener(this));
            slideAnimator.start();
        }
    }

    /**
     * Setting the type to "image" sends the QQ branch of ShareClickListener down its image path.
     * captureBitmap runs twice, so the icon and the image are two separate bitmaps of the same
     * view.
     */
    public final ShareContent buildShareInfo() {
        ShareContent shareContent = new ShareContent();
        shareContent.setType("image");
        shareContent.setTitle("泡泡乐园");
        shareContent.setDescription("泡泡乐园");
        shareContent.setIcon(captureBitmap());
        shareContent.setImage(captureBitmap());
        return shareContent;
    }

    /**
     * Scale goes 1.0 to 1.1 to 1.0 and alpha goes 1.0 to 0.7 to 1.0. The set's 1500 ms duration is
     * applied to all three children, and with infinite repeat the pulse keeps cycling.
     */
    public final void pulseView(View view) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "scaleX", new float[] { 1.0f, 1.1f, 1.0f });
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(view, "scaleY", new float[] { 1.0f, 1.1f, 1.0f });
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(view, "alpha", new float[] { 1.0f, 0.7f, 1.0f });
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator2.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator3.setRepeatCount(ObjectAnimator.INFINITE);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1500);
        animatorSet.playTogether(objectAnimator,objectAnimator2,objectAnimator3);
        animatorSet.start();
    }

    /**
     * Draws rlPhotoRoot at its current size, so it must be called after layout: a zero width or
     * height makes createBitmap throw. ARGB_4444 uses 2 bytes per pixel, so a 1080 by 1920 view
     * takes about 4.1 MB per call.
     */
    public final Bitmap captureBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getBinding().rlPhotoRoot.getWidth(), getBinding().rlPhotoRoot.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        getBinding().rlPhotoRoot.draw(canvas);
        return bitmap;
    }

    @Override
    public void onShareSuccess() {
        finish();
        ToastUtils.show("分享成功");
    }

    @Override
    public void onShareError(Exception exception) {
        if (exception != null)
            ToastUtils.showError(exception.getMessage());
        finish();
    }
}
