/*
 * Empty screen class; the WeChat test expects it to receive a serialized BookInfo under the extra
 * bookInfo.
 */
package com.gartetor.bookstore.ui;

import com.chaoxing.core.DefaultActivity;

public class OpdsBookDetailActivity extends DefaultActivity {

}
