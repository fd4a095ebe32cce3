/*
 * Robolectric tests that drive MainActivity's home screen against the local shop server ShopTest
 * starts before each test. launch() builds and resumes the activity and keeps its controller,
 * activity and root binding in fields, so a test can later pause, restart or inspect that same
 * instance; start() adds a wait until the four product lists hold items. Tests sign in through
 * ShopTest.signIn, click views, move the main looper's clock for the sliders and compare the
 * screen with the server's data; some change that data or stop the server. The last test checks
 * every data-binding layout against its generated class.
 */
package com.lansalio.maroon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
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
import com.lansalio.maroon.databinding.ActivityMainBinding;
import com.lansalio.maroon.databinding.ContentMainBinding;
import com.smarteist.autoimageslider.SliderView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class HomeScreenTest extends ShopTest {
    /**
     * Set by each launch() call; a second launch in one test replaces all three, so later checks
     * see only the newest activity.
     */
    private MainActivity activity;
    private ActivityMainBinding binding;
    private ActivityController<MainActivity> controller;

    private ContentMainBinding launch() {
        // setup() takes the activity through create, start and resume, so its first requests are
        // already out when this returns; nothing here waits for their answers.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The root drawer layout carries the activity's binding; ContentLayout is the binding of
        // the included main content, where the lists and cart views live.
        binding = DataBindingUtil.findBinding(activity.findViewById(R.id.drawer_layout));
        return binding.ContentLayout;
    }

    private ContentMainBinding start() throws InterruptedException {
        ContentMainBinding content = launch();
        // waitFor stops after its round limit without failing, so a test built on start() still
        // needs its own assertions to catch lists that never fill.
        waitFor(() -> count(content.rvDailyneedsProduct) > 0 && count(content.rvTopDeals) > 0
                && count(content.rvBestOfferProduct) > 0 && count(content.rvTopCategories) > 0);
        return content;
    }

    @Test
    public void hamburgerOpensDrawerAndSlidersCycleEveryFiveSeconds() throws Exception {
        ContentMainBinding content = start();
        // The toolbar's navigation icon has no id of its own; clicking every ImageButton child
        // reaches it without one.
        for (int i = 0; i < content.toolbarMain.getChildCount(); i++) {
            if (content.toolbarMain.getChildAt(i) instanceof ImageButton) {
                content.toolbarMain.getChildAt(i).performClick();
            }
        }
        // The host draws no frames: draw them here, so the drawer's slide runs.
        Bitmap frame = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
        // Ten steps of 100 ms move the looper clock by one second in all, each followed by a draw
        // so the drawer's slide can advance.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            activity.getWindow().getDecorView().draw(new Canvas(frame));
        }
        assertTrue(binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        // With one second passed on the looper clock, none of the three sliders has turned yet.
        for (SliderView slider : new SliderView[]{content.topSlider, content.topBestOfferSlider, content.topSlider3}) {
            assertEquals(0, slider.getCurrentPagePosition());
        }
        // Four more seconds make five on the looper clock, which is the first turn of topSlider
        // from page 0 to page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(1, content.topSlider.getCurrentPagePosition());
        // Ten more seconds make fifteen: three five-second turns over three slides bring the
        // slider back to its first page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(0, content.topBestOfferSlider.getCurrentPagePosition());
        assertEquals(1, content.topSlider3.getChildCount());
    }

    @Test
    public void sectionsShowTheServersItemsAndTheProgressDialogGoes() throws Exception {
        ContentMainBinding content = start();
        // The counts match the server's data: three categories and two products in each of the
        // three product sections, so a mismatch means items were dropped or repeated.
        assertEquals(3, count(content.rvTopCategories));
        assertEquals(2, count(content.rvTopDeals));
        assertEquals(2, count(content.rvBestOfferProduct));
        assertEquals(2, count(content.rvDailyneedsProduct));
        // The loading dialog is looked up by the tag it is shown with; null shows it is no longer
        // attached after the answers came in.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(""));
        // Signed out: no cart icon or count.
        assertEquals(View.GONE, content.ivCard.getVisibility());
        assertEquals(View.GONE, content.tvCartQty.getVisibility());
    }

    @Test
    public void signedInShowsTheHeaderAndTheCartSummary() throws Exception {
        // Signed in before the launch, so the screen's first requests are made for user 1 and fill
        // the drawer header and the cart summary.
        signIn("1");
        ContentMainBinding content = start();
        // Both conditions are awaited, since the header and the cart summary can become ready at
        // different times.
        waitFor(() -> content.llBottomCard.getVisibility() == View.VISIBLE && binding.navHeader.tvName.length() > 0);
        assertEquals("Asha Verma", text(binding.navHeader.tvName));
        assertEquals("asha@example.com", text(binding.navHeader.tvUserEmail));
        // User 1's cart sums to quantity 3 and a total of 268 rupees; the cart screen test shows
        // these come from two lines with quantities 2 and 1.
        assertEquals("3 Item", text(content.tvTotalQty));
        assertEquals("\u20B9 268", text(content.tvTotalAmount));
        // The badge shows the summed quantity, 3, not the number of cart lines, 2.
        assertEquals("3", text(content.tvCartQty));
        assertEquals(View.VISIBLE, content.ivCard.getVisibility());
    }

    @Test
    public void withoutEmailTheHeaderShowsTheMobileAndAnEmptyCartHidesTheSummary() throws Exception {
        // User 2 has no email on file and an empty cart, as the assertions below expect.
        signIn("2");
        ContentMainBinding content = start();
        waitFor(() -> content.ivCard.getVisibility() == View.GONE && binding.navHeader.tvUserEmail.length() > 0);
        // With no email, the email line of the header falls back to the mobile number.
        assertEquals("9123456780", text(binding.navHeader.tvUserEmail));
        assertEquals(View.GONE, content.llBottomCard.getVisibility());
        assertEquals(View.GONE, content.tvCartQty.getVisibility());
    }

    @Test
    public void addingFromTopDealsAndBestOffersMovesTheCartSummary() throws Exception {
        ContentMainBinding content = start();
        // Signed out, the add button only shows a toast and the cart is left alone.
        item(content.rvTopDeals, 0, R.id.btn_add_to_cart).performClick();
        waitFor(() -> "Please login first".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Please login first", ShadowToast.getTextOfLatestToast());
        // Signing in after the launch is enough: the same activity's next click adds to the cart,
        // so the user is read when the button is pressed.
        signIn("2");
        item(content.rvTopDeals, 0, R.id.btn_add_to_cart).performClick();
        // Each add raises the badge by one; waiting on its text makes sure the server answered
        // before the next click.
        waitFor(() -> "1".equals(text(content.tvCartQty)));
        item(content.rvBestOfferProduct, 0, R.id.btn_add_to_cart).performClick();
        waitFor(() -> "2".equals(text(content.tvCartQty)));
        assertEquals("2 Item", text(content.tvTotalQty));
        // 215 is the price of the first top deal plus that of the first best offer, each added
        // once to an empty cart.
        assertEquals("\u20B9 215", text(content.tvTotalAmount));
        assertEquals(View.VISIBLE, content.llBottomCard.getVisibility());
    }

    @Test
    public void cartScreenChangesTheCartAndTheHomeSummaryFollows() throws Exception {
        signIn("1");
        ContentMainBinding content = start();
        waitFor(() -> content.llBottomCard.getVisibility() == View.VISIBLE);
        // Both the cart icon and the bottom summary are expected to open the cart screen.
        content.ivCard.performClick();
        content.llBottomCard.performClick();
        // Started intents queue in order and getNextStartedActivity removes one per call, so two
        // rounds check both clicks.
        for (int i = 0; i < 2; i++) {
            assertEquals(ActivityAddToCard.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        settle();
        // Robolectric does not act on started intents, so the home screen is stopped by hand and
        // the cart screen built directly, as a real switch of screens would do.
        controller.pause().stop();
        ActivityAddToCard cart = Robolectric.buildActivity(ActivityAddToCard.class).setup().get();
        RecyclerView lines = cart.findViewById(R.id.rv_cart);
        TextView total = cart.findViewById(R.id.tv_total);
        // The cart screen loads user 1's two lines through its own request.
        waitFor(() -> count(lines) == 2);
        assertEquals("3 Item   \u20B9 268", text(total));
        item(lines, 0, R.id.btn_plus).performClick();
        waitFor(() -> text(total).startsWith("4 Item"));
        assertEquals("3", text(item(lines, 0, R.id.tv_quantity)));
        assertEquals("4 Item   \u20B9 388", text(total));
        item(lines, 1, R.id.btn_minus).performClick();
        waitFor(() -> count(lines) == 1);
        assertEquals("3 Item   \u20B9 360", text(total));
        // Back on the home screen the cart must be loaded again, since it was changed on another
        // screen.
        controller.restart().start().resume();
        waitFor(() -> "\u20B9 360".equals(text(content.tvTotalAmount)));
        assertEquals("3", text(content.tvCartQty));
        // Back on the home screen each slider still has three slides: fifteen seconds go round once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        for (SliderView slider : new SliderView[]{content.topSlider, content.topBestOfferSlider, content.topSlider3}) {
            assertEquals(0, slider.getCurrentPagePosition());
        }
    }

    @Test
    public void logoutAsksFirstAndYesSignsOutToTheLoginScreen() throws Exception {
        signIn("1");
        start();
        // No, the negative button, only closes the dialog: the user id stays stored, nothing
        // starts and the activity keeps running.
        binding.navLayout.navLlLogout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertTrue(userData().contains(Common.UserId));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        // Yes removes the stored user id, starts the login screen and finishes the home screen.
        binding.navLayout.navLlLogout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(userData().contains(Common.UserId));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchListsMatchesFromFourCharactersAndTheClearIconEmptiesIt() throws Exception {
        ContentMainBinding content = start();
        // Three characters are below the search threshold, so no clear icon appears.
        content.etSearch.setText("ric");
        assertEquals(View.GONE, content.ivCross.getVisibility());
        // At four characters the clear icon shows and the search lists one matching product.
        content.etSearch.setText("rice");
        assertEquals(View.VISIBLE, content.ivCross.getVisibility());
        waitFor(() -> count(content.rvSearchProduct) == 1);
        assertEquals(View.VISIBLE, content.rvSearchProduct.getVisibility());
        // Two searches in flight at once: the list holds one answer's items, not both.
        content.etSearch.setText("basm");
        content.etSearch.setText("basmati");
        // The list already holds one row from the previous search, so waiting on the count would
        // pass at once; settle waits a fixed number of rounds so both answers can land first.
        settle();
        assertEquals(1, count(content.rvSearchProduct));
        // A query with no match hides the list and leaves its adapter empty.
        content.etSearch.setText("zzzz");
        waitFor(() -> content.rvSearchProduct.getVisibility() == View.GONE);
        assertEquals(0, count(content.rvSearchProduct));
        content.etSearch.setText("milk");
        waitFor(() -> content.rvSearchProduct.getVisibility() == View.VISIBLE);
        // Clearing needs no server round: text, list and icon change at once and are checked
        // without waiting.
        content.ivCross.performClick();
        assertEquals("", content.etSearch.getText().toString());
        assertEquals(View.GONE, content.rvSearchProduct.getVisibility());
        assertEquals(View.GONE, content.ivCross.getVisibility());
    }

    @Test
    public void withTheServerDownTheHomeScreenStaysUpAndHidesTheCart() throws Exception {
        signIn("1");
        // Stopped before the launch, so every request of the screen fails; launch() is used
        // because start() would wait for lists that never fill.
        server.stop();
        ContentMainBinding content = launch();
        // A search is sent as well, so its failure path runs too.
        content.etSearch.setText("rice");
        settle();
        // A failed cart load leaves the cart hidden, and the loading dialog is gone although no
        // answer arrived; an error thrown in any callback fails the test in ShopTest's after-step.
        assertEquals(View.GONE, content.ivCard.getVisibility());
        assertEquals(View.GONE, content.llBottomCard.getVisibility());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(""));
    }

    @Test
    public void leavingWhileTheHomeScreenLoadsEndsWithoutACrash() throws Exception {
        // Signed in so the launch also asks for the user's data, leaving more answers that can
        // land after the screen is gone.
        signIn("1");
        launch();
        settle();
        // Back to the screen, and away again while it loads: first for a while, then for good.
        controller.pause().stop().restart().resume().pause().stop();
        settle();
        controller.restart().resume().pause().stop().destroy();
        // Nothing is asserted: the test fails only if a late answer throws, either here or among
        // the errors ShopTest collects from request callbacks.
        settle();
    }

    @Test
    public void drawerItemsOpenTheirScreens() throws Exception {
        start();
        // Map.of gives no iteration order; each click's intent is checked right after it, so the
        // order does not matter. Home starts MainActivity anew.
        Map<View, Class<?>> items = Map.of(binding.navLayout.llHome, MainActivity.class,
                binding.navLayout.navLlMyOrder, MyOrderActivity.class,
                binding.navLayout.navLlUserProfile, ProfileActivity.class,
                binding.navLayout.navLlChangePassWord, ChangePasswordActivity.class,
                binding.navLayout.navLlPrivacyPolicy, WebViewUrlActivity.class,
                binding.navLayout.navLlMywallet, MyWalletActivity.class);
        for (Map.Entry<View, Class<?>> item : items.entrySet()) {
            item.getKey().performClick();
            assertEquals(item.getValue().getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void shareOffersAChooserWithTheAppNameAndStoreLink() throws Exception {
        start();
        // Share starts a chooser that wraps the SEND intent, which is read back from EXTRA_INTENT.
        binding.navLayout.navLlShare.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Maroon", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("\nhttps://play.google.com/store/apps/details?id=com.lansalio.maroon"));
    }

    @Test
    public void forcedUpdateShowsTheUpdateDialogOnlyWhenTheServerSaysYes() throws Exception {
        start();
        // settle gives the update check time to answer before the test confirms no update dialog
        // was shown.
        settle();
        assertNull(updateButton());
        // Changes the answer of the running server, so the next launch's update check gets yes.
        server.data.addProperty("update", "yes");
        // A second start() builds a new activity and replaces the fields; the first activity stays
        // alive.
        start();
        waitFor(() -> updateButton() != null);
        Button update = updateButton();
        // The update button opens the app's store page through a view intent.
        update.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.lansalio.maroon&hl=en", store.getDataString());
    }

    private static Button updateButton() {
        // Scans every dialog Robolectric has seen shown in this test, from any activity, and
        // returns the update button of the first that has one, or null when none does.
        return ShadowDialog.getShownDialogs().stream().map(dialog -> (Button) dialog.findViewById(R.id.buttonUpdate))
                .filter(Objects::nonNull).findFirst().orElse(null);
    }

    @Test
    public void everyLayoutBindsThroughTheMapperToItsGeneratedBinding() throws Exception {
        // The generated mapper knows only the layouts that use data binding.
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        int layouts = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            // The mapper turns the tag layout/<name>_0 into a layout id; only when that id equals
            // this field's own id is it a data-binding layout, so plain layouts are skipped.
            if (mapper.getLayoutId("layout/" + name + "_0") == field.getInt(null)) {
                ViewDataBinding bound = DataBindingUtil.inflate(inflater, field.getInt(null), null, false);
                // Builds the expected class name from the layout name: activity_main splits into
                // activity and main, each capitalised, giving ActivityMain and so
                // ActivityMainBindingImpl.
                String className = Arrays.stream(name.split("_"))
                        .map(word -> Character.toUpperCase(word.charAt(0)) + word.substring(1)).collect(Collectors.joining());
                assertEquals(className + "BindingImpl", bound.getClass().getSimpleName());
                layouts++;
            }
        }
        // Exactly 37 data-binding layouts are expected; adding or removing one changes this count.
        assertEquals(37, layouts);
    }
}
