/*
 * When run, delivers one message to every callback held by a manager config, in list order.
 */
package com.bytedance.bdtracker;

/**
 * 将消息分发给所有回调
 */
public class ListenerNotifier implements Runnable {

    public final ManagerConfig target;
    public final String message;

    public ListenerNotifier(ManagerConfig managerConfig, String message) {
        this.target = managerConfig;
        this.message = message;
    }

    @Override
    public void run() {
        // The size is read on each pass, so a callback added during delivery also gets this
        // message.
        for (int i = 0; i < target.callbacks.size(); i++) {
            target.callbacks.get(i).onMessage(message);
        }
    }
}
