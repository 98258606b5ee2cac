/*
 * Runs sign-up from the mobile screen to MainActivity under Robolectric with native graphics. Each
 * screen is built by open from the Intent that the previous screen started. The device state the
 * flow needs is set through shadows: both location permissions, an enabled GPS provider with a
 * simulated fix, and activity results standing in for the map and the photo picker. At the end the
 * test reads the created user back from the backend and checks that the uploaded photo is in
 * ImageUploaderUtil.BUCKET. The other two tests check that a wrong OTP leaves the user inactive
 * and that a number already registered is refused.
 */
package com.briroren.retailerloyalty.ui.user.createaccount;

import static com.briroren.retailerloyalty.ui.user.AuthScreens.nextStarted;
import static com.briroren.retailerloyalty.ui.user.AuthScreens.toast;
import static com.briroren.retailerloyalty.ui.user.AuthScreens.type;
import static com.briroren.retailerloyalty.ui.user.AuthScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.widget.TextView;

import com.briroren.retailerloyalty.AppTestBase;
import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.helper.awsuploader.ImageUploaderUtil;
import com.briroren.retailerloyalty.ui.MainActivity;
import com.briroren.retailerloyalty.ui.user.createaccount.activity.CheckInMapActivity;
import com.briroren.retailerloyalty.ui.user.createaccount.activity.CreateAccountActivity;
import com.briroren.retailerloyalty.ui.user.createaccount.activity.CreateAccountInfoActivity;
import com.briroren.retailerloyalty.ui.user.createaccount.activity.CreateAccountInfoPostActivity;
import com.briroren.retailerloyalty.ui.user.createaccount.activity.CreateOtpActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import backend.State;

/** Sign-up: mobile, OTP, shop details and location, photo and terms, then Main. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignUpTest extends AppTestBase {

    /**
     * Checks that the started Intent names the expected screen before building it, so a wrong hop
     * fails with both class names.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Returns the screen so a caller can take the Intent it started or check that it started none.
     */
    private static CreateAccountActivity sendMobile(String mobile) {
        CreateAccountActivity screen = Robolectric.buildActivity(CreateAccountActivity.class).setup().get();
        type(screen, R.id.et_mobile, mobile);
        screen.findViewById(R.id.btn_send_otp).performClick();
        return screen;
    }

    @Test
    public void signUpFromMobileToMain() throws Exception {
        // A number that no other test uses, so backend.user(mobile) refers to this flow's record
        // alone.
        String mobile = "9000000101";
        CreateAccountActivity start = sendMobile(mobile);
        CreateOtpActivity otp = open(CreateOtpActivity.class, nextStarted(start));
        type(otp, R.id.et_otp, backend.lastOtp(mobile));
        otp.findViewById(R.id.btn_verify).performClick();

        CreateAccountInfoActivity info = open(CreateAccountInfoActivity.class, nextStarted(otp));
        type(info, R.id.et_shop_name, "Sai Kirana Stores");
        type(info, R.id.et_owner_name, "Sai Kumar");
        type(info, R.id.et_whatsapp, "9000000102");
        type(info, R.id.et_address, "12 Market Road, Pune");

        // The device holds the location permission and has a GPS fix.
        Application app = RuntimeEnvironment.getApplication();
        // Location permissions are granted up front, so the location step can read the fix without
        // asking.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(18.5204);
        fix.setLongitude(73.8567);
        fix.setAccuracy(8f);
        fix.setTime(System.currentTimeMillis());
        // Pushes the fix (18.5204, 73.8567, accuracy 8) to the enabled GPS provider; the map
        // screen should show this latitude.
        shadowOf(locationManager).simulateLocation(fix);

        info.findViewById(R.id.btn_location).performClick();
        // Keeps the request Intent, because receiveResult must be given the same Intent to deliver
        // the map's answer.
        Intent toMap = nextStarted(info);
        CheckInMapActivity map = open(CheckInMapActivity.class, toMap);
        // Waits until the map displays the simulated latitude, proof that the fix reached the
        // screen before it is confirmed.
        waitFor(() -> ((TextView) map.findViewById(R.id.tv_lat_long)).getText().toString().contains("18.5204"));
        map.findViewById(R.id.btn_confirm_location).performClick();
        assertTrue(map.isFinishing());
        // Robolectric does not pass results back on its own, so the finished map's result Intent
        // is handed to the info screen here.
        shadowOf(info).receiveResult(toMap, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        info.findViewById(R.id.btn_next).performClick();

        CreateAccountInfoPostActivity post = open(CreateAccountInfoPostActivity.class, nextStarted(info));
        // Waits for the terms preview to load before the test uses the screen.
        waitFor(() -> ((TextView) post.findViewById(R.id.tv_terms_preview)).getText().length() > 0);
        // The photo tap starts a picker; the result given back is a 64×48 JPEG written to a temp
        // file, passed as the data Uri.
        post.findViewById(R.id.iv_photo).performClick();
        File photo = File.createTempFile("shop", ".jpg");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shadowOf(post).receiveResult(nextStarted(post), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        post.findViewById(R.id.tv_read_terms).performClick();
        // Terms are accepted in the dialog that the read-terms link opened; getLatestDialog takes
        // that dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_accept_terms).performClick();
        post.findViewById(R.id.btn_submit).performClick();

        assertEquals(MainActivity.class.getName(), nextStarted(post).getComponent().getClassName());
        State.User user = backend.user(mobile);
        assertTrue(user.active);
        assertEquals("Sai Kirana Stores", user.name);
        assertEquals("Sai Kumar", user.ownerName);
        // The latitude is stored as the text "18.5204" from the confirmed fix.
        assertEquals("18.5204", user.lat);
        assertTrue(user.termsAccepted);
        // The object key is whatever follows BUCKET plus "/" in the profile_image URL; a URL
        // ending in BUCKET/shop/a.jpg gives the key shop/a.jpg.
        String key = user.profileImage.substring(user.profileImage.indexOf(ImageUploaderUtil.BUCKET + "/")
                + ImageUploaderUtil.BUCKET.length() + 1);
        // The key must name an object that was actually uploaded to the backend's bucket.
        assertNotNull(backend.object(ImageUploaderUtil.BUCKET, key));
    }

    @Test
    public void aWrongOtpIsRefused() {
        String mobile = "9000000103";
        CreateOtpActivity otp = open(CreateOtpActivity.class, nextStarted(sendMobile(mobile)));
        String right = backend.lastOtp(mobile);
        // Chooses a code that is certain to be wrong: 000000, or 111111 if the real OTP happens to
        // be 000000.
        type(otp, R.id.et_otp, right.equals("000000") ? "111111" : "000000");
        ShadowToast.reset();
        otp.findViewById(R.id.btn_verify).performClick();
        assertFalse(toast().isEmpty());
        assertNull(shadowOf(otp).getNextStartedActivity());
        // The backend holds a record for the number once the OTP is requested, but a refused OTP
        // leaves it inactive.
        assertFalse(backend.user(mobile).active);
    }

    @Test
    public void anAlreadyRegisteredMobileIsToldSo() {
        ShadowToast.reset();
        // 9876543210 already has an account (the login tests log in with it), so the first screen
        // refuses it with a toast and opens no OTP screen.
        CreateAccountActivity screen = sendMobile("9876543210");
        assertTrue(toast().contains("already registered"));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
