/*
 * Screen that lists the system messages for the logged-in user. onCreate wires the two title
 * buttons through ClickListener, subscribes to the sticky UserBean event and to the "sysMessage"
 * unread counter, and both subscriptions call loadSystemMessages. That method sends the request
 * with the user's token, and MessageCallback answers either with showMessages, which builds a
 * fresh adapter, or with the empty-state image. findCachedViewById is shared by this activity and
 * MessageCallback for view lookups.
 */
package com.prinovik.popGames.ui.home.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.AppUtils;
import com.bytedance.bdtracker.GameApiClient;
import kotlin.jvm.internal.Intrinsics;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.MessageListBean;
import com.prinovik.popGames.bean.SystemMessageBean;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.databinding.ActivitySystemMessageBinding;
import com.prinovik.popGames.databinding.IncludeAppTitleBinding;
import com.prinovik.popGames.ui.common.activity.BaseActivity;
import com.prinovik.popGames.ui.widget.AutoLoadImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SystemMessageActivity extends BaseActivity<ActivitySystemMessageBinding> {
    public UserBean user;
    public static final Companion Companion = new Companion(null);
    public HashMap cachedViews;

    @Override
    public int getLayoutId() {
        return 2131492919;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IncludeAppTitleBinding titleBar = getBinding().titleBar;
        Intrinsics.checkNotNullExpressionValue(titleBar, "binding.titleBar");
        // The title bar gets a fixed title.
        titleBar.setTitle("系统消息");

        ((AppCompatImageView) this.findCachedViewById(R.id.back_btn)).setOnClickListener(new ClickListener(0, this));
        ((Button) this.findCachedViewById(R.id.system_message_btn)).setOnClickListener(new ClickListener(1, this));

        LiveEventBus.get("UserBean", UserBean.class).observeSticky(this, new Observer() {
            @Override
            public final void onChanged(Object it) {
                // The sticky subscription delivers the latest posted user on subscribing. It
                // stores that user before loading, because loadSystemMessages does nothing while
                // user is null.
                UserBean bean = (UserBean) it;
                SystemMessageActivity.this.setUser(bean);

                SystemMessageActivity.reloadMessages(SystemMessageActivity.this);
            }
        });

        // Resets the unread counter and reloads whenever new system messages arrive
        LiveEventBus.get("sysMessage", int.class).post(0);
        // Posting 0 marks the messages as seen on entry.
        LiveEventBus.get("sysMessage", int.class).observe(this, new Observer() {
            @Override
            public final void onChanged(Object it) {
                // Only a positive count reloads. Posting 0 back notifies this observer again with
                // 0, which fails the check, so the reset does not loop.
                if (Intrinsics.compare(((Integer) it).intValue(), 0) > 0) {
                    LiveEventBus.get("sysMessage", int.class).post(0);
                    SystemMessageActivity.reloadMessages(SystemMessageActivity.this);
                }

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerView messageListView = (RecyclerView) this.findCachedViewById(R.id.system_message_rv);
        Intrinsics.checkNotNullExpressionValue(messageListView, "system_message_rv");
        // The layout manager is set once here, and showMessages only swaps the adapter.
        messageListView.setLayoutManager(layoutManager);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // An existing instance that receives a new intent refreshes its list.
        loadSystemMessages();
    }

    public final UserBean getUserBean() {
        return user;
    }

    public final void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Static helper that lets the anonymous observers start a reload on the given activity.
     */
    public static final void reloadMessages(SystemMessageActivity activity) {
        activity.loadSystemMessages();
    }

    public final void loadSystemMessages() {
        UserBean currentUser = this.user;
        // Without a known user nothing is requested. A user with a null token throws.
        if (currentUser != null) {
            String token = currentUser.getToken();
            if (token == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Each call sends a new request and creates a new callback bound to this activity.
            GameApiClient.INSTANCE.getSystemMessages(token).enqueue(new MessageCallback(true, this));
        }

    }

    public final void showMessages(SystemMessageBean messageBean) {
        // The messages are copied into a new list for the adapter, and a null list throws first.
        ArrayList arrayList = new ArrayList();
        List<MessageListBean> messageList = messageBean.getMessageList();
        if (messageList == null) {
            Intrinsics.throwNpe();
        }

        arrayList.addAll(messageList);
        // A new adapter replaces the old one on every reply. The name argument is not kept by the
        // adapter.
        SystemMessageAdapter adapter = new SystemMessageAdapter(arrayList, messageBean.getName(), messageBean.getIconUrl());
        RecyclerView recyclerView = (RecyclerView) this.findCachedViewById(R.id.system_message_rv);
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }

        RecyclerView messageListView = (RecyclerView) this.findCachedViewById(R.id.system_message_rv);
        int itemCount = adapter.getItemCount();
        // Scrolls to the last entry, for example position 4 for five messages. It relies on the
        // list being non-empty.
        messageListView.smoothScrollToPosition(itemCount - 1);
    }

    /**
     * Looks up each id once and keeps the result in a lazily created map. A lookup that returns
     * null is stored as null, so that id is searched again on the next call.
     */
    public View findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View) this.cachedViews.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        public final void start(Activity activity) {
            if (activity == null) {
                throw new NullPointerException("activity");
            }
            // The activity is started for a result with request code 20. A null activity throws
            // before starting.
            activity.startActivityForResult(new Intent(activity, SystemMessageActivity.class), 20);
        }
    }

    /**
     * Inner adapter that shows one row per message, all with the same icon.
     */
    public final class SystemMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ArrayList<MessageListBean> messages;
        public final String iconUrl;

        @Override
        public int getItemCount() {
            return this.messages.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder == null) {
                throw new NullPointerException("holder");
            }
            MessageViewHolder viewHolder = (MessageViewHolder) holder;
            Object item = this.messages.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "arrayList[position]");
            MessageListBean messageListBean = (MessageListBean) item;
            // Every message must have a create date, or binding throws.
            Long createDate = messageListBean.getCreateDate();
            if (createDate == null) {
                Intrinsics.throwNpe();
            }

            // The timestamp is turned into display text by AppUtils.formatDateTime.
            String dateTime = AppUtils.formatDateTime(createDate.longValue());
            viewHolder.portraitView.setImageUrl(this.iconUrl);
            viewHolder.timeView.setText(dateTime);
            viewHolder.contentView.setText(messageListBean.getMessage());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (parent == null) {
                throw new NullPointerException("parent");
            }
            Context context = SystemMessageActivity.this;
            // The row layout is inflated against the parent without attaching it, since
            // RecyclerView adds the row itself.
            View view = LayoutInflater.from(context).inflate(2131493017, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            return new MessageViewHolder(view);
        }

        public SystemMessageAdapter(ArrayList<MessageListBean> arrayList, String name, String iconUrl) {
            super();
            if (arrayList == null) {
                throw new NullPointerException("arrayList");
            }
            this.messages = arrayList;
            this.iconUrl = iconUrl;
        }

        public final class MessageViewHolder extends RecyclerView.ViewHolder {
            public TextView timeView;
            public AutoLoadImageView portraitView;
            public TextView contentView;

            /**
             * Finds the time, portrait and content views once per row, so binding only sets their
             * values.
             */
            public MessageViewHolder(View view) {
                super(view);
                if (view == null) {
                    throw new NullPointerException("view");
                }
                View timeItem = view.findViewById(2131296630);
                Intrinsics.checkNotNullExpressionValue(timeItem, "view.findViewById(R.id.item_system_message_time)");
                this.timeView = (TextView) timeItem;
                View item = view.findViewById(2131296629);
                Intrinsics.checkNotNullExpressionValue(item, "view.findViewById(R.id.i…_system_message_portrait)");
                this.portraitView = (AutoLoadImageView) item;
                item = view.findViewById(2131296628);
                Intrinsics.checkNotNullExpressionValue(item, "view.findViewById(R.id.i…m_system_message_content)");
                this.contentView = (TextView) item;
            }
        }
    }
}
