/*
 * Shows a points-task screen. It loads the user's task list from the server, shows the points
 * total, keeps the last task apart as a chest reward and lists the rest, each with a button whose
 * label and action depend on the task's status and type. Buttons open the game list, claim a
 * reward, show the login-bonus popup or share a mini-program card to WeChat; claiming and sharing
 * both reload the list. A highlight guide, gated by a stored preference and the showGuide
 * argument, first points at the second row's button and, after a claim, at the wheel button.
 * Callers enter through showFragment, which supplies the arguments that onCreate reads.
 */
package com.prinovik.popGames.fragment;

import android.arch.lifecycle.Lifecycle;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.prinovik.popGames.R;
import com.prinovik.popGames.activity.HomeActivity;
import com.prinovik.popGames.common.BaseFragment;
import com.prinovik.popGames.common.PaopaoApplication;
import com.prinovik.popGames.model.Game;
import com.prinovik.popGames.model.GameItem;
import com.prinovik.popGames.model.LoginBonusResult;
import com.prinovik.popGames.model.ReceiveRewardResult;
import com.prinovik.popGames.model.TaskListResult;
import com.prinovik.popGames.model.User;
import com.prinovik.popGames.retrofit2.BaseObserver;
import com.prinovik.popGames.retrofit2.RetrofitFactory;
import com.prinovik.popGames.tools.PopupWindowUtil;
import com.prinovik.popGames.tools.SPUtils;
import com.prinovik.popGames.tools.T;
import com.prinovik.popGames.tools.Util;
import com.prinovik.popGames.widget.HighLightGuideView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that lists point tasks, lets the user act on or claim them, and runs the first-use
 * highlight guides.
 */
public class IntegralTaskFragment extends BaseFragment {

    @BindView(R.id.back_btn)
    AppCompatImageView mBackBtn;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.guide_text)
    ImageView mGuideText;
    @BindView(R.id.guide_gif)
    ImageView mGuideGif;
    @BindView(R.id.my_integral)
    TextView mMyIntegral;
    @BindView(R.id.integral_rule)
    LinearLayout mIntegralRule;
    @BindView(R.id.finish_task_open)
    FrameLayout mFinishTaskOpen;
    @BindView(R.id.tasklist_rcv)
    RecyclerView mTasklistRcv;
    @BindView(R.id.go_to_zhuanpan)
    ImageView mGoToZhuanpan;
    @BindView(R.id.z_guide_text)
    ImageView mZGuideText;
    @BindView(R.id.z_guide_gif)
    ImageView mZGuideGif;

    /**
     * Frame animation of the first guide's pointer; it is set in showReceiveGuide and stopped in
     * guideDismiss, so guideDismiss must only run after the guide was shown.
     */
    private AnimationDrawable animationDrawable = null;
    /**
     * Frame animation of the wheel guide's pointer, paired with guideView2 in the same way.
     */
    private AnimationDrawable animationDrawable2 = null;
    /**
     * Overlay for the first guide. Being non-null blocks showReceiveGuide from building a second
     * overlay when the list reloads.
     */
    private HighLightGuideView guideView = null;
    private HighLightGuideView guideView2 = null;
    /**
     * Taken from the arguments; the first guide appears only when the caller asked for it.
     */
    private boolean showGuide = false;

    private User user;
    private Unbinder unbinder;
    /**
     * Rebuilt on every list load. showReceiveGuide uses it to find the on-screen row at position
     * 1.
     */
    private LinearLayoutManager mManager;
    private int receivePosition = 0;
    /**
     * Last entry of the server task list, shown as the chest instead of a row. It stays null until
     * the first load succeeds, and the chest click checks for that.
     */
    private TaskListResult.TaskListBean finalTask;
    /**
     * WeChat API handle, created and registered lazily on the first share and reused after that.
     */
    private IWXAPI api;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must have been set, as showFragment does; without them getArguments returns
        // null and this line throws.
        user = (User) getArguments().getSerializable("user");
        showGuide = getArguments().getBoolean("showGuide", false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned view to the
        // container later.
        View view = inflater.inflate(R.layout.fragment_integral_task, null);
        // Binds the annotated view fields and the OnClick handlers. The Unbinder is kept so
        // onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mTitleText.setText("积分任务");
        mBackBtn.setOnClickListener(view -> back());
        // The first load happens here because the views are bound and the host activity exists by
        // this point.
        getTaskList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void showReceiveGuide() {
        // Three gates: no overlay exists yet, the stored flag is still true (it defaults to true
        // until the user closes a guide), and the caller requested the guide. Reloads through
        // refresh or a claim call this again, and the null check stops a duplicate overlay.
        if (guideView == null && (boolean) SPUtils.getByFileName("user", "integral_guide", true) && showGuide) {
            mGuideText.setVisibility(View.VISIBLE);
            mGuideGif.setVisibility(View.VISIBLE);
            mGuideGif.setImageResource(R.drawable.guide_gif);
            // Mirrors the pointer animation horizontally so it faces the other way.
            mGuideGif.setScaleX(-1);
            animationDrawable = (AnimationDrawable) mGuideGif.getDrawable();
            animationDrawable.start();
            // The 200 ms delay gives the RecyclerView time to lay out its rows after the new
            // adapter is set. If row 1 (the second task) is still not on screen, the guide is
            // silently skipped.
            new Handler().postDelayed(() -> {
                View view = mManager.findViewByPosition(1);
                if (view == null) return;
                // Highlights the hint image, the pointer and the second row's task button together
                // in one overlay.
                guideView = HighLightGuideView.builder(getActivity())
                        .addHighLightGuidView(mGuideText)
                        .addHighLightGuidView(mGuideGif)
                        .addHighLightGuidView(view.findViewById(R.id.task_btn))
                        .setHighLightStyle(0)
                        .setOnGuideClickListener(() -> {
                            // Tapping the highlight closes the overlay and then presses the row's
                            // real button, so the user performs the task action. The stored flag
                            // stays true here, which lets the wheel guide in showZhuanpanGuide
                            // still appear after a claim.
                            View button = view.findViewById(R.id.task_btn);
                            guideDismiss();
                            button.callOnClick();
                        })
                        .setOnCloseListener(() -> {
                            guideDismiss();
                            // Only closing the guide clears the stored flag. This turns off both
                            // this guide and the wheel guide, since both read the same key.
                            SPUtils.putWithFileName("user", "integral_guide", false);
                        });
                guideView.show();
                ((HomeActivity) getActivity()).setGameGuiding(true);
            }, 200);
        }
    }

    /**
     * Removes the overlay, hides the hint views, stops the animation and clears the activity's
     * guiding flag that showReceiveGuide set.
     */
    private void guideDismiss() {
        guideView.cleanUp();
        mGuideText.setVisibility(View.GONE);
        mGuideGif.setVisibility(View.GONE);
        animationDrawable.stop();
        ((HomeActivity) getActivity()).setGameGuiding(false);
    }

    /**
     * Public entry for callers that need the list and points total reloaded.
     */
    public void refresh() {
        getTaskList();
    }

    /**
     * Sends the user's token as URL-encoded JSON, then rebuilds the whole list on the main thread
     * when the response arrives.
     */
    private void getTaskList() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_token", user.getToken());
            String wxparams = Util.toURLEncoded(jsonObject.toString());
            io.reactivex.Observable<TaskListResult> observable = RetrofitFactory.getRetrofitService().getTaskList(wxparams);
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<TaskListResult>(getActivity(), true, false) {
                        @Override
                        public void onSuccess(TaskListResult taskListResult) {
                            // The getView check drops a response that arrives after the view was
                            // destroyed, so the bound fields are not touched while unbound.
                            if (taskListResult != null && getView() != null) {
                                mMyIntegral.setText(String.valueOf(taskListResult.getIntegral()));
                                List<TaskListResult.TaskListBean> task_list = taskListResult.getTask_list();
                                // Needs at least one task in the list. The last entry is the
                                // chest: status 2 shows the "off" chest icon and any other status
                                // shows the normal one.
                                finalTask = task_list.get(task_list.size() - 1);
                                mFinishTaskOpen.setBackground(ContextCompat.getDrawable(mContext, finalTask.getStatus() == 2 ? R.drawable.icon_bx_off : R.drawable.icon_bx));
                                // The chest task is removed before the adapter gets the list, so
                                // it never appears as a row.
                                task_list.remove(task_list.size() - 1);
                                mManager = new LinearLayoutManager(mContext);
                                mTasklistRcv.setLayoutManager(mManager);
                                // A new adapter is created on each load, so every row reflects the
                                // latest statuses.
                                mTasklistRcv.setAdapter(new CommonAdapter<TaskListResult.TaskListBean>(mContext, R.layout.item_task_list, task_list) {
                                    @Override
                                    protected void convert(ViewHolder holder, TaskListResult.TaskListBean taskListBean, int position) {
                                        View view = holder.itemView;
                                        // Alternates row colours by index: even rows such as 0 and
                                        // 2 get "#625c97", and odd rows such as 1 get "#544e89".
                                        view.setBackgroundColor(Color.parseColor(position % 2 == 1 ? "#544e89" : "#625c97"));
                                        holder.setText(R.id.task_name, taskListBean.getName());
                                        // Shows the reward as "X" plus the integral, so an
                                        // integral of 30 reads "X30".
                                        holder.setText(R.id.integral_num, "X" + String.valueOf(taskListBean.getIntegral()));
                                        TextView task_progress = holder.getView(R.id.task_progress);
                                        task_progress.setText(Util.getTaskProgress(mContext, taskListBean.getComplete_count(), taskListBean.getCount()));

                                        // Sets the button's look from status 0, 1 or 2. Any other
                                        // status leaves whatever styling the recycled view already
                                        // had.
                                        switch (taskListBean.getStatus()) {
                                            case 0:
                                                //未完成
                                                holder.getView(R.id.task_btn).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_task_btn4));
                                                holder.setText(R.id.task_btn, "去完成");
                                                holder.setTextColor(R.id.task_btn, ContextCompat.getColor(mContext, R.color.white));
                                                break;
                                            case 1:
                                                //完成了待领取
                                                holder.getView(R.id.task_btn).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_task_btn2));
                                                holder.setText(R.id.task_btn, "领取");
                                                holder.setTextColor(R.id.task_btn, ContextCompat.getColor(mContext, R.color.light_black));
                                                break;
                                            case 2:
                                                //领取完成了
                                                holder.getView(R.id.task_btn).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_task_btn3));
                                                holder.setText(R.id.task_btn, "已完成");
                                                holder.setTextColor(R.id.task_btn, ContextCompat.getColor(mContext, R.color.white));
                                                break;
                                        }

                                        // This block runs after the status switch, so for task
                                        // type 1 it overrides the status styling with a fixed
                                        // "view reward" button and shows a day count instead of
                                        // progress.
                                        if (taskListBean.getTask_type() == 1) {//观看登陆奖励
                                            holder.setText(R.id.task_progress, Util.getDay(taskListBean.getCount()));
                                            holder.getView(R.id.task_btn).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_task_btn1));
                                            holder.setText(R.id.task_btn, "查看奖励");
                                            holder.setTextColor(R.id.task_btn, ContextCompat.getColor(mContext, R.color.white));
                                        }

                                        // Types 2, 3 and 5 behave the same: an unfinished task
                                        // opens the game list and a finished one is claimed.
                                        // Status 2 does nothing for types 2 to 5. Type 1 always
                                        // opens the bonus list, whatever its status.
                                        holder.setOnClickListener(R.id.task_btn, view1 -> {
                                            switch (taskListBean.getTask_type()) {
                                                case 1://观看登陆奖励
                                                    seeBonusList();
                                                    break;
                                                case 2:
                                                    if (taskListBean.getStatus() == 0) {
                                                        gotoGamePage();
                                                    } else if (taskListBean.getStatus() == 1) {
                                                        receive(taskListBean);
                                                    }
                                                    break;
                                                case 3:
                                                    if (taskListBean.getStatus() == 0) {
                                                        gotoGamePage();
                                                    } else if (taskListBean.getStatus() == 1) {
                                                        receive(taskListBean);
                                                    }
                                                    break;
                                                case 4:
                                                    if (taskListBean.getStatus() == 0) {
                                                        Game game = user.getConfig_list().getGame();
                                                        // One random index picks both the share title and
                                                        // the image. share_img must be non-empty, or
                                                        // nextInt(0) throws, and share_list must be at least
                                                        // as long as share_img.
                                                        int random = new Random().nextInt(game.getShare_img().size());
                                                        // Passes the share_list entry first, which doshare
                                                        // uses as the message title, and an empty task id.
                                                        shareApp(game.getShare_list().get(random), game.getShare_img().get(random), "");
                                                    } else if (taskListBean.getStatus() == 1) {
                                                        receive(taskListBean);
                                                    }
                                                    break;
                                                case 5:
                                                    if (taskListBean.getStatus() == 0) {
                                                        gotoGamePage();
                                                    } else if (taskListBean.getStatus() == 1) {
                                                        receive(taskListBean);
                                                    }
                                                    break;
                                            }
                                        });
                                    }
                                });
                                showReceiveGuide();
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Claims a task's reward. Unlike getTaskList, the JSON goes unencoded inside a form map
     * together with the client's current time in milliseconds.
     */
    private void receive(TaskListResult.TaskListBean taskListBean) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_token", user.getToken());
            jsonObject.put("type", 1);
            jsonObject.put("task_id", taskListBean.getId());
            HashMap<String, String> map = new HashMap<>();
            map.put("client_time", String.valueOf(System.currentTimeMillis()));
            map.put("wxparams", jsonObject.toString());
            io.reactivex.Observable<ReceiveRewardResult> observable = RetrofitFactory.getRetrofitService().receiveReward(map);
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<ReceiveRewardResult>(getActivity(), false, false) {
                        @Override
                        public void onSuccess(ReceiveRewardResult receiveRewardResult) {
                            // Gold takes priority over points. For example, pao_gold 0 and
                            // integral 20 show dialog type 2 with 20, while pao_gold 5 shows type
                            // 1 with 5.
                            int bonus = taskListBean.getPao_gold() > 0 ? taskListBean.getPao_gold() : taskListBean.getIntegral();
                            ReceiveRewardDialog.Companion.showDialog(IntegralTaskFragment.this.getActivity(), taskListBean.getPao_gold() > 0 ? 1 : 2, bonus);
                            // Reloads the list so the claimed task's status and the points total
                            // update.
                            IntegralTaskFragment.this.getTaskList();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs right after the request is sent, without waiting for its result, so the wheel guide
        // can appear even if the claim fails.
        showZhuanpanGuide();
    }

    private void showZhuanpanGuide() {
        // Reads the same stored flag as the first guide but ignores showGuide, so a claim from any
        // entry shows the wheel guide until the user closes a guide once.
        if ((boolean) SPUtils.getByFileName("user", "integral_guide", true)) {
            mZGuideText.setVisibility(View.VISIBLE);
            mZGuideGif.setVisibility(View.VISIBLE);
            mZGuideGif.setImageResource(R.drawable.guide_gif);
            mZGuideGif.setScaleX(-1);
            animationDrawable2 = (AnimationDrawable) mZGuideGif.getDrawable();
            animationDrawable2.start();
            guideView2 = HighLightGuideView.builder(getActivity())
                    .addHighLightGuidView(mZGuideText)
                    .addHighLightGuidView(mZGuideGif)
                    .addHighLightGuidView(mGoToZhuanpan)
                    .setHighLightStyle(0)
                    .setOnGuideClickListener(() -> {
                        back();
                        ((HomeActivity) getActivity()).zhuanpanGuide();
                        guideDismiss2();
                    })
                    .setOnCloseListener(() -> {
                        guideDismiss2();
                        SPUtils.putWithFileName("user", "integral_guide", false);
                    });
            guideView2.show();
            ((HomeActivity) getActivity()).setGameGuiding(true);
        }
    }

    /**
     * Counterpart of guideDismiss for the wheel guide. It needs guideView2 and animationDrawable2,
     * which only showZhuanpanGuide sets.
     */
    private void guideDismiss2() {
        guideView2.cleanUp();
        mZGuideText.setVisibility(View.GONE);
        mZGuideGif.setVisibility(View.GONE);
        animationDrawable2.stop();
        ((HomeActivity) getActivity()).setGameGuiding(false);
    }

    /**
     * Shares only while the fragment's lifecycle is at least CREATED, so a click handled after
     * teardown does nothing.
     */
    public void shareApp(String url, String imgUrl, String task_id) {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            doshare(url, imgUrl, task_id);
        }
    }

    /**
     * Fetches the image, then sends a WeChat mini-program card into a chat once the bitmap
     * arrives. The share report request further down is sent right away, whether or not WeChat is
     * installed or the card is ever sent.
     */
    public void doshare(String title, String imgUrl, String task_id) {
        if (api == null) {
            // Created once and registered before use; later shares reuse the same handle.
            api = WXAPIFactory.createWXAPI(mContext, "YOUR_MINI_PROGRAM_ID", true);
            api.registerApp("YOUR_WECHAT_APP_ID");
        }

        task_id.replace("\"", "");
        // Without WeChat installed, only a short centred toast appears and no image is fetched.
        if (api.isWXAppInstalled()) {
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imgUrl)).build();
            DataSource<CloseableReference<CloseableImage>>
                    dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, PaopaoApplication.getInstance());
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                protected void onNewResultImpl(@Nullable Bitmap bitmap) {
                    // Checks the lifecycle again because the image may arrive after the fragment
                    // is gone.
                    if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                        // Acts only on the final result with a real bitmap, so intermediate
                        // results are ignored.
                        if (dataSource.isFinished() && bitmap != null) {
                            try {
                                Bitmap bitmapCopy = Bitmap.createBitmap(bitmap);
                                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                miniProgramObj.webpageUrl = "http://www.sample-site.example";
                                miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                                miniProgramObj.path = "/pages/index";

                                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                                msg.title = title;                    // 小程序消息title

                                // WeChat needs a small thumbnail, so the image is scaled to 250 by
                                // 200 pixels with filtering before it is turned into bytes.
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmapCopy, 250, 200, true);
                                msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                // Builds the id as the type plus the current millisecond count, so
                                // each request gets a new value.
                                req.transaction = buildTransaction("webpage"); // transaction字段用于唯一标识一个请求
                                req.message = msg;
                                // Sends the card into a chat session rather than to another WeChat
                                // scene.
                                req.scene = SendMessageToWX.Req.WXSceneSession;
                                IntegralTaskFragment.this.api.sendReq(req);

                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // Closes the data source once this result has been handled,
                                // whether sending worked or threw, so the decoded image reference
                                // is released.
                                dataSource.close();
                            }
                        }
                    }
                }

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {

                }
            }, UiThreadImmediateExecutorService.getInstance());
        } else {
            T.showShortCenter(mContext, "微信未安装");
        }
        try {
            JSONObject parms = new JSONObject();
            parms.put("user_token", user.getToken());
            HashMap<String, String> map = new HashMap<>();
            map.put("client_time", String.valueOf(System.currentTimeMillis()));
            map.put("wxparams", parms.toString());
            Observable<Object> observable = RetrofitFactory.getRetrofitService().taskShare(map);
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Object>(getActivity(), false, false) {
                        @Override
                        public void onSuccess(Object o) {
                            // After the share is reported, the list is reloaded so a share task
                            // can move to its claimable state.
                            IntegralTaskFragment.this.getTaskList();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins the type and the current time; for type "webpage" at time 1234 it returns
     * "webpage1234", and a null type gives just "1234".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Fetches the game list for platform 2 and opens the all-games screen, but only when at least
     * one game comes back.
     */
    private void gotoGamePage() {
        try {
            JSONObject parms = new JSONObject();
            parms.put("user_token", user.getToken());
            parms.put("platform", 2);
            io.reactivex.Observable<ArrayList<GameItem>> observable = RetrofitFactory.getRetrofitService().getGameList(Util.toURLEncoded(parms.toString()));
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<ArrayList<GameItem>>(getActivity(), false, false) {
                        @Override
                        public void onSuccess(ArrayList<GameItem> list) {
                            if (list != null && list.size() > 0) {
                                AllGameFragment.Companion.showFragemt(IntegralTaskFragment.this.getActivity(), user, list);
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void seeBonusList() {
        try {
            JSONObject params = new JSONObject();
            // Takes the token stored in preferences under currentUser rather than the user
            // argument, with an empty string when none is stored.
            Object token = SPUtils.getByFileName("user", "currentUser", "");
            params.put("user_token", token);
            Observable<LoginBonusResult> checkInBonusList = RetrofitFactory.getRetrofitService().getCheckInBonusList(Util.toURLEncoded(params.toString()));
            checkInBonusList.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<LoginBonusResult>(getActivity(), false, false) {
                        @Override
                        public void onSuccess(LoginBonusResult loginBonusResult) {
                            if (loginBonusResult != null) {
                                // Shows the daily check-in popup with the reward day from the
                                // response. The false flag is passed as shown.
                                PopupWindowUtil.showDailyCheckIn(IntegralTaskFragment.this.getActivity(), loginBonusResult, false, loginBonusResult.getReward_day());
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.integral_rule)
    public void onMIntegralRuleClicked() {
        PopupWindowUtil.showIntegralRule(getActivity());
    }

    @OnClick(R.id.finish_task_open)
    public void onMFinishTaskOpenClicked() {
        // Before the first load finalTask is null and the click does nothing. Status 0 shows a
        // hint toast, status 1 claims the chest, and status 2 does nothing.
        if (finalTask != null) {
            if (finalTask.getStatus() == 0) {
                T.showShortCenter(mContext, "完成全部任务可开启宝箱奖励");
            } else if (finalTask.getStatus() == 1) {
                receive(finalTask);
            }
        }
    }

    @OnClick(R.id.go_to_zhuanpan)
    public void onMGoToZhuanpanClicked() {
        // Leaves this screen first, then asks the activity to open the wheel.
        back();
        ((HomeActivity) getActivity()).zhuanpan();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings so the destroyed view is not held by this fragment.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        ((HomeActivity) getActivity()).updateChips();
        super.onDestroy();
    }

    public static IntegralTaskFragment showFragment(final FragmentActivity activity, final User user, final boolean showGuide) {
        // At most one screen with the tag "integral_task" exists: an earlier one is removed before
        // the new one is added.
        android.support.v4.app.Fragment preFrag = activity.getSupportFragmentManager().findFragmentByTag("integral_task");
        if (preFrag != null && preFrag instanceof IntegralTaskFragment) {
            activity.getSupportFragmentManager().beginTransaction().remove(preFrag).commitAllowingStateLoss();
        }
        IntegralTaskFragment fragment = new IntegralTaskFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", user);
        bundle.putBoolean("showGuide", showGuide);
        fragment.setArguments(bundle);
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        // The same slide pair is used for both entering and popping, so the screen slides in from
        // the right and leaves to the right.
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_right);
        ft.add(R.id.content, fragment, "integral_task");
        ft.addToBackStack(null);//加入到回退堆栈
        // Commits even after the activity's state is saved instead of throwing; the transaction
        // may then be lost if the state is restored.
        ft.commitAllowingStateLoss();
        return fragment;
    }
}
