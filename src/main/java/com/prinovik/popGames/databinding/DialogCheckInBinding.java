/*
 * Declares the daily check-in dialog's binding: six included day bindings, a button row with sign
 * and close buttons, and two bindable values, a bonus list and a day number. Each day binding is
 * registered as a child of this binding. The setters are abstract, so an implementing class
 * decides how the list and the day drive the six day views.
 */
package com.prinovik.popGames.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinovik.popGames.bean.LoginBonusListBean;

import java.util.ArrayList;

public abstract class DialogCheckInBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutButtons;
    @NonNull
    public final Button signButton;
    @NonNull
    public final Button closeButton;
    @NonNull
    public final IncludeDailyCheckBinding dayOne;
    @NonNull
    public final IncludeDailyCheckBinding dayTwo;
    @NonNull
    public final IncludeDailyCheckBinding dayThree;
    @NonNull
    public final IncludeDailyCheckBinding dayFour;
    @NonNull
    public final IncludeDailyCheckBinding dayFive;
    @NonNull
    public final IncludeDailyCheckBinding daySix;

    /**
     * Kept as given by setBonusList, which accepts null.
     */
    @Bindable
    public ArrayList<LoginBonusListBean> mBonusList;
    /**
     * A plain int, so it reads 0 until setDay is called.
     */
    @Bindable
    public int mDay;

    public DialogCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount
            , IncludeDailyCheckBinding dayOne, IncludeDailyCheckBinding dayTwo, IncludeDailyCheckBinding dayThree, IncludeDailyCheckBinding dayFour
            , IncludeDailyCheckBinding dayFive, IncludeDailyCheckBinding daySix
            , ImageView backgroundImage
            , TextView textView
            , LinearLayout layoutButtons
            , Button signButton
            , Button closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayOne = dayOne;
        setContainedBinding(this.dayOne);
        this.dayTwo = dayTwo;
        setContainedBinding(this.dayTwo);
        this.dayThree = dayThree;
        setContainedBinding(this.dayThree);
        this.dayFour = dayFour;
        setContainedBinding(this.dayFour);
        this.dayFive = dayFive;
        setContainedBinding(this.dayFive);
        this.daySix = daySix;
        setContainedBinding(this.daySix);
        this.layoutButtons = layoutButtons;
        this.signButton = signButton;
        this.closeButton = closeButton;
    }

    /**
     * Binds an already inflated view using the default binding component and a fixed layout
     * resource id, then casts the result to this type.
     */
    public static DialogCheckInBinding bind(@NonNull View root) {
        return (DialogCheckInBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, 2131492941);
    }

    public abstract void setBonusList(@Nullable ArrayList<LoginBonusListBean> bonusList);
    public abstract void setDay(int day);
}
