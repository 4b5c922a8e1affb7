/*
 * Shows or hides the announcement marquee on the mall screen, depending on the result of a
 * broadcast-message request. On success with a non-null list, it makes the marquee visible and
 * fills the view binder with the rows. It then wires item clicks, sets the animations, installs
 * that same binder as the marquee's factory and starts flipping. On error it hides the marquee.
 * Each step reads the marqueeView field again from the fragment's ActivityMallBinding, so the
 * fragment's binding must exist whenever a callback arrives.
 */
package com.bytedance.bdtracker;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.fragment.app.FragmentActivity;

import com.gongwen.marqueen.MarqueeView;
import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.AnnouncementBean;
import com.prinovik.popGames.bean.BroadcastMsgBean;
import com.prinovik.popGames.databinding.ActivityMallBinding;
import com.prinovik.popGames.ui.home.mall.MallFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementBinder extends HttpCallback2<BroadcastMsgBean> {
    /**
     * Used twice: it receives the rows and is later installed on the marquee as its factory.
     */
    public final AnnouncementViewBinder marqueeFactory;
    public final FragmentActivity activity;
    public final MallFragment fragment;

    public AnnouncementBinder(AnnouncementViewBinder marqueeFactory, FragmentActivity activity, MallFragment fragment) {
        this.marqueeFactory = marqueeFactory;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BroadcastMsgBean object) {
        BroadcastMsgBean br = (BroadcastMsgBean) object;
        // A null response or a null list leaves the marquee as it was: nothing is shown, hidden or
        // started.
        if (br != null) {
            ArrayList<AnnouncementBean> rows = br.getList();
            if (rows != null) {
                // Read here as a ViewFlipper; the same binding field is read again below as a
                // MarqueeView.
                ViewFlipper flipper = ((ActivityMallBinding) this.fragment.getBinding()).includeMainAnnouncement.marqueeView;
                if (flipper == null) {
                    // throwNpe always throws; the following throw null only marks the branch as
                    // ending for the compiler.
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    Intrinsics.checkNotNullExpressionValue(flipper, "binding.announcement.mvAnnouncementContent!!");
                    flipper.setVisibility(View.VISIBLE);
                    // The rows are bound before the binder is set as the factory, so the binder
                    // already holds them at that point.
                    this.marqueeFactory.bind(rows);
                    MarqueeView clickView = ((ActivityMallBinding) this.fragment.getBinding()).includeMainAnnouncement.marqueeView;
                    if (clickView == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        // Item clicks go to a RankClickListener that holds this binder.
                        clickView.setOnItemClickListener(new RankClickListener<>(this));
                        MarqueeView animatedView = ((ActivityMallBinding) AnnouncementBinder.this.fragment.getBinding()).includeMainAnnouncement.marqueeView;
                        if (animatedView == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        } else {
                            animatedView.a(R.anim.in_bottom, R.anim.out_top);
                            MarqueeView factoryView = ((ActivityMallBinding) AnnouncementBinder.this.fragment.getBinding()).includeMainAnnouncement.marqueeView;
                            if (factoryView == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            } else {
                                factoryView.setMarqueeFactory(this.marqueeFactory);
                                ViewFlipper flippingView = ((ActivityMallBinding) AnnouncementBinder.this.fragment.getBinding()).includeMainAnnouncement.marqueeView;
                                if (flippingView == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                } else {
                                    // Flipping starts last, once rows, clicks, animations and
                                    // factory are all in place.
                                    flippingView.startFlipping();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onError(int code, String msg) {
        // A null message throws, naming msg, before the superclass handler or any view change
        // runs.
        if (msg == null) {
            Intrinsics.throwNpe("msg");
            throw null;
        }
        super.onError(code, msg);
        ViewFlipper flipper = ((ActivityMallBinding) this.fragment.getBinding()).includeMainAnnouncement.marqueeView;
        if (flipper == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            Intrinsics.checkNotNullExpressionValue(flipper, "binding.announcement.mvAnnouncementContent!!");
            // GONE, unlike INVISIBLE, also gives up the marquee's layout space.
            flipper.setVisibility(View.GONE);
        }
    }
}
