/*
 * A loopback HTTP server, reached through the http.proxyHost and http.proxyPort system properties,
 * serves the bytes in pack and logs every request path. Tests tap a category row, answer its
 * download alert, then idle the main looper until the completion alert shows. They then inspect
 * the zip, the extracted files and the DL_ flags in the app's external Downloads folder. The
 * all-categories test records failures in faults through check() instead of stopping, so one run
 * reports every broken set.
 */
package tv.iam.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.VideoView;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Buys every set of every pack category in turn, downloads its pack from a loopback server through
 * the category's own code, and checks that the pack lands in the folder its list and player read,
 * under the flag keys its category reads; then FlagChange extracts the same pack by V_FLAG.
 */
@RunWith(RobolectricTestRunner.class)
public class PackDownloadTest {

    /**
     * Tests click the negative button of the first-time alert to start a fetch, and the positive
     * button of the retry alert.
     */
    static final String DOWNLOADING = "ダウンロード中です、しばらくお待ちください。";
    static final String RETRY = "再度ダウンロードしますか？";

    HttpServer server;
    /**
     * The body served for every path; null makes the server answer 404 with no body.
     */
    byte[] pack;
    /**
     * Request paths in arrival order; download() compares entries 0 and 1 to prove a retry fetched
     * the same zip.
     */
    final List<String> requested = new ArrayList<>();
    final List<String> faults = new ArrayList<>();
    /**
     * The application's default preferences, the same store the activities read and write.
     */
    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    /**
     * Downloaded zips and their extracted folders land under this folder.
     */
    final File packs = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system choose a free port, which is read back for the proxy setting.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requested.add(exchange.getRequestURI().getPath());
            if (pack == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            // The declared length equals pack.length, so a cut-down pack still arrives as a
            // complete response and fails only when unzipped.
            exchange.sendResponseHeaders(200, pack.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(pack);
            }
        });
        server.start();
        // With the proxy pointed here, any plain-HTTP URL the app builds reaches this server
        // whatever its host, and the full path is recorded.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stop() {
        // Cleared so later test classes connect without this proxy.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    /** Hina1's pack: row 2 of the list is its first paid row. */
    private File hina1Clip() {
        // Hina1's row position 1 plays this file from the pack folder once the set is bought and
        // downloaded.
        return new File(packs, "mp4_heiji_hina_v1/hhh02_1.mp4");
    }

    private ListView boughtHina(CategoryHina[] category) throws Exception {
        // The pack holds one entry, hhh02_1.mp4, at the zip's root.
        pack = zip(java.util.Collections.singletonList(hina1Clip()));
        // A BUY_FLAG21 of 1 is what a paid purchase stores, as InappTest shows.
        prefs.edit().putInt("BUY_FLAG21", 1).commit();
        // The one-element array hands the built activity back to the caller next to the returned
        // list.
        category[0] = Robolectric.buildActivity(CategoryHina.class).setup().get();
        return category[0].findViewById(R.id.listview);
    }

    private void tap(ListView rows) {
        // Row 0 is the hina set in CategoryHina, passed with a freshly built view.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
    }

    @Test
    public void boughtSetDownloadsUnzipsAndPlaysFromItsFolder() throws Exception {
        CategoryHina[] category = new CategoryHina[1];
        ListView rows = boughtHina(category);
        tap(rows);
        // The negative button on the first-time alert starts the fetch.
        alert(DOWNLOADING).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs the work posted by the click, so V_FLAG and the progress dialog exist before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        // V_FLAG 7 pairs with the DL_FLAG7 and DL_VER7 keys checked below, and FlagChange reads it
        // back in flagChangeExtractsThePackOfVFlag.
        assertEquals(7, prefs.getInt("V_FLAG", 0));
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog));
        assertTrue(await("Download Complete!"));
        assertEquals("/linevoice/kakin_movie/mp4_heiji_hina_v1.zip", requested.get(0));
        assertEquals(1, prefs.getInt("DL_FLAG7", 0));
        assertEquals(1, prefs.getInt("DL_VER7", 0));
        assertTrue(hina1Clip().exists());

        // Drains any intent started so far, so the one read next comes from the second tap.
        VoiceWalkTest.next();
        // With DL_FLAG7 now 1, the same row opens Hina1 instead of asking to download.
        tap(rows);
        Intent list = VoiceWalkTest.next();
        assertEquals(Hina1.class.getName(), list.getComponent().getClassName());
        Hina1 hina1 = Robolectric.buildActivity(Hina1.class, list).setup().get();
        // Position 1 is the paid row, so its player must read from the extracted pack folder
        // rather than the app's files folder.
        hina1.getListView().getAdapter().getView(1, null, hina1.getListView()).findViewById(R.id.detailButton).performClick();
        Intent play = VoiceWalkTest.next();
        Activity player = Robolectric.buildActivity(Mouvie_hina1.class, play).setup().get();
        assertEquals(hina1Clip().getPath(), shadowOf((VideoView) player.findViewById(R.id.videoview)).getVideoPath());
    }

    @Test
    public void missingZipIsDownloadedAgainOnYes() throws Exception {
        CategoryHina[] category = new CategoryHina[1];
        // DL_FLAG7 already 1 with no zip on disk makes the category show the retry alert instead
        // of the first-time one.
        prefs.edit().putInt("DL_FLAG7", 1).commit();
        ListView rows = boughtHina(category);
        tap(rows);
        alert(RETRY).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(await("Download Complete!"));
        assertTrue(new File(packs, "mp4_heiji_hina_v1.zip").exists());
        assertEquals(1, prefs.getInt("DL_FLAG7", 0));
    }

    @Test
    public void failedDownloadLeavesNoFileAndNoFlag() throws Exception {
        CategoryHina[] category = new CategoryHina[1];
        ListView rows = boughtHina(category);
        // The zip was already built by boughtHina; clearing it afterwards makes every request a
        // 404.
        pack = null;
        tap(rows);
        alert(DOWNLOADING).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // Up to 500 passes of 20 ms, about 10 s, for the progress dialog to close after the
        // failure.
        for (int i = 0; i < 500 && progress.isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse(progress.isShowing());
        assertFalse(new File(packs, "mp4_heiji_hina_v1.zip").exists());
        assertEquals(0, prefs.getInt("DL_FLAG7", 0));
        assertNull(alert("Download Complete!"));
    }

    @Test
    public void truncatedPackIsNotMarkedDownloadedAndIsFetchedAgain() throws Exception {
        CategoryHina[] category = new CategoryHina[1];
        ListView rows = boughtHina(category);
        byte[] whole = pack;
        // A zip local header is 30 fixed bytes plus the entry name. With the 11-character name
        // this keeps 43 bytes: the whole header and 2 bytes of data.
        pack = java.util.Arrays.copyOf(whole, 30 + hina1Clip().getName().length() + 2); // ends inside the clip's data
        tap(rows);
        alert(DOWNLOADING).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Waits up to about 10 s for either outcome, a toast or the completion alert, so the
        // asserts below see whichever came.
        for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null && alert("Download Complete!") == null; i++) {
            Thread.sleep(20);
        }
        assertNull(alert("Download Complete!"));
        assertEquals("解凍に失敗しました", ShadowToast.getTextOfLatestToast());
        assertEquals(0, prefs.getInt("DL_FLAG7", 0));

        pack = whole;
        // Clears the failure's dialogs so the next alert lookup finds only the second download's.
        dismissAll();
        tap(rows);
        alert(DOWNLOADING).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(await("Download Complete!"));
        assertEquals(1, prefs.getInt("DL_FLAG7", 0));
        assertTrue(hina1Clip().exists());
    }

    @Test
    public void flagChangeExtractsThePackOfVFlag() throws Exception {
        // The zip is written straight to disk, so this test makes no server request.
        Files.write(new File(packs, "mp4_heiji_hina_v1.zip").toPath(), zip(java.util.Collections.singletonList(hina1Clip())));
        new File(packs, "mp4_heiji_hina_v1").mkdirs();
        prefs.edit().putInt("V_FLAG", 7).commit();
        // Only create() runs; the checks below show extraction, flags, toast and finish all happen
        // in that step.
        Activity flagChange = Robolectric.buildActivity(FlagChange.class).create().get();
        assertTrue(hina1Clip().exists());
        assertEquals(1, prefs.getInt("DL_FLAG7", 0));
        assertEquals(1, prefs.getInt("DL_VER7", 0));
        assertEquals("Download Complete", ShadowToast.getTextOfLatestToast());
        assertTrue(flagChange.isFinishing());
    }

    @Test
    public void everyPackLandsWhereItsListAndCategoryReadIt() throws Exception {
        // Holds the V_FLAG of every set that downloaded; the loop below needs each value from 1 to
        // 75 present.
        TreeSet<Integer> branches = new TreeSet<>();
        // Each entry reads "Category: List FLAG, List FLAG, ...". A set's index is its row
        // position in the category, and a FLAG of "-" means it has no buy flag.
        for (String category : VoiceWalkTest.SETS) {
            String[] parts = category.split(": ");
            String[] sets = parts[1].split(", ");
            for (int pos = 0; pos < sets.length; pos++) {
                String[] set = sets[pos].split(" ");
                List<File> files = packFiles(set[0], set[1]);
                // A set whose list plays nothing from the pack folder has no pack to serve, so it
                // is skipped.
                if (files.isEmpty()) continue;
                Integer branch = download(parts[0], pos, set, files);
                if (branch != null) branches.add(branch);
            }
        }
        // Every V_FLAG from 1 through 75 must have come from at least one set.
        for (int v = 1; v <= 75; v++) {
            check(branches.contains(v), "no set downloads with V_FLAG " + v);
        }
        assertTrue(faults.size() + " faults:\n" + String.join("\n", faults), faults.isEmpty());
    }

    /** The files a bought list's rows play from the pack folders, found through its player. */
    private List<File> packFiles(String list, String flag) throws Exception {
        List<File> files = new ArrayList<>();
        // "-" marks a set with no buy flag, so nothing is collected.
        if (flag.equals("-")) return files;
        // Clearing first leaves only this set's buy flag, so the list treats just this set as
        // bought.
        prefs.edit().clear().putInt(flag, 1).commit();
        Class<? extends Activity> type = activity("tv.iam.voice." + list);
        android.app.ListActivity screen = (android.app.ListActivity) Robolectric.buildActivity(type).setup().get();
        ListView rows = screen.getListView();
        for (int pos = 0; pos < rows.getCount(); pos++) {
            // Drains earlier intents so the one read after the click is this row's.
            VoiceWalkTest.next();
            rows.getAdapter().getView(pos, null, rows).findViewById(R.id.detailButton).performClick();
            Intent play = VoiceWalkTest.next();
            // A row whose click starts nothing, such as a locked one, adds no file.
            if (play == null) continue;
            Activity player = Robolectric.buildActivity(activity(play.getComponent().getClassName()), play).setup().get();
            String path = shadowOf((VideoView) player.findViewById(R.id.videoview)).getVideoPath();
            player.finish();
            // Only paths under the pack folder count; clips played from elsewhere are left out.
            if (path != null && path.startsWith(packs.getPath())) files.add(new File(path));
        }
        screen.finish();
        return files;
    }

    /** Buys, downloads and extracts one set; returns its V_FLAG when it worked. */
    private Integer download(String categoryName, int pos, String[] set, List<File> files) throws Exception {
        String name = categoryName + " row " + (pos + 1) + " (" + set[0] + ")";
        dismissAll(); // the last set's "Download Complete!" must not count for this one
        // Emptying the folder makes the file checks below prove this download placed them.
        deleteAll(packs);
        pack = zip(files);
        requested.clear();
        // Clearing also drops earlier DL_ keys, so the keys collected after the download are this
        // set's own.
        prefs.edit().clear().putInt(set[1], 1).commit();
        Activity category = Robolectric.buildActivity(activity("tv.iam.voice." + categoryName)).setup().get();
        ListView rows = category.findViewById(R.id.listview);
        rows.performItemClick(rows.getAdapter().getView(pos, null, rows), pos, pos);
        AlertDialog asked = alert(DOWNLOADING);
        if (!check(asked != null, name + ": no download dialog")) return null;
        asked.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        if (!check(await("Download Complete!"), name + ": no \"Download Complete!\" after fetching " + requested)) return null;

        // The zip is kept under the request's last path segment;
        // /linevoice/kakin_movie/mp4_heiji_hina_v1.zip gives mp4_heiji_hina_v1.zip.
        String zipName = new File(requested.get(0)).getName();
        check(new File(packs, zipName).exists(), name + ": " + zipName + " was not kept");
        for (File file : files) {
            check(file.exists(), name + ": " + file.getParentFile().getName() + "/" + file.getName() + " is not in the pack's folder");
        }
        // The V_FLAG stored by this download is what FlagChange later reads to pick the pack.
        int branch = prefs.getInt("V_FLAG", 0);
        List<String> keys = new ArrayList<>();
        // Collects every DL_ key set to 1, for example DL_FLAG7 and DL_VER7 for the hina set; they
        // are removed later and must come back from FlagChange.
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            if (e.getKey().startsWith("DL_") && Integer.valueOf(1).equals(e.getValue())) keys.add(e.getKey());
        }
        VoiceWalkTest.next();
        rows.performItemClick(rows.getAdapter().getView(pos, null, rows), pos, pos);
        Intent opened = VoiceWalkTest.next();
        // After the download the same row must open the set's list, whose simple name is set[0].
        check(opened != null && opened.getComponent().getClassName().endsWith("." + set[0]),
                name + ": downloaded set opens " + opened + " (stored " + keys + ")");

        // The zip gone: the category offers to download it again, and does.
        new File(packs, zipName).delete();
        // Dismisses the completion alert so the lookup below cannot return it.
        dismissAll();
        rows.performItemClick(rows.getAdapter().getView(pos, null, rows), pos, pos);
        AlertDialog retry = alert(RETRY);
        if (check(retry != null, name + ": a missing zip is not offered again")) {
            retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The retry must request the same path a second time and write the zip back.
            check(await("Download Complete!") && requested.size() == 2 && requested.get(1).equals(requested.get(0))
                    && new File(packs, zipName).exists(), name + ": retry fetches " + requested);
        }
        category.finish();

        // FlagChange extracts the same pack into the same folder under the same keys.
        for (File file : files) file.delete();
        // The zip and V_FLAG stay, so FlagChange has to rebuild only the files and DL_ keys from
        // them.
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : keys) editor.remove(key);
        editor.commit();
        Activity flagChange = Robolectric.buildActivity(FlagChange.class).create().get();
        check(flagChange.isFinishing() && "Download Complete".equals(ShadowToast.getTextOfLatestToast()),
                name + ": FlagChange " + branch + " does not finish with its toast");
        for (File file : files) {
            check(file.exists(), name + ": FlagChange " + branch + " leaves out " + file.getParentFile().getName() + "/" + file.getName());
        }
        for (String key : keys) {
            check(prefs.getInt(key, 0) == 1, name + ": FlagChange " + branch + " does not store " + key);
        }
        return branch;
    }

    /**
     * Records the fault and returns the outcome, so callers can stop early when a later step
     * depends on it.
     */
    private boolean check(boolean ok, String fault) {
        if (!ok) faults.add(fault);
        return ok;
    }

    /** Runs the main looper until an alert with that message shows, or 10 s pass. */
    private static boolean await(String message) throws InterruptedException {
        // 500 passes of 20 ms, about 10 s. Each alert() call idles the main looper, so results
        // posted from a background download get run.
        for (int i = 0; i < 500; i++) {
            if (alert(message) != null) return true;
            Thread.sleep(20);
        }
        return false;
    }

    /**
     * Idles first so pending dialog work runs, then returns the first still-showing AlertDialog
     * with exactly this message, or null.
     */
    private static AlertDialog alert(String message) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                CharSequence text = shadowOf((AlertDialog) dialog).getMessage();
                if (text != null && message.equals(text.toString())) return (AlertDialog) dialog;
            }
        }
        return null;
    }

    private static void dismissAll() {
        // alert() skips dialogs that are not showing, so dismissing them all keeps a stale alert
        // from matching later.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each entry is a short text, not real video, named only by the file's name, so all entries
     * sit flat at the zip's root.
     */
    private static byte[] zip(List<File> files) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (File file : files) {
                zip.putNextEntry(new ZipEntry(file.getName()));
                zip.write(("pack clip " + file.getName()).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /**
     * The cast is unchecked; a class that is not an Activity would fail only where it is used.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activity(String name) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(name);
    }

    private static void deleteAll(File dir) {
        // listFiles gives null for a missing folder or a plain file, which ends the recursion.
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File f : children) {
            // Children go first because a folder that still has entries cannot be deleted.
            deleteAll(f);
            f.delete();
        }
    }
}
