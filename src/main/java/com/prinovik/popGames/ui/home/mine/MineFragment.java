/*
 * Shows the user's profile tab: stats from the game record, the latest game entry and a scrolling
 * announcement strip. A sticky UserBean event drives it, and each delivery stores and binds the
 * user, fetches the game record, attaches the four click listeners and fetches announcements.
 * onResume and onHiddenChanged refetch the record only once a user is stored, and onHiddenChanged
 * also starts or stops the strip. Both fetches go through v40.b with w40 callbacks and write into
 * the binding when the reply arrives. findCachedViewById keeps a lookup map that onDestroyView
 * empties.
 */
package com.prinovik.popGames.ui.home.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.bytedance.bdtracker.ka0;
import com.bytedance.bdtracker.m;
import com.bytedance.bdtracker.mj0;
import com.bytedance.bdtracker.tb0;
import com.bytedance.bdtracker.v40;
import com.bytedance.bdtracker.w40;
import com.gongwen.marqueen.MarqueeView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.AnnouncementBean;
import com.prinovik.popGames.bean.BroadcastMsgBean;
import com.prinovik.popGames.bean.GameRecordBean;
import com.prinovik.popGames.bean.GameRecordResultBean;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.databinding.FragmentMineBinding;
import com.prinovik.popGames.ui.common.fragment.BaseFragment;
import com.prinovik.popGames.ui.widget.AutoLoadImageView;

import java.util.ArrayList;
import java.util.HashMap;

public final class MineFragment extends BaseFragment<FragmentMineBinding> {
    /**
     * Null until the first UserBean event; onResume and onHiddenChanged test it, so no fetch is
     * made before a user is known.
     */
    public UserBean user;
    /**
     * Maps a view id to the View found under getView(); created on first lookup and emptied in
     * onDestroyView so a recreated layout is searched again instead of returning views from the
     * old one.
     */
    public HashMap cachedViews;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // observeSticky also delivers the last posted UserBean at subscription, so the screen
        // fills even if the event was posted before this fragment existed; the view lifecycle
        // owner stops delivery once the view is destroyed. Each delivery repeats every step below,
        // replacing the listeners and refetching.
        LiveEventBus.get("UserBean", UserBean.class).observeSticky(this.getViewLifecycleOwner(), (new Observer<UserBean>() {
            public final void onChanged(UserBean it) {
                // The user is stored before loadGameRecord runs, because that method reads the
                // token from this field.
                MineFragment.this.setUser(it);
                ((FragmentMineBinding) MineFragment.this.getBinding()).setUser(it);
                MineFragment.this.loadGameRecord();
                ((FragmentMineBinding) MineFragment.this.getBinding()).ivSetting.setOnClickListener(new m(0, MineFragment.this));
                ((LinearLayout) MineFragment.this.findCachedViewById(R.id.ll_record)).setOnClickListener(new m(1, MineFragment.this));
                ((FragmentMineBinding) MineFragment.this.getBinding()).assetsEntry.setOnClickListener(new m(2, MineFragment.this));
                ((FragmentMineBinding) MineFragment.this.getBinding()).rankEntry.setOnClickListener(new m(3, MineFragment.this));
                // loadAnnouncements builds a fresh tb0 on each call, so a new user event rebuilds
                // the strip's content.
                MineFragment.this.loadAnnouncements();
            }
        }));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the tab is shown again the record is refetched if a user is known, and the marquee
        // flips only while the tab is visible.
        if (!hidden) {
            if (this.user != null) {
                this.loadGameRecord();
            }
            ((FragmentMineBinding) this.getBinding()).announcement.mvAnnouncementContent.startFlipping();
        } else {
            ((FragmentMineBinding) this.getBinding()).announcement.mvAnnouncementContent.stopFlipping();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen refetches the record too; before the first user event there is
        // no token, so nothing is requested.
        if (this.user != null) {
            this.loadGameRecord();
        }

    }

    /**
     * Reads the token from the stored user and requests the record with it and the fixed argument
     * 1; the reply arrives later in the w40 callback, which writes it into the binding, so the
     * caller gets nothing back.
     */
    public final void loadGameRecord() {
        v40 api = v40.b;
        UserBean currentUser = this.user;
        String token;
        if (currentUser != null) token = currentUser.getToken();
        else token = null;
        if (token == null) {
            mj0.b();
        }

        // e builds the request and a registers the callback; the override of a(Object) receives
        // the reply, which is cast to GameRecordResultBean.
        api.e(token, 1).a(new w40(this) {
            @Override
            public void a(Object result) {
                GameRecordResultBean data = (GameRecordResultBean) result;
                // A null reply leaves every view as it was.
                if (data != null) {
                    ((FragmentMineBinding)MineFragment.this.getBinding()).setGameRecord(data);
                    TextView textView = ((FragmentMineBinding)MineFragment.this.getBinding()).winNumText;
                    if (textView == null) {
                        mj0.b();
                    }

                    mj0.a(textView, "binding.winNumText!!");
                    // total_integral goes to winNumText and week_integral to maxWinNumText, each
                    // turned into text with String.valueOf, so 120 shows as "120".
                    textView.setText(String.valueOf(data.getTotal_integral()));
                    textView = ((FragmentMineBinding)MineFragment.this.getBinding()).maxWinNumText;
                    if (textView == null) {
                        mj0.b();
                    }

                    mj0.a(textView, "binding.maxWinNumText!!");
                    textView.setText(String.valueOf(data.getWeek_integral()));
                    // -1 means the user has no rank yet
                    if (data.getIntegral_rank() != -1) {
                        textView = ((FragmentMineBinding)MineFragment.this.getBinding()).tvMineRank;
                        if (textView == null) {
                            mj0.b();
                        }

                        mj0.a(textView, "binding.tvMineRank!!");
                        textView.setText(String.valueOf(data.getIntegral_rank()));
                    }

                    ArrayList<GameRecordBean> gameList;
                    // A null list changes nothing; an empty list hides llRecord with visibility 8
                    // (GONE); otherwise llRecord is shown with 0 (VISIBLE) and only the first
                    // entry is displayed.
                    if ((gameList = data.getGame_list()) != null) {
                        if (!gameList.isEmpty()) {
                            LinearLayout recordLayout = ((FragmentMineBinding)MineFragment.this.getBinding()).llRecord;
                            mj0.a(recordLayout, "binding.llRecord");
                            recordLayout.setVisibility(0);
                            Object first = gameList.get(0);
                            mj0.a(first, "it[0]");
                            GameRecordBean record = (GameRecordBean)first;
                            AutoLoadImageView iconView = ((FragmentMineBinding)MineFragment.this.getBinding()).ivUserIcon;
                            if (iconView == null) {
                                mj0.b();
                            }

                            iconView.setImageUrl(record.getUserIcon());
                            textView = ((FragmentMineBinding)MineFragment.this.getBinding()).tvGameName;
                            if (textView == null) {
                                mj0.b();
                            }

                            mj0.a(textView, "binding.tvGameName!!");
                            // Name and description are joined with no separator, so a name "Pop"
                            // and a description "x3" show as "Popx3".
                            textView.setText((new StringBuilder(record.getGameName())).append(record.getGame_desc()).toString());
                            textView = ((FragmentMineBinding)MineFragment.this.getBinding()).tvGameRanking;
                            if (textView == null) {
                                mj0.b();
                            }

                            mj0.a(textView, "binding.tvGameRanking!!");
                            // A rank of 2 shows as "No.2", and the award below as "+" followed by
                            // the rmb value, for example "+5" for 5.
                            textView.setText((CharSequence)("No." + record.getRank()));
                            textView = ((FragmentMineBinding)MineFragment.this.getBinding()).tvAward;
                            if (textView == null) {
                                mj0.b();
                            }

                            mj0.a(textView, "binding.tvAward!!");
                            textView.setText((CharSequence)("+" + record.getRmb()));
                            TextView integralText;
                            // A positive reward_integral shows llMineRecord; zero or a negative
                            // value hides it with GONE.
                            if (record.getReward_integral() > 0) {
                                integralText = ((FragmentMineBinding)MineFragment.this.getBinding()).tvIntegral;
                                if (integralText == null) {
                                    mj0.b();
                                }

                                mj0.a(integralText, "binding.tvIntegral!!");
                                integralText.setText((CharSequence)("+" + record.getReward_integral()));
                                LinearLayout mineRecordLayout = ((FragmentMineBinding)MineFragment.this.getBinding()).llMineRecord;
                                mj0.a(mineRecordLayout, "binding.llMineRecord");
                                mineRecordLayout.setVisibility(0);
                            } else {
                                LinearLayout mineRecordLayout = ((FragmentMineBinding)MineFragment.this.getBinding()).llMineRecord;
                                mj0.a(mineRecordLayout, "binding.llMineRecord");
                                mineRecordLayout.setVisibility(8);
                            }

                            // tvIntegral is written again after the branch, so even while its row
                            // is hidden it holds the value, for example "+0" for 0.
                            integralText = ((FragmentMineBinding)MineFragment.this.getBinding()).tvIntegral;
                            if (integralText == null) {
                                mj0.b();
                            }

                            mj0.a(integralText, "binding.tvIntegral!!");
                            integralText.setText((CharSequence)("+" + record.getReward_integral()));
                        } else {
                            LinearLayout recordLayout = ((FragmentMineBinding)MineFragment.this.getBinding()).llRecord;
                            mj0.a(recordLayout, "binding.llRecord");
                            recordLayout.setVisibility(8);
                        }
                    }
                }

            }
        });
    }

    /**
     * Builds a new tb0 from the host activity and, only when a user is stored, requests
     * announcements with that user's token; the reply fills the marquee strip.
     */
    public final void loadAnnouncements() {
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            mj0.b();
        }

        mj0.a(activity, "activity!!");
        final tb0 adapter = new tb0(activity);
        if (this.user != null) {
            UserBean currentUser = this.user;
            String token = currentUser.getToken();
            if (token == null) {
                mj0.b();
            }

            v40.b.f(token).a(new w40() {
                @Override
                public void a(Object result) {
                    BroadcastMsgBean data = (BroadcastMsgBean) result;
                    if (data != null) {
                        ArrayList<AnnouncementBean> announcements;
                        // Only a non-null list shows the strip; the list goes to the adapter
                        // before the adapter is set as the marquee factory, and flipping starts
                        // last, after the click listener and the a(...) call.
                        if ((announcements = data.getList()) != null) {
                            ((FragmentMineBinding)MineFragment.this.getBinding()).announcement.mvAnnouncementContent.setVisibility(0);
                            adapter.a(announcements);
                            MarqueeView marqueeView = ((FragmentMineBinding)MineFragment.this.getBinding()).announcement.mvAnnouncementContent;
                            if (marqueeView == null) {
                                mj0.b();
                            }

                            marqueeView.setOnItemClickListener(new ka0(this));
                            marqueeView = ((FragmentMineBinding)MineFragment.this.getBinding()).announcement.mvAnnouncementContent;
                            if (marqueeView == null) {
                                mj0.b();
                            }

                            marqueeView.a(2130772003, 2130772011);
                            marqueeView = ((FragmentMineBinding)MineFragment.this.getBinding()).announcement.mvAnnouncementContent;
                            if (marqueeView == null) {
                                mj0.b();
                            }

                            marqueeView.setMarqueeFactory(adapter);
                            ViewFlipper flipper = ((FragmentMineBinding)MineFragment.this.getBinding()).announcement.mvAnnouncementContent;
                            if (flipper == null) {
                                mj0.b();
                            }

                            flipper.startFlipping();
                        }
                    }

                }

                @Override
                public void a(int code, String msg) {
                    if (msg != null) {
                        super.a(code, msg);
                        ViewFlipper flipper = ((FragmentMineBinding)MineFragment.this.getBinding()).announcement.mvAnnouncementContent;
                        if (flipper == null) {
                            mj0.b();
                        }

                        mj0.a(flipper, "binding.announcement.mvAnnouncementContent!!");
                        flipper.setVisibility(8);
                    } else {
                        mj0.a("msg");
                    }
                }
            });
        }

    }


    @Override
    public int getLayoutId() {
        return 2131492966;
    }

    @Override
    public void clearCachedViews() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }

    }

    /**
     * Returns null when the fragment has no view. A null found by findViewById is stored too, but
     * since get then yields null, the next call searches again.
     */
    public View findCachedViewById(int viewId) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View) this.cachedViews.get(viewId);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(viewId);
            this.cachedViews.put(viewId, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super.onDestroyView so views held in the map don't outlive the layout they
        // came from.
        this.clearCachedViews();
    }

    public final void setUser(UserBean user) {
        this.user = user;
    }
}
