package com.beltelio;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityNotificationActivityTest {

    @Test
    public void finishesAsSoonAsCreated() {
        assertTrue(Robolectric.buildActivity(UnityNotificationActivity.class).create().get().isFinishing());
    }
}
