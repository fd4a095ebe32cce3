/*
 * Builds the activity Android would open for this package from the manifest's launch intent, lets
 * its requests to the shop server settle, then prints the visible text of its view tree and writes
 * the drawn screen to a PNG file. The qualifier on the class makes the screen 1200dp tall, so more
 * of the page is laid out and drawn at once. print() walks the view tree depth first, indenting by
 * nesting.
 */
package com.lansalio.maroon;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The README's start command, not a test: with the shop server stand-in running, it launches the
 * manifest's launcher activity as Android would, prints what the screen shows and saves it as
 * target/home-screen.png.
 */
@Config(qualifiers = "w360dp-h1200dp")
public class Start extends ShopTest {
    @Test
    public void start() throws Exception {
        // Resolved from the manifest's main launcher entry, so the activity class is not named
        // here.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.lansalio.maroon");
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        // The launch intent is passed along so the activity gets the same intent it would get from
        // the launcher.
        View screen = Robolectric.buildActivity(launcher.asSubclass(android.app.Activity.class), launch).setup().get()
                .getWindow().getDecorView();
        settle();
        System.out.println("Server stand-in: " + server.url() + "\nScreen of " + launcher.getSimpleName() + ":");
        print(screen, "");
        // The bitmap takes the decor view's size, which is set once the view tree has been laid
        // out during settle.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist; FileOutputStream does not create it.
        try (OutputStream out = new FileOutputStream("target/home-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/home-screen.png");
    }

    private static void print(View view, String indent) {
        // Views that are GONE or INVISIBLE are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // An EditText is also a TextView, so it is tested first, to print its hint beside the
        // typed text.
        if (view instanceof EditText) {
            System.out.println(indent + "[field: " + ((EditText) view).getHint() + "] " + ((EditText) view).getText());
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof ImageView) {
            System.out.println(indent + "[image]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children of a view whose class name ends in Layout keep the parent's indent,
                // others add two spaces; for example, a TextView inside a LinearLayout prints at
                // the LinearLayout's indent.
                print(((ViewGroup) view).getChildAt(i), view.getClass().getSimpleName().endsWith("Layout") ? indent : indent + "  ");
            }
        }
    }
}
