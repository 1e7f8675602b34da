/* Stand-in for the Meiqia chat SDK's lifecycle callback of its conversation screen. */
package com.meiqia.meiqiasdk.callback;

import android.os.Bundle;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

public class MQSimpleActivityLifecyleCallback {
    public void onActivityCreated(MQConversationActivity activity, Bundle savedInstanceState) {}

    public void onActivityDestroyed(MQConversationActivity activity) {}
}
