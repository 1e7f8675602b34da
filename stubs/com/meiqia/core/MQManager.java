/*
 * Stand-in for the Meiqia customer-service chat SDK's MQManager: the chat service is not rebuilt here.
 * It keeps the visitor's unread messages in memory (none arrive, as no agent is behind it).
 */
package com.meiqia.core;

import android.content.Context;

import com.meiqia.core.bean.MQMessage;
import com.meiqia.core.callback.OnGetMessageListCallback;

import java.util.ArrayList;
import java.util.List;

public class MQManager {
    private static MQManager instance;
    public final List<MQMessage> unread = new ArrayList<>();
    public boolean serviceOpen = true;

    public static void setDebugMode(boolean debug) {}

    public static synchronized MQManager getInstance(Context context) {
        if (instance == null) instance = new MQManager();
        return instance;
    }

    public void getUnreadMessages(OnGetMessageListCallback callback) {
        callback.onSuccess(new ArrayList<>(unread));
    }

    public void openMeiqiaService() { serviceOpen = true; }

    public void closeMeiqiaService() { serviceOpen = false; }
}
