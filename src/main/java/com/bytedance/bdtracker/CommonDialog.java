/*
 * A tips dialog configured through DialogBuilder, whose create copies every builder field onto a
 * new CommonDialog and shows it at once. createView binds the inflated view to
 * DialogContentDefaultTipsBinding. onCreate then pushes the title, texts and checkbox settings
 * into the bindings, wires the confirm, cancel and container clicks to TipsDialogClickListener
 * with actions 0, 1 and 2, and makes the window full-size. show and dismiss forward to an optional
 * CustomViewProvider after the base dialog acts.
 */
package com.bytedance.bdtracker;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.prinovik.popGames.databinding.DialogContentDefaultTipsBinding;

public final class CommonDialog extends BaseDialog2 {

    /**
     * A builder to build the dialog.
     */
    public static final class DialogBuilder {

        public final Context context;

        /**
         * 取消按钮文本
         */
        public String cancelBtnText;

        /**
         * 取消按钮监听事件
         */
        public DialogButtonListener cancelListener;

        /**
         * 确认按钮文本
         */
        public String confirmBtnText;

        /**
         * 确认按钮监听事件
         */
        public DialogButtonListener confirmListener;

        /**
         * title, checkboxText, showCheckbox, customViewProvider and showCloseIcon have no setters
         * and are assigned directly on the builder.
         */
        public String title;

        public String checkboxText;

        public boolean showCheckbox;

        /**
         * 中间内容文本
         */
        public CharSequence contentText;

        /**
         * 副内容文本
         */
        public CharSequence subContentText;

        public CustomViewProvider customViewProvider;

        /**
         * 是否可取消
         */
        public boolean cancelable;

        public boolean showCloseIcon;

        /**
         * 设置取消按钮
         * @param cancelBtnText 取消按钮文本
         * @param cancelListener 取消按钮监听事件
         */
        public final DialogBuilder setCancelButton(String cancelBtnText, DialogButtonListener cancelListener) {
            this.cancelBtnText = cancelBtnText;
            this.cancelListener = cancelListener;
            return this;
        }

        /**
         * 设置确认按钮
         * @param confirmBtnText 确认按钮文本
         * @param confirmListener 确认按钮监听事件
         */
        public final DialogBuilder setConfirmButton(String confirmBtnText, DialogButtonListener confirmListener) {
            this.confirmBtnText = confirmBtnText;
            this.confirmListener = confirmListener;
            return this;
        }

        /**
         * 设置中间内容文本
         * @param contentText 中间内容文本
         */
        public final DialogBuilder setContent(CharSequence contentText) {
            this.contentText = contentText;
            return this;
        }

        /**
         * 设置副内容文本
         * @param subContentText 副内容文本
         */
        public final DialogBuilder setSubContent(CharSequence subContentText) {
            this.subContentText = subContentText;
            return this;
        }

        /**
         * Builds, configures and shows the dialog in one step, so the caller receives a dialog
         * that is already shown. Builder fields changed afterwards do not reach it.
         */
        public final CommonDialog create() {
            // 创建一个 CommonDialog 实例，并设置其属性
            CommonDialog dialog = new CommonDialog(this.context);
            // Both assignments are needed: setCancelable governs the platform's back-key and
            // outside-touch cancel, while the field decides in onCreate whether a click on the
            // container layout dismisses.
            dialog.setCancelable(this.cancelable);                // 设置是否可取消
            dialog.cancelable = this.cancelable;                  // 设置点击容器是否关闭
            dialog.confirmBtnText = this.confirmBtnText;          // 设置确认按钮文本
            dialog.cancelBtnText = this.cancelBtnText;            // 设置取消按钮文本
            dialog.cancelListener = this.cancelListener;          // 设置取消按钮监听器
            dialog.confirmListener = this.confirmListener;        // 设置确认按钮监听器
            dialog.title = this.title;                            // 设置对话框标题
            dialog.showCheckbox = this.showCheckbox;              // 设置是否显示复选框
            dialog.checkboxText = this.checkboxText;              // 设置复选框文本
            dialog.contentText = this.contentText;                // 设置对话框内容文本
            dialog.customViewProvider = this.customViewProvider;  // 设置自定义视图提供者
            dialog.showCloseIcon = this.showCloseIcon;            // 设置是否显示关闭图标
            dialog.subContentText = this.subContentText;          // 设置副内容文本
            dialog.show();                                        // 显示对话框
            return dialog;                                        // 返回创建的 CommonDialog 实例
        }

        /**
         * Defaults mirror the CommonDialog constructor, so create copies identical values unless
         * they were changed. The context must be non-null because its resources are read here.
         */
        public DialogBuilder(Context context) {
            this.context = context;
            this.cancelable = true;
            this.confirmBtnText = "确认";
            this.title = "温馨提示";
            String string = this.context.getResources().getString(2131689565);
            this.checkboxText = string;
        }
    }

    /**
     * Null until createView runs; getContentBinding and isChecked depend on it.
     */
    public DialogContentDefaultTipsBinding contentBinding;

    public String confirmBtnText;

    public String cancelBtnText;

    public DialogButtonListener cancelListener;

    public DialogButtonListener confirmListener;

    /**
     * Separate from Dialog.setCancelable: it only controls whether clicking the container layout
     * dismisses.
     */
    public boolean cancelable;

    public String title;

    public boolean showCheckbox;

    public String checkboxText;

    public CharSequence contentText;

    public CharSequence subContentText;

    public CustomViewProvider customViewProvider;

    public boolean showCloseIcon;

    @Override
    public View createView() {
        DialogContentDefaultTipsBinding binding;
        View createView = super.createView();
        binding = DialogContentDefaultTipsBinding.bind(createView);
        this.contentBinding = binding;
        return createView;
    }

    public final DialogContentDefaultTipsBinding getContentBinding() {
        return this.contentBinding;
    }

    @Override
    public void dismiss() {
        // The base dismissal happens first, then the custom provider is destroyed.
        // TipsDialogClickListener calls this before invoking a button listener.
        super.dismiss();
        CustomViewProvider provider = this.customViewProvider;
        if (provider != null) {
            provider.destroy();
        }
    }

    /**
     * Returns false whenever the checkbox is hidden, without touching the binding. Otherwise it
     * reads the live CheckBox, and because contentBinding is kept, this still answers inside a
     * button listener that runs after dismissal.
     */
    public final boolean isChecked() {
        if (!this.showCheckbox) {
            return false;
        }
        CheckBox checkBox = this.contentBinding.checkBox;
        return checkBox.isChecked();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // 设置对话框标题
        this.binding.setTitle(this.title);

        // 设置对话框内容相关信息的值
        this.getContentBinding().setContentText(this.contentText);          // 设置对话框内容文本
        this.getContentBinding().setSubContentText(this.subContentText);    // 设置副内容文本
        this.getContentBinding().setConfirmText(this.confirmBtnText);       // 设置确认按钮文本
        this.getContentBinding().setCancelText(this.cancelBtnText);         // 设置取消按钮文本

        // 设置是否显示复选框
        this.getContentBinding().setChecked(this.showCheckbox);

        // 设置复选框文本
        this.getContentBinding().setHintText(this.checkboxText);

        // 设置确认按钮点击事件
        this.getContentBinding().confirmButton.setOnClickListener(new TipsDialogClickListener(0, this));

        // 设置取消按钮点击事件
        this.getContentBinding().cancelButton.setOnClickListener(new TipsDialogClickListener(1, this));

        // 如果可取消，则点击对话框容器时关闭
        if (this.cancelable) {
            // Registered only when cancelable is true; the dismissal triggered here calls no
            // button listener.
            this.binding.containerLayout.setOnClickListener(new TipsDialogClickListener(2, this));
        }

        // 设置对话框关闭按钮的可见性
        ImageView imageView = this.binding.btnDialogClose;
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden icon takes no layout space.
        imageView.setVisibility(this.showCloseIcon ? 0 : 8);

        // 设置对话框窗口的宽高模式
        Window window = this.getWindow();

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = -1; // 设置宽度为 match_parent
        layoutParams.height = -1; // 设置高度为 match_parent

        Window window2 = this.getWindow();
        window2.setAttributes(layoutParams);

        // 处理自定义视图提供者
        CustomViewProvider customViewProvider = this.customViewProvider;
        // The provider must be a DefaultCustomViewProvider, since it is cast to that type. A new
        // View built from its context is added to the container with the provider's layout params.
        if (customViewProvider != null) {
            FrameLayout containerLayout = this.binding.containerLayout;
            DefaultCustomViewProvider provider = (DefaultCustomViewProvider) customViewProvider;
            containerLayout.addView(new View(provider.context), provider.getLayoutParams());
        }
    }

    /**
     * 显示对话框，调用父类的 show() 方法，并在存在自定义视图提供者时调用其 show() 方法
     */
    @Override
    public void show() {
        // The provider is shown only after the base dialog is shown.
        super.show();
        CustomViewProvider provider = this.customViewProvider;
        if (provider != null) {
            provider.show();
        }
    }

    @Override
    public int getLayoutId() {
        return 2131492944;
    }

    public CommonDialog(Context context) {
        super(context);
        this.confirmBtnText = "确认";
        this.title = "温馨提示";
        String string = context.getResources().getString(2131689565);
        this.checkboxText = string;
        this.cancelable = true;
    }

}
