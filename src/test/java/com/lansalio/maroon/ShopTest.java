package com.lansalio.maroon;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalio.maroon.Activity.MainActivity;
import com.lansalio.maroon.CallingRetrofitApi.GlobalClassForAllApi;
import com.lansalio.maroon.Extra.Common;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;

import shopserver.ShopServer;

/** Runs each test against a fresh shop server stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class ShopTest {
    protected ShopServer server;
    /** What the app's request callbacks threw: on a phone each would end the app. */
    private final List<Throwable> crashes = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new ShopServer(0);
        GlobalClassForAllApi.BASE_URL = server.url();
        // A new process: nobody signed in yet.
        MainActivity.User_Id = null;
        RxJavaPlugins.setErrorHandler(crashes::add);
    }

    @After
    public void stopServer() {
        server.stop();
        RxJavaPlugins.reset();
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    protected static SharedPreferences userData() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(Common.UserData, Context.MODE_PRIVATE);
    }

    /** Signs the user in as the login screen does: the user id stored under Common.UserId. */
    protected static void signIn(String userId) {
        userData().edit().putString(Common.UserId, userId).commit();
        MainActivity.User_Id = userId;
    }

    protected static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** A view of the list's item at the position. */
    protected static View item(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Runs the main looper until the condition holds, the server's answers arriving meanwhile. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets pending calls finish when nothing visible is to change. */
    protected static void settle() throws InterruptedException {
        int[] rounds = {0};
        waitFor(() -> ++rounds[0] > 20);
    }
}
