/*
 * Collects user feedback and submits it. The submit button stays disabled until the feedback box
 * holds non-whitespace text, and a watcher caps that box at 500 characters and updates the
 * counter. Clicks route through FeedbackClickListener by index, and submitting sends the contact
 * and feedback text with the stored user via GameApiClient.sendFeedback. On success both fields
 * are cleared and a non-cancelable dialog appears whose confirm button finishes the activity.
 * finish also hides the soft keyboard.
 */
package com.prinovik.popGames.ui.home.mine.settings

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bytedance.bdtracker.ActivityUtils
import com.bytedance.bdtracker.AppPrefs
import com.bytedance.bdtracker.ToastUtils
import com.bytedance.bdtracker.DialogButtonListener
import com.bytedance.bdtracker.CommonDialog
import com.bytedance.bdtracker.GameApiClient
import com.bytedance.bdtracker.HttpCallback2
import com.prinovik.popGames.R
import com.prinovik.popGames.databinding.ActivityFeedbackBinding
import com.prinovik.popGames.ui.common.activity.BaseActivity

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_feedback

    /**
     * Index 0 copies the text after the full-width colon in R.string.cs_qq, 1 goes back and 2
     * submits. target must be a FeedbackActivity, since every branch casts it.
     */
    class FeedbackClickListener(private val index: Int, private val target: Any) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (index) {
                0 -> {
                    val cm = (target as FeedbackActivity).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // 创建普通字符型ClipData
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText(null, (target as FeedbackActivity).getString(R.string.cs_qq).split("：")[1]))
                    ToastUtils.show("复制成功")
                }
                1 -> {
                    (target as FeedbackActivity).onBackPressed()
                }
                2 -> {
                    (target as FeedbackActivity).submitFeedback()
                }
                else -> throw NullPointerException()
            }
        }
    }

    fun submitFeedback() {
        // The value comes from AppPrefs.getCurrentUser() and is passed as the token argument.
        val token = AppPrefs.getCurrentUser()
        val contact = binding.contactInput.text.toString()
        val feedback = binding.feedbackInput.text.toString()
        // Contact is not checked, so an empty contact is sent as it stands. Feedback can only
        // reach this point non-blank, because the submit button is disabled otherwise.
        val request = GameApiClient.sendFeedback(token, "1", contact, feedback)
        request.enqueue(object : HttpCallback2<Any>(this, this, true, false) {
            override fun onSuccess(msg: Any?) {
                binding.contactInput.setText(null);
                // Clearing the feedback runs the watcher, which disables submit again and resets
                // the counter to 0/500.
                binding.feedbackInput.setText(null)
                val doNotRemindText = resources.getString(R.string.doNotRemindAgain)
                val finishListener = object : DialogButtonListener {
                    override fun onClick(clickedDialog: CommonDialog?) {
                        finish()
                    }
                }
                // Success dialog that closes the page when confirmed
                val dialog = CommonDialog(this@FeedbackActivity)
                // The back key cannot dismiss this dialog, and its confirm listener calls finish.
                dialog.setCancelable(false)
                dialog.cancelable = false
                dialog.confirmBtnText = "确定"
                dialog.cancelBtnText = null
                dialog.cancelListener = null
                dialog.confirmListener = finishListener
                dialog.title = "提交成功"
                dialog.showCheckbox = false
                dialog.checkboxText = doNotRemindText
                dialog.contentText = "感谢您的建议与问题，我们将持续优化产品，给您带来最佳的用户体验"
                dialog.customViewProvider = null
                dialog.showCloseIcon = false
                dialog.subContentText = null
                dialog.show()
            }
        })
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, FeedbackActivity::class.java))
        }
    }

    override fun finish() {
        // Hides the soft keyboard on every close, whether from the success dialog or from the back
        // button.
        super.finish()
        ActivityUtils.hideSoftInput(this)
    }

    override fun onCreate(savedInstanceSate: Bundle?) {
        super.onCreate(savedInstanceSate)
        binding.cancelButton.setOnClickListener(FeedbackClickListener(0, this))
        binding.toolbar.backButton.setOnClickListener(FeedbackClickListener(1, this))
        binding.submitButton.setOnClickListener(FeedbackClickListener(2, this))
        // Starts disabled because the box is empty. The watcher enables it once the trimmed text
        // is non-empty, so "   " keeps it off and " a " turns it on.
        binding.submitButton.setEnabled(false)
        binding.feedbackInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                binding.submitButton.setEnabled(binding.feedbackInput.text.trim().length > 0)
                // The counter shows the raw length with whitespace included, so "  ab " shows
                // 5/500, as the limit below counts.
                binding.counterText.setText("${binding.feedbackInput.length()}/500")
            }

            override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
                // More than 500 chars cuts the text to its first 500, so 600 typed chars keep
                // the first 500. setText runs this watcher again, but the length is then 500, so
                // the cut does not repeat.
                if (sequence.length > 500) {
                    binding.feedbackInput.setText(sequence.toString().substring(0, 500));
                    // setText moves the cursor to the start, so it is placed back at the end of
                    // the 500 kept characters.
                    binding.feedbackInput.setSelection(500)
                    ToastUtils.show("您最多能输入500个字")
                }
            }

        })
    }
}
