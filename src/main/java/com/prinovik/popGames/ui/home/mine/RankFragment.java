/*
 * Shows one ranking list whose kind comes from the fragment arguments. newInstance stores the
 * arguments, and onActivityCreated reads them into type, timeType and gameId before it subscribes
 * to the sticky UserBean event. Each user delivered then gets a fresh layout manager and
 * RankAdapter and triggers a ranking request with the user's token. RankDataCallback handles the
 * reply and is given this fragment. The arguments must be read before the subscription, because
 * the request uses those fields.
 */
package com.prinovik.popGames.ui.home.mine;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.GameApiClient;
import com.bytedance.bdtracker.RankDataCallback;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.databinding.FragmentRankBinding;
import com.prinovik.popGames.ui.common.fragment.BaseFragment;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RankFragment extends BaseFragment<FragmentRankBinding> {
    public int type;
    public String timeType = "total";
    public Integer gameId;
    public UserBean user;
    public RankAdapter adapter;
    public HashMap cachedViews;
    public static final Companion Companion = new Companion(null);

    /**
     * Static accessor that returns the fragment's type field.
     */
    public static final int getType(RankFragment fragment) {
        return fragment.type;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Sets only type, so the fragment later keeps timeType "total" and leaves gameId null.
         */
        public final RankFragment newInstance(int type) {
            RankFragment fragment = new RankFragment();
            Bundle args = new Bundle();
            args.putInt("type", type);
            fragment.setArguments(args);
            return fragment;
        }

        public final RankFragment newInstance(int type, String time) {
            // A null time throws before any fragment is built.
            if (time == null) {
                Intrinsics.checkParameterIsNotNull(time, "time");
                throw null;
            }
            // The int argument becomes the gameId, and the stored type is fixed at 2. For example,
            // newInstance(7, "week") stores type 2, time "week" and gameId 7, which later yields a
            // request for type 2, "week", game 7.
            Integer gameId = type;
            RankFragment fragment = new RankFragment();
            Bundle args = new Bundle();
            args.putInt("type", 2);
            args.putString("time", time);
            if (gameId != null) {
                int value = gameId;
                args.putInt("gameId", value);
            }
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public int getLayoutId() {
        return 2131492969;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.cachedViews;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments;
        if ((arguments = this.getArguments()) != null) {
            // A missing "type" falls back to 0.
            this.type = arguments.getInt("type", 0);
            // A game's ranking (newInstance(gameId, time)) asks for that game over that time.
            if (arguments.containsKey("gameId")) {
                this.gameId = arguments.getInt("gameId");
            }
            // Without a "time" argument the field keeps its current value, "total" on a fresh
            // fragment.
            this.timeType = arguments.getString("time", this.timeType);
        }

        // Builds the list and requests the ranking once the logged-in user is known
        LiveEventBus.get("UserBean", UserBean.class).observeSticky(this, new Observer<UserBean>() {
            @Override
            public final void onChanged(UserBean it) {
                UserBean bean = it;
                RankFragment.this.user = bean;
                FragmentRankBinding binding = RankFragment.this.getBinding();
                RecyclerView rankList = binding.rankList;
                RankFragment fragment = RankFragment.this;
                Context context = fragment.getContext();
                // Every delivered user replaces the layout manager and adapter before a new
                // request is sent, so each UserBean post repeats the whole setup.
                rankList.setLayoutManager(new LinearLayoutManager(context));
                fragment = RankFragment.this;
                Context adapterContext = fragment.getContext();
                // The adapter needs a context.
                if (adapterContext == null) {
                    Intrinsics.throwNpe();
                    return;
                }

                fragment.adapter = new RankAdapter(adapterContext, RankFragment.this.type);
                rankList.setAdapter(RankFragment.this.adapter);
                // A null user throws here, after the adapter is attached but before any request is
                // made.
                if (bean == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("user");
                    return;
                }

                String token = bean.getToken();
                // A user without a token throws instead of sending the request.
                if (token == null) {
                    Intrinsics.throwNpe();
                    return;
                }
                // The request carries the current type, timeType and gameId. Its result goes to
                // RankDataCallback, which is built with this fragment.
                GameApiClient.INSTANCE.getRankList(token, RankFragment.this.type, RankFragment.this.timeType, RankFragment.this.gameId)
                        .enqueue(new RankDataCallback(RankFragment.this, RankFragment.this));
            }
        });
    }

    @Override
    public boolean needsStatusBarPadding() {
        return false;
    }
}
