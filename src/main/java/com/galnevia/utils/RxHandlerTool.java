/*
 * Handler on the main looper that passes each message to a listener it holds only weakly, so a
 * pending message does not keep the listener alive. Once the listener is collected, messages are
 * dropped.
 */
package com.galnevia.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 弱引用 Handler，避免持有页面
 */
public class RxHandlerTool {

    public interface MessageListener {
        void handleMessage(Message message);
    }

    public static class StaticHandler extends Handler {
        /**
         * The listener must be strongly referenced elsewhere, or it can be collected early.
         */
        private final WeakReference<MessageListener> listener;

        public StaticHandler(MessageListener listener) {
            super(Looper.getMainLooper());
            this.listener = new WeakReference<>(listener);
        }

        @Override
        public void handleMessage(Message msg) {
            MessageListener l = listener.get();
            if (l != null) l.handleMessage(msg);
        }
    }
}
