/*
 * Posted task that shows the holder's dialog. It creates the dialog on its first run, using the
 * holder's cancelable flag, and keeps it on the holder for reuse.
 */
package com.bytedance.bdtracker;

/**
 * 显示对话框，并在15秒后发送消息1。
 */
public class DialogShowTask implements Runnable {
    public final DialogHolder dialogHolder;

    public DialogShowTask(DialogHolder dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void run() {
        if (dialogHolder.dialog == null) {
            dialogHolder.dialog = this.dialogHolder.new HolderDialog(dialogHolder.context);
            dialogHolder.dialog.setCancelable(dialogHolder.cancelable);
        }

        try {
            // A run while the dialog is already showing neither shows it again nor queues another
            // message; any exception from show is swallowed.
            if (!dialogHolder.dialog.isShowing()) {
                dialogHolder.dialog.show();
                dialogHolder.handler.sendEmptyMessageDelayed(1, 15 * 1000);
            }
        } catch (Exception e) {

        }
    }
}
