/*
 * Hosts a withdrawal list fragment, created with the argument "type" set to 1, in the
 * containerFrame view, and binds the current user to the layout. The user arrives from the sticky
 * "UserBean" event, and each onResume then requests fresh user info from WithdrawApi with that
 * user's token. Pulling the refresh layout asks the active fragment to reload its list.
 */
package com.prinovik.popGames.ui.home.money;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prinovik.popGames.R;
import com.prinovik.popGames.bean.UserBean;
import com.prinovik.popGames.databinding.ActivityWithdrawV2Binding;
import com.prinovik.popGames.ui.common.activity.BaseActivity;

import app.core.base.net.WithdrawApi;
import app.core.base.ui.common.money.UserInfoCallback;
import e.k.a.a.b.i;
import e.k.a.a.f.c;

import java.util.HashMap;

import p.r.c.h;

public final class WithdrawActivityV2 extends BaseActivity<ActivityWithdrawV2Binding> {
    public UserBean user;
    public HashMap viewCache;
    public WithdrawListFragment activeFragment;
    public WithdrawListFragment listFragment = new WithdrawListFragment();

    public WithdrawActivityV2() {
        // Arguments are set here, before the fragment is attached, so it can read "type" when it
        // is created.
        WithdrawListFragment fragment = this.listFragment;
        Bundle arguments = new Bundle();
        arguments.putInt("type", 1);
        fragment.setArguments(arguments);
        this.activeFragment =  this.listFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // observeSticky also delivers a UserBean posted before this screen opened, and the
        // observer is tied to this activity's lifecycle.
        LiveEventBus.get("UserBean", UserBean.class).observeSticky(this, new Observer() {
            @Override
            public final void onChanged(Object value) {
                UserBean it = (UserBean)value;
                WithdrawActivityV2.this.user = it;
                WithdrawActivityV2.this.getBinding().setUser(it);
            }
        });
        // cached lookup of the back button
        int backBtnId = R.id.back_btn;
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // Views are cached by id; a null entry is looked up again.
        View backBtn = (View) viewCache.get(backBtnId);
        if (backBtn == null) {
            backBtn = findViewById(backBtnId);
            viewCache.put(backBtnId, backBtn);
        }
        ((AppCompatImageView) backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                WithdrawActivityV2.this.onBackPressed();
            }
        });
        WithdrawListFragment fragment = this.listFragment;
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        h.a(transaction,  "supportFragmentManager.beginTransaction()");
        // replace() puts the list into containerFrame; activeFragment keeps pointing at it so a
        // refresh reaches the shown list.
        transaction.replace(R.id.containerFrame, fragment);
        transaction.commit();
        this.activeFragment = fragment;
        ((ActivityWithdrawV2Binding)this.getBinding()).refreshLayout.d0 = new c() {
            @Override
            public final void a(i it) {
                if (it == null) {
                    h.a("it");
                    throw null;
                }
                it.a(2000);
                // Reloads with true passed to loadWithdrawList each time the layout's refresh
                // handler fires.
                WithdrawActivityV2.this.activeFragment.loadWithdrawList(true);
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        UserBean currentUser = this.user;
        // On the first resume the user may not have arrived yet; then no request is made until a
        // later resume.
        if (currentUser != null) {
            WithdrawApi api = WithdrawApi.instance;
            String token = currentUser.getToken();
            // A user with no token ends in an exception here and no request is sent.
            if (token == null) {
                h.b();
                throw null;
            }

            api.fetchUser(token).enqueue(new UserInfoCallback(currentUser));
        }
    }

    @Override
    public int getLayoutId() {
        return 2131492914;
    }

    public static final void start(Activity activity) {
        // A null activity ends in an exception before any intent is built.
        if (activity == null) {
            h.a("activity");
            throw null;
        }
        Intent intent = new Intent(activity, WithdrawActivityV2.class);
        activity.startActivity(intent);
    }
}
