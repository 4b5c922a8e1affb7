/*
 * Fills the game-choice screen's announcement marquee from a broadcast-message response. On
 * success with a non-null list, the callback makes the marquee visible, loads the items into an
 * AnnouncementAdapter and wires up a click listener. It then sets the enter and exit animations,
 * attaches the adapter as the marquee factory and starts flipping. On error it hides the marquee
 * instead. Every step re-reads the marquee view from the activity's binding and throws if it is
 * null.
 */
package com.bytedance.bdtracker;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.gongwen.marqueen.MarqueeView;
import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.AnnouncementBean;
import com.prinovik.popGames.bean.BroadcastMsgBean;
import com.prinovik.popGames.databinding.ActivityGameMathchooseBinding;
import com.prinovik.popGames.ui.home.game.GameMathChooseActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementMarqueeCallback extends HttpCallback2 {
    public final GameMathChooseActivity activity;

    public AnnouncementMarqueeCallback(GameMathChooseActivity gameMathChooseActivity2) {
        this.activity = gameMathChooseActivity2;
    }

    @Override
    public void onSuccess(Object obj) {
        BroadcastMsgBean broadcastMsgBean = (BroadcastMsgBean) obj;
        // A null response or a null list leaves the marquee exactly as it was, with no visibility
        // change.
        if (broadcastMsgBean != null) {
            ArrayList<AnnouncementBean> broadcastBeans = broadcastMsgBean.getList();
            if (broadcastBeans != null) {
                MarqueeItemFactory<LinearLayout, AnnouncementBean> adapter = new AnnouncementAdapter(this.activity);
                ViewFlipper viewFlipper = ((ActivityGameMathchooseBinding) this.activity.getBinding()).marqueeView;
                // A null marquee view throws a NullPointerException, so no later step runs on a
                // missing view.
                if (viewFlipper == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(viewFlipper, "binding.marqueeView!!");
                viewFlipper.setVisibility(View.VISIBLE);
                // The data goes into the adapter before the adapter is attached as the factory.
                adapter.setData(broadcastBeans);
                MarqueeView clickView = ((ActivityGameMathchooseBinding) this.activity.getBinding()).marqueeView;
                if (clickView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                clickView.setOnItemClickListener(new AnnouncementItemClickListener<>(this));
                MarqueeView animatedView = ((ActivityGameMathchooseBinding) this.activity.getBinding()).marqueeView;
                if (animatedView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                animatedView.a(R.anim.in_bottom, R.anim.out_top);
                MarqueeView factoryView = ((ActivityGameMathchooseBinding) this.activity.getBinding()).marqueeView;
                if (factoryView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The factory is attached only after data, click listener and animations are in
                // place, and flipping starts last.
                factoryView.setMarqueeFactory(adapter);
                ViewFlipper flippingView = ((ActivityGameMathchooseBinding) this.activity.getBinding()).marqueeView;
                if (flippingView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                flippingView.startFlipping();
            }
        }
    }

    @Override
    public void onError(int i, String str) {
        // A null message throws at once, without calling super or hiding the marquee.
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "msg");
            throw null;
        } else {
            super.onError(i, str);
            ViewFlipper viewFlipper = ((ActivityGameMathchooseBinding) this.activity.getBinding()).marqueeView;
            if (viewFlipper == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                Intrinsics.checkExpressionValueIsNotNull(viewFlipper, "binding.marqueeView!!");
                // GONE also removes the marquee's layout space, unlike INVISIBLE.
                viewFlipper.setVisibility(View.GONE);
            }
        }
    }
}
