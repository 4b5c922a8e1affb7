/*
 * A purchase dialog pinned to the bottom of the screen that shows an item count and price, with
 * two payment buttons and a close label. showDialog is the way in: it adds the dialog as a child
 * of the calling fragment under the tag "pay" and passes count, price and item_id as arguments,
 * which onCreate reads back before onCreateDialog builds the view. A tap on a payment button hands
 * item_id and the price times 100 to the parent, but only when the parent is a
 * RechargeNewFragment. Every tap on a payment button or the close label dismisses the dialog.
 */
package com.prinovik.popGames.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinovik.popGames.R;
import com.prinovik.popGames.databinding.RechargeDialogBinding;
import com.prinovik.popGames.tools.Util;

public class CustomPayDialog extends DialogFragment implements View.OnClickListener{
    /**
     * Kept as text and parsed only when a payment button is tapped; Double.valueOf throws if it is
     * null or not numeric.
     */
    private String count;
    private String price;
    private TextView close;
    private ImageView alipay;
    private ImageView wxpay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is only filled by showDialog, so an instance built any other way fails
        // here.
        count = getArguments().getString("count");
        price = getArguments().getString("price");
        // Defaults to 0 when the argument is absent.
        item_id = getArguments().getInt("item_id", 0);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog CustomizeDialog = new Dialog(getActivity(), R.style.Bottom_Translucent_NoTitle_NoDimEnabled);
        View customViewPopImg = getActivity().getLayoutInflater().inflate(R.layout.recharge_dialog, null);
        close = (TextView) customViewPopImg.findViewById(R.id.textView73);

        // bind attaches data binding to the view that was already inflated, and the setters push
        // count and price into the layout's variables.
        RechargeDialogBinding binding = RechargeDialogBinding.bind(customViewPopImg);
        binding.setCount(count);
        binding.setPrice(price);

        alipay = (ImageView) customViewPopImg.findViewById(R.id.imageView51);
        wxpay = (ImageView) customViewPopImg.findViewById(R.id.imageView52);

        alipay.setOnClickListener(this);
        wxpay.setOnClickListener(this);
        close.setOnClickListener(this);

        CustomizeDialog.setContentView(customViewPopImg);
        // The window is stretched to full width, given a height of 170.0F passed through
        // Util.dip2px, and pinned to the bottom.
        Window dialogWindow = CustomizeDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = Util.dip2px(getContext(), 170.0F); // 高度
        lp.gravity = Gravity.BOTTOM; // 位置
        dialogWindow.setAttributes(lp);
        return CustomizeDialog;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imageView51){
            // Price text is multiplied by 100 as a double; for example "12.5" gives 1250.0 and "6"
            // gives 600.0.
            if (getParentFragment() != null && getParentFragment() instanceof RechargeNewFragment)
                ((RechargeNewFragment) getParentFragment()).wxPay(item_id,Double.valueOf(price) * 100);
            // Dismisses even when the parent is not a RechargeNewFragment, in which case the tap
            // only closes the dialog.
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.imageView52){
            if (getParentFragment() != null && getParentFragment() instanceof RechargeNewFragment)
                ((RechargeNewFragment) getParentFragment()).aliPay(item_id,Double.valueOf(price) * 100);
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.textView73){
            dismissAllowingStateLoss();
        }
    }

    public static void showDialog(Fragment fragment, String count, String price, int item_id) {
        CustomPayDialog tipsDialog = (CustomPayDialog) fragment.getChildFragmentManager().findFragmentByTag("pay");
        // A new dialog is added only if none is attached under "pay"; an attached one stays as it
        // is and keeps its original count, price and item id.
        if (tipsDialog == null || !tipsDialog.isAdded()) {
            tipsDialog = new CustomPayDialog();
            Bundle bundle = new Bundle();
            bundle.putString("count", count);
            bundle.putInt("item_id", item_id);
            bundle.putString("price", price);
            tipsDialog.setArguments(bundle);
            fragment.getChildFragmentManager().beginTransaction()
                    .add(tipsDialog, "pay")
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Read from the arguments in onCreate and passed unchanged to the parent's payment methods.
     */
    private int item_id;
}
