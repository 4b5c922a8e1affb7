package com.prinovik.popGames.ui.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import com.bytedance.bdtracker.f4;
import com.bytedance.bdtracker.kj0;
import com.bytedance.bdtracker.m4;
import com.bytedance.bdtracker.mj0;
import com.prinovik.popGames.R;
import com.prinovik.popGames.databinding.FragmentImageGuideBinding;
import com.prinovik.popGames.databinding.IncludeAppTitleBinding;
import com.prinovik.popGames.ui.widget.AutoLoadImageView;

import java.util.HashMap;

/**
 * Shows one of two guide images, chosen by the "type" extra. The "title" extra fills the title
 * bar.
 */
public final class ImageGuideActivity extends BaseActivity<FragmentImageGuideBinding> {
    public static final class Companion {
        public Companion(kj0 marker) {
        }

        // Starts the guide screen with the given guide type and title.
        public final void start(Activity activity, String type, String title) {

            // Every argument is required. A null one ends the call with an exception before any
            // intent is built.
            if (activity == null) {
                mj0.a("activity");
                throw null;
            }
            if (type == null) {
                mj0.a("type");
                throw null;
            }
            if (title == null) {
                mj0.a("title");
                throw null;
            }

            Intent intent = new Intent(activity, ImageGuideActivity.class);
            // These extra keys must match the ones read in onCreate.
            intent.putExtra("type", type);
            intent.putExtra("title", title);

            activity.startActivity(intent);
        }
    }

    public String type;
    public String title;

    public static final Companion companion = new Companion(null);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_image_guide;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Either extra is null if the activity is started without these keys. A type other than
        // "normal" or "implant" matches no branch, so no image is loaded.
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");

        // The title bar's back button acts like the system back key.
        getBinding().appTitleBinding.backButton.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ImageGuideActivity.this.onBackPressed();
                }
            }
        );

        IncludeAppTitleBinding titleBar = ((FragmentImageGuideBinding) this.getBinding()).appTitleBinding;
        mj0.a(titleBar, "binding.titleBar");
        titleBar.setTitle(title);

        if (mj0.a((Object) "normal", (Object) type)) {
            // Each branch switches the same two views in opposite ways, so only one of them ends
            // up visible.
            AutoLoadImageView bgImplant = (AutoLoadImageView) _$_findCachedViewById(R.id.bg_img_implant);
            mj0.a(bgImplant, "bg_img_implant");
            bgImplant.setVisibility(View.GONE);

            ScrollView scrollNormal = (ScrollView) _$_findCachedViewById(R.id.sv_img_normal);
            mj0.a(scrollNormal, "sv_img_normal");
            scrollNormal.setVisibility(View.VISIBLE);

            m4 requestBuilder = f4.c(this)
                .a(this)
                .c();
            requestBuilder.I = "https://res.game-assets.example/app/game/yaoqingjiangli.png";
            requestBuilder.O = true;
            // Only the normal branch passes 750 and 3800 to the builder before the target view.
            // The implant image gets no such values.
            mj0.a(((m4) requestBuilder.a(750, 3800)).a((AutoLoadImageView) _$_findCachedViewById(R.id.bg_img_normal)),
                "Glide.with(this).load(\"h\u20263800).into(bg_img_normal)");
        } else if (mj0.a((Object) "implant", (Object) type)) {
            AutoLoadImageView bgImgImplant = (AutoLoadImageView) _$_findCachedViewById(R.id.bg_img_implant);
            mj0.a(bgImgImplant, "bg_img_implant");
            bgImgImplant.setVisibility(View.VISIBLE);

            ScrollView scrollNormal = (ScrollView) _$_findCachedViewById(R.id.sv_img_normal);
            mj0.a(scrollNormal, "sv_img_normal");
            scrollNormal.setVisibility(View.GONE);

            m4 requestBuilder = f4.c(this)
                .a(this)
                .c();
            requestBuilder.I = "https://res.game-assets.example/app/game/zhuanqiangonglve.png";
            requestBuilder.O = true;
            requestBuilder.a((AutoLoadImageView) _$_findCachedViewById(R.id.bg_img_implant));
        }
    }

    public HashMap viewCache;

    /**
     * Caches findViewById results by id. A missing id stores null, so that lookup is repeated on
     * every later call.
     */
    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
