/*
 * Binds the game fragment layout to a list of game items and a user, passing them on to five
 * included solo-game item bindings and one included header binding. Setters store the value, set a
 * bit in a shared dirty mask and request a rebind. executeBindings then snapshots and clears that
 * mask under the object lock, gives the first five list entries to the item bindings and the user
 * to the header, and runs each included binding's own pending work. The static inflate and bind
 * factories build instances, and bind insists on the layout's root tag.
 */
package com.prinovik.popGames.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinovik.popGames.R;
import com.prinovik.popGames.model.GameItem;
import com.prinovik.popGames.model.User;

import java.util.List;

public class FragmentGameBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Item bindings game1 to game5 receive list entries 0 to 4, in that order, during
     * executeBindings.
     */
    @Nullable
    public final ItemSoloGameBinding game1;
    @Nullable
    public final ItemSoloGameBinding game2;
    @Nullable
    public final ItemSoloGameBinding game3;
    @Nullable
    public final ItemSoloGameBinding game4;
    @Nullable
    public final ItemSoloGameBinding game5;
    @Nullable
    public final View moreGame;
    @NonNull
    public final ImageView daluandou;
    @NonNull
    public final ImageView guideGif;
    @NonNull
    public final FrameLayout guideLianliankan;
    @NonNull
    public final ImageView guideText;
    @NonNull
    public final ImageView jinbiaosai;
    @NonNull
    public final TextView mainTv;
    @Nullable
    private List<GameItem> mList;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final IncludeHeadBinding mboundView11;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Pending-work bits: 1, 2, 16, 32 and 4 mark whole-object changes on game1, game2, game3,
     * game4 and game5, 8 marks the user, 64 the list and 128 a full invalidation. Every update
     * after construction happens inside synchronized (this).
     */
    private long mDirtyFlags;
    @Nullable
    private User mUser;

    public FragmentGameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of locally observed fields, matching the local ids 0 to 5 that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 6);
        this.mDirtyFlags = -1L;
        // Walks the view tree into 17 slots; included layouts come back as their binding objects
        // and other views as plain views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.daluandou = (ImageView) bindings[13];
        this.game1 = (ItemSoloGameBinding) bindings[6];
        // Links each included binding to this one as its containing binding.
        setContainedBinding(this.game1);
        this.game2 = (ItemSoloGameBinding) bindings[7];
        setContainedBinding(this.game2);
        this.game3 = (ItemSoloGameBinding) bindings[8];
        setContainedBinding(this.game3);
        this.game4 = (ItemSoloGameBinding) bindings[9];
        setContainedBinding(this.game4);
        this.game5 = (ItemSoloGameBinding) bindings[10];
        setContainedBinding(this.game5);
        this.guideGif = (ImageView) bindings[15];
        this.guideLianliankan = (FrameLayout) bindings[14];
        this.guideText = (ImageView) bindings[16];
        this.jinbiaosai = (ImageView) bindings[12];
        this.mainTv = (TextView) bindings[11];
        this.mboundView0 = (FrameLayout) bindings[0];
        // The binding tag on each bound view is only needed by mapBindings, so it is cleared once
        // the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (IncludeHeadBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.moreGame = (View) bindings[4];
        // Stores this binding on the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        // Replaces the -1 set above with the full-invalidation bit, so the first executeBindings
        // pushes both the list and the user.
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Position 3 includes two item layouts in slots 9 and 10 (game4, game5). Position 2
        // includes three in slots 6 to 8 (game1 to game3). Position 1 includes the header in slot
        // 5.
        sIncludes.setIncludes(3, new String[]{"item_solo_game", "item_solo_game"}, new int[]{9, 10}, new int[]{R.layout.item_solo_game, R.layout.item_solo_game});
        sIncludes.setIncludes(2, new String[]{"item_solo_game", "item_solo_game", "item_solo_game"}, new int[]{6, 7, 8}, new int[]{R.layout.item_solo_game, R.layout.item_solo_game, R.layout.item_solo_game});
        sIncludes.setIncludes(1, new String[]{"include_head"}, new int[]{5}, new int[]{R.layout.include_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231136, 4);
        sViewsWithIds.put(2131231121, 11);
        sViewsWithIds.put(2131231093, 12);
        sViewsWithIds.put(2131230811, 13);
        sViewsWithIds.put(2131230987, 14);
        sViewsWithIds.put(2131230986, 15);
        sViewsWithIds.put(2131230988, 16);
    }

    /**
     * Replaces the mask with bit 128, which both the list mask 0xc0 and the user mask 0x88 in
     * executeBindings test. It then invalidates every included binding before scheduling one
     * rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        this.mboundView11.invalidateAll();
        this.game1.invalidateAll();
        this.game2.invalidateAll();
        this.game3.invalidateAll();
        this.game4.invalidateAll();
        this.game5.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this mask is non-zero, or if any included binding still has some.
     * The header is checked first, then game1 to game5, and the first hit returns true.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        } else if (this.game1.hasPendingBindings()) {
            return true;
        } else {
            if (this.game2.hasPendingBindings()) {
                return true;
            } else if (this.game3.hasPendingBindings()) {
                return true;
            } else {
                if (this.game4.hasPendingBindings()) {
                    return true;
                } else if (this.game5.hasPendingBindings()) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * Routes generic variable ids: 13 goes to setList and 31 to setUser, and any other id returns
     * false. A value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 13:
                setList((List) variable);
                return true;
            case 31:
                setUser((User) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The list is stored without an observer, so edits inside the same list object only appear
     * after setList is called again.
     */
    public void setList(@Nullable List<GameItem> list) {
        this.mList = list;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public List<GameItem> getList() {
        return this.mList;
    }

    public void setUser(@Nullable User user) {
        // Moves the observer for local field 3 to the new user, so whole-object changes on it
        // reach onChangeUser.
        updateRegistration(3, user);
        this.mUser = user;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Nullable
    public User getUser() {
        return this.mUser;
    }

    /**
     * Forwards the owner to the header and all five item bindings so that they share this
     * binding's lifecycle.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
        this.game1.setLifecycleOwner(lifecycleOwner);
        this.game2.setLifecycleOwner(lifecycleOwner);
        this.game3.setLifecycleOwner(lifecycleOwner);
        this.game4.setLifecycleOwner(lifecycleOwner);
        this.game5.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids follow the registration slots: 0 is game1, 1 game2, 2 game5, 3 user, 4 game3 and 5
     * game4. A true result tells the base class that a rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGame1((ItemSoloGameBinding) object, fieldId);
            case 1:
                return onChangeGame2((ItemSoloGameBinding) object, fieldId);
            case 2:
                return onChangeGame5((ItemSoloGameBinding) object, fieldId);
            case 3:
                return onChangeUser((User) object, fieldId);
            case 4:
                return onChangeGame3((ItemSoloGameBinding) object, fieldId);
            case 5:
                return onChangeGame4((ItemSoloGameBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0, the notification covering every property, sets a bit; any other field id
     * returns false and triggers nothing.
     */
    private boolean onChangeGame1(ItemSoloGameBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGame2(ItemSoloGameBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGame5(ItemSoloGameBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 8, the same bit setUser uses, so the header gets the user again on the next pass.
     */
    private boolean onChangeUser(User user, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGame3(ItemSoloGameBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGame4(ItemSoloGameBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and clears the mask in one locked step, so changes that arrive while binding set fresh
     * bits for the next pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        List<GameItem> list = this.mList;
        User user = this.mUser;
        // 0xc0 is bits 64 and 128, meaning a new list or a full invalidation. Example: after only
        // setList the mask is 64, so listDirty is 64 and userDirty (64 & 0x88) is 0; the five
        // items are rebound and the header is left alone.
        long listDirty = dirtyFlags & 0xc0L;
        GameItem listGet0 = null;
        GameItem listGet1 = null;
        GameItem listGet2 = null;
        GameItem listGet3 = null;
        GameItem listGet4 = null;
        if (listDirty != 0 && list != null) {
            // getFromList yields null for an index past the end, so with a three-item list game4
            // and game5 receive a null item.
            listGet1 = getFromList(list, 1);
            listGet0 = getFromList(list, 0);
            listGet3 = getFromList(list, 3);
            listGet2 = getFromList(list, 2);
            listGet4 = getFromList(list, 4);
        }
        long userDirty = dirtyFlags & 0x88L;
        // A dirty but null list also reaches this point, and all five items receive null.
        if (listDirty != 0) {
            this.game1.setGameitem(listGet0);
            this.game2.setGameitem(listGet1);
            this.game3.setGameitem(listGet2);
            this.game4.setGameitem(listGet3);
            this.game5.setGameitem(listGet4);
        }
        if (userDirty != 0) {
            this.mboundView11.setUser(user);
        }
        // The included bindings are run right after their values were set, so the new values show
        // in this same pass.
        executeBindingsOn(this.mboundView11);
        executeBindingsOn(this.game1);
        executeBindingsOn(this.game2);
        executeBindingsOn(this.game3);
        executeBindingsOn(this.game4);
        executeBindingsOn(this.game5);
    }

    @NonNull
    public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, attaching it to root when
        // attachToRoot is true.
        return (FragmentGameBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_game, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached root view.
        return bind(inflater.inflate(R.layout.fragment_game, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view, including an untagged
        // one, throws RuntimeException naming its tag.
        if ("layout/fragment_game_0".equals(view.getTag())) {
            return new FragmentGameBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
