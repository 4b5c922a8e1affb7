/*
 * Binds one fight record row: a FightItem comes in through setGameitem or setVariable, which sets
 * a dirty bit and requests a rebind. executeBindings later reads the item's fields and writes them
 * into four text views, two image URLs and a result icon. Dirty bits live in mDirtyFlags under the
 * binding's own lock. executeBindings takes and clears them in one step, so a change that arrives
 * during a pass schedules another pass instead of being lost. Instances come from the static
 * inflate and bind methods, which check the root view's layout tag before construction.
 */
package com.prinovik.popGames.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prinovik.popGames.R;
import com.prinovik.popGames.model.FightItem;
import com.prinovik.popGames.tools.MyBindAdapter;
import com.prinovik.popGames.tools.Util;

public class FightinfoItemBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to bindings slots for views that are found by id rather than by tag; it is
     * filled once in the static block below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ImageView imageView38;

    @NonNull
    public final ImageView imageView40;

    @NonNull
    public final SimpleDraweeView img;

    @NonNull
    public final SimpleDraweeView img2;

    @NonNull
    private final CardView mboundView0;

    @NonNull
    public final TextView textView52;

    @NonNull
    public final TextView textView57;

    @NonNull
    public final TextView textView58;

    @NonNull
    public final TextView textView59;

    /**
     * Stored by setPosition but never read by executeBindings, so it does not change what the row
     * shows.
     */
    @Nullable
    private int mPosition;

    @Nullable
    private FightItem mGameitem;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before the
     * first pass. 0x2 means a new item and 0x4 a full rebind; executeBindings adds 0x10 for status
     * -1 and 0x8 otherwise, but only to its local copy.
     */
    private long mDirtyFlags = -1;

    static {
        // imageView40 has no expression, so mapBindings finds it by id and puts it in slot 8, the
        // last of the 9 slots; the other eight are found through their layout tags.
        sViewsWithIds.put(R.id.imageView40, 8);
    }

    public FightinfoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 is the number of observable fields this binding listens to, so no change callbacks are
        // registered.
        super(bindingComponent, root, 0);

        // Walks the view tree once and returns 9 views indexed by slot, with slot 0 being the root
        // CardView.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imageView38 = (ImageView) bindings[7];
        // Views found by tag have their lookup tag cleared once they are assigned; imageView40,
        // found by id, keeps its tag.
        this.imageView38.setTag(null);
        this.imageView40 = (ImageView) bindings[8];
        this.img = (SimpleDraweeView) bindings[2];
        this.img.setTag(null);
        this.img2 = (SimpleDraweeView) bindings[4];
        this.img2.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView52 = (TextView) bindings[1];
        this.textView52.setTag(null);
        this.textView57 = (TextView) bindings[3];
        this.textView57.setTag(null);
        this.textView58 = (TextView) bindings[5];
        this.textView58.setTag(null);
        this.textView59 = (TextView) bindings[6];
        this.textView59.setTag(null);


        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Schedules the first pass so every view is filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing: 0x4 on its own passes every 0x6 check in
            // executeBindings, so all seven bound views are rewritten.
            mDirtyFlags = 0x4L;
        }
        // Defers executeBindings rather than running it now, so several setter calls before the
        // next pass cost one bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is scheduled but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by variable id: 21 goes to setPosition and 10 to setGameitem. Any other id returns
     * false, which tells the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setPosition((Integer) variable);
        } else if (10 == variableId) {
            setGameitem((FightItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value; it sets no dirty bit and requests no rebind.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
    }

    public int getPosition() {
        return mPosition;
    }

    /**
     * Bit 0x2 falls inside executeBindings' 0x6 mask, so the next pass rereads every field of the
     * item; notifyPropertyChanged(10) tells listeners of this binding that variable 10 changed.
     */
    public void setGameitem(@Nullable FightItem gameitem) {
        this.mGameitem = gameitem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public FightItem getGameitem() {
        return mGameitem;
    }

    /**
     * Nothing is registered for observation, so every callback is reported as unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Flags are copied and zeroed under the lock, so a setter running during this pass sets fresh
     * bits for a later pass; the rest works only on the local copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int gameitemstatus = 0;
        int int_ping = 0;
        int int_win = 0;
        long gameitemCreateDate = 0;
        String gameitemOtherName = null;
        String gameitemGameIcon = null;
        String gameitemUserIcon = null;
        String gameitemUserName = null;
        String gameitemGameName = null;
        String gameitemDate = null;
        Drawable imageView38AndroidDrawableFightLoseImageView38AndroidDrawableFightWinIntWin = null;
        // Read once into a local, so all views in one pass come from the same item even if
        // setGameitem runs meanwhile.
        FightItem gameitem = mGameitem;
        // The 0x6 mask covers a new item (0x2) and a full rebind (0x4). With a null item the
        // locals keep their defaults (status 0, createDate 0, strings null), and Util.getRobotIcon
        // and Util.getDate still run with those values.
        if ((dirtyFlags & 0x6L) != 0) {
            if (gameitem != null) {
                // read gameitem.status
                gameitemstatus = gameitem.getStatus();
                // read gameitem.otherName
                gameitemOtherName = gameitem.getOtherName();
                // read gameitem.userIcon
                gameitemUserIcon = gameitem.getUserIcon();
                // read gameitem.userName
                gameitemUserName = gameitem.getUserName();
                // read gameitem.gameName
                gameitemGameName = gameitem.getGameName();
                // read gameitem.createDate
                gameitemCreateDate = gameitem.getCreateDate();
            }
            // read Util.getRobotIcon(gameitem)
            gameitemGameIcon = Util.getRobotIcon(gameitem);
            // read gameitem.status == -1
            int_ping = ((int) (gameitemstatus) == (int) (-1)) ? 1 : 0;
            // read Util.getDate(gameitem.createDate)
            gameitemDate = Util.getDate(gameitemCreateDate);
            // Records the branch in the local flags: 0x10 when status is -1, otherwise 0x8, so the
            // blocks below resolve the win or lose icon only when it can be shown.
            if ((dirtyFlags & 0x6L) != 0) {
                if (int_ping != 0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        // Reached only when status is not -1.
        if ((dirtyFlags & 0x8L) != 0) {


            if (((int) (gameitemstatus) == (int) (0))) {

                if ((dirtyFlags & 0x8L) != 0) {
                    dirtyFlags |= 0x40L;
                }
            } else {

                if ((dirtyFlags & 0x8L) != 0) {
                    dirtyFlags |= 0x20L;
                }
            }
            // read gameitem.status == 0
            int_win = ((int) (gameitemstatus) == (int) (0)) ? 1 : 0;
        }
        // Status 0 picks fight_lose, and any other status that is not -1 picks fight_win; for
        // example, status 1 gives fight_win.
        if ((dirtyFlags & 0x8L) != 0) {
            // read (gameitem.status) == (0) ? @drawable/fight_lose : @drawable/fight_win
            imageView38AndroidDrawableFightLoseImageView38AndroidDrawableFightWinIntWin = ((int_win != 0) ? (getDrawableFromResource(imageView38, R.drawable.fight_lose)) : (getDrawableFromResource(imageView38, R.drawable.fight_win)));
        }

        Drawable imageDrawable = null;
        // The ping case takes precedence: status -1 gives fight_ping. With a null item, status
        // stays 0, so int_ping is 0, bit 0x8 is set, int_win is 1, and the icon is fight_lose.
        if ((dirtyFlags & 0x6L) != 0) {
            // read gameitem.status == -1 ? @drawable/fight_ping : (gameitem.status) == (0) ? @drawable/fight_lose : @drawable/fight_win
            imageDrawable = ((int_ping != 0) ? (getDrawableFromResource(imageView38, R.drawable.fight_ping)) : (imageView38AndroidDrawableFightLoseImageView38AndroidDrawableFightWinIntWin));
        }
        // All seven views are written together whenever the item changes or a full rebind runs;
        // with a null item the four texts are set to null.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView38, imageDrawable);
            // img gets the item's user icon URL, while img2 gets whatever Util.getRobotIcon
            // returns for the whole item.
            MyBindAdapter.setImageUrl(this.img, gameitemUserIcon);
            MyBindAdapter.setImageUrl(this.img2, gameitemGameIcon);
            TextViewBindingAdapter.setText(this.textView52, gameitemGameName);
            TextViewBindingAdapter.setText(this.textView57, gameitemUserName);
            TextViewBindingAdapter.setText(this.textView58, gameitemOtherName);
            TextViewBindingAdapter.setText(this.textView59, gameitemDate);
        }
    }

    /**
     * Uses the app-wide default DataBindingComponent.
     */
    @NonNull
    public static FightinfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FightinfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this binding class from the layout id and attaches the row to root
        // only when attachToRoot is true.
        return (FightinfoItemBinding) DataBindingUtil.inflate(inflater, R.layout.fightinfo_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FightinfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FightinfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then hands the view to
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.fightinfo_item, null, false), bindingComponent);
    }

    @NonNull
    public static FightinfoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FightinfoItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; a view from another layout throws here
        // instead of failing later on a bad slot cast.
        if (!"layout/fightinfo_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FightinfoItemBinding(bindingComponent, view);
    }
}
