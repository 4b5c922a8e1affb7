/*
 * Shows the protocol screen from its bound layout, hides the shared title text and makes the back
 * button close this fragment. When the view is destroyed it empties viewCache, if one has been
 * assigned.
 */
package com.prinovik.popGames.ui.index;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.prinovik.popGames.R;
import com.prinovik.popGames.databinding.FragmentProtocolBinding;
import com.prinovik.popGames.ui.common.fragment.BaseFragment;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ProtocolFragment extends BaseFragment<FragmentProtocolBinding> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The lookup goes through the binding's root, so it works only after the view exists; the
        // Kotlin check throws NullPointerException if the layout has no title_text view.
        View findViewById = getBinding().getRoot().findViewById(R.id.title_text);
        Intrinsics.checkNotNullExpressionValue(findViewById, "binding.root.findViewByI…extView>(R.id.title_text)");
        ((TextView) findViewById).setVisibility(View.GONE);
        ((AppCompatImageView) getBinding().getRoot().findViewById(R.id.back_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Back navigation is left to the base class's closeFragment.
                ProtocolFragment.this.closeFragment();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_protocol;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public HashMap viewCache;

    @Override
    public void clearViewCache() {
        // Read into a local once, so the null check and the clear act on the same map; viewCache
        // is never assigned in this class and may stay null.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
