/*
 * Answers notch queries by loading a vendor notch utility class by name and calling its static
 * methods through reflection. Any failure, such as the class or a method being absent, is caught.
 * hasNotch then returns false, and requestNotchRects passes null to the callback.
 */
package com.bytedance.bdtracker;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Notch support for Huawei devices, read through the vendor's HwNotchSizeUtil by reflection.
 */
@TargetApi(Build.VERSION_CODES.O)
public class HuaweiNotchImpl implements NotchProvider {

    @Override
    public boolean hasNotch(Activity activity) {
        try {
            Class<?> notchSizeUtil = activity.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = notchSizeUtil.getMethod("hasNotchInScreen");
            // The class object is passed as the receiver, but for a static method the receiver is
            // ignored.
            return (boolean) get.invoke(notchSizeUtil);
        } catch (Throwable e) {
        }
        return false;
    }

    @Override
    public void requestNotchRects(Activity activity, NotchCallback callback) {
        try {
            Class<?> notchSizeUtil = activity.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = notchSizeUtil.getMethod("getNotchSize");
            // The first two array entries become the two size arguments of
            // NotchRectUtil.computeNotchRect. An array shorter than two throws, which lands in the
            // catch.
            int[] notchSize = (int[]) get.invoke(notchSizeUtil);
            List<Rect> notchRect = new ArrayList<>();
            notchRect.add(NotchRectUtil.computeNotchRect(activity, notchSize[0], notchSize[1]));
            // On success the callback gets a list with exactly one rectangle.
            callback.onResult(notchRect);
        } catch (Throwable ignore) {
            // Failure is reported as null, not as an empty list.
            callback.onResult(null);
        }
    }
}
