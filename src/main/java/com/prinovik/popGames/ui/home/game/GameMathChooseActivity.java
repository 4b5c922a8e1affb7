/*
 * Shows the matches a user can join for one game and starts the chosen one. onCreate takes the
 * game and the user from the intent, wires the toolbar clicks, asks for broadcast messages and
 * answers the sticky first-play request. Each onResume refreshes the balance and then requests the
 * game config. setupMatches turns a config into normal entries (game_type zero or more) and
 * special entries (negative), and shows them in a two-column grid through MatchChooseAdapter. A
 * tapped card goes through enterMatch, which checks the gold and a once-a-day limit before
 * onMatchEntered raises the overlay and opens MappingActivity.
 */
package com.prinovik.popGames.ui.home.game;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.ActivityClickListener;
import com.bytedance.bdtracker.AdsLeftCallback;
import com.bytedance.bdtracker.AnnouncementMarqueeCallback;
import com.bytedance.bdtracker.AppPrefs;
import com.bytedance.bdtracker.AppUtils;
import com.bytedance.bdtracker.CommonDialog;
import com.bytedance.bdtracker.DialogButtonListener;
import com.bytedance.bdtracker.EnterMatchCallback;
import com.bytedance.bdtracker.FreeBeanCancelListener;
import com.bytedance.bdtracker.FreeBeanConfirmListener;
import com.bytedance.bdtracker.GameApiClient;
import com.bytedance.bdtracker.HeadClickListener;
import com.bytedance.bdtracker.HttpCallback2;
import kotlin.jvm.internal.Intrinsics;
import com.bytedance.bdtracker.JoinMatchCallback;
import com.bytedance.bdtracker.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.ConfigListBean;
import com.prinovik.popGames.bean.GameBean;
import com.prinovik.popGames.bean.GameItemBean;
import com.prinovik.popGames.bean.PromotionListBean;
import com.prinovik.popGames.bean.RobotUserBean;
import com.prinovik.popGames.bean.UpdateCoinsBean;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.bean.game.LocalMatchListBean;
import com.prinovik.popGames.databinding.ActivityGameMathchooseBinding;
import com.prinovik.popGames.databinding.ItemMatchChooseContentBinding;
import com.prinovik.popGames.databinding.ItemMatchChooseHeadBinding;
import com.prinovik.popGames.databinding.ItemMatchChooseTitleBinding;
import com.prinovik.popGames.ui.common.activity.BaseActivity;
import com.prinovik.popGames.ui.common.adapter.BaseViewHolder;
import com.prinovik.popGames.ui.home.MainActivity;
import com.prinovik.popGames.ui.home.mine.MyAssetsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class GameMathChooseActivity extends com.prinovik.popGames.ui.common.activity.BaseActivity<ActivityGameMathchooseBinding> {
    /**
     * Set in onCreate from the intent. Most methods do nothing when it is null. The coin refresh
     * writes gold and cash into this object, and onMatchEntered passes it on to the match screen.
     */
    public UserBean user;
    public GameItemBean gameItem;
    /**
     * Stays null until setupMatches runs, then holds the entries with a negative game_type, in
     * server order. They are placed after the normal ones in the grid.
     */
    public ArrayList<LocalMatchListBean> specialMatches;
    /**
     * Stays null until setupMatches runs. It holds the entries with game_type zero or higher. The
     * head row scans it to pick the quick-start match, and first-run auto entry uses its first
     * element.
     */
    public ArrayList<LocalMatchListBean> normalMatches;
    /**
     * Created lazily by findCachedViewById and keyed by boxed view id. An id that findViewById
     * could not resolve is stored as null, so it is looked up again on every call.
     */
    public HashMap cachedViews;
    /**
     * Filled each time a head row is bound, keyed by that row's item. A later bind of the same
     * item replaces the stored holder.
     */
    public final HashMap<LocalMatchListBean, BaseViewHolder<?>> holderByBean = new HashMap<>();

    // "Not enough beans" dialog offering to recharge or to invite friends
    public static final void showInviteFriendDialog(GameMathChooseActivity activity) {
        // Only the checkbox label comes from resources. The title, both button texts and the body
        // are string literals set below.
        String remindText = activity.getResources().getString(2131689565);
        Intrinsics.checkExpressionValueIsNotNull(remindText, "context.resources.getStr\u2026.string.doNotRemindAgain)");
        // Kind 0 becomes the cancel listener and kind 1 the confirm listener. So the cancel button
        // leads to the MainActivity page and the confirm button to the assets page.
        DialogButtonListener inviteListener = new DialogButtonListener(0, activity);
        DialogButtonListener rechargeListener = new DialogButtonListener(1, activity);
        CommonDialog dialog = new CommonDialog(activity);
        dialog.setCancelable(true);
        dialog.cancelable = true;
        dialog.confirmBtnText = "\u5145\u503c\u8c46\u5b50";
        dialog.cancelBtnText = "\u9080\u8bf7\u597d\u53cb";
        dialog.confirmListener = rechargeListener;
        dialog.cancelListener = inviteListener;
        dialog.title = "\u8c46\u5b50\u4e0d\u8db3";
        dialog.showCheckbox = false;
        dialog.checkboxText = remindText;
        dialog.contentText = "\n\u5145\u503c\u8c46\u5b50\uff0c\u53ef\u4ee5\u8d62\u66f4\u591a\u7ea2\u5305\u54e6\uff01\n\u9080\u8bf7\u597d\u53cb\u8d5a66.6\u5143\uff0c\u5929\u5929\u9886\u7ea2\u5305\u3002";
        // With no custom view, no close icon and no sub-text, the dialog consists of the title,
        // the body and the two buttons.
        dialog.customViewProvider = null;
        dialog.showCloseIcon = false;
        dialog.subContentText = null;
        dialog.show();
    }

    /**
     * The "not enough beans" dialog's buttons: kind 0 opens the invite tab, kind 1 the coin assets
     * page, where beans are bought.
     */
    public static final class DialogButtonListener implements com.bytedance.bdtracker.DialogButtonListener {
        /**
         * Only 0 is tested. Every other value, not just 1, takes the assets branch.
         */
        public final int kind;
        public final GameMathChooseActivity activity;

        public DialogButtonListener(int kind, GameMathChooseActivity activity) {
            this.kind = kind;
            this.activity = activity;
        }

        @Override
        public void onClick(CommonDialog dialog) {
            // The MainActivity page is opened with index 2 and no extra argument. Any other kind
            // starts MyAssetsActivity from this activity.
            if (kind == 0) {
                MainActivity.Companion.openPage(activity, 2, null);
            } else {
                MyAssetsActivity.companion.start(activity);
            }
        }
    }

    // "Not enough beans" dialog offering to recharge or to earn beans for free
    public static final void showFreeBeanDialog(GameMathChooseActivity activity) {
        // The layout matches showInviteFriendDialog. Only the cancel text, the body text and the
        // two listener classes differ, and both listeners receive the activity.
        String remindText = activity.getResources().getString(2131689565);
        Intrinsics.checkExpressionValueIsNotNull(remindText, "context.resources.getStr\u2026.string.doNotRemindAgain)");
        FreeBeanCancelListener freeBeanListener = new FreeBeanCancelListener(activity);
        FreeBeanConfirmListener rechargeListener = new FreeBeanConfirmListener(activity);
        CommonDialog dialog = new CommonDialog(activity);
        dialog.setCancelable(true);
        dialog.cancelable = true;
        dialog.confirmBtnText = "\u5145\u503c\u8c46\u5b50";
        dialog.cancelBtnText = "\u514d\u8d39\u8d5a\u8c46\u5b50";
        dialog.confirmListener = rechargeListener;
        dialog.cancelListener = freeBeanListener;
        dialog.title = "\u8c46\u5b50\u4e0d\u8db3";
        dialog.showCheckbox = false;
        dialog.checkboxText = remindText;
        dialog.contentText = "\u6bcf\u5929\u770b\u89c6\u9891\uff0c\u514d\u8d39\u8d5a\u8c46\u5b50\uff1b\n\u5145\u503c\u8c46\u5b50\uff0c\u53ef\u4ee5\u8d62\u66f4\u591a\u7ea2\u5305\u54e6\u3002";
        dialog.customViewProvider = null;
        dialog.showCloseIcon = false;
        dialog.subContentText = null;
        dialog.show();
    }

    /**
     * The overlay is raised and the matching screen opens for the match. onResume hides the
     * overlay again when the user comes back.
     */
    public static final void onMatchEntered(GameMathChooseActivity activity, GameItemBean item, LocalMatchListBean match, View view,
            boolean isHb) {
        // The overlay appears only when user is set. The match screen starts either way.
        activity.showBlackOverlay();
        // Only serializable extras reach MappingActivity. The view argument is not forwarded. The
        // item, match and user are serialized into the intent, so later changes to them here do
        // not reach the started screen.
        Intent intent = new Intent(activity, MappingActivity.class);
        intent.putExtra("gameItem", item);
        intent.putExtra("match", match);
        // The robot list always starts empty from this screen.
        intent.putExtra("robotUsers", new ArrayList<RobotUserBean>());
        intent.putExtra("user", activity.user);
        // isHb is stored under the key isFirstHbGame. enterMatch passes it through unchanged.
        intent.putExtra("isFirstHbGame", isHb);
        // The music preference is read once, at launch, and handed over as a plain boolean.
        intent.putExtra("isOpenAppMusic", AppPrefs.prefs.isAppMusic());
        activity.startActivity(intent);
    }

    /**
     * Unlike showBlackOverlay, this shows the overlay without checking user. The ranking icon on
     * type -2 title rows uses it.
     */
    public static final void showBlackView(GameMathChooseActivity activity) {
        View black = activity.getBinding().topView;
        Intrinsics.checkExpressionValueIsNotNull(black, "binding.black");
        black.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are required. If either is missing, a toast is shown and the activity
        // finishes. The return stops before any field or binding is set, so getGameItem would
        // throw afterwards.
        GameItemBean game = (GameItemBean)getIntent().getSerializableExtra("gameItem");
        UserBean user = (UserBean)getIntent().getSerializableExtra("user");
        if (game == null || user == null) {
            ToastUtils.show("\u7cfb\u7edf\u5f02\u5e38\uff01");
            finish();
            return;
        }

        this.gameItem = game;
        this.user = user;
        // The data binding receives the user and the game item. The toolbar title is the game's
        // name.
        getBinding().setUser(this.user);
        getBinding().setItem(this.gameItem);
        getBinding().toolbar.setTitle(this.gameItem.getName());

        ((AppCompatImageView)findCachedViewById(R.id.back_btn)).setOnClickListener(new ActivityClickListener(0, this));

        ((LinearLayout)findCachedViewById(R.id.my_integral_layout)).setOnClickListener(new ActivityClickListener(1, this));

        ((LinearLayout)findCachedViewById(R.id.my_gold_layout)).setOnClickListener(new ActivityClickListener(2, this));

        // TextUtils.isEmpty treats null and "" alike. Either one hides the tutorial icon with
        // GONE, so it takes no space and gets no click listener.
        if (!TextUtils.isEmpty(this.gameItem.getTutorial_url())) {
            ImageView tutorialImage = (ImageView)findCachedViewById(R.id.tutorial_image);
            Intrinsics.checkExpressionValueIsNotNull(tutorialImage, "tutorial_image");
            tutorialImage.setVisibility(View.VISIBLE);
            ((ImageView)findCachedViewById(R.id.tutorial_image)).setOnClickListener(new ActivityClickListener(3, this));
        } else {
            ImageView tutorialImage = (ImageView)findCachedViewById(R.id.tutorial_image);
            Intrinsics.checkExpressionValueIsNotNull(tutorialImage, "tutorial_image");
            tutorialImage.setVisibility(View.GONE);
        }

        // Each clickable view gets its own ActivityClickListener kind, 0 to 4, always with this
        // activity as the target.
        getBinding().iconImage.setOnClickListener(new ActivityClickListener(4, this));
        UserBean localUser = this.user;
        // user was already checked in the early return, so this branch always runs. A null token
        // throws before any request is sent.
        if (localUser != null) {
            String token = localUser.getToken();
            if (token == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The broadcast request runs asynchronously. Its callback is handed this activity to
            // act on the reply.
            GameApiClient.INSTANCE.getBroadcastMessage(token).enqueue(
                new AnnouncementMarqueeCallback(this));
        }

        // A sticky observer replays the last value posted on the request channel once this
        // activity's lifecycle is active. FirstHbObserver then replies on the firstHbMath channel.
        // The subscription ends with this activity's lifecycle.
        LiveEventBus.get("firstHbMath_Get", boolean.class).observeSticky(this, FirstHbObserver.INSTANCE);
    }

    /**
     * Throws if gameItem was never set, which happens when onCreate finished early because an
     * extra was missing.
     */
    public final GameItemBean getGameItem() {
        GameItemBean value = this.gameItem;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("gameItemBean");
        throw null;
    }

    /**
     * May return null. Every caller in this file either checks the result or throws itself.
     */
    public final UserBean getUserBean() {
        return this.user;
    }

    /**
     * Does nothing while user is null. onResume hides the overlay again on every return.
     */
    public final void showBlackOverlay() {
        UserBean currentUser = this.user;
        if (currentUser != null) {
            View black = getBinding().topView;
            black.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Two chained requests. The coin update writes gold and cash into user first, and the game
     * config is requested only from its success path. Whatever handles the config reply therefore
     * sees the fresh balance.
     */
    public final void refreshCoins() {
        UserBean currentUser = this.user;
        // With no user, neither request is sent.
        if (currentUser == null) {
            return;
        }

        String token = currentUser.getToken();
        if (token == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        GameApiClient.INSTANCE.updateCoins(token)
            .enqueue(new HttpCallback2() {
                @Override
                public void onSuccess(Object data) {
                    UpdateCoinsBean body = (UpdateCoinsBean) data;
                    // A null body skips both the balance update and the config request.
                    if (body != null) {
                        UserBean userBean = getUserBean();
                        if (userBean == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // The local gold and cash are overwritten with the server's values rather
                        // than adjusted.
                        userBean.setGold_coin(body.getGold_coin());
                        UserBean userBean2 = getUserBean();
                        if (userBean2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        userBean2.setCash(body.getCash());
                        // The config request needs the token and the game id. getGameItem throws
                        // if gameItem was never set.
                        UserBean user = GameMathChooseActivity.this.getUserBean();
                        if (user != null) {
                            String userToken = user.getToken();
                            if (userToken == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            GameApiClient.INSTANCE.getGameConfig(userToken, GameMathChooseActivity.this.getGameItem().getId())
                                .enqueue(new JoinMatchCallback(GameMathChooseActivity.this, GameMathChooseActivity.this, true, true, GameMathChooseActivity.this));
                        }
                    }
                }
            });
    }

    /**
     * Holder for match cards (view type 0 or 1). A null binding ends in an exception.
     */
    public final class ContentViewHolder extends BaseViewHolder<ItemMatchChooseContentBinding> {
        public ContentViewHolder(ItemMatchChooseContentBinding holderX) {
            super(holderX);
            if (holderX != null) {
            } else {
                Intrinsics.checkNotNullParameter(null, "binding");
                throw null;
            }
        }
    }

    /**
     * Holder for the quick-start or practice row (type -1). A null binding ends in an exception.
     */
    public final class HeadViewHolder extends BaseViewHolder<ItemMatchChooseHeadBinding> {


        public HeadViewHolder(ItemMatchChooseHeadBinding holderX) {
            super(holderX);
            if (holderX != null) {
            } else {
                Intrinsics.checkNotNullParameter(null, "binding");
                throw null;
            }
        }
    }

    /**
     * Holder for section title rows (types -3 and -2). A null binding ends in an exception.
     */
    public final class TitleViewHolder extends BaseViewHolder<ItemMatchChooseTitleBinding> {

        public TitleViewHolder(ItemMatchChooseTitleBinding holderX) {
            super(holderX);
            if (holderX != null) {
            } else {
                Intrinsics.checkNotNullParameter(null, "binding");
                throw null;
            }
        }
    }

    /**
     * Grid adapter over the merged list built by setupMatches. An item's type decides both its
     * view type and its width. Types at or below zero fill a whole row as title, head or wide
     * card. Positive types take one of the two columns.
     */
    public final class MatchChooseAdapter extends RecyclerView.Adapter<BaseViewHolder<?>> {
        public List<LocalMatchListBean> items;
        /**
         * Built in the constructor and reads items at call time. setupMatches hands it to the
         * GridLayoutManager.
         */
        public GridLayoutManager.SpanSizeLookup spanSizeLookup;
        /**
         * Bound to the looper of the thread that builds the adapter. Only shakeView posts to it.
         */
        public final Handler handler;
        // Enclosing activity, used by click listeners declared outside this class
        public final GameMathChooseActivity outer = GameMathChooseActivity.this;

        public MatchChooseAdapter(List<LocalMatchListBean> data) {
            this.spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Examples: a type -1 head returns 2 spans (a full row). A type 3 card returns
                    // 1 span, so two cards sit side by side.
                    return ((LocalMatchListBean)items.get(position)).getType() <= 0 ? 2 : 1;
                }
            };
            // A null list throws. The list is kept by reference, not copied, so later edits to it
            // change what the adapter reports.
            if (data != null) {
                this.items = data;
            } else {
                Intrinsics.checkNotNullParameter(null, "data");
                throw null;
            }

            // Created once per adapter. A new adapter from setupMatches gets its own handler and
            // its own shake loop.
            this.handler = new Handler();
        }

        public final List<LocalMatchListBean> getItems() {
            return this.items;
        }

        public final GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
            return this.spanSizeLookup;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Every positive type collapses to view type 1, so all half-width cards share one
            // holder pool. Zero and negative types pass through as their own view types.
            LocalMatchListBean localMatchListBean = this.items.get(position);
            if (localMatchListBean.getType() > 0) {
                return 1;
            } else {
                return localMatchListBean.getType();
            }
        }

        /**
         * Binds by holder class, then by item type. Title rows get icons, cards get a background,
         * texts and an enter-match click, and head rows become quick-start or practice buttons.
         */
        @Override
        public void onBindViewHolder(BaseViewHolder<?> holder, int position) {
            // A null holder throws.
            if (holder == null) {
                Intrinsics.checkNotNullParameter(null, "holder");
                throw null;
            }

            LocalMatchListBean item = this.items.get(position);
            if (holder instanceof TitleViewHolder) {
                // Title rows cover type -3, which hides the left icon, and type -2, which shows it
                // as a ranking button. Each sets its own right-hand drawable.
                if (item.getType() != -3) {
                    if (item.getType() == -2) {
                        ((TitleViewHolder)holder).getBinding().rightIcon
                            .setImageDrawable(GameMathChooseActivity.this.getResources() != null
                                ? GameMathChooseActivity.this.getResources().getDrawable(2131231449)
                                : null
                            );
                        ImageView leftPh = ((TitleViewHolder)holder).getBinding().leftIcon;
                        Intrinsics.checkExpressionValueIsNotNull(leftPh, "holder.binding.imgMatchChoosePh");
                        leftPh.setVisibility(View.VISIBLE);
                        (((TitleViewHolder)holder).getBinding().leftIcon)
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                            public final void onClick(View it) {
                                // The overlay goes up without a user check, then the ranking
                                // screen opens for this game's id.
                                GameMathChooseActivity.showBlackView(GameMathChooseActivity.this);
                                GameMathChooseActivity activity = GameMathChooseActivity.this;
                                GameRankActivity.Companion.start(activity, activity.getGameItem().getId());
                            }
                        });
                    }
                } else {
                    ((TitleViewHolder)holder).getBinding().rightIcon.setImageDrawable(GameMathChooseActivity.this.getResources() != null ? GameMathChooseActivity.this.getResources().getDrawable(2131231448) : null);
                    // With GONE, the left icon takes no space and cannot be tapped on type -3
                    // rows.
                    ImageView imageView = ((TitleViewHolder)holder).getBinding().leftIcon;
                    Intrinsics.checkExpressionValueIsNotNull(imageView, "holder.binding.imgMatchChoosePh");
                    imageView.setVisibility(View.GONE);
                }
            }

            if (holder instanceof ContentViewHolder) {
                // Types 1 to 6 each get their own background. Any other type, such as 0 or 7,
                // keeps whatever background the inflated layout or a previously bound item left on
                // the recycled view.
                switch (item.getType()) {
                    case 1:
                        ((ContentViewHolder)holder).getBinding().imageView.setBackground(GameMathChooseActivity.this.getResources() != null ? GameMathChooseActivity.this.getResources().getDrawable(2131231153) : null);
                        break;
                    case 2:
                        ((ContentViewHolder)holder).getBinding().imageView.setBackground(GameMathChooseActivity.this.getResources() != null ? GameMathChooseActivity.this.getResources().getDrawable(2131231149) : null);
                        break;
                    case 3:
                        ((ContentViewHolder)holder).getBinding().imageView.setBackground(GameMathChooseActivity.this.getResources() != null ? GameMathChooseActivity.this.getResources().getDrawable(2131231154) : null);
                        break;
                    case 4:
                        ((ContentViewHolder)holder).getBinding().imageView.setBackground(GameMathChooseActivity.this.getResources() != null ? GameMathChooseActivity.this.getResources().getDrawable(2131231151) : null);
                        break;
                    case 5:
                        ((ContentViewHolder)holder).getBinding().imageView.setBackground(GameMathChooseActivity.this.getResources() != null ? GameMathChooseActivity.this.getResources().getDrawable(2131231150) : null);
                        break;
                    case 6:
                        ((ContentViewHolder)holder).getBinding().imageView.setBackground(GameMathChooseActivity.this.getResources() != null ? GameMathChooseActivity.this.getResources().getDrawable(2131231152) : null);
                }

                (((ContentViewHolder)holder).getBinding().imageView).setOnClickListener(new MatchItemClickListener(0, this, item, holder));
                // The card shows the match cost as a number and the reward text from the item. The
                // promotion is also passed to the data binding.
                TextView payOutText = ((ContentViewHolder)holder).getBinding().subtitleView;
                Intrinsics.checkExpressionValueIsNotNull(payOutText, "holder.binding.tvPayOut");
                // String.valueOf turns the cost into its decimal text, so a payOut of 500 shows as
                // "500".
                payOutText.setText((CharSequence)String.valueOf(item.getPayOut()));
                TextView rewardText = ((ContentViewHolder)holder).getBinding().titleView;
                Intrinsics.checkExpressionValueIsNotNull(rewardText, "holder.binding.tvReward");
                rewardText.setText((CharSequence)item.getReward());
                ((ContentViewHolder)holder).getBinding().setPromotion(item.getPromotion());
            }

            if (holder instanceof HeadViewHolder) {
                // Overwrites any earlier holder stored for the same item.
                holderByBean.put(item, holder);
                (((HeadViewHolder)holder).getBinding().avatarView)
                    .setOnClickListener(new MatchItemClickListener(1, this, item, holder));
                // With at least one normal match, the head becomes a quick-start button that
                // pulses. With none, it becomes the practice button and does not pulse.
                if (normalMatches != null && !normalMatches.isEmpty()) {
                    ArrayList listRef = GameMathChooseActivity.this.normalMatches;
                    if (listRef != null) {
                        // Quick start uses the last normal match the user can afford
                        LocalMatchListBean fitItem = (LocalMatchListBean)listRef.get(0);
                        // Example: costs [100, 500, 2000] with 800 gold. fitItem starts at 100,
                        // index 1 (500 ≤ 800) replaces it, and index 2 (2000 > 800) does not. The
                        // first entry stays chosen even when it is unaffordable, and the scan
                        // never stops early.
                        int index = 1;

                        for(int size = listRef.size(); index < size; ++index) {
                            // Every normal match after the first must have a promotion, or this
                            // throws. The first entry's promotion is not checked here.
                            PromotionListBean matchPromotion = ((LocalMatchListBean)listRef.get(index)).getPromotion();
                            if (matchPromotion == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            long matchCost = matchPromotion.getMatch_cost();
                            // user is read on every pass. A null user or null gold throws before
                            // any comparison.
                            UserBean currentUser = GameMathChooseActivity.this.getUserBean();
                            Long goldCoin;
                            if (currentUser != null) {
                                goldCoin = currentUser.getGold_coin();
                            } else {
                                goldCoin = null;
                            }

                            if (goldCoin == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }

                            // Costs equal to the balance count as affordable. The last affordable
                            // entry wins, not the most expensive one.
                            if (matchCost <= goldCoin) {
                                fitItem = (LocalMatchListBean)listRef.get(index);
                            }
                        }

                        TextView quickStartText = ((HeadViewHolder)holder).getBinding().titleView;
                        Intrinsics.checkExpressionValueIsNotNull(quickStartText, "holder.binding.tvQuickStartMatch");
                        PromotionListBean promotion = fitItem.getPromotion();
                        String name;
                        // Without a promotion, the label receives null, which TextView shows as
                        // empty text.
                        if (promotion != null) {
                            name = promotion.getName();
                        } else {
                            name = null;
                        }

                        quickStartText.setText((CharSequence)name);
                        ((HeadViewHolder)holder).getBinding().rootLayout
                            .setOnClickListener(new HeadClickListener(this, fitItem));
                    }

                    // Binding the head starts the pulsing loop. Rebinding restarts it rather than
                    // adding a second loop.
                    ImageView quickStartHb = ((HeadViewHolder)holder).getBinding().badgeView;
                    Intrinsics.checkExpressionValueIsNotNull(quickStartHb, "holder.binding.ivQuickStartHb");
                    this.shakeView(quickStartHb);
                } else {
                    // The practice label is a fixed literal. Tapping the row uses click kind 2
                    // with the head item itself.
                    TextView practiceText = ((HeadViewHolder)holder).getBinding().titleView;
                    Intrinsics.checkExpressionValueIsNotNull(practiceText, "holder.binding.tvQuickStartMatch");
                    practiceText.setText((CharSequence)"练习场");
                    (((HeadViewHolder)holder).getBinding().rootLayout)
                        .setOnClickListener(new MatchItemClickListener(2, this, item, holder));
                }
            }
        }

        /**
         * Maps view types to layouts: -3 and -2 get the title layout, -1 the head layout, and
         * everything else (0 and 1) the card layout.
         */
        @Override
        public BaseViewHolder<?> onCreateViewHolder(ViewGroup parent, int viewType) {
            // A null parent throws before any layout is inflated.
            if (parent == null) {
                Intrinsics.checkNotNullParameter(null, "parent");
                throw null;
            }

            BaseViewHolder<?> viewHolder;
            switch (viewType) {
                case -3:
                case -2:
                    ItemMatchChooseTitleBinding titleBinding = ItemMatchChooseTitleBinding.bind(
                        LayoutInflater.from(GameMathChooseActivity.this)
                            .inflate(2131493008, parent, false)
                    );
                    Intrinsics.checkExpressionValueIsNotNull(titleBinding, "ItemMatchChooseTitleBind\u2026  )\n                    )");
                    viewHolder = new TitleViewHolder(titleBinding);
                    break;
                case -1:
                    ItemMatchChooseHeadBinding headBinding = ItemMatchChooseHeadBinding.bind(
                        LayoutInflater.from(GameMathChooseActivity.this)
                            .inflate(2131493007, parent, false)
                    );
                    Intrinsics.checkExpressionValueIsNotNull(headBinding, "ItemMatchChooseHeadBindi\u2026  )\n                    )");
                    viewHolder = new HeadViewHolder(headBinding);
                    break;
                default:

                    ItemMatchChooseContentBinding contentBinding = ItemMatchChooseContentBinding.bind(
                        LayoutInflater.from(GameMathChooseActivity.this)
                            .inflate(2131493006, parent, false)
                    );
                    Intrinsics.checkExpressionValueIsNotNull(contentBinding, "ItemMatchChooseContentBi\u2026se)\n                    )");
                    viewHolder = new ContentViewHolder(contentBinding);
            }

            return viewHolder;
        }

        // Shakes the view once a second for as long as the activity is alive and this adapter is shown
        public final void shakeView(final View view) {
            // Clearing every pending callback first keeps one loop per adapter. Several head binds
            // or rebinds therefore cannot stack up ticks.
            this.handler.removeCallbacksAndMessages(null);
            // The loop continues only while the activity is at least CREATED and this adapter is
            // still the list's adapter. After destroy, or once setupMatches installs a new
            // adapter, the chain stops at the next tick.
            if (GameMathChooseActivity.this.getLifecycle()
                .getCurrentState().isAtLeast(Lifecycle.State.CREATED)
                && GameMathChooseActivity.this.getBinding().recyclerView.getAdapter() == this) {
                // The next tick is scheduled before animating, one second after this one.
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        // Calls back into shakeView, which clears pending callbacks, re-checks
                        // both conditions and schedules again.
                        shakeView(view);
                    }
                }, 1000L);
                // The view animates only when at least STARTED. While the activity sits at
                // CREATED, for example stopped in the background, the loop keeps ticking without
                // moving the view.
                if (GameMathChooseActivity.this.getLifecycle()
                    .getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    // The rotation goes 0 → 10 → -10 → 10 → -10 → 0 degrees over 900 ms, leaving
                    // about 100 ms of rest before the next tick.
                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "rotation",
                        0.0F, 10.0F, -10.0F, 10.0F, -10.0F, 0.0F);
                    Intrinsics.checkExpressionValueIsNotNull(objectAnimator, "objectAnimator");
                    objectAnimator.setDuration(900L);
                    objectAnimator.start();
                }
            }
        }
    }

    /**
     * Three outcomes. Too little gold asks the server about remaining ads. A first entry of the
     * day runs the server-side game limit check. Otherwise (the limit was met today) the match is
     * entered without the check. Nothing happens while user is null, and a match without a
     * promotion throws.
     */
    public final void enterMatch(final GameItemBean item, final LocalMatchListBean match, final View view, final boolean isHb) {
        UserBean user = this.user;
        if (user != null) {
            // Only a strictly lower balance counts as too little. For example, 300 gold against a
            // cost of 500 asks about ads, while 500 against 500 goes on to the daily check.
            long goldCoin = user.getGold_coin();
            PromotionListBean promotion = match.getPromotion();
            if (promotion == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            if (goldCoin < promotion.getMatch_cost()) {
                UserBean currentUser = this.user;
                if (currentUser != null) {
                    String token = currentUser.getToken();
                    if (token == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The ads callback receives only this activity. The item, match, view and isHb
                    // are not passed to it.
                    GameApiClient.INSTANCE.getAppAdsLeft(token).enqueue(
                        new AdsLeftCallback(this, this, true, true, this)
                    );
                }
            } else if (!AppUtils.isToday(AppPrefs.prefs.getLastPlayTime())) {
                // Reached when the stored last play time is not today. The limit callback gets the
                // same item, match, view and isHb, so it can carry on with them.
                UserBean currentUser = this.user;
                if (currentUser == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String token = currentUser.getToken();
                if (token == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                GameApiClient.INSTANCE.isGameLimit(token).enqueue(
                    new EnterMatchCallback(this, item, match, view, isHb, this, this, true, true)
                );
            } else {
                // This path leaves the last play time untouched.
                onMatchEntered(this, item, match, view, isHb);
            }
        }

    }

    /**
     * Builds the grid from a config reply. A missing game, a missing promotion list or an empty
     * promotion list shows a toast and leaves the current list in place. Otherwise both lists are
     * replaced, regular promotions and then practice promotions are split by game_type sign, and a
     * new adapter is installed. A null practice list or a promotion without game_type throws.
     */
    public final void setupMatches(final ConfigListBean config) {
        if (config.getGame() != null) {
            GameBean game = config.getGame();
            if (game == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            if (game.getPromotion_list() != null) {
                game = config.getGame();
                if (game == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                ArrayList<PromotionListBean> promotions = game.getPromotion_list();
                if (promotions == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                if (promotions.size() >= 1) {
                    // Both lists are recreated on every successful call, so a repeated config
                    // reply rebuilds them instead of appending.
                    this.specialMatches = new ArrayList<>();
                    this.normalMatches = new ArrayList<>();
                    game = config.getGame();
                    promotions = game != null ? game.getPromotion_list() : null;
                    if (promotions == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    // Each promotion becomes one entry: the type from game_type, the reward from
                    // high_reward and the payOut from match_cost. The promotion itself is kept for
                    // later reads.
                    for (PromotionListBean it : promotions) {
                        LocalMatchListBean match = new LocalMatchListBean();
                        Integer gameType = it.getGame_type();
                        if (gameType == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        match.setType(gameType);
                        match.setReward(it.getHigh_reward());
                        match.setPayOut(it.getMatch_cost());
                        match.setPromotion(it);
                        Integer type = it.getGame_type();
                        if (type == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        // Example: game_type values [-1, 1, 2, -3] give special [-1, -3] and
                        // normal [1, 2]. Zero counts as normal.
                        if (type.intValue() < 0) {
                            ArrayList<LocalMatchListBean> special = this.specialMatches;
                            if (special == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }

                            special.add(match);
                            continue;
                        }

                        ArrayList<LocalMatchListBean> normal = this.normalMatches;
                        if (normal == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        normal.add(match);
                    }

                    game = config.getGame();
                    if (game != null) {
                        promotions = game.getPractice_promotion();
                    } else {
                        promotions = null;
                    }

                    if (promotions == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    // Practice promotions go through the same split after all regular ones. A
                    // practice entry therefore lands at the end of its group.
                    for (PromotionListBean it : promotions) {
                        LocalMatchListBean match = new LocalMatchListBean();
                        Integer gameType = it.getGame_type();
                        if (gameType == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        match.setType(gameType);
                        match.setReward(it.getHigh_reward());
                        match.setPayOut(it.getMatch_cost());
                        match.setPromotion(it);
                        Integer type = it.getGame_type();
                        if (type == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        if (type.intValue() < 0) {
                            ArrayList<LocalMatchListBean> special = this.specialMatches;
                            if (special == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }

                            special.add(match);
                            continue;
                        }

                        ArrayList<LocalMatchListBean> normal = this.normalMatches;
                        if (normal == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        normal.add(match);
                    }

                    // Normal entries come before special ones, each group in server order. For
                    // example, normal [1, 2] and special [-1, -3] give [1, 2, -1, -3].
                    ArrayList datas = new ArrayList();
                    if (this.normalMatches == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    if (this.normalMatches.size() > 0) {
                        if (this.normalMatches == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        datas.addAll(this.normalMatches);
                    }

                    if (this.specialMatches == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    if (this.specialMatches.size() > 0) {
                        if (this.specialMatches == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        datas.addAll(this.specialMatches);
                    }

                    MatchChooseAdapter adapter = new MatchChooseAdapter(datas);
                    // Two columns and vertical orientation (1), not reversed. The adapter's span
                    // lookup widens non-positive types to the full row.
                    GridLayoutManager layoutManager = new GridLayoutManager(this, 2, 1, false);
                    layoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup());
                    RecyclerView recyclerView = getBinding().recyclerView;
                    Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.rcvMatch");
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView = getBinding().recyclerView;
                    Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.rcvMatch");
                    // Installing a new adapter replaces the previous one. The old shake loop
                    // notices the change at its next tick.
                    recyclerView.setAdapter(adapter);
                    // The first-run mark for this game id is written before the entry attempt,
                    // whether or not the entry below goes ahead.
                    if (AppPrefs.prefs.shouldShowFirstRun(this.getGameItem().getId())) {
                        AppPrefs.prefs.recordFirstRun(this.getGameItem().getId());
                        ArrayList<LocalMatchListBean> list = this.normalMatches;
                        if (list != null && list.size() > 0) {
                            PromotionListBean firstPromotion = list.get(0).getPromotion();
                            if (firstPromotion == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            long matchCost = firstPromotion.getMatch_cost();
                            UserBean currentUser = this.user;
                            if (currentUser == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }

                            // Only the first normal entry is tried. For example, a cost of 100
                            // with 80 gold does nothing. A null user throws here.
                            if (matchCost <= currentUser.getGold_coin()) {
                                GameItemBean item = this.getGameItem();
                                Object firstMatch = list.get(0);
                                Intrinsics.checkExpressionValueIsNotNull(firstMatch, "it[0]");
                                // Auto entry passes no view and isHb false, then follows the usual
                                // gold and daily-limit checks.
                                this.enterMatch(item, (LocalMatchListBean)firstMatch, (View)null, false);
                            }
                        }
                    }

                    // Returning here skips the error toast below.
                    return;
                }
            }

            // Reached when the promotion list is missing or empty. The else branch covers a
            // missing game with the same toast.
            ToastUtils.show("\u7cfb\u7edf\u5f02\u5e38\uff01");
        } else {
            ToastUtils.show("\u7cfb\u7edf\u5f02\u5e38\uff01");
        }

    }

    /**
     * Runs on the first show and on every return, for example back from MappingActivity. The
     * balance and config are refreshed asynchronously, and the overlay is hidden right away.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.refreshCoins();
        View black = getBinding().topView;
        black.setVisibility(View.GONE);
    }

    /**
     * Caches views by id so repeated lookups skip findViewById. A null result is stored but still
     * counts as a miss on the next call.
     */
    public View findCachedViewById(int viewId) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View)this.cachedViews.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.cachedViews.put(viewId, view);
        }

        return view;
    }

    @Override
    public int getLayoutId() {
        return 2131492899;
    }
}
