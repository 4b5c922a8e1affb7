package com.prinovik.popGames.ui.home.mine;

import android.view.View;
import android.widget.ImageView;

import com.bytedance.bdtracker.mj0;
import com.bytedance.bdtracker.p50;
import com.bytedance.bdtracker.w40;
import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.SystemMessageBean;
import com.prinovik.popGames.bean.UserBean;

public final class MessageCallback extends w40 {
    public final SystemMessageActivity activity;

    @Override
    public void a(Object result) {
        SystemMessageBean messageBean = (SystemMessageBean) result;
        UserBean currentUser = this.activity.getUser();
        // The local unread count is zeroed on every successful response, even an empty one.
        if (currentUser != null) {
            currentUser.setNewSysMessageCount(0);
        }

        Object messageList = messageBean != null ? messageBean.getMessageList() : null;
        // A missing or empty list shows the placeholder. showMessages only gets a non-empty list,
        // which its scroll to the last item relies on.
        if (messageList != null && !messageBean.getMessageList().isEmpty()) {
            this.activity.showMessages(messageBean);
        } else {
            ImageView nothingView;
            nothingView = (ImageView) this.activity.findCachedViewById(R.id.system_message_nothing);
            mj0.a(nothingView, "system_message_nothing");
            nothingView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void a(int code, String msg) {
        if (msg == null) {
            mj0.a("msg");
            throw null;
        }
        super.a(code, msg);
        p50.a("code:" + code + ",msg:" + msg);
    }

    public MessageCallback(boolean showLoading, SystemMessageActivity activity) {
        super(showLoading);
        this.activity = activity;
    }
}
