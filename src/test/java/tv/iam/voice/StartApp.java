/*
 * Asks the package manager for the launch intent of tv.iam.voice, then builds, sets up and shows
 * that activity. From its current tab's content intent it then does the same for that tab's
 * screen. Each screen's decor view is drawn into a bitmap and saved as a PNG. The launcher must be
 * a TabActivity, or the cast fails. The NATIVE graphics mode makes the drawing produce real
 * pixels.
 */
package tv.iam.voice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): launches the manifest's launcher activity under Robolectric and
 * the activity of its first tab, and writes a PNG of each screen to target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("tv.iam.voice");
        // visible() attaches and lays out the window, so the decor view has a size when drawn.
        Activity main = Robolectric.buildActivity(screen(launch), launch).setup().visible().get();
        snap(main, "launcher-" + main.getClass().getSimpleName());

        // Robolectric does not run a tab's Intent content, so the first tab's screen starts here.
        Intent tab = shadowOf(shadowOf(((TabActivity) main).getTabHost()).getCurrentTabSpec())
                .getContentAsIntent();
        Activity first = Robolectric.buildActivity(screen(tab), tab).setup().visible().get();
        snap(first, "tab1-" + first.getClass().getSimpleName());
    }

    private static Class<? extends Activity> screen(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException when the named class is not an Activity.
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    private static void snap(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // createBitmap throws if either dimension is 0, which happens when the view was never laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, resolved against the working directory of the test run.
        File dir = new File("target/start");
        dir.mkdirs();
        File png = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + png.getPath());
    }
}
