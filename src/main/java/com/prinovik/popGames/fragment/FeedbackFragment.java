/*
 * Collects user feedback: the user picks one of four question types, types up to 500 characters
 * and submits them to a server. The chosen type is kept in the field type, which onViewClicked
 * updates through resetButton. commit packs that type with a stored user token and the text into
 * JSON, sent as the "wxparams" form entry. A text watcher keeps the length counter and the submit
 * button's enabled state in step with the text. showFragment adds the screen over the activity
 * content with a back-stack entry, replacing an earlier instance tagged "feedback".
 */
package com.prinovik.popGames.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatImageView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prinovik.popGames.R;
import com.prinovik.popGames.common.BaseFragment;
import com.prinovik.popGames.retrofit2.BaseObserver;
import com.prinovik.popGames.retrofit2.RetrofitFactory;
import com.prinovik.popGames.tools.SPUtils;
import com.prinovik.popGames.tools.T;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackFragment extends BaseFragment {

    @BindView(R.id.space)
    View mSpace;
    @BindView(R.id.back_btn)
    AppCompatImageView mBackBtn;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.question_type1)
    Button mQuestionType1;
    @BindView(R.id.question_type2)
    Button mQuestionType2;
    @BindView(R.id.question_type3)
    Button mQuestionType3;
    @BindView(R.id.question_type4)
    Button mQuestionType4;
    @BindView(R.id.commit_btn)
    Button mCommitBtn;
    @BindView(R.id.content_text)
    EditText mContentText;
    @BindView(R.id.content_length)
    TextView mContentLength;
    Unbinder unbinder;

    /**
     * The question type sent on commit, from 1 to 4. It starts at 1 to match mQuestionType1 being
     * selected in onActivityCreated.
     */
    private int type = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feedback, null);
        unbinder = ButterKnife.bind(this, view);
        view.setClickable(true);//拦截点击，避免穿透到下层界面
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mTitleText.setText("意见反馈");
        // Stays disabled until the text holds a non-blank character; afterTextChanged switches it.
        mCommitBtn.setEnabled(false);
        mQuestionType1.setSelected(true);

        mContentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Pasting 520 characters cuts the text to the first 500, moves the cursor to the
                // end and shows a toast. The setText call re-enters this watcher, but with a
                // length of exactly 500 this branch does not fire again. Length counts UTF-16
                // chars.
                if (s.length() > 500) {
                    mContentText.setText(s.toString().substring(0, 500));
                    mContentText.setSelection(500);
                    T.showLong(mContext, "您最多能输入500个字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Because of trim, whitespace-only text keeps the button disabled; for example "
                // " trims to empty.
                mCommitBtn.setEnabled(!mContentText.getText().toString().trim().isEmpty());
                // Shows the counter, for example "42/500", from the current length of the
                // EditText.
                mContentLength.setText(mContentText.length() + "/500");
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Clears the selected state of all four buttons and stores the new type. Each caller then
     * selects its own button, so exactly one is selected after every type click.
     */
    private void resetButton(int type) {
        mQuestionType1.setSelected(false);
        mQuestionType2.setSelected(false);
        mQuestionType3.setSelected(false);
        mQuestionType4.setSelected(false);
        this.type = type;
    }

    private void commit() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            // The token is read through SPUtils from file "user", key "currentUser", with ""
            // passed as the default.
            jsonObject.put("user_token", SPUtils.getByFileName("user", "currentUser", ""));
            jsonObject.put("type", type);
            jsonObject.put("content", mContentText.getText().toString());

            HashMap<String, String> map = new HashMap<>();
            // client_time is the current epoch time in milliseconds, written as a decimal string.
            map.put("client_time", String.valueOf(System.currentTimeMillis()));
            map.put("wxparams", jsonObject.toString());

            // The request runs on the IO scheduler and its result is delivered on the main thread,
            // so onSuccess may touch views.
            RetrofitFactory.getRetrofitService().feedback(map)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Object>(getActivity(), false, false) {
                        @Override
                        public void onSuccess(Object o) {
                            // The response can arrive after onDestroyView has nulled the bindings.
                            // A null field means the view is gone, so nothing is updated.
                            if (mContentText == null) {
                                return;
                            }
                            // Clearing the text fires the watcher, which disables the submit
                            // button and resets the counter to "0/500".
                            mContentText.setText(null);
                            TipsDialog.showDialog(getActivity(), "提交成功",
                                    "感谢您的建议与问题，我们将持续优化产品，给您带来最佳的用户体验",
                                    "", "确定");
                        }
                    });

        } catch (JSONException e) {
            // If building the JSON fails, the trace is printed and no request is sent.
            e.printStackTrace();
        }
    }

    /**
     * 显示Fragment
     */
    public static FeedbackFragment showFragment(FragmentActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("feedback");
        // The old instance is removed in its own transaction first, so repeated calls do not stack
        // feedback screens under one tag.
        if (fragment != null && fragment instanceof FeedbackFragment) {
            activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        FeedbackFragment currentFragment = new FeedbackFragment();
        FragmentTransaction transaction;
        transaction = activity.getSupportFragmentManager().beginTransaction();
        //设置动画
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_right);
        transaction.add(R.id.content, currentFragment, "feedback");
        transaction.addToBackStack(null);
        // commitAllowingStateLoss does not throw after the activity has saved its state; the add
        // may then be lost on restore.
        transaction.commitAllowingStateLoss();
        return currentFragment;
    }

    @OnClick({R.id.back_btn, R.id.question_type1, R.id.question_type2, R.id.question_type3,
            R.id.question_type4, R.id.commit_btn})
    public void onViewClicked(View view) {
        // Back pops the screen, each type button selects itself and records its number, and commit
        // sends the form.
        switch (view.getId()) {
            case R.id.back_btn:
                back();
                break;
            case R.id.question_type1:
                resetButton(1);
                mQuestionType1.setSelected(true);
                break;
            case R.id.question_type2:
                resetButton(2);
                mQuestionType2.setSelected(true);
                break;
            case R.id.question_type3:
                resetButton(3);
                mQuestionType3.setSelected(true);
                break;
            case R.id.question_type4:
                resetButton(4);
                mQuestionType4.setSelected(true);
                break;
            case R.id.commit_btn:
                // Reached only while the button is enabled, that is, while the text holds a
                // non-blank character.
                commit();
                break;
            default:
                break;
        }
    }
}
