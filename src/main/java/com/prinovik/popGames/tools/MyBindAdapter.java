/*
 * Data-binding adapters that turn layout attributes into view changes: scaling, height, rotated
 * prize slots, backgrounds that cycle by position, icons picked by index or label, and image
 * loading through Fresco. Each adapter is static and runs from generated binding code whenever its
 * bound expression changes, so it may be called many times on the same view. The two wheel-slot
 * methods defer their work with post(), so width and height are measured before the pivot is set.
 * They also rely on a fixed child order: an image at index 0, then two TextViews. Input outside
 * the handled ranges leaves the view as it was instead of resetting it.
 */
package com.prinovik.popGames.tools;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.prinovik.popGames.R;
import com.prinovik.popGames.model.MallConfig;

public class MyBindAdapter {
    /**
     * Focused items shrink to 85% on both axes and unfocused ones go back to exactly 1.0, so
     * toggling focus always restores the original size.
     */
    @BindingAdapter(value = "scale")
    public static void setScale(View layout, boolean focus) {
        if (focus) {
            layout.setScaleX(0.85f);
            layout.setScaleY(0.85f);
        } else {
            layout.setScaleX(1.0f);
            layout.setScaleY(1.0f);
        }
    }

    @BindingAdapter(value = "layout_height")
    public static void setLayoutHeight(View view, int height) {
        // Reuses the view's existing LayoutParams, so the view must already have them, for example
        // from being inflated into a parent. The height is taken as pixels, not dp, and setting
        // the params again triggers a new layout pass.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter(value = "glorybg")
    public static void setGloryBg(View view, int position) {
        // Cycles through four backgrounds by list position: position 6 gives 6 % 4 = 2, so
        // glory_bg3. A negative position gives a negative remainder, which matches no branch and
        // keeps the current background.
        int index = position % 4;
        if (index == 0) {
            view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.glory_bg1));
        } else if (index == 1) {
            view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.glory_bg2));
        } else if (index == 2) {
            view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.glory_bg3));
        } else if (index == 3) {
            view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.glory_bg4));
        }
    }

    @BindingAdapter(value = "glorypbbg")
    public static void setGloryPbBg(ProgressBar view, int position) {
        // Uses the same four-way cycle as setGloryBg, but on the progress drawable, so the bar and
        // the card for one position pick matching variants.
        int index = position % 4;
        if (index == 0) {
            view.setProgressDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.glory_pb_bg1));
        } else if (index == 1) {
            view.setProgressDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.glory_pb_bg2));
        } else if (index == 2) {
            view.setProgressDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.glory_pb_bg3));
        } else if (index == 3) {
            view.setProgressDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.glory_pb_bg4));
        }
    }

    @BindingAdapter(value = "zpdegree")
    public static void setDegree(ViewGroup viewGroup, String temp) {
        // Posting runs the body after layout, so getWidth and getHeight return measured sizes;
        // during binding they could still be zero, which would put the pivot at the top-left
        // corner.
        viewGroup.post(() -> {
            viewGroup.setPivotX(viewGroup.getWidth() / 2);
            // The pivot sits at the bottom centre, so the slot swings around that point like a
            // wheel segment.
            viewGroup.setPivotY(viewGroup.getHeight());
            // The string must be name-type-rotation with at least three dash-separated parts. For
            // example, "5-2-30" gives name "5", type 2 and a 30-degree rotation, which selects
            // exchange_hb2 and the 元 suffix. A missing part or a non-numeric type or angle throws
            // inside the posted runnable.
            String[] str = temp.split("-");
            viewGroup.setRotation(Integer.valueOf(str[2]));
            int type = Integer.valueOf(str[1]);
            String name = str[0];
            ImageView imageView = (ImageView) viewGroup.getChildAt(0);
            TextView textView = (TextView) viewGroup.getChildAt(1);
            TextView textView2 = (TextView) viewGroup.getChildAt(2);
            if (type == 1) {
                imageView.setImageDrawable(ContextCompat.getDrawable(viewGroup.getContext(), R.drawable.exchange_dz));
                textView.setText(name + "个");
            } else if (type == 2) {
                imageView.setImageDrawable(ContextCompat.getDrawable(viewGroup.getContext(), R.drawable.exchange_hb2));
                textView.setText(name + "元");
            } else if (type == 3) {
                imageView.setImageDrawable(ContextCompat.getDrawable(viewGroup.getContext(), R.drawable.zp_bq));
                // Type 3 shows no amount: the first label is hidden and the second label is shown
                // instead. Other types do not change visibility.
                textView.setVisibility(View.GONE);
                textView2.setVisibility(View.VISIBLE);
            } else if (type == 4) {
                imageView.setImageDrawable(ContextCompat.getDrawable(viewGroup.getContext(), R.drawable.exchange_iphone));
                textView.setText("iPhone X");
            }
        });
    }

    /**
     * Not a binding adapter; callers pass a wheel entry directly. Unlike setDegree, the pivot is a
     * fixed point in dp converted to pixels. The icon is loaded from the entry through FrescoUtil
     * for every type, so only the labels depend on the type.
     */
    public static void setWheel(ViewGroup viewGroup, MallConfig.WheelListBean bean) {
        viewGroup.post(() -> {
            viewGroup.setPivotX(DimensionUtil.dp2px(40.0f));
            viewGroup.setPivotY(DimensionUtil.dp2px(102.6f));
            viewGroup.setRotation(bean.getRotation());
            int type = bean.getType();
            String num = Util.formatString(String.valueOf(bean.getNum()));
            SimpleDraweeView imageView = (SimpleDraweeView) viewGroup.getChildAt(0);
            TextView textView = (TextView) viewGroup.getChildAt(1);
            TextView textView2 = (TextView) viewGroup.getChildAt(2);
            FrescoUtil.setTu(bean.getIcon(),imageView);
            if (type == 1) {
                textView.setText(num + "个");
            } else if (type == 2) {
                textView.setText(num + "元");
            } else if (type == 3) {
                textView.setVisibility(View.GONE);
                textView2.setVisibility(View.VISIBLE);
            } else if (type == 4) {
                textView.setText("iPhone X");
            }
        });
    }

    @BindingAdapter(value = "exchangeindex")
    public static void setExchangeIndex(ImageView imageView, int index) {
        // Every index up to 2, including zero and negatives, shares the exchange_hb image; indexes
        // above 5 leave the current image in place.
        if (index <= 2) {
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.exchange_hb));
        } else if (index == 3) {
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.exchange_ej));
        } else if (index == 4) {
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.exchange_tzc));
        } else if (index == 5) {
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.exchange_yx));
        }
    }

    @BindingAdapter(value = "imgtype")
    public static void setImageType(ImageView imageView, String t) {
        // Null and empty are both turned into an empty string, which matches none of the labels
        // and so ends with a null drawable.
        if (TextUtils.isEmpty(t)) {
            t = "";
        }
        Drawable drawable = null;
        if (TextUtils.equals(t, "比脑力")) {
            drawable = ContextCompat.getDrawable(imageView.getContext(), R.drawable.binaoli);
        } else if (TextUtils.equals(t, "比眼力")) {
            drawable = ContextCompat.getDrawable(imageView.getContext(), R.drawable.biyanli);
        } else if (TextUtils.equals(t, "考拼音")) {
            drawable = ContextCompat.getDrawable(imageView.getContext(), R.drawable.kaopinyin);
        } else if (TextUtils.equals(t, "拼技巧")) {
            drawable = ContextCompat.getDrawable(imageView.getContext(), R.drawable.pinjiqiao);
        } else if (TextUtils.equals(t, "拼手速")) {
            drawable = ContextCompat.getDrawable(imageView.getContext(), R.drawable.pinshousu);
        }
        // The drawable stays null for an unknown label, and setting null removes any previous
        // image, so a rebound view does not keep an old icon.
        imageView.setImageDrawable(drawable);
    }

    // 设置请求的url
    @BindingAdapter(value = "imageUrl")
    public static void setImageUrl(SimpleDraweeView sdv, String url) {
        if (null == url) {
            url = "";
        }
        Uri uri = Util.parse(url);
        if (url.startsWith("res://com.bocai.paopao/")) {
            uri = Uri.parse(url);
        }
        // Once the final image is set, an animated image such as a GIF comes with a non-null
        // Animatable, which is started here; without that it would stay on its first frame.
        // Intermediate and failure events are ignored.
        ControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                if (imageInfo == null) {
                    return;
                }
                if (anim != null) {
                    anim.start();
                }
            }

            @Override
            public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
            }
        };
        // Passing the view's current controller lets Fresco reuse it when the same view is bound
        // again, instead of building a new one from scratch.
        DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setControllerListener(controllerListener)
                .setUri(uri)
                .setOldController(sdv.getController())
                .build();
        sdv.setController(draweeController);
    }
}
