package com.tencent.android.tpush;

/** Stand-in for the XG push SDK's click result (the SDK is not served): a notification the user clicked. */
public class XGPushClickedResult {

}
