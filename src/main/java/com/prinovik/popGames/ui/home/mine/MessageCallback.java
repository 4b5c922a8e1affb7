/*
 * Handles the reply to the system message request that SystemMessageActivity sends. On success it
 * clears the user's unread count, then either passes the result to the activity to fill its list
 * or shows the empty-state image. On error it calls the base callback and then logs the code and
 * message.
 */
package com.prinovik.popGames.ui.home.mine;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import com.bytedance.bdtracker.HttpCallback2;
import com.bytedance.bdtracker.ToastUtils;
import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.SystemMessageBean;
import com.prinovik.popGames.bean.UserBean;

public final class MessageCallback extends HttpCallback2<SystemMessageBean> {
    public final SystemMessageActivity activity;

    @Override
    public void onSuccess(SystemMessageBean messageBean) {
        UserBean currentUser = this.activity.getUserBean();
        if (currentUser != null) {
            // The count is reset before the list is checked, so an empty reply still clears it.
            currentUser.setNewSysMessageCount(0);
        }

        Object messageList = messageBean != null ? messageBean.getMessageList() : null;
        if (messageList != null && !messageBean.getMessageList().isEmpty()) {
            // showMessages is only reached with a non-empty list, so the scroll to its last item
            // gets a valid position.
            this.activity.showMessages(messageBean);
        } else {
            ImageView nothingView;
            nothingView = (ImageView) this.activity.findCachedViewById(R.id.system_message_nothing);
            Intrinsics.checkNotNullExpressionValue(nothingView, "system_message_nothing");
            nothingView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onError(int code, String msg) {
        if (msg == null) {
            throw new NullPointerException("msg");
        }
        super.onError(code, msg);
        ToastUtils.log("code:" + code + ",msg:" + msg);
    }

    public MessageCallback(boolean showLoading, SystemMessageActivity activity) {
        super(showLoading);
        this.activity = activity;
    }
}
