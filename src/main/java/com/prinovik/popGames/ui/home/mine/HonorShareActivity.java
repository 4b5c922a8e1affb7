package com.prinovik.popGames.ui.home.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bytedance.bdtracker.kj0;
import com.bytedance.bdtracker.mj0;
import com.bytedance.bdtracker.z40;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.databinding.ViewShareHonorBinding;
import com.prinovik.popGames.share.BaseShareActivity;

/**
 * Share screen that shows one message and three rank lines from intent extras, plus the user
 * delivered by the sticky "UserBean" event.
 */
public final class HonorShareActivity extends BaseShareActivity {
    public static final Companion Companion = new Companion(null);
    public ViewShareHonorBinding shareBinding;

    public static final class Companion {
        public Companion(kj0 marker) {
        }

        /**
         * All five strings are required: a null one calls mj0.a with the parameter name and then
         * throws, so nothing is started. The callback may be null and is stored without a check.
         */
        public final void start(Context context, String str, String str2, String str3, String str4, z40 shareCallback) {
            if (context == null) {
                mj0.a("context");
                throw null;
            }
            if (str == null) {
                mj0.a("shareMsg");
                throw null;
            }
            if (str2 == null) {
                mj0.a("rank1");
                throw null;
            }
            if (str3 == null) {
                mj0.a("rank2");
                throw null;
            }
            if (str4 == null) {
                mj0.a("rank3");
                throw null;
            }
            Intent intent = new Intent(context, HonorShareActivity.class);
            intent.putExtra("shareMsg", str);
            intent.putExtra("rank1", str2);
            intent.putExtra("rank2", str3);
            intent.putExtra("rank3", str4);
            // callbackHolder is a static field of BaseShareActivity, so every share screen goes
            // through this same holder. The callback is set before startActivity because it does
            // not travel in the intent.
            BaseShareActivity.callbackHolder.setCallback(shareCallback);
            context.startActivity(intent);
        }
    }

    @Override
    public View createShareView() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.view_share_honor, null);
        ViewShareHonorBinding bind = ViewShareHonorBinding.bind(inflate);
        mj0.a(bind, "ViewShareHonorBinding.bind(view)");
        this.shareBinding = bind;
        mj0.a(inflate, "view");
        return inflate;
    }

    /**
     * Throws rather than returning null when called before createShareView has assigned the
     * binding.
     */
    public final ViewShareHonorBinding getShareBinding() {
        ViewShareHonorBinding viewShareHonorBinding = this.shareBinding;
        if (viewShareHonorBinding != null) {
            return viewShareHonorBinding;
        }
        mj0.b("shareBinding");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Extras are null when the activity is started some other way than start(). The nulls go
        // to the binding unchanged.
        String stringExtra = getIntent().getStringExtra("shareMsg");
        String stringExtra2 = getIntent().getStringExtra("rank1");
        String stringExtra3 = getIntent().getStringExtra("rank2");
        String stringExtra4 = getIntent().getStringExtra("rank3");
        ViewShareHonorBinding viewShareHonorBinding = this.shareBinding;
        if (viewShareHonorBinding == null) {
            mj0.b("shareBinding");
            throw null;
        }
        viewShareHonorBinding.setLabelText(stringExtra);
        ViewShareHonorBinding viewShareHonorBinding2 = this.shareBinding;
        if (viewShareHonorBinding2 == null) {
            mj0.b("shareBinding");
            throw null;
        }
        viewShareHonorBinding2.setPrimaryText(stringExtra2);
        ViewShareHonorBinding viewShareHonorBinding3 = this.shareBinding;
        if (viewShareHonorBinding3 == null) {
            mj0.b("shareBinding");
            throw null;
        }
        viewShareHonorBinding3.setSecondaryText(stringExtra3);
        ViewShareHonorBinding viewShareHonorBinding4 = this.shareBinding;
        if (viewShareHonorBinding4 == null) {
            mj0.b("shareBinding");
            throw null;
        }
        viewShareHonorBinding4.setTertiaryText(stringExtra4);
        // observeSticky also replays the last posted UserBean, so the sharer is filled in even if
        // it was posted before this screen opened.
        LiveEventBus.get("UserBean", UserBean.class).observeSticky(this, new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean userBean) {
                HonorShareActivity.this.setShareUser(userBean);
                HonorShareActivity.this.getShareBinding().setUserBean(userBean);
            }
        });
    }
}
