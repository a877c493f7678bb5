/*
 * Runs the app end to end under Robolectric with native graphics. It serves the sample data,
 * starts MainActivity and waits until the content view holds text. It then prints the visible
 * texts and saves a PNG, first for the advertising dialog, which is cancelled afterwards, and then
 * for the activity's own window. print walks the view tree recursively, and save renders a
 * laid-out view into a bitmap.
 */
package br.com.welviro.sfipb;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import contentserver.ContentServer;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start: launches MainActivity with the content server's stand-in running, lets the
 * first start finish, prints the texts on screen and saves screenshots under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestSupport {

    @Test
    public void launch() throws Exception {
        serve(ContentServer.DATA);
        MainActivity activity = start().get();
        // The null check covers the view not being inflated yet. Empty text means the first start
        // has not yet filled in the content.
        waitFor(() -> {
            TextView content = activity.findViewById(R.id.content);
            return content != null && content.getText().length() > 0;
        });
        Dialog dialog = advertisingDialog();
        System.out.println("Advertising dialog:");
        print(dialog.getWindow().getDecorView());
        save(dialog.getWindow().getDecorView(), "target/screenshot-dialog.png");
        dialog.cancel();
        System.out.println("Screen:");
        print(activity.getWindow().getDecorView());
        save(activity.getWindow().getDecorView(), "target/screenshot.png");
    }

    private static void print(View view) {
        // A hidden view, or one with no visible area on screen, is skipped together with its whole
        // subtree.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Buttons are TextViews too, so their labels print as well. Empty texts print nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void save(View view, String path) throws Exception {
        // createBitmap throws when the view's width or height is zero, so the view must already be
        // laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // FileOutputStream does not create folders, so target/ must already exist.
        try (OutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
