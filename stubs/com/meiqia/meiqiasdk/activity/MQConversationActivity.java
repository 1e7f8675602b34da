/*
 * Stand-in for the Meiqia chat SDK's conversation screen: a plain screen showing the visitor id it was opened with.
 */
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.meiqia.meiqiasdk.util.MQConfig;

public class MQConversationActivity extends Activity {
    public static final String CUSTOMIZED_ID = "customizedId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Customer service: " + getIntent().getStringExtra(CUSTOMIZED_ID));
        setContentView(text);
        if (MQConfig.lifecycleCallback != null) MQConfig.lifecycleCallback.onActivityCreated(this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (MQConfig.lifecycleCallback != null) MQConfig.lifecycleCallback.onActivityDestroyed(this);
    }
}
