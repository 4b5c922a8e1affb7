/*
 * Static helpers that build strings by concatenation or on a caller's StringBuilder, hand finished
 * text to Android Log, an ad SDK logger, an external single-letter helper or a TextView, and
 * create small maps, a formatted date, a log entry and UI selection state. Most append into a
 * builder the caller owns, so that builder keeps everything appended and its whole accumulated
 * content is what gets passed on or returned. None of them checks for null: string concatenation
 * turns a null reference into "null".
 */
package com.bytedance.bdtracker;

import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prinovik.popGames.ui.home.MainActivity;
import com.prinovik.popGames.ui.widget.MyLinear;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.util.GDTLogger;
import com.umeng.commonsdk.debug.UMLogUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**这里保存的是一个工具类，放置那些常用的方法函数，尽量为static**/
public class StringUtils2 {

    public static boolean fileExists(String src) {
        return new File(src).exists();
    }

    public static String concatStringUri(String src,Uri uri) {
        src += uri;
        return src;
    }

    // src两个str拼接
    public static String concatStrings(String src,String str) {
        src += str;
        return src;
    }

    //src一个Get拼接
    public static String concatStringObject(String src,Object get) {
        src += get;
        return src;
    }

    public static String concatStringInt(String src,int a) {
        src += a;
        return src;
    }

    public static String concatStringLong(String src, long a) {
        src += a;
        return src;
    }

    //三个str拼接
    public static String concatThreeStrings(String src, String str1, String str2) {
        src += str1;
        src += str2;
        return src;
    }

    /**
     * An int followed by a String is string concatenation, e.g. (5, "px") gives "5px".
     */
    public static String concatIntString(int a, String src) {
        return a + src;
    }

    //fragment,string拼接
    public static String concatStringFragmentString(String success, Fragment result, String s) {
        success += result;
        success += s;
        return success;
    }

    //String+str拼接放入输出中
    public static void logAppendedStrings(StringBuilder sb,String ex,String string) {
        // Text already in sb is sent again along with the new part, e.g. sb holding "A" with ("B",
        // "C") sends "ABC" to the external a(String) helper.
        sb.append(StringUtils2.concatStrings(ex,string));
        com.igexin.b.a.c.b.a(sb.toString());
    }

    //str+str拼接放入输出中
    public static StringBuilder appendConcat(String code, String mMsg) {
        return new StringBuilder().append(concatStrings(code,mMsg));
    }

    public static void setFormattedTime(Long millis, int totalLength, TextView view) {
        // The text shown is whatever AppUtils.digitAt returns for these two values.
        String time = AppUtils.digitAt(millis,totalLength);
        view.setText(time);
    }

    public static void logThrowable(Throwable e, StringBuilder sb) {
        sb.append(e.toString());
        com.igexin.b.a.c.b.a(sb.toString());
    }

    /**
     * Only builds text: tag and msg are joined, then uri and tryAgain follow, and nothing is sent
     * anywhere.
     */
    public static void appendFourStrings(StringBuilder sb,String tag,String msg,String uri,String tryAgain) {
        sb.append(concatStrings(tag,msg));
        sb.append(uri);
        sb.append(tryAgain);
    }

    public static void logAppendedThrowable(StringBuilder sb,String tryAgain,String msg,Throwable e) {
        // Order is tryAgain, then msg, then the throwable's toString, e.g. ("retry ", "load ")
        // with a bare IOException gives "retry load java.io.IOException".
        sb.append(concatStringObject(tryAgain,msg));
        sb.append(e.toString());
        com.igexin.b.a.c.b.a(sb.toString());
    }

    public static void logException(Exception e, StringBuilder sb) {
        sb.append(e.toString());
        com.igexin.b.a.c.b.a(sb.toString());
    }

    //以s2为tag输出错误日志
    public static void logErrorThrowable(String s,Throwable t,String s2) {
        // The third argument s2 is the log tag; the message is s followed by the throwable's
        // toString.
        String s1 = concatStringObject(s,t);
        Log.e(s2,s1);
    }

    //以s2为tag输出错误日志
    public static void logErrorException(String s,Exception e,String s2) {
        String s1 = concatStringObject(s,e);
        Log.e(s2,s1);
    }

    public static void logAdEvent(String s,ADEvent e,String s2) {
        StringBuilder sb = new StringBuilder(s);
        sb.append(e);
        sb.append(s2);
        String s1 = sb.toString();
        // Sends s, the event and s2 as one error line through the imported ad SDK logger.
        GDTLogger.e(s1);
    }

    //以tag输出verbose日志，内容为前缀加fragment
    public static void logFragmentVerbose(String prefix,Fragment fragment,String tag) {
        String msg = concatStringObject(prefix,fragment);
        Log.v(tag,msg);
    }

    /**
     * e.g. ("dialog", 3, "x") gives "dialog3x".
     */
    public static String concatStringIntString(String dialog,int i, String emptyEvt) {
        String t = concatStringInt(dialog,i);
        t+=emptyEvt;
        return t;
    }

    public static String appendUrl(String url,StringBuilder _sb) {
        // The url is replaced by what the imported makeUrl helper returns before it is appended,
        // and the builder's full content is returned.
        url = UMLogUtils.makeUrl(url);
        _sb.append(url);
        return _sb.toString();
    }

    public static StringBuilder newBuilder(String diff) {
        StringBuilder _sb = new StringBuilder();
        _sb.append(diff);
        return _sb;
    }

    //这里是从str变到builder
    public static StringBuilder newBuilderWithIntAndString(String prefix, int request, String name) {
        StringBuilder _sb = newBuilder(prefix);
        // e.g. ("req", 7, "name") gives a builder holding "req7name", still open for more appends.
        return _sb.append(request).append(name);
    }

    public static StringBuilder newBuilderFromFive(String str, String string, String str2, String diff, String type) {
        StringBuilder _sb = newBuilder(str);
        return _sb.append(string).append(str2).append(diff).append(type);
    }

    public static String appendIntAndString(StringBuilder _sb, int s7, String absSlot) {
        _sb.append(s7);
        _sb.append(absSlot);
        return _sb.toString();
    }

    public static String appendTwoStrings(StringBuilder _sb, String mapEntry, String result) {
        _sb.append(mapEntry);
        _sb.append(result);
        return _sb.toString();
    }

    //返回hashmap集合
    public static HashMap newHashMapOfPairs(String from, String str, String state, String actionName) {
        // If from and state are equal, the second put overwrites the first and the map holds one
        // entry; the raw type leaves the caller with an unchecked HashMap.
        HashMap hashMap = new HashMap();
        hashMap.put(from,str);
        hashMap.put(state,actionName);
        return hashMap;
    }

    //返回同步的新map集合
    public static Map newSynchronizedMap() {
        // Single calls are synchronized on the wrapper, but iterating it still needs the caller to
        // hold the map's lock.
        return Collections.synchronizedMap(new HashMap());
    }

    public static String formatNow(SimpleDateFormat sdf) {
        Date now = new Date();
        // Output follows the caller's format pattern and time zone at the moment of the call.
        return sdf.format(now);
    }

    public static String appendExceptionLabel(RecyclerView adapter,StringBuilder sb) {
        // The same label RecyclerView puts in its own exception messages.
        String size = " " + adapter + ", adapter:" + adapter.getAdapter() + ", layout:"
                + adapter.getLayoutManager() + ", context:" + adapter.getContext();
        // The label starts with a space and is appended after sb's current content; the full text
        // is returned.
        sb.append(size);
        return sb.toString();
    }

    public static ViewDataBinding bindSelectedView(MyLinear mainLinear, String tag, boolean selected, MainActivity activity) {
        // Throws a NullPointerException that names tag when mainLinear is null; otherwise the view
        // is marked selected and the activity's binding is returned unchanged.
        Intrinsics.checkNotNullExpressionValue(mainLinear,tag);
        mainLinear.setSelected(selected);
        ViewDataBinding binding = activity.getBinding();
        return binding;
    }

    public static void dispatchLogEntry(int v,String tag,String msg,LogDispatcher dispatcher) {
        // Wraps level, tag and message in one LogEntry so the dispatcher receives them together.
        LogEntry logEntity = new LogEntry(v, tag, msg);
        dispatcher.dispatch(logEntity);
    }

    public static void appendDeviceId(TelephonyManager tm,int mCardId,StringBuilder _sb,String realLocation) {
        // getDeviceId for a slot needs the phone-state permission and throws SecurityException
        // without it; a null result is appended as "null".
        String imei = tm.getDeviceId(mCardId);
        _sb.append(imei);
        _sb.append(realLocation);
    }

    public static String appendSimpleNames(Class type,StringBuilder _sb,String s,String changeLocation) {
        // The simple name is appended twice, e.g. String.class with " to " and "." adds "String to
        // String." after sb's existing content.
        String simpleName = type.getSimpleName();
        _sb.append(simpleName);
        _sb.append(s);
        simpleName = type.getSimpleName();
        _sb.append(simpleName);
        _sb.append(changeLocation);
        return _sb.toString();
    }

}
