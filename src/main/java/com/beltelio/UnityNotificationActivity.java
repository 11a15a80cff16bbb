/*
 * Activity that closes itself as soon as it is created, showing nothing.
 */
package com.beltelio;

import android.app.Activity;
import android.os.Bundle;

public class UnityNotificationActivity extends Activity {

    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        finish();

    }

}
