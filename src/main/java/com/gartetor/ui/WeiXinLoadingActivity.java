package com.gartetor.ui;

import com.chaoxing.core.DefaultActivity;

/** Opens what a WeChat share points to; the loading itself is not part of this project. */
public class WeiXinLoadingActivity extends DefaultActivity {

}
