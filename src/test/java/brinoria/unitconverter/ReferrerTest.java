/*
 * Sends the store's install-referrer broadcast and checks what the app's receiver posts to the
 * stub server at /apps/referrer.php. setUp fixes the Android ID and clears recorded requests
 * before each test. awaitPost polls until a post arrives or time runs out, so a missing post comes
 * back as null instead of blocking.
 */
package brinoria.unitconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/** The store hands the app its install referrer; the receiver posts the campaign values. */
@RunWith(AppTestRunner.class)
public class ReferrerTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The receiver sends this ID as the "email" field, so fixing it here makes the expected
        // value known.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        // Clearing keeps a request recorded by an earlier test from satisfying this one.
        StubServer.clear();
    }

    /** Sends the broadcast as the store would, to the app's package, and lets it be delivered. */
    private void install(String referrerExtra) {
        Intent intent = new Intent("com.android.vending.INSTALL_REFERRER").setPackage(context.getPackageName());
        if (referrerExtra != null) {
            intent.putExtra("referrer", referrerExtra);
        }
        context.sendBroadcast(intent);
        // Runs the main looper so the broadcast reaches the receiver before the test starts
        // waiting.
        ShadowLooper.idleMainLooper();
    }

    private static StubServer.Record awaitPost(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        StubServer.Record r;
        do {
            // Each round runs 50 ms of main-looper work and then waits 50 ms for the server, so
            // work on the main thread and on other threads both get to run. A 10000 ms limit
            // allows about 100 rounds.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            r = StubServer.await("/apps/referrer.php", 50);
        } while (r == null && System.currentTimeMillis() < end);
        return r;
    }

    @Test
    public void referrerIsPostedWithAppNameCampaignAndAndroidId() throws Exception {
        install("utm_source=a&utm_medium=b&utm_campaign=c");

        StubServer.Record r = awaitPost(10000);
        assertEquals("referrer.example", r.host);
        assertEquals("UnitConverter", r.fields.get("app"));
        assertEquals("a", r.fields.get("ref"));
        assertEquals("b", r.fields.get("mm"));
        assertEquals("c", r.fields.get("cn"));
        assertEquals("a1b2c3d4", r.fields.get("email"));
    }

    @Test
    public void sourceOnlyLeavesMediumAndCampaignEmpty() throws Exception {
        install("utm_source=newsletter");

        StubServer.Record r = awaitPost(10000);
        assertEquals("newsletter", r.fields.get("ref"));
        // A missing utm_medium and utm_campaign are posted as empty strings, not left out.
        assertEquals("", r.fields.get("mm"));
        assertEquals("", r.fields.get("cn"));
    }

    @Test
    public void intentWithoutExtrasPostsNothing() throws Exception {
        install(null);

        // With no referrer extra, no post should arrive; the shorter wait keeps the test quick.
        assertNull(awaitPost(1500));
    }
}
