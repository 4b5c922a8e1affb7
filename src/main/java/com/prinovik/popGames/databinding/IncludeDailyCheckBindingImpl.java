/*
 * Turns the signed-in flag, the check state and the login bonus into the cell's look: background
 * drawable, alpha, day-icon visibility, check-icon mirroring and reward text. Each setter stores
 * its value, sets its own dirty bit (0x1, 0x2, 0x4) and asks for a rebind, while invalidateAll
 * sets 0x8, which every mask also contains. executeBindings takes and clears the flags under the
 * lock, then recomputes and applies only the groups whose mask (0x9, 0xa, 0xc) shares a bit with
 * them.
 */
package com.prinovik.popGames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinovik.popGames.R;

public class IncludeDailyCheckBindingImpl extends IncludeDailyCheckBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // integralText is the only view found by id, in slot 5, while slots 1 to 4 come from
        // binding tags on views that carry expressions and slot 0 is the root, hence a count of 6.
        sViewsWithIds.put(R.id.integralText, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public IncludeDailyCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeDailyCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (integralText) is passed before slot 4 (dayIcon) so that each view lands in the
        // matching superclass parameter.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Drops the binding markers mapBindings read from the tags of these four views and, below,
        // of the root.
        this.contentLayout.setTag(null);
        this.checkIcon.setTag(null);
        this.rewardText.setTag(null);
        this.dayIcon.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x8 is in every mask, this one bit makes the next pass recompute all
                // three groups, so it can simply replace any pending bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same ids go to notifyPropertyChanged in each setter, and any other id changes
        // nothing and returns false.
        if (50 == variableId) {
            setSignedIn((boolean) variable);
        }
        else if (5 == variableId) {
            setCheckState((int) variable);
        }
        else if (3 == variableId) {
            setLoginBonus((com.prinovik.popGames.bean.LoginBonusListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignedIn(boolean SignedIn) {
        this.mSignedIn = SignedIn;
        synchronized(this) {
            // OR-ing keeps bits already set by the other setters until the next pass consumes
            // them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setCheckState(int CheckState) {
        this.mCheckState = CheckState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLoginBonus(@Nullable com.prinovik.popGames.bean.LoginBonusListBean LoginBonus) {
        this.mLoginBonus = LoginBonus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that runs during the pass
            // sets a fresh bit and gets another pass rather than being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean signedIn = mSignedIn;
        int checkState = mCheckState;
        com.prinovik.popGames.bean.LoginBonusListBean loginBonus = mLoginBonus;
        android.graphics.drawable.Drawable contentLayoutBackground = null;
        float ViewBindingAdaptersetAlphaCheckStateInt1Float0dot5Float1dot0 = 0;
        int dayIconVisibility = 0;
        boolean checkState1 = false;
        int loginBonusGetPao_Gold = 0;
        boolean loginBonusGetPao_GoldGt0 = false;
        int scaleX = 1;
        java.lang.String paoGoldText = null;
        java.lang.String integralValueText = null;
        java.lang.String rewardTextValue = null;

        if ((dirtyFlags & 0x9L) != 0) {
                if ((dirtyFlags & 0x9L) != 0) {
                    if(signedIn) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // background depends on signedIn
                contentLayoutBackground = ((signedIn) ? (getDrawableFromResource(contentLayout, 2131231112)) : (getDrawableFromResource(contentLayout, 2131231059)));
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // read checkState == 1
                checkState1 = (checkState) == (1);
            if((dirtyFlags & 0xaL) != 0) {
                if(checkState1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

                // For example, checkState 1 gives alpha 0.5 and a VISIBLE day icon, while 0 or 2
                // gives alpha 1.0 and INVISIBLE, which still keeps the icon's space in the layout.
                ViewBindingAdaptersetAlphaCheckStateInt1Float0dot5Float1dot0 = ((checkState1) ? (0.5f) : (1.0f));
                dayIconVisibility = ((checkState1) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // A null bean counts as zero gold, which sends the text down the integral branch.
                if (loginBonus != null) {
                    // read loginBonus.getPao_gold()
                    loginBonusGetPao_Gold = loginBonus.getPao_gold();
                }
                else {
                    loginBonusGetPao_Gold = 0;
                }

                // read (loginBonus.getPao_gold()) > (0)
                loginBonusGetPao_GoldGt0 = (loginBonusGetPao_Gold) > (0);
            if((dirtyFlags & 0xcL) != 0) {
                // The 0x20 or 0x10 bit chosen here decides below which of the two texts is built,
                // so only the one shown gets formatted.
                if(loginBonusGetPao_GoldGt0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // the check icon is mirrored when there is pao gold
                if (loginBonusGetPao_GoldGt0) {
                    scaleX = -1;
                }
        }
        else {
                scaleX = 0;
        }
        // the flags set above pick which text is built
        if ((dirtyFlags & 0x20L) != 0) {
                // For example, pao gold 3 gives "X3".
                paoGoldText = "X" + java.lang.String.valueOf(loginBonusGetPao_Gold);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Reached only when gold is 0 or less: integral 7 gives "X7", and a null bean
                // gives "X0".
                integralValueText = "X" + java.lang.String.valueOf(loginBonus != null ? loginBonus.getIntegral() : 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // Runs only after exactly one of the two texts was built, so the value picked is
                // never the null one.
                rewardTextValue = ((loginBonusGetPao_GoldGt0) ? (paoGoldText) : (integralValueText));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentLayout, contentLayoutBackground);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // View.setAlpha and setScaleX exist from API level 11, so below that only visibility
            // and text are updated.
            if(getBuildSdkInt() >= 11) {
                this.contentLayout.setAlpha(ViewBindingAdaptersetAlphaCheckStateInt1Float0dot5Float1dot0);
            }
            this.dayIcon.setVisibility(dayIconVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if(getBuildSdkInt() >= 11) {
                // A scaleX of -1 flips the icon horizontally and 1 leaves it as drawn, and it is
                // applied only when the bean changed or on a full pass.
                this.checkIcon.setScaleX(scaleX);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardText, rewardTextValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
