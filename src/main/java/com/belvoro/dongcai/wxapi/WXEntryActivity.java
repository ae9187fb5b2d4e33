/*
 * Inherits all behaviour from WXEntryActivity2 and adds nothing.
 */
package com.belvoro.dongcai.wxapi;

import com.gartetor.weixin.WXEntryActivity2;

public class WXEntryActivity extends WXEntryActivity2 {

}
