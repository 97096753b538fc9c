package com.fentavan.starter;

import android.app.Activity;
import android.app.QueuedWork;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.fentavan.starter.views.activities.SplashActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test: the host that starts the app the way a launcher does, from SplashActivity, and
 * saves a picture of the screen to target/screen.png. The app's data stays in target/device
 * between runs, as on a phone. -Dtaps=id1,id2 taps those views (by id name) first; -Dmenu=id
 * then picks that action-bar item.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private static final Path DEVICE = Paths.get("target", "device");

    @Test
    public void start() throws Exception {
        File data = RuntimeEnvironment.getApplication().getDataDir();
        copy(DEVICE, data.toPath());
        Robolectric.setupContentProvider(PicassoProvider.class, "com.fentavan.starter.com.squareup.picasso");

        Activity screen = follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        for (String id : System.getProperty("taps", "").split(",")) {
            if (!id.isEmpty()) {
                screen.findViewById(idOf(screen, id)).performClick();
                screen = follow(screen);
            }
        }
        String menu = System.getProperty("menu", "");
        if (!menu.isEmpty()) {
            shadowOf(screen).clickMenuItem(idOf(screen, menu));
            screen = follow(screen);
        }

        View root = screen.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The app shows " + screen.getClass().getSimpleName() + ": target/screen.png");

        QueuedWork.waitToFinish();
        copy(data.toPath(), DEVICE);
    }

    private static int idOf(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /**
     * Lets the app run until it is idle and returns the screen on top, starting each activity the
     * app asked for.
     */
    private static Activity follow(Activity screen) throws Exception {
        AppRun.settle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next == null) {
            return screen;
        }
        Class<? extends Activity> target = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return follow(Robolectric.buildActivity(target, next).setup().get());
    }

    private static void copy(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) {
            return;
        }
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
