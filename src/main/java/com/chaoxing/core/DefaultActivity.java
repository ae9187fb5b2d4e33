/*
 * Empty base activity that the app's screens extend; it adds nothing to Activity.
 */
package com.chaoxing.core;

import android.app.Activity;

public class DefaultActivity extends Activity {

}
