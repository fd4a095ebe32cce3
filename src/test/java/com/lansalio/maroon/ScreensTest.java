/*
 * Robolectric tests for the app's screens other than the home screen, each run against the shop
 * server ShopTest starts. open() builds a screen to the resumed state, submit() fills whichever
 * form fields it has and presses a button, and waitForToast() waits for a toast before asserting
 * it. login() goes through the login screen from start to end and is reused to show that a changed
 * password took effect on the server.
 */
package com.lansalio.maroon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalio.maroon.Activity.ActivityAddToCard;
import com.lansalio.maroon.Activity.ChangePasswordActivity;
import com.lansalio.maroon.Activity.LoginActivity;
import com.lansalio.maroon.Activity.MainActivity;
import com.lansalio.maroon.Activity.MyOrderActivity;
import com.lansalio.maroon.Activity.MyWalletActivity;
import com.lansalio.maroon.Activity.ProfileActivity;
import com.lansalio.maroon.Activity.WebViewUrlActivity;
import com.lansalio.maroon.Extra.Common;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ScreensTest extends ShopTest {
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Fills the screen's fields in order and clicks its button. */
    private static void submit(Activity screen, int button, String... values) {
        // Fields absent from a screen take no value, so values bind in order to those present:
        // mobile and password on the login screen; old, new and confirm password on the change
        // password screen. The call needs at least as many values as fields present.
        int[] fields = {R.id.et_mobile, R.id.et_password, R.id.et_old_password, R.id.et_new_password, R.id.et_confirm_password};
        int next = 0;
        for (int field : fields) {
            EditText editText = screen.findViewById(field);
            if (editText != null) {
                editText.setText(values[next++]);
            }
        }
        screen.findViewById(button).performClick();
    }

    private static void waitForToast(String message) throws InterruptedException {
        // waitFor never fails on its own, so the assertion after it is what reports a toast that
        // never came.
        waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /** Signs in through the login screen; true when it opened the home screen. */
    private static boolean login(String mobile, String password) throws InterruptedException {
        LoginActivity login = open(LoginActivity.class);
        submit(login, R.id.btn_login, mobile, password);
        // The login screen finishes when it opens the home screen, so its finishing is the sign of
        // an answer.
        waitFor(login::isFinishing);
        // If the screen never finished, the && stops before reading the started intents, and a
        // failed login returns false.
        return login.isFinishing()
                && MainActivity.class.getName().equals(shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginRefusesEmptyFieldsAndWrongPasswordsAndStoresTheUser() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        // An empty password is refused before any request, so the toast is checked at once without
        // waiting.
        submit(login, R.id.btn_login, "9876543210", "");
        assertEquals("Please enter mobile number and password", ShadowToast.getTextOfLatestToast());
        // A wrong password is refused by the server, so this toast needs waiting and the screen
        // stays open.
        submit(login, R.id.btn_login, "9876543210", "wrong");
        waitForToast("Invalid mobile number or password");
        assertFalse(login.isFinishing());
        assertTrue(login("9876543210", "asha123"));
        // A successful login stores the user id under Common.UserId; this mobile number belongs to
        // user 1.
        assertEquals("1", userData().getString(Common.UserId, null));
    }

    @Test
    public void myOrdersListsTheUsersOrdersOrTheServersMessage() throws Exception {
        signIn("1");
        RecyclerView orders = open(MyOrderActivity.class).findViewById(R.id.rv_my_order);
        // User 1 has two orders; the first is #1001 and delivered.
        waitFor(() -> count(orders) == 2);
        assertEquals("#1001", text(item(orders, 0, R.id.tv_order_id)));
        assertEquals("Delivered", text(item(orders, 0, R.id.tv_status)));
        // User 2 has no orders: the server's message shows as a toast and the list stays empty.
        signIn("2");
        RecyclerView none = open(MyOrderActivity.class).findViewById(R.id.rv_my_order);
        waitForToast("No orders found");
        assertEquals(0, count(none));
    }

    @Test
    public void profileShowsTheUsersData() throws Exception {
        signIn("1");
        Activity profile = open(ProfileActivity.class);
        waitFor(() -> text(profile.findViewById(R.id.tv_mobile)).length() > 0);
        assertEquals("Asha", text(profile.findViewById(R.id.tv_first_name)));
        assertEquals("Verma", text(profile.findViewById(R.id.tv_last_name)));
        assertEquals("asha@example.com", text(profile.findViewById(R.id.tv_email)));
        assertEquals("9876543210", text(profile.findViewById(R.id.tv_mobile)));
    }

    @Test
    public void changePasswordChecksTheFieldsAndTheOldPassword() throws Exception {
        signIn("1");
        ChangePasswordActivity screen = open(ChangePasswordActivity.class);
        // Missing and mismatched fields are caught on the screen itself, so both toasts are read
        // without waiting.
        submit(screen, R.id.btn_submit, "asha123", "new123", "");
        assertEquals("Please fill in all fields", ShadowToast.getTextOfLatestToast());
        submit(screen, R.id.btn_submit, "asha123", "new123", "new124");
        assertEquals("New and confirm password do not match", ShadowToast.getTextOfLatestToast());
        // A wrong old password is refused by the server, and the screen stays open for another
        // try.
        submit(screen, R.id.btn_submit, "wrong", "new123", "new123");
        waitForToast("Old password is wrong");
        assertFalse(screen.isFinishing());
        submit(screen, R.id.btn_submit, "asha123", "new123", "new123");
        // On success the screen finishes.
        waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        // The server keeps the change: the old password no longer signs in and the new one does.
        assertFalse(login("9876543210", "asha123"));
        assertTrue(login("9876543210", "new123"));
    }

    @Test
    public void myWalletShowsTheBalanceAndHistory() throws Exception {
        signIn("1");
        Activity wallet = open(MyWalletActivity.class);
        RecyclerView history = wallet.findViewById(R.id.rv_wallet_history);
        waitFor(() -> count(history) == 2);
        // The balance line adds a label and a rupee sign to the server's 150; history row 1 is the
        // refund.
        assertEquals("Balance: \u20B9 150", text(wallet.findViewById(R.id.tv_balance)));
        assertEquals("Refund", text(item(history, 1, R.id.tv_note)));
    }

    @Test
    public void withTheServerDownEachScreenShowsTheFailureAndStays() throws Exception {
        signIn("1");
        // With the server stopped every screen's request fails; each screen only has to stay open
        // or report the failure, while ShopTest fails the test if a callback throws.
        server.stop();
        LoginActivity login = open(LoginActivity.class);
        submit(login, R.id.btn_login, "9876543210", "asha123");
        ChangePasswordActivity password = open(ChangePasswordActivity.class);
        submit(password, R.id.btn_submit, "asha123", "new123", "new123");
        Activity cart = open(ActivityAddToCard.class);
        open(MyOrderActivity.class);
        open(ProfileActivity.class);
        open(MyWalletActivity.class);
        settle();
        assertFalse(login.isFinishing());
        assertFalse(password.isFinishing());
        // The cart screen shows the failure message in its total line instead of a sum.
        assertTrue(text(cart.findViewById(R.id.tv_total)).startsWith("Failed to connect"));
    }

    @Test
    public void privacyPolicyLoadsThePageInAWebView() {
        Activity screen = open(WebViewUrlActivity.class);
        // The web view is set as the whole content view, so it is the first child of the content
        // frame.
        WebView webView = (WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        // The shadow records the URL passed to loadUrl, so no page has to load.
        assertEquals(screen.getString(R.string.privacy_policy_url), shadowOf(webView).getLastLoadedUrl());
    }
}
