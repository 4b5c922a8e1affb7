/*
 * Image guide screen launched through Companion.start, which puts a type and a title into the
 * intent. onCreate reads them back, sets the title bar, wires the back button, and picks one of
 * two views by type: "normal" shows the scroll view and loads a fixed remote image into
 * bg_img_normal with Glide, while "implant" shows bg_img_implant and loads a different image
 * there. Any other type, null included, loads nothing and leaves both views as the layout declares
 * them. Views are looked up through a lazy per-activity id-to-view cache.
 */
package com.prinovik.popGames.ui.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import com.bumptech.glide.Glide;
import com.prinovik.popGames.R;
import com.prinovik.popGames.databinding.FragmentImageGuideBinding;
import com.prinovik.popGames.databinding.IncludeAppTitleBinding;
import com.prinovik.popGames.ui.widget.AutoLoadImageView;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageGuideActivity extends BaseActivity<FragmentImageGuideBinding> {
    /**
     * Static holder for the launcher, created once as the Companion field with a null marker.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        // Starts the guide screen with the given guide type and title.
        public final void start(Activity activity, String type, String title) {

            // All three arguments must be non-null; each check throws naming the parameter.
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(title, "title");

            Intent intent = new Intent(activity, ImageGuideActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("title", title);

            activity.startActivity(intent);
        }
    }

    public String type;
    public String title;

    public static final Companion Companion = new Companion(null);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_image_guide;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getStringExtra returns null when an extra is absent, and neither value is checked here.
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");

        getBinding().appTitleBinding.backButton.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ImageGuideActivity.this.onBackPressed();
                }
            }
        );

        IncludeAppTitleBinding titleBar = this.getBinding().appTitleBinding;
        Intrinsics.checkNotNullExpressionValue(titleBar, "binding.titleBar");
        titleBar.setTitle(title);

        // areEqual accepts a null type, which then matches neither branch.
        if (Intrinsics.areEqual("normal", type)) {
            AutoLoadImageView bgImplant = (AutoLoadImageView) findCachedViewById(R.id.bg_img_implant);
            Intrinsics.checkNotNullExpressionValue(bgImplant, "bg_img_implant");
            bgImplant.setVisibility(View.GONE);

            ScrollView scrollNormal = (ScrollView) findCachedViewById(R.id.sv_img_normal);
            Intrinsics.checkNotNullExpressionValue(scrollNormal, "sv_img_normal");
            scrollNormal.setVisibility(View.VISIBLE);

            // Only the normal branch sizes the request (750 x 3800) before the target view. The
            // implant image gets no such values.
            Glide.with(this).load("https://res.game-assets.example/app/game/yaoqingjiangli.png")
                .override(750, 3800)
                .into((AutoLoadImageView) findCachedViewById(R.id.bg_img_normal));
        } else if (Intrinsics.areEqual("implant", type)) {
            AutoLoadImageView bgImgImplant = (AutoLoadImageView) findCachedViewById(R.id.bg_img_implant);
            Intrinsics.checkNotNullExpressionValue(bgImgImplant, "bg_img_implant");
            bgImgImplant.setVisibility(View.VISIBLE);

            ScrollView scrollNormal = (ScrollView) findCachedViewById(R.id.sv_img_normal);
            Intrinsics.checkNotNullExpressionValue(scrollNormal, "sv_img_normal");
            scrollNormal.setVisibility(View.GONE);

            Glide.with(this).load("https://res.game-assets.example/app/game/zhuanqiangonglve.png")
                .into((AutoLoadImageView) findCachedViewById(R.id.bg_img_implant));
        }
    }

    /**
     * Lazily created map from view id to the view found for it.
     */
    public HashMap viewCache;

    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // A null lookup result is stored but still misses next time, so an id not in the layout is
        // searched again on each call.
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
