// Stand-in for Umeng common SDK's com.umeng.commonsdk.listener.OnGetOaidListener (analytics SDK, not
// run here): the callback that receives the device's OAID.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
