/*
 * Shared helpers for an Android app: icon tinting, number, money, date and age formatting, styled
 * hint text for spend-and-exchange prompts, unit conversion and network checks. It also keeps a
 * global stack of open BaseActivity instances. addActivity and removeActivity maintain that stack,
 * currentContext reads its top, and exitApp finishes and clears it before killing the process.
 * formatNumberString, formatLargeNumber and formatYuan format amounts, with trimTrailingZeros
 * removing the ".0" or ".00" tail that Float and Double strings carry.
 */
@file:JvmName("AppUtils")

package com.bytedance.bdtracker

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.StateListDrawable
import android.net.ConnectivityManager
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.util.TypedValue
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.prinovik.popGames.PopApplication
import com.prinovik.popGames.R
import com.prinovik.popGames.bean.ExchangeListBean
import com.prinovik.popGames.ui.common.activity.BaseActivity

import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.net.URLEncoder
import java.nio.charset.Charset
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import java.util.regex.Pattern

import kotlin.system.exitProcess

import eldetia.game.config.config

/**
 * 更换图标颜色
 */
fun applyStateTint(
    context: Context,
    view: ImageView,
    drawableId: Int,
    colorActive: Int,
    colorNormal: Int
) {
    // The same drawable serves both states, so only the tint changes when the view is pressed.
    val normal = ContextCompat.getDrawable(context, drawableId)

    val colors = intArrayOf(
        ContextCompat.getColor(context, colorActive),   // pressed
        ContextCompat.getColor(context, colorNormal)    // default
    )

    // Colors and states are matched by index, and the first matching state wins, so the pressed
    // entry must come before the empty array that matches every state.
    val states = arrayOf(
        intArrayOf(android.R.attr.state_pressed),
        intArrayOf()
    )

    val colorStateList = ColorStateList(states, colors)

    val stateDrawable = StateListDrawable()
    stateDrawable.addState(states[0], normal)
    stateDrawable.addState(states[1], normal)

    // Copying through constantState and calling mutate gives this view its own drawable state, so
    // the tint is not shared with other users of the same resource.
    val wrappedDrawable = DrawableCompat.wrap(
        stateDrawable.constantState?.newDrawable() ?: stateDrawable
    ).mutate()

    DrawableCompat.setTintList(wrappedDrawable, colorStateList)

    view.setImageDrawable(wrappedDrawable)
}

fun trimTrailingZeros(input: String): String {
    var number = input
    // The ".0" check runs first: "2.0" becomes "2", while "2.00" fails it and is caught by the
    // ".00" check.
    if (number.endsWith(".0")) {
        number = number.replace(".0", "")
    }
    if (number.endsWith(".00")) {
        number = number.replace(".00", "")
    }
    return number
}

fun formatYuan(cent: Long): String {
    // The input is divided by 100000, not 100; for example 250000 gives "≈2.50元".
    val yuan = cent / 100000.00f
    return String.format("≈%.2f元", yuan)
}

fun isToday(timestamp: Long): Boolean {
    if (timestamp <= 0L) {
        return false
    }
    try {
        val calendar = Calendar.getInstance()

        // Seconds elapsed since local midnight; the method returns true when the timestamp is
        // newer than that, which means it falls after today's midnight.
        val m = calendar[Calendar.HOUR_OF_DAY] * 3600 + calendar[Calendar.MINUTE] * 60 + calendar[Calendar.SECOND]
        val milliseconds = m * 1000

        val ts = calendar.timeInMillis - timestamp
        return ts < milliseconds
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
    return false
}

fun bitmapToPngBytes(bitmap: Bitmap, isRecycleBitmap: Boolean): ByteArray {
    val baos = ByteArrayOutputStream()
    // PNG is lossless, so the quality argument of 100 has no effect; compression happens before
    // any recycle because a recycled bitmap can no longer be read.
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
    if (isRecycleBitmap) {
        bitmap.recycle()
    }
    val picBytes = baos.toByteArray()
    try {
        baos.close()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return picBytes
}

fun isValidPhone(phone: String): Boolean {
    var isValid = false
    try {
        // Accepts exactly 11 digits: a listed three-digit prefix followed by eight more digits.
        val regExp = "^(13[0-9]|14[579]|15[0-3,5-9]|16[6]|17[0135678]|18[0-9]|19[89])\\d{8}$"
        val p = Pattern.compile(regExp)
        val m = p.matcher(phone)
        isValid = m.matches()
    } catch (ex: Exception) {
    }
    return isValid
}

/**
 * URL编码
 */
fun urlEncode(str: String?): String {
    // Null or empty input returns "" without encoding.
    if (str != null && str != "") {
        try {
            val value = str.toByteArray(Charsets.UTF_8)
            val utf8Charset = Charset.forName("UTF-8")
            val utf8String = String(value, utf8Charset)

            // URLEncoder applies form encoding, so a space becomes "+": "a b" gives "a+b".
            val url = URLEncoder.encode(utf8String, "UTF-8")
            return url
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    return ""
}

/**
 * 取数字从右数第n位
 */
fun digitAt(number: Long, n: Int): String {
    val str = number.toString()
    // Counts from the right starting at 1, so digitAt(12345, 2) reads str[3] and gives "4"; an n
    // past the length gives "0".
    return if (n <= str.length) str[str.length - n].toString() else "0"
}

fun addActivity(activity: BaseActivity<*>) {
    // Duplicates are ignored, so each activity is in the stack at most once.
    if (activityStack.indexOf(activity) == -1) {
        activityStack.add(activity)
    }
}

fun removeActivity(activity: BaseActivity<*>) {
    if (activityStack.indexOf(activity) != -1) {
        activityStack.remove(activity)
    }
}

/**
 * The most recently added activity, or the application context when the stack is empty.
 */
val currentContext: Context?
    get() {
        var context: Context? = null
        if (activityStack.isNotEmpty()) {
            context = activityStack.last
        }
        return context ?: PopApplication.getAppContext()
    }

@JvmField
val activityStack = LinkedList<BaseActivity<*>>()

/**
 * 退出应用
 */
fun exitApp() {
    // finish掉所有Activity
    for (activity in activityStack) {
        // Every activity is finished before the list is cleared, and both happen before the
        // process is killed.
        activity.finish()
    }
    activityStack.clear()
    // 结束当前进程
    try {
        android.os.Process.killProcess(android.os.Process.myPid())
        // exitProcess runs only if killProcess returns, and any exception it throws is swallowed.
        exitProcess(0)
    } catch (ex: Exception) {
    }
}

fun buildProgressText(context: Context?, number: Int, drawnNumber: Int): SpannableStringBuilder {
    val text = "$number/$drawnNumber"
    val dataText = number.toString()
    val spannableString = SpannableStringBuilder(text)
    // Only the leading number is styled: for 3/10 the span covers index 0 to 1.
    spannableString.setSpan(
        TextAppearanceSpan(context, R.style.AppTheme_TextSize12_TextYellow),
        0,
        dataText.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return spannableString
}

fun buildPointsHint(context: Context?, number: Int): SpannableStringBuilder {
    var text = "您将消耗"
    text += number
    text += "积分获得一次抽奖机会"
    // Digit count of number. The prefix "您将消耗" has 4 characters, so the span from 4 to 6 + digits
    // covers the number plus "积分"; for 50 that is indices 4 to 8.
    val num = number.toString().lastIndex + 1
    val spannableString = SpannableStringBuilder(text)
    spannableString.setSpan(
        TextAppearanceSpan(context, R.style.AppTheme_TextSize13_Black),
        4,
        6 + num,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return spannableString
}

fun buildExchangeHint(context: Context?, exchangeItem: ExchangeListBean): SpannableStringBuilder {
    var text = ""
    val spannableStr: SpannableStringBuilder
    // Type 1 spends pao_gold in 豆子; any other type spends integral in 积分.
    if (exchangeItem.type == 1) {
        // 豆子
        text = StringBuilder("您将消耗")
            .append(exchangeItem.pao_gold.toString())
            .append("豆子兑换")
            .append(exchangeItem.name)
            .toString()
        // As in buildPointsHint, the span from 4 to 6 + digits covers the amount and its
        // two-character unit.
        val numStr = exchangeItem.pao_gold.toString()
        spannableStr = SpannableStringBuilder(text)
        // 数量
        spannableStr.setSpan(
            TextAppearanceSpan(context, R.style.AppTheme_TextSize13_Black),
            4,
            6 + numStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 商品名
        spannableStr.setSpan(
            TextAppearanceSpan(context, R.style.AppTheme_TextSize13_Black),
            text.length - exchangeItem.name!!.length,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    } else {
        // 积分
        text = StringBuilder("您将消耗")
            .append(exchangeItem.integral.toString())
            .append("积分兑换商品")
            .append(exchangeItem.name.toString())
            .append("一件")
            .toString()
        // exchangeItem.name must be non-null in both branches, or the !! throws.
        val numStr = exchangeItem.integral.toString()
        spannableStr = SpannableStringBuilder(text)
        // 积分值
        spannableStr.setSpan(
            TextAppearanceSpan(context, R.style.AppTheme_TextSize13_Black),
            4,
            6 + numStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 商品名
        spannableStr.setSpan(
            TextAppearanceSpan(context, R.style.AppTheme_TextSize13_Black),
            text.length - exchangeItem.name!!.length - 2,
            text.length - 2,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    return spannableStr
}

fun toResourceUrl(path: String?): String? {
    var resUrl = path ?: ""
    // Null becomes ""; a path without "http" gets the CDN base prepended, and full URLs are
    // returned unchanged.
    if (path != null && !path.contains("http")) {
        resUrl = "https://res.cdn.example/" + path
    }
    return resUrl
}

/**
 * 格式化数字
 */
fun formatNumberString(number: String?): String {
    // Null gives "0"; a non-numeric string makes toFloat throw.
    return number?.let { formatLargeNumber(it.toFloat()) } ?: "0"
}

/**
 * 格式化大数字
 */
fun formatLargeNumber(number: Float): String {
    val fixedScale = 2

    // Tries 亿 (10^8) first, then 万 (10^4), using the quotient from ActivityUtils.divideRound at 2
    // decimal places: 150000000 gives "1.5亿" and 20000 gives "2.0", trimmed to "2万".
    var num: Double = ActivityUtils.divideRound(number.toDouble(), (100000000), fixedScale)
    if (num >= 1) {
        var result = trimTrailingZeros(num.toString())
        result += "亿"
        return result
    }
    num = ActivityUtils.divideRound(number.toDouble(), (10000), fixedScale)
    if (num >= 1) {
        var result = trimTrailingZeros(num.toString())
        result += "万"
        return result
    }
    // Below 10000, the value is truncated to 2 decimals, not rounded: 12.345 gives "12.34", and 5
    // gives "5.0", trimmed to "5".
    var result = BigDecimal(number.toString())
        .setScale(fixedScale, BigDecimal.ROUND_DOWN)
        .toFloat()
        .toString()
    result = trimTrailingZeros(result)
    return result
}

/**
 * 日期格式转换
 */
fun formatDateTime(time: Long): String {
    // Takes seconds and multiplies by 1000, formatting in the default locale and time zone.
    return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(time * 1000)
}

/**
 * 日期格式转换
 */
fun formatDateShort(time: Long): String {
    if (time == 0L) {
        return ""
    }
    // Unlike formatDateTime, this takes milliseconds directly; 0 gives "".
    return SimpleDateFormat("MM/dd HH:mm").format(time)
}

/**
 * 日期字符转成毫秒
 */
fun parseDateToMillis(date: String?): Long {
    var millis: Long = 0
    try {
        // The parsed result is midnight at the start of that day in the default time zone; a
        // ParseException leaves the result at 0.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val date1 = sdf.parse(date)
        millis = date1.time

    } catch (e: ParseException) {
        e.printStackTrace()
    }

    return millis
}

/**
 * dp转px
 *
 */
fun dpToPx(dp: Float): Float {
    // Uses the system display metrics, so no Context is needed.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        Resources.getSystem().displayMetrics
    )
}

fun dpToPixels(context: Context?, dp: Float): Int {
    return if (context != null) {
        val r = context.resources
        (dp * r.displayMetrics.density + 0.5f).toInt()
    } else {
        0
    }
}

/**
 * 转换数量
 */
fun formatCount(number: Int): String {
    // The comparison is strictly greater, so 10000 stays "10000", while 15000 gives "1.5万".
    return if (number > 10000) {
        StringBuilder("")
            .append(number.toFloat() / 10000)
            .append("万")
            .toString()
    } else {
        number.toString()
    }
}

/**
 * 判断网络是否连接
 *
 */
fun isNetworkAvailable(context: Context): Boolean {
    // When the config flag is off, the method reports connected without querying the system.
    if (!config.GetInstance().m_bCheckNetwork) return true

    val cm = context
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // The active network must exist, be available and be connected.
    return if (cm.activeNetworkInfo != null
        && cm.activeNetworkInfo!!.isAvailable
        && cm.activeNetworkInfo!!.isConnected
    )
        true
    else
        false
}

/**
 * 通过生日计算年龄
 *
 */
fun calculateAge(birthDate: Date?): Int {
    val today = Calendar.getInstance()
    // A birth date in the future returns -1.
    if (today.time.before(birthDate)) {
        return -1
    }
    // 出生日期的年月日
    val birthYear: Int
    val birthMonth: Int
    val birthDay: Int

    // 年龄
    var yearOfAge: Int

    val todayYear = today.get(Calendar.YEAR)
    val todayMonth = today.get(Calendar.MONTH)
    val todayDay = today.get(Calendar.DAY_OF_MONTH)

    // The same Calendar is reused for the birth date, so today's fields must be read before this
    // line overwrites them.
    today.time = birthDate
    birthYear = today.get(Calendar.YEAR)
    birthMonth = today.get(Calendar.MONTH)
    birthDay = today.get(Calendar.DAY_OF_MONTH)

    yearOfAge = todayYear - birthYear

    // Subtracts a year when the birthday has not yet come this year: for example, born on the 15th
    // of the current month while today is the 10th.
    if (todayMonth <= birthMonth) {
        // 若当月为出生月则按日比较
        if (todayMonth == birthMonth) {
            // 若当日小于出生日则未满一岁
            if (todayDay < birthDay)
                yearOfAge--
        } else
            yearOfAge--
    }

    // 不满一岁按一岁计算
    if (yearOfAge == 0)
        // Anyone under one year old is reported as 1.
        yearOfAge = 1

    return yearOfAge
}

/**
 * 转换为第几天
 */
fun toChineseDay(day: Int): String {
    var chineseDay = ""
    // Only days 1 to 7 have labels; any other value yields "".
    when (day) {
        1 -> chineseDay = "第一天"
        2 -> chineseDay = "第二天"
        3 -> chineseDay = "第三天"
        4 -> chineseDay = "第四天"
        5 -> chineseDay = "第五天"
        6 -> chineseDay = "第六天"
        7 -> chineseDay = "第七天"
        else -> {}
    }
    return chineseDay
}
