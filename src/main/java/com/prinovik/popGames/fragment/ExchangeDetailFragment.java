/*
 * Shows one item from a points exchange and lets the user either invite friends or redeem the
 * item. showFragment adds a new instance with the item id and a serialized User; onCreate reads
 * them and onActivityCreated requests the item's details. The success callback fills in the
 * images, name, stock and points, sizes the card, lists invited friends and decides what the
 * action button does. That button either shares a WeChat mini-program card through shareApp, which
 * first loads a randomly chosen share image with Fresco, or opens the redeem screen or a tip
 * dialog depending on the user's points.
 */
package com.prinovik.popGames.fragment;

import android.arch.lifecycle.Lifecycle;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.prinovik.popGames.R;
import com.prinovik.popGames.common.BaseFragment;
import com.prinovik.popGames.common.PaopaoApplication;
import com.prinovik.popGames.model.ExchangeInfoResult;
import com.prinovik.popGames.model.Game;
import com.prinovik.popGames.model.User;
import com.prinovik.popGames.retrofit2.BaseObserver;
import com.prinovik.popGames.retrofit2.RetrofitFactory;
import com.prinovik.popGames.tools.DimensionUtil;
import com.prinovik.popGames.tools.FrescoUtil;
import com.prinovik.popGames.tools.T;
import com.prinovik.popGames.tools.Util;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class ExchangeDetailFragment extends BaseFragment {
    /**
     * Read from the arguments; 0 when none was given.
     */
    private int exchangeId;
    /**
     * Supplies the token for the request, the points balance, the share configuration and the
     * share id, so a missing "user" argument causes a failure as soon as the request is built.
     */
    private User user;
    Unbinder unbinder;
    @BindView(R.id.total_invite_num)
    TextView mTotalInviteNum;
    @BindView(R.id.has_invite_num)
    TextView mHasInviteNum;
    @BindView(R.id.friend_list)
    RecyclerView mFriendList;
    @BindView(R.id.friend_layout)
    LinearLayout mFriendLayout;
    @BindView(R.id.num_layout)
    LinearLayout mNumLayout;
    @BindView(R.id.integral_num)
    TextView mIntegralNum;
    @BindView(R.id.invite_or_exchange)
    TextView mInviteOrExchange;
    @BindView(R.id.stock_num)
    TextView mStockNum;
    @BindView(R.id.detail_layout)
    CardView mDetailLayout;
    @BindView(R.id.exchange_name)
    TextView mExchangeName;
    @BindView(R.id.head_img)
    SimpleDraweeView mHeadImg;
    @BindView(R.id.detail_img)
    SimpleDraweeView mDetailImg;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.back_btn)
    AppCompatImageView mBackBtn;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exchangeId = getArguments().getInt("exchangeId", 0);
        user = (User) getArguments().getSerializable("user");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exchange_detail, null);
        unbinder = ButterKnife.bind(this, view);
        // Set after binding, since mTitleText is null until ButterKnife fills it.
        mTitleText.setText("商品详情");
        mTitleText.setTextColor(ContextCompat.getColor(mContext, R.color.light_black));
        Util.setTintSrc(mContext, mBackBtn, R.drawable.ico_back_white, R.color.textcolor7, R.color.black);
        mBackBtn.setOnClickListener(view1 -> {
            back();
        });
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Started here rather than in onCreate, so the view is bound before the success callback
        // writes to it.
        getExchangeInfo(exchangeId);
    }

    /**
     * Builds a JSON body from the token and item id, URL-encodes it, sends it on the io scheduler
     * and handles the result on the main thread. If put throws JSONException, the exception is
     * only printed and no request is sent.
     */
    private void getExchangeInfo(int id) {
        try {
            JSONObject json = new JSONObject();
            json.put("user_token", user.getToken());
            json.put("id", id);
            RetrofitFactory.getRetrofitService().getExchangeInfo(
                    Util.toURLEncoded(json.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<ExchangeInfoResult>(getActivity(), true, false) {
                        @Override
                        public void onSuccess(ExchangeInfoResult result) {
                            // A null result leaves the screen as it was inflated.
                            if (result != null) {
                                FrescoUtil.setTu(Util.getImageUrl(result.getIcon()), mHeadImg);
                                FrescoUtil.setOriginalRatioImage(Util.getImageUrl(result.getDetail_icon()), mDetailImg);
                                mExchangeName.setText(result.getName());
                                mStockNum.setText(result.getStock() + "件");
                                // The number of friends already invited is the size of
                                // invite_info, or 0 when the list is absent.
                                int hasInvited = 0;
                                if (result.getInvite_info() == null)
                                    hasInvited = 0;
                                else
                                    hasInvited = result.getInvite_info().size();
                                // An invite_number of 0 means no invites are required: the
                                // counters and friend list are hidden and the card shrinks to 64;
                                // otherwise they are shown and the card is 118.
                                if (result.getInvite_number() == 0) {
                                    //无需邀请
                                    mNumLayout.setVisibility(View.GONE);
                                    mFriendLayout.setVisibility(View.GONE);
                                    LinearLayout.LayoutParams detailLayoutParams = (LinearLayout.LayoutParams) mDetailLayout.getLayoutParams();
                                    detailLayoutParams.height = DimensionUtil.dp2pxInt(64);
                                    mDetailLayout.setLayoutParams(detailLayoutParams);
                                } else {
                                    mNumLayout.setVisibility(View.VISIBLE);
                                    mFriendLayout.setVisibility(View.VISIBLE);
                                    LinearLayout.LayoutParams detailLayoutParams = (LinearLayout.LayoutParams) mDetailLayout.getLayoutParams();
                                    detailLayoutParams.height = DimensionUtil.dp2pxInt(118);
                                    mDetailLayout.setLayoutParams(detailLayoutParams);
                                    mTotalInviteNum.setText(String.valueOf(result.getInvite_number()));
                                    // The count shown is capped at the target: with a target of 3,
                                    // five invited friends show 3 and two show 2.
                                    mHasInviteNum.setText(String.valueOf(hasInvited < result.getInvite_number() ? hasInvited : result.getInvite_number()));
                                    mFriendList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                                    if (result.getInvite_info() != null) {
                                        List<ExchangeInfoResult.InviteInfoBean> inviteInfoBeans = new ArrayList<>();
                                        // Only the first invite_number entries are listed when
                                        // there are more; for example 5 entries with a target of 3
                                        // show the first three heads.
                                        List<ExchangeInfoResult.InviteInfoBean> friendList = hasInvited > result.getInvite_number() ?
                                                result.getInvite_info().subList(0, result.getInvite_number()) :
                                                result.getInvite_info();
                                        // Each row shows the friend's large icon in a horizontal
                                        // list.
                                        mFriendList.setAdapter(new CommonAdapter<ExchangeInfoResult.InviteInfoBean>(mContext, R.layout.item_friend_head, friendList) {
                                            @Override
                                            protected void convert(ViewHolder holder, ExchangeInfoResult.InviteInfoBean inviteInfoBean, int position) {
                                                FrescoUtil.setTu(Util.getImageUrl(inviteInfoBean.getIcon_big()), (SimpleDraweeView) holder.getView(R.id.friend_head));
                                            }
                                        });
                                    }

                                }
                                mIntegralNum.setText(String.valueOf(result.getIntegral()));
                                // When the target is 0, hasInvited can't be below it, so the
                                // button always redeems. With a target of 3 and 1 invited, the
                                // text asks for 2 more friends and a tap shares the app.
                                if (hasInvited < result.getInvite_number()) {
                                    mInviteOrExchange.setText(String.format("邀请好友(还差%d位好友)", result.getInvite_number() - hasInvited));
                                    mInviteOrExchange.setOnClickListener(view -> shareApp());

                                } else {
                                    mInviteOrExchange.setText("立即兑换");
                                    mInviteOrExchange.setOnClickListener(view -> {
                                        // Compares against the member_integral of the User passed
                                        // in the arguments; a balance below the item's points
                                        // opens the tip dialog instead.
                                        if (user.getMember_integral() >= result.getIntegral()) {
                                            // Opens the next exchange screen with the user and
                                            // this result.
                                            ExchangeDetail2Fragment.Companion.showFragment(getActivity(),
                                                    user, result, null, "edit");
                                        } else {
                                            TipsDialog.showDialog(getActivity(), "提示", "积分值不够啦，可以做任务去赚取积分哦",
                                                    "再看看", "做任务")
                                                    .setTipsOnClickListener(() -> {
                                                        // The dialog's listener opens the points task screen
                                                        // so the user can earn more.
                                                        IntegralTaskFragment.showFragment(getActivity(), user, false);
                                                    });
                                        }
                                    });
                                }
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * One random index is used for both share_img and share_list, so share_list needs at least as
     * many entries as share_img. nextInt throws IllegalArgumentException when share_img is empty.
     */
    private void shareApp() {

        Game game = user.getConfig_list().getGame();
        int indexShareList = new Random().nextInt(game.getShare_img().size());
        String title = (String) game.getShare_list().get(indexShareList);
        String pic_url = (String) game.getShare_img().get(indexShareList);

        // The WeChat API object is created and registered on the first share, then reused by later
        // shares.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(mContext, "YOUR_MINI_PROGRAM_ID", true);//传入WXApp ID
            api.registerApp("YOUR_WX_APP_ID");
        }

        "".replace("\"", "");

        // The image is loaded only when WeChat is installed; otherwise a short notice is shown.
        if (api.isWXAppInstalled()) {

            // The chosen share image is fetched and decoded through the Fresco pipeline, and the
            // card is sent from the subscriber's callback.
            ImageRequest imageRequest = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(pic_url))
                    .build();
            DataSource<CloseableReference<CloseableImage>>
                    dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, PaopaoApplication.getInstance());

            dataSource.subscribe(new BaseBitmapDataSubscriber() {

                @Override
                protected void onNewResultImpl(@Nullable Bitmap bitmap) {
                    // The callback can arrive after the fragment is gone; below CREATED the result
                    // is dropped without sending anything.
                    if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED))
                        //is fragment live or not
                        return;
                    // Only a finished load with a bitmap goes on to build the share.
                    if (dataSource.isFinished() && bitmap != null) {
                        try {
                            Bitmap bitmap2 = Bitmap.createBitmap(bitmap);

                            WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
                            miniProgramObject.webpageUrl = "http://www.minigame.example";
                            miniProgramObject.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE; // 正式版:0，测试版:1，体验版:2
                            miniProgramObject.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                            // For example, user id 42 and exchangeId 7 give
                            // "/pages/index?share_type=8&share_id=42&share_exchange_id=7".
                            miniProgramObject.path = "/pages/index?share_type=" + "8" + "&share_id=" + user.getId()
                                    + "&share_exchange_id=" + exchangeId;            //小程序页面路径；
                            WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
                            msg.title = title;                    // 小程序消息title

                            // The thumbnail is scaled to 250 by 200 before Util.bmpToByteArray
                            // turns it into bytes.
                            msg.thumbData = Util.bmpToByteArray(Bitmap.createScaledBitmap(bitmap2, 250, 200, true), true);

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = buildTransaction("webpage");
                            req.message = msg;
                            // WXSceneSession sends the card to a chat rather than to a timeline.
                            req.scene = SendMessageToWX.Req.WXSceneSession;

                            api.sendReq(req);

                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Closing in finally releases the pipeline's reference whether the
                            // send succeeded or threw.
                            dataSource.close();
                        }
                    }
                }

                // A failed load sends nothing and shows nothing to the user.
                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    // No cleanup required here
                }
            }, UiThreadImmediateExecutorService.getInstance());


        } else {
            T.showShortCenter(mContext, "微信未安装");
        }
    }

    private IWXAPI api;

    private String buildTransaction(final String type) {
        // Appends the current time in milliseconds to type, so each request gets a different
        // string; a null type yields only the number.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public static ExchangeDetailFragment showFragment(FragmentActivity fragmentActivity, int exchangeId, User user) {

        // Same replace-then-add pattern as other screens: an existing "exchange_detail" fragment
        // is removed before the new one is added.
        Fragment fragment = fragmentActivity.getSupportFragmentManager().findFragmentByTag("exchange_detail");
        if (fragment != null && fragment instanceof ExchangeDetailFragment)
            fragmentActivity.getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();

        ExchangeDetailFragment exchangeDetailFragment = new ExchangeDetailFragment();
        Bundle args = new Bundle();
        args.putInt("exchangeId", exchangeId);
        // Passed as Serializable, so onCreate gets the User back from the arguments.
        args.putSerializable("user", user);
        exchangeDetailFragment.setArguments(args);
        FragmentTransaction transaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_right);
        transaction.add(R.id.content, exchangeDetailFragment, "exchange_detail");
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        return exchangeDetailFragment;
    }
}
