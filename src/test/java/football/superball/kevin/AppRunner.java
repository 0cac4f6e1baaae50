/*
 * Runs the app under Robolectric and walks through every tab on one shared activity. For each tab,
 * MainActivityTest.open selects it and lays out its list. The runner then prints the adapter's
 * item count and the visible texts of each laid-out row, and draws the window into a PNG.
 * collectTexts walks each row's view tree depth-first, so the texts print in layout order.
 */
package football.superball.kevin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host here, Robolectric, as Android does (the manifest's Application, then
 * MainActivity), opens each tab in turn, prints what it shows and saves a picture of it as
 * target/screens/n-title.png. Not a test: the README's run command runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

    @Test
    public void run() throws IOException {
        // setup() takes the activity through create, start and resume, so its views exist before
        // any lookup.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Application: " + activity.getApplication().getClass().getName());
        File screens = new File("target/screens");
        // The return value is ignored, so a folder left by an earlier run is simply reused.
        screens.mkdirs();
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs);
        for (int tab = 0; tab < tabs.getTabCount(); tab++) {
            // Tab n maps to MainActivityTest.LISTS[n], so this relies on that array following the
            // pager's tab order.
            RecyclerView list = MainActivityTest.open(activity, tab);
            String title = tabs.getTabAt(tab).getText().toString();
            System.out.println("\n== " + title + ": " + list.getAdapter().getItemCount() + " items");
            // getChildCount counts only the rows attached to the screen, which can be fewer than
            // the item count printed above, so rows off-screen are not printed.
            for (int i = 0; i < list.getChildCount(); i++) {
                List<String> texts = new ArrayList<>();
                collectTexts(list.getChildAt(i), texts);
                System.out.println("  " + texts);
            }
            View decor = activity.getWindow().getDecorView();
            // The decor must already be laid out, since createBitmap throws
            // IllegalArgumentException for a width or height of zero.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // Tab 0 titled "News" gives 1-News.png. try-with-resources closes the stream even if
            // compress throws.
            try (OutputStream out = new FileOutputStream(new File(screens, (tab + 1) + "-" + title + ".png"))) {
                // PNG is lossless, so the quality value of 100 has no effect here.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is not visible, so hidden texts are left
        // out.
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
