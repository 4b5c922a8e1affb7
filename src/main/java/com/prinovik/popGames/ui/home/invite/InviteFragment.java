/*
 * Builds the invite screen: a link to the invite rules, a scrolling marquee of recent invite
 * rewards, and a list of invited friends under a header that shows reward totals. A sticky
 * "UserBean" event supplies the current user. Each delivery stores that user and starts two
 * requests keyed by the user's token. One request fills the marquee. The other binds the reward
 * bean to the layout and, through dispatchReward and bindReward, to the friend adapter. Showing
 * the fragment again re-fetches only the invite info and resumes the marquee, and hiding it stops
 * flipping. Views are found through an id cache that is emptied when the view is destroyed.
 */
package com.prinovik.popGames.ui.home.invite;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.ActivityUtils;
import com.bytedance.bdtracker.AppUtils;
import com.bytedance.bdtracker.GameApiClient;
import com.bytedance.bdtracker.HideViewRunnable;
import com.bytedance.bdtracker.HttpCallback2;
import com.bytedance.bdtracker.Intrinsics;
import com.bytedance.bdtracker.InviteRewardItemAdapter;
import com.bytedance.bdtracker.ShareContent;
import com.bytedance.bdtracker.ShareManager;
import com.bytedance.bdtracker.ShowListRunnable;
import com.bytedance.bdtracker.StringUtils2;
import com.gongwen.marqueen.MarqueeView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.HallInviteRewardUserBean;
import com.prinovik.popGames.bean.InviteRewardBean;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.databinding.FragmentInviteBinding;
import com.prinovik.popGames.databinding.ItemInviteFriendBinding;
import com.prinovik.popGames.databinding.ItemInviteFriendHeadBinding;
import com.prinovik.popGames.databinding.ItemInviteFriendNullBinding;
import com.prinovik.popGames.ui.common.activity.ImageGuideActivity;
import com.prinovik.popGames.ui.common.fragment.BaseFragment;
import com.prinovik.popGames.ui.widget.AutoLoadImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public final class InviteFragment extends BaseFragment<FragmentInviteBinding> {
   /**
    * Last user delivered by the sticky event, or null before the first delivery. While it is null,
    * fetchInviteInfo does nothing but fetchMarqueeRewards throws. The share buttons pass it along
    * as it stands.
    */
   public UserBean currentUser;
   /**
    * Assigned once in onActivityCreated. Elsewhere it is read with null checks only in
    * onHiddenChanged.
    */
   public MarqueeView<LinearLayout, HallInviteRewardUserBean> marqueeView;
   /**
    * Created in onActivityCreated. bindReward skips its calls while this is still null, so a
    * reward that arrives before creation is simply dropped.
    */
   public InviteFriendAdapter friendAdapter;
   /**
    * Maps a view id, boxed as an Integer, to the View found for it. It is created lazily by
    * findCachedView and emptied by clearViewCache.
    */
   public HashMap viewCache3;

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // If getView() is still null here, findCachedView returns null and marqueeView stays null.
      this.marqueeView = (MarqueeView)this.findCachedView(R.id.invite_marqueeView);
      ((TextView)this.findCachedView(R.id.history_text)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            ImageGuideActivity.Companion companion = ImageGuideActivity.Companion;
            FragmentActivity activity = InviteFragment.this.getActivity();
            if (activity == null) {
               Intrinsics.throwNpe();
               throw null;
            }

            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            companion.start(activity, "normal", "邀请规则");
         }
      });
      // observeSticky also delivers a value posted before registration, so the fetches run for a
      // user published earlier. The observer is bound to this fragment's lifecycle. Registering it
      // before friendAdapter exists is tolerated because bindReward checks the adapter for null.
      LiveEventBus.get("UserBean", UserBean.class).observeSticky(this, new Observer() {
         @Override
         public void onChanged(Object t) {
            UserBean user = (UserBean)t;
            InviteFragment.this.currentUser = user;
            InviteFragment.this.fetchMarqueeRewards();
            InviteFragment.this.fetchInviteInfo();
         }
      });
      // A default LinearLayoutManager gives one vertical column: the header first, then one row
      // per friend.
      LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
      RecyclerView friendList = (RecyclerView)this.findCachedView(R.id.invite_rv_friend);
      Intrinsics.checkExpressionValueIsNotNull(friendList, "invite_rv_friend");
      friendList.setLayoutManager(layoutManager);
      // The adapter starts with an empty list, so until data arrives it shows the header plus the
      // empty placeholder.
      this.friendAdapter = new InviteFriendAdapter();
      friendList = (RecyclerView)this.findCachedView(R.id.invite_rv_friend);
      Intrinsics.checkExpressionValueIsNotNull(friendList, "invite_rv_friend");
      friendList.setAdapter(this.friendAdapter);
   }

   /**
    * Does nothing until a user is known. A user without a token ends in a NullPointerException
    * before any request is made.
    */
   public final void fetchInviteInfo() {
      UserBean user = this.currentUser;
      if (user != null) {
         GameApiClient client = GameApiClient.INSTANCE;
         String token = user.getToken();
         if (token == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         // On success the reward goes to the data binding first, so a null result still reaches
         // setReward(null) before the null check throws.
         HttpCallback2 callback = new HttpCallback2(true) {
            @Override
            public void onSuccess(Object result) {
               InviteRewardBean data = (InviteRewardBean)result;
               ((FragmentInviteBinding)InviteFragment.this.getBinding()).setReward(data);
               InviteFragment fragment = InviteFragment.this;
               if (data == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               // dispatchReward forwards to bindReward, which pushes the friend list and the
               // header bean into the adapter.
               InviteFragment.dispatchReward(fragment, data);
            }
         };
         client.getInviteReward(token).subscribe(callback);
      }
   }

   /**
    * A reward whose user data is null leaves the adapter untouched, including its header bean. The
    * header therefore refreshes only together with a friend list. The list is set first, and that
    * step calls notifyDataSetChanged. The header bean is set second without any notify, so the
    * header shows it only when the header row is bound again.
    */
   public final void bindReward(InviteRewardBean reward) {
      ArrayList<InviteRewardBean.UserDataBean> userData = reward.getUserData();
      if (userData != null) {
         InviteFriendAdapter adapter = this.friendAdapter;
         if (adapter != null) {
            adapter.setUserData(userData);
         }

         adapter = this.friendAdapter;
         if (adapter != null) {
            adapter.setHeaderBean(reward);
         }

      }
   }

   /**
    * Throws if the fragment is detached or no user token is known. A new InviteRewardItemAdapter
    * is built on every call, so each successful response replaces the marquee's factory.
    */
   public final void fetchMarqueeRewards() {
      FragmentActivity activity = this.getActivity();
      if (activity == null) {
         Intrinsics.throwNpe();
         throw null;
      }

      Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
      final InviteRewardItemAdapter rewardAdapter = new InviteRewardItemAdapter(activity);
      GameApiClient client = GameApiClient.INSTANCE;
      UserBean user = this.currentUser;
      String token;
      if (user != null) {
         token = user.getToken();
      } else {
         token = null;
      }

      if (token == null) {
         Intrinsics.throwNpe();
         throw null;
      }

      // The second argument is a fixed comma-separated list sent with every request.
      client.getHallInviteReward(token, "1,2,4,5,7,8").subscribe(new HttpCallback2(true) {
         @Override
         public void onSuccess(Object result) {
            ArrayList data = (ArrayList)result;
            // A null or empty list hides the marquee (visibility 8, GONE). Any other list makes it
            // visible (0) and refills it.
            if (data != null && data.size() != 0) {
               ViewFlipper flipper = InviteFragment.this.marqueeView;
               if (flipper == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               flipper.setVisibility(0);
               Activity hostActivity = InviteFragment.this.getActivity();
               if (hostActivity == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               // runOnUiThread runs the ShowListRunnable at once when already on the UI thread and
               // posts it otherwise.
               hostActivity.runOnUiThread(new ShowListRunnable(rewardAdapter, data));
               // The marquee takes the factory's views when it is set, so it is set after the list.
               InviteFragment.this.marqueeView.setMarqueeFactory(rewardAdapter);
            } else {
               ViewFlipper flipper = InviteFragment.this.marqueeView;
               if (flipper == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               flipper.setVisibility(8);
            }

         }
      });
   }

   /**
    * Static forwarder that lets the anonymous callback reach bindReward.
    */
   public static final void dispatchReward(InviteFragment fragment, InviteRewardBean reward) {
      fragment.bindReward(reward);
   }

   /**
    * Starts an endless pulse. Scale X and Y go 1.0 → 1.1 → 1.0 while alpha goes 1.0 → 0.7 → 1.0.
    * Each animator repeats forever (-1), and the set's 1500 ms duration applies to each child, so
    * one full pulse takes 1.5 s. The set is not stored, and this method returns nothing to cancel
    * it with.
    */
   public final void animatePulse(View view) {
      ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "scaleX", new float[]{1.0F, 1.1F, 1.0F});
      ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(view, "scaleY", new float[]{1.0F, 1.1F, 1.0F});
      ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(view, "alpha", new float[]{1.0F, 0.7F, 1.0F});
      Intrinsics.checkExpressionValueIsNotNull(objectAnimator, "objectAnimator");
      objectAnimator.setRepeatCount(-1);
      Intrinsics.checkExpressionValueIsNotNull(objectAnimator2, "objectAnimator2");
      objectAnimator2.setRepeatCount(-1);
      Intrinsics.checkExpressionValueIsNotNull(objectAnimator3, "objectAnimator3");
      objectAnimator3.setRepeatCount(-1);
      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.setDuration(1500L);
      animatorSet.playTogether(objectAnimator, objectAnimator2, objectAnimator3);
      animatorSet.start();
   }

   /**
    * Called when the fragment is shown or hidden through a hide/show transaction, not on every
    * resume.
    */
   @Override
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      if (!hidden) {
         // Only the invite info is re-fetched on show. The marquee keeps its last data and just
         // resumes flipping.
         this.fetchInviteInfo();
         ViewFlipper flipper = this.marqueeView;
         if (flipper != null) {
            flipper.startFlipping();
         }
      } else {
         ViewFlipper flipper = this.marqueeView;
         if (flipper != null) {
            flipper.stopFlipping();
         }
      }

   }

   /**
    * Static forwarder the adapter uses to start the pulse on the header's invite button.
    */
   public static final void animateView(InviteFragment fragment, View view) {
      fragment.animatePulse(view);
   }

   // Shows the hint on the first visit of a day and hides it again after five seconds.
   public final void showFirstTimeHint(View view) {
      // The stored value comes back as an Object, with a fixed default date string used when
      // nothing is stored. Today's date is formatted as yyyy-MM-dd in the default locale, so both
      // values compare as plain strings.
      Object lastIntoTime = ActivityUtils.get("user", "LastIntoTime", "2019-11-15");
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
      String todayTime = StringUtils2.formatNow(dateFormat);
      Log.d("inviteFragment", "上次进入时间：" + lastIntoTime + ",今日时间：" + todayTime);
      Intrinsics.checkExpressionValueIsNotNull(todayTime, "todayTime");
      // Today's date is written before the comparison. Only the first call on a given date can
      // find a different value. This method runs on every header bind, so later binds that day
      // find equal strings and leave the hint alone. Example: stored yesterday, today differs, the
      // hint shows and today is saved. The next bind that day compares equal.
      ActivityUtils.put("user", "LastIntoTime", todayTime);
      if (!Intrinsics.areEqual(lastIntoTime, todayTime)) {
         // Visibility 0 is VISIBLE. The Handler created below posts the hide on the current
         // thread's Looper.
         view.setVisibility(0);
         (new Handler()).postDelayed(new HideViewRunnable(view), 5000L);
      }

   }

   @Override
   public int getLayoutId() {
      return R.layout.fragment_invite;
   }

   @Override
   public void onDestroyView() {
      // Clearing the cache stops the views of a destroyed hierarchy from being returned once a new
      // view is created.
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache3;
      if (cache != null) {
         cache.clear();
      }

   }

   /**
    * On a cache miss the id is looked up under the fragment's root view and the result is stored,
    * even when it is null. A stored null is looked up again on the next call because get returns
    * null. With no root view yet, the method returns null and caches nothing.
    */
   public View findCachedView(int id) {
      if (this.viewCache3 == null) {
         this.viewCache3 = new HashMap();
      }

      View view = (View)this.viewCache3.get(id);
      if (view == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this.viewCache3.put(id, view);
      }

      return view;
   }

   /**
    * Position 0 is always the header. Position p ≥ 1 shows userData[p − 1], or the placeholder
    * when userData is empty. Example: 3 friends give 4 items, and positions 1–3 map to indices
    * 0–2. An empty list gives 2 items: the header at 0 and the placeholder at 1.
    */
   public final class InviteFriendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
      @Override
      @TargetApi(21)
      @SuppressLint({"SetTextI18n"})
      public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
         if (holder == null) {
            Intrinsics.throwParameterIsNullException("holder");
            throw null;
         }

         if (this.getItemViewType(position) == 0) {
            InviteFragment.InviteFriendAdapter.InviteHeadViewHolder viewHolder = (InviteFragment.InviteFriendAdapter.InviteHeadViewHolder)holder;
            // Every bind of the header starts another pulse on the same button and repeats the
            // daily hint check.
            InviteFragment.animateView(InviteFragment.this, viewHolder.inviteButton);
            InviteFragment.this.showFirstTimeHint(viewHolder.qpButton);
            // The invite button shares a webpage item with fixed title and description, together
            // with the current user, through ShareManager.
            viewHolder.inviteButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public final void onClick(View it) {
                  ShareContent content = new ShareContent(null, null, null, null, null, null, null, null, null, 511);
                  content.setType("webpage");
                  content.setUrl("https://res.example/download-free.html");
                  content.setTitle("和我一起玩游戏领红包吧 ");
                  content.setDescription("玩小游戏就能领红包，提现秒到账，点击下载哦！");
                  ShareManager shareManager = ShareManager.INSTANCE;
                  Context context = InviteFragment.this.getContext();
                  if (context == null) {
                     Intrinsics.throwNpe();
                     throw null;
                  } else {
                     Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                     ShareManager.share(shareManager, context, content, InviteFragment.this.currentUser, null, 8);
                  }
               }
            });
            // Without a header bean the header binding keeps whatever values it already had.
            InviteRewardBean reward = this.headerBean;
            if (reward != null) {
               ItemInviteFriendHeadBinding binding = viewHolder.binding;
               if (binding == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               binding.setInviteReward(reward);
            }
         } else if (this.getItemViewType(position) == 1) {
            InviteFragment.InviteFriendAdapter.InviteFriendViewHolder viewHolder2 = (InviteFragment.InviteFriendAdapter.InviteFriendViewHolder)holder;
            // Position p shows userData[p − 1] because the header occupies position 0.
            Object element = this.userData.get(position - 1);
            Intrinsics.checkExpressionValueIsNotNull(element, "data[position - 1]");
            InviteRewardBean.UserDataBean item = (InviteRewardBean.UserDataBean)element;
            viewHolder2.nameView.setText(item.getName());
            viewHolder2.portraitView.setImageUrl(item.getIconBig());
            // Only the final friend row, where position equals the list size, gets the
            // user_statement3 drawable.
            if (position == this.userData.size()) {
               viewHolder2.itemLayout.setBackgroundResource(R.drawable.user_statement3);
            } else {
               // Other rows are set back to white explicitly, because a recycled holder may still
               // carry the last row's drawable.
               LinearLayout itemLayout = viewHolder2.itemLayout;
               Context context = InviteFragment.this.getContext();
               if (context == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
               itemLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            TextView textView;
            Activity activity;
            // Each status branch sets the state text, its color and the red button in full, so a
            // recycled holder keeps nothing from a previous friend.
            switch(item.getActiveStatus()) {
            case 0:
               // Status 0 shows the portrait hint and turns the red button into a share prompt
               // with its own title and description.
               viewHolder2.portraitHint.setVisibility(0);
               viewHolder2.stateView.setText("未登录");
               textView = viewHolder2.stateView;
               activity = InviteFragment.this.getActivity();
               if (activity == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
               textView.setTextColor(activity.getResources().getColor(R.color.arrow_fist));
               viewHolder2.redView.setBackgroundResource(R.drawable.user_statement6);
               viewHolder2.redView.setText("喊ta登录领红包");
               textView = viewHolder2.redView;
               activity = InviteFragment.this.getActivity();
               if (activity == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
               textView.setTextColor(activity.getResources().getColor(R.color.white));
               viewHolder2.redView.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public final void onClick(View it) {
                     ShareContent content = new ShareContent(null, null, null, null, null, null, null, null, null, 511);
                     content.setType("webpage");
                     content.setUrl("https://res.example/download-free.html");
                     content.setTitle("帮我点一下，咱俩都有钱");
                     content.setDescription("和我一起玩游戏领红包吧，提现秒到账！");
                     ShareManager shareManager = ShareManager.INSTANCE;
                     Context context = InviteFragment.this.getContext();
                     if (context == null) {
                        Intrinsics.throwNpe();
                        throw null;
                     } else {
                        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                        ShareManager.share(shareManager, context, content, InviteFragment.this.currentUser, null, 8);
                     }
                  }
               });
               break;
            case 1:
               // Status 1 hides the portrait hint and gives the red button the same share action
               // as status 0.
               viewHolder2.portraitHint.setVisibility(8);
               viewHolder2.stateView.setText("未游戏");
               textView = viewHolder2.stateView;
               activity = InviteFragment.this.getActivity();
               if (activity == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
               textView.setTextColor(activity.getResources().getColor(R.color.arrow_fist));
               viewHolder2.redView.setText("喊ta游戏赚红包");
               viewHolder2.redView.setBackgroundResource(R.drawable.user_statement6);
               textView = viewHolder2.redView;
               activity = InviteFragment.this.getActivity();
               if (activity == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
               textView.setTextColor(activity.getResources().getColor(R.color.white));
               textView = viewHolder2.redView;
               View.OnClickListener shareListener = new View.OnClickListener() {
                  @Override
                  public final void onClick(View it) {
                     ShareContent content = new ShareContent(null, null, null, null, null, null, null, null, null, 511);
                     content.setType("webpage");
                     content.setUrl("https://res.example/download-free.html");
                     content.setTitle("帮我点一下，咱俩都有钱");
                     content.setDescription("和我一起玩游戏领红包吧，提现秒到账！");
                     ShareManager shareManager = ShareManager.INSTANCE;
                     Context context = InviteFragment.this.getContext();
                     if (context == null) {
                        Intrinsics.throwNpe();
                        throw null;
                     } else {
                        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                        ShareManager.share(shareManager, context, content, InviteFragment.this.currentUser, null, 8);
                     }
                  }
               };
               textView.setOnClickListener(shareListener);
               break;
            default:
               // Any other status shows the two formatted reward amounts with a unit suffix. The
               // button background is set to white, and its click listener is removed so a
               // recycled row no longer shares.
               viewHolder2.portraitHint.setVisibility(8);
               viewHolder2.stateView.setText(AppUtils.formatAmount(item.getActiveReward()) + "元");
               textView = viewHolder2.stateView;
               activity = InviteFragment.this.getActivity();
               if (activity == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
               textView.setTextColor(activity.getResources().getColor(R.color.first));
               viewHolder2.redView.setText(AppUtils.formatAmount(item.getRedReward()) + "元");
               textView = viewHolder2.redView;
               activity = InviteFragment.this.getActivity();
               if (activity == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
               textView.setTextColor(activity.getResources().getColor(R.color.first));
               viewHolder2.redView.setBackgroundColor(Color.parseColor("#FFFFFF"));
               viewHolder2.redView.setOnClickListener(null);
            }
         } else if (this.getItemViewType(position) == -1) {
            // The empty-list placeholder has nothing to bind.
         }

      }

      @Override
      public long getItemId(int position) {
         // The position doubles as the item id. Ids therefore follow positions, not friends, and
         // shift when the list changes.
         return (long)position;
      }

      // 0 = header, 1 = friend row, -1 = placeholder shown when there are no friends.
      @Override
      public int getItemViewType(int position) {
         // -1 comes up only when the list is empty and the position is the last one, which is
         // position 1. Every other position from 1 on is a friend row.
         int viewType;
         if (position == 0) {
            viewType = 0;
         } else {
            if (position == this.getItemCount() - 1 && this.userData.size() <= 0) {
               viewType = -1;
            } else {
               viewType = 1;
            }
         }

         return viewType;
      }

      // Header plus one row per friend, or header plus the empty placeholder.
      @Override
      public int getItemCount() {
         int size = this.userData.size();
         return size <= 0 ? 2 : size + 1;
      }

      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         if (parent == null) {
            Intrinsics.throwParameterIsNullException("parent");
            throw null;
         }

         RecyclerView.ViewHolder holder;
         View view;
         switch(viewType) {
         case -1:
            view = LayoutInflater.from(InviteFragment.this.getContext()).inflate(R.layout.item_invite_friend_null, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            holder = new InviteFragment.InviteFriendAdapter.InviteNullViewHolder(view);
            ItemInviteFriendNullBinding.bind(view);
            break;
         case 0:
            view = LayoutInflater.from(InviteFragment.this.getContext()).inflate(R.layout.item_invite_friend_head, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            holder = new InviteFragment.InviteFriendAdapter.InviteHeadViewHolder(view);
            ((InviteFragment.InviteFriendAdapter.InviteHeadViewHolder)holder).binding = ItemInviteFriendHeadBinding.bind(view);
            break;
         default:
            view = LayoutInflater.from(InviteFragment.this.getContext()).inflate(R.layout.item_invite_friend, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            holder = new InviteFragment.InviteFriendAdapter.InviteFriendViewHolder(view);
            ItemInviteFriendBinding.bind(view);
         }

         return holder;
      }

      /**
       * A null argument ends in a NullPointerException from the throw null. The items are copied
       * into the adapter's own list, so later changes to the caller's list do not show up until
       * the next call. notifyDataSetChanged then rebinds every row, including the header.
       */
      public final void setUserData(ArrayList<InviteRewardBean.UserDataBean> data) {
         if (data == null) {
            Intrinsics.throwParameterIsNullException("data");
            throw null;
         }

         this.userData.clear();
         this.userData.addAll(data);
         this.notifyDataSetChanged();
      }

      /**
       * Stores the bean without notifying, so the header changes only on its next bind.
       */
      public final void setHeaderBean(InviteRewardBean bean) {
         this.headerBean = bean;
      }

      /**
       * Never null and changed only by setUserData. Its size drives getItemCount and
       * getItemViewType.
       */
      public final ArrayList<InviteRewardBean.UserDataBean> userData = new ArrayList<>();
      /**
       * Null until bindReward receives a reward that has user data.
       */
      public InviteRewardBean headerBean;

      public InviteFriendAdapter() {
      }

      /**
       * Holder for the empty-list placeholder. It keeps no view references because that row is
       * never filled.
       */
      public final class InviteNullViewHolder extends RecyclerView.ViewHolder {
         public InviteNullViewHolder(View view) {
            super(view);
            if (view == null) {
               Intrinsics.throwParameterIsNullException("view");
               throw null;
            }
         }
      }

      public final class InviteFriendViewHolder extends RecyclerView.ViewHolder {
         public AutoLoadImageView portraitView;
         public TextView portraitHint;
         public TextView nameView;
         public TextView stateView;
         public TextView redView;
         public LinearLayout itemLayout;

         /**
          * Each child view is looked up once here, so onBindViewHolder reuses the references on
          * every rebind of a recycled row.
          */
         public InviteFriendViewHolder(View view) {
            super(view);
            if (view == null) {
               Intrinsics.throwParameterIsNullException("view");
               throw null;
            }

            View found = view.findViewById(R.id.invite_head_portrait);
            Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.invite_head_portrait)");
            this.portraitView = (AutoLoadImageView)found;
            found = view.findViewById(R.id.tv_portrait_hint);
            Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.tv_portrait_hint)");
            this.portraitHint = (TextView)found;
            found = view.findViewById(R.id.tv_name);
            Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.tv_name)");
            this.nameView = (TextView)found;
            found = view.findViewById(R.id.tv_active_state);
            Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.tv_active_state)");
            this.stateView = (TextView)found;
            found = view.findViewById(R.id.tv_invite_red);
            Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.tv_invite_red)");
            this.redView = (TextView)found;
            found = view.findViewById(R.id.ll_invite_friend_item);
            Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.ll_invite_friend_item)");
            this.itemLayout = (LinearLayout)found;
         }
      }

      public final class InviteHeadViewHolder extends RecyclerView.ViewHolder {
         /**
          * Set by onCreateViewHolder right after construction, not in the constructor.
          */
         public ItemInviteFriendHeadBinding binding;
         public ImageView inviteButton;
         public ImageView qpButton;

         /**
          * Keeps the invite button that gets the pulse and share click, and the hint image that
          * the daily check shows.
          */
         public InviteHeadViewHolder(View view) {
            super(view);
            if (view == null) {
               Intrinsics.throwParameterIsNullException("view");
               throw null;
            }

            View found = view.findViewById(R.id.invite_btn_yqhy);
            Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.invite_btn_yqhy)");
            this.inviteButton = (ImageView)found;
            found = view.findViewById(R.id.invite_qp);
            Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.invite_qp)");
            this.qpButton = (ImageView)found;
            TextView textView = (TextView)view.findViewById(R.id.invite_tv_total_profit);
            textView = (TextView)view.findViewById(R.id.invite_tv_friend_active);
            textView = (TextView)view.findViewById(R.id.invite_tv_friend_hongbao);
         }
      }
   }
}
