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
import com.bytedance.bdtracker.f50
import com.bytedance.bdtracker.p10
import com.bytedance.bdtracker.p50
import com.bytedance.bdtracker.p70
import com.bytedance.bdtracker.s
import com.bytedance.bdtracker.v40
import com.bytedance.bdtracker.w40
import com.prinovik.popGames.R
import com.prinovik.popGames.databinding.ActivityFeedbackBinding
import com.prinovik.popGames.ui.common.activity.BaseActivity

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_feedback

    /**
     * Index order is 0 copy QQ, 1 back, 2 submit. target must be a FeedbackActivity, and any other
     * index throws NullPointerException.
     */
    class FeedbackClickListener(private val index: Int, private val target: Any) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (index) {
                0 -> {
                    val cm = (target as FeedbackActivity).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // 创建普通字符型ClipData
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText(null, (target as FeedbackActivity).getString(R.string.cs_qq).split("：")[1]))
                    p50.c("复制成功")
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
        val token = f50.b()
        val contact = binding.feedbackContactInformation.text.toString()
        val feedback = binding.contentText.text.toString()
        val request = v40.a(token, "1", contact, feedback)
        request.a(object : w40<Any>(this, this, true, false) {
            override fun a(msg: Any?) {
                // The inputs are cleared only after the request reports success.
                binding.feedbackContactInformation.setText(null);
                binding.contentText.setText(null)
                val doNotRemindText = resources.getString(R.string.doNotRemindAgain)
                val finishListener = object : p70 {
                    override fun a(clickedDialog: s?) {
                        finish()
                    }
                }
                // Success dialog that closes the page when confirmed
                val dialog = s(this@FeedbackActivity)
                // The dialog is not cancelable, so the page closes only through finishListener.
                dialog.setCancelable(false)
                dialog.n = false
                dialog.d = "确定"
                dialog.e = null
                dialog.f = null
                dialog.g = finishListener
                dialog.h = "提交成功"
                dialog.k = false
                dialog.l = doNotRemindText
                dialog.i = "感谢您的建议与问题，我们将持续优化产品，给您带来最佳的用户体验"
                dialog.o = null
                dialog.p = false
                dialog.j = null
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
        super.finish()
        p10.a(this)
    }

    override fun onCreate(savedInstanceSate: Bundle?) {
        super.onCreate(savedInstanceSate)
        binding.cancelButton.setOnClickListener(FeedbackClickListener(0, this))
        binding.appTitle.backButton.setOnClickListener(FeedbackClickListener(1, this))
        binding.commitBtn.setOnClickListener(FeedbackClickListener(2, this))
        // The button stays disabled until the content holds a non-whitespace character.
        binding.commitBtn.setEnabled(false)
        binding.contentText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                binding.commitBtn.setEnabled(binding.contentText.text.trim().length > 0)
                // The counter shows the raw length with whitespace included, so "  ab " shows
                // 5/500. The limit below uses the trimmed length.
                binding.contentLength.setText("${binding.contentText.length()}/500")
            }

            override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
                // Length limit is checked on the text without surrounding whitespace
                val str = sequence.toString()
                // This trims by hand, dropping chars <= ' ' first from the start and then from the
                // end, as String.trim() does. "  ab  " gives st=2 and end=3, so the result is
                // "ab". Empty or all-whitespace input leaves st past end and an empty result.
                var st = 0
                var end = str.length - 1
                var find = false
                while (st <= end) {
                    val tc = str[if (find) end else st]
                    if (tc <= ' ') {
                        if (find) {
                            end--
                        } else {
                            st++
                        }
                    } else {
                        if (find) {
                            break
                        } else {
                            find = true
                        }
                    }
                }
                // More than 500 trimmed chars cuts the raw text to its first 500, so 600 typed
                // chars keep the first 500. setText runs this watcher again, but the trimmed
                // length is then at most 500, so the cut does not repeat.
                if (str.subSequence(st, end + 1).toString().length > 500) {
                    binding.contentText.setText(sequence.toString().substring(0, 500));
                    // This moves the cursor to the end, which is valid because the text is exactly
                    // 500 chars here.
                    binding.contentText.setSelection(500)
                    p50.c("您最多能输入500个字")
                }
            }

        })
    }
}
