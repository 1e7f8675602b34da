// Stand-in for PickerView's com.bigkoo.pickerview.listener.CustomListener (PickerView is not served
// here): lets the app wire up its own picker layout once it is inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
