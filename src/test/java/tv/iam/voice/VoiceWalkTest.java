/*
 * Walks the app under Robolectric from the Top screen down to every clip. Each Top button's
 * started intent is matched against SETS, and each category row is clicked through to its voice
 * list. Each list is built with its purchase flag at 0 and then at 1, and each row is played and
 * saved. Mismatches go into faults instead of failing at once, so one run reports every broken row
 * before the single assertion. next() runs the main looper and takes the next started component
 * intent, and is also called before clicks to clear leftovers.
 */
package tv.iam.voice;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Walks the app as a user does: every Top button to its category, every category row to its voice
 * list, and every list row's play and save. A pack row's file is put where the player reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceWalkTest {

    /** Category: list purchase-flag player, in Top's and each category's row order. */
    static final String[] SETS = {
            "CategoryNinki: Osaka1 - Mouvie_test, Osaka2 - Mouvie_test2, Oresama BUY_FLAG2 Mouvie_test3, Anime - Mouvie_anime, Hakata - Mouvie_test4",
            "CategoryXmas: Xmas1 - Mouvie_xmas1, Xmas2 - Mouvie_xmas2, Xmas3 BUY_FLAG7 Mouvie_xmas3, Xmas4 BUY_X2017_HEI Mouvie_xmas4, Xmas5 BUY_X2017_VEG Mouvie_xmas5, Xmas6 BUY_X2017_AND Mouvie_xmas6, Xmas7 BUY_X2017_MAR Mouvie_xmas7",
            "CategoryVale: Valentine1 BUY_FLAG9 Mouvie_vale1, Valentine2 BUY_FLAG10 Mouvie_vale2, Valentine3 BUY_FLAG11 Mouvie_vale3, Valentine4 BUY_FLAG12 Mouvie_vale4, Valentine5 BUY_FLAG13 Mouvie_vale5, Valentine6 BUY_FLAG14 Mouvie_vale6",
            "CategoryHina: Hina1 BUY_FLAG21 Mouvie_hina1, Hina2 BUY_FLAG22 Mouvie_hina2, Hina3 BUY_FLAG23 Mouvie_hina3, Hina4 BUY_FLAG24 Mouvie_hina4, Hina5 BUY_FLAG25 Mouvie_hina5, Hina6 BUY_FLAG26 Mouvie_hina6, Hina7 BUY_FLAG27 Mouvie_hina7",
            "CategoryWhite: White1 BUY_FLAG15 Mouvie_whi1, White2 BUY_FLAG16 Mouvie_whi2, White3 BUY_FLAG17 Mouvie_whi3, White4 BUY_FLAG18 Mouvie_whi4, White5 BUY_FLAG19 Mouvie_whi5, White6 BUY_FLAG20 Mouvie_whi6",
            "CategoryGokaku: Gokaku1 BUY_FLAG28 Mouvie_goukaku1, Gokaku2 BUY_FLAG29 Mouvie_goukaku2, Gokaku3 BUY_FLAG30 Mouvie_goukaku3, Gokaku4 BUY_FLAG_GO4 Mouvie_goukaku4, Gokaku5 BUY_FLAG_GO5 Mouvie_goukaku5, Gokaku6 BUY_FLAG_GO6 Mouvie_goukaku6, Gokaku7 BUY_FLAG_GO7 Mouvie_goukaku7",
            "CategorySotugyo: Sotugyo1 BUY_FLAG31 Mouvie_sotugyo1, Sotugyo2 BUY_FLAG32 Mouvie_sotugyo2, Sotugyo3 BUY_FLAG33 Mouvie_sotugyo3, Sotugyo4 BUY_FLAG_SO4 Mouvie_sotugyo4, Sotugyo5 BUY_FLAG_SO5 Mouvie_sotugyo5, Sotugyo6 BUY_FLAG_SO6 Mouvie_sotugyo6, Sotugyo7 BUY_FLAG_SO7 Mouvie_sotugyo7",
            "CategoryNyugaku: Nyugaku1 BUY_FLAG34 Mouvie_nyugaku1, Nyugaku2 BUY_FLAG35 Mouvie_nyugaku2, Nyugaku3 BUY_FLAG36 Mouvie_nyugaku3, Nyugaku4 BUY_FLAG_NU4 Mouvie_nyugaku4, Nyugaku5 BUY_FLAG_NU5 Mouvie_nyugaku5, Nyugaku6 BUY_FLAG_NU6 Mouvie_nyugaku6, Nyugaku7 BUY_FLAG_NU7 Mouvie_nyugaku7",
            "CategoryApril: April1 BUY_FLAG37 Mouvie_april1, April2 BUY_FLAG38 Mouvie_april2, April3 BUY_FLAG39 Mouvie_april3, April4 BUY_FLAG_AP4 Mouvie_april4, April5 BUY_FLAG_AP5 Mouvie_april5, April6 BUY_FLAG_AP6 Mouvie_april6, April7 BUY_FLAG_AP7 Mouvie_april7",
            "CategorySpring: Spring1 BUY_FLAG_SP1 Mouvie_spring1, Spring2 BUY_FLAG_SP2 Mouvie_spring2, Spring3 BUY_FLAG_SP3 Mouvie_spring3, Spring4 BUY_FLAG_SP4 Mouvie_spring4, Spring5 BUY_FLAG_SP5 Mouvie_spring5, Spring6 BUY_FLAG_SP6 Mouvie_spring6, Spring7 BUY_FLAG_SP7 Mouvie_spring7",
            "CategoryGolden: Golden1 BUY_FLAG_GW1 Mouvie_gw1, Golden2 BUY_FLAG_GW2 Mouvie_gw2, Golden3 BUY_FLAG_GW3 Mouvie_gw3, Golden4 BUY_FLAG_GW4 Mouvie_gw4, Golden5 BUY_FLAG_GW5 Mouvie_gw5, Golden6 BUY_FLAG_GW6 Mouvie_gw6, Golden7 BUY_FLAG_GW7 Mouvie_gw7",
            "CategoryTuyu: Tuyu1 BUY_FLAG_TU1 Mouvie_tu1, Tuyu2 BUY_FLAG_TU2 Mouvie_tu2, Tuyu3 BUY_FLAG_TU3 Mouvie_tu3, Tuyu4 BUY_FLAG_TU4 Mouvie_tu4, Tuyu5 BUY_FLAG_TU5 Mouvie_tu5, Tuyu6 BUY_FLAG_TU6 Mouvie_tu6, Tuyu7 BUY_FLAG_TU7 Mouvie_tu7",
            "CategoryJune: June1 BUY_FLAG_JB1 Mouvie_jb1, June2 BUY_FLAG_JB2 Mouvie_jb2, June3 BUY_FLAG_JB3 Mouvie_jb3, June4 BUY_FLAG_JB4 Mouvie_jb4, June5 BUY_FLAG_JB5 Mouvie_jb5, June6 BUY_FLAG_JB6 Mouvie_jb6, June7 BUY_FLAG_JB7 Mouvie_jb7",
            "CategorySummer: Natsu1 BUY_FLAG_SM1 Mouvie_sm1, Natsu3 BUY_FLAG_SM2 Mouvie_sm3, Natsu2 BUY_FLAG_SM3 Mouvie_sm2",
            "CategorySHoliday: NatsuH1 BUY_FLAG_SH1 Mouvie_smh1, NatsuH3 BUY_FLAG_SH2 Mouvie_smh3, NatsuH2 BUY_FLAG_SH3 Mouvie_smh2",
    };

    /**
     * Shared by all walk methods: check appends one message per failed expectation, and the test
     * asserts it is empty at the end.
     */
    final List<String> faults = new ArrayList<>();
    /**
     * Player class names whose exit paths are already tested; walkRow tests btn1 and clip
     * completion only on a player's first appearance.
     */
    final Set<String> players = new HashSet<>();

    @Test
    public void everyRowOfEverySetPlaysAndSavesItsOwnClip() throws Exception {
        // setup() drives create, start and resume, so the layout and its click listeners exist
        // before the buttons are read.
        Top top = Robolectric.buildActivity(Top.class).setup().get();
        ViewGroup buttons = top.findViewById(R.id.lini1);
        // b counts only Button children and indexes SETS, so Top's buttons must appear in SETS
        // order. A Button beyond SETS.length would throw ArrayIndexOutOfBoundsException at the
        // split below.
        int b = 0;
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if (!(buttons.getChildAt(i) instanceof Button)) continue;
            // For example, "CategorySummer: Natsu1 BUY_FLAG_SM1 Mouvie_sm1, ..." splits into the
            // category class name and its comma-separated row list.
            String[] category = SETS[b++].split(": ");
            buttons.getChildAt(i).performClick();
            Intent opened = next();
            // With no intent or the wrong class, the fault is recorded and that category is
            // skipped, not walked.
            if (!check(opened != null && opened.getComponent().getClassName().endsWith("." + category[0]),
                    "Top button " + b + " opens " + opened + ", not " + category[0])) continue;
            walkCategory(opened, category[1].split(", "));
        }
        check(b == SETS.length, "Top has " + b + " category buttons");
        assertTrue(faults.size() + " faults:\n" + String.join("\n", faults), faults.isEmpty());
    }

    private void walkCategory(Intent intent, String[] sets) throws Exception {
        // A fresh activity is built from the intent's own class and extras, so the category sees
        // what Top sent.
        Activity category = Robolectric.buildActivity(activity(intent), intent).setup().get();
        String name = intent.getComponent().getShortClassName();
        // The category is expected to request storage permission during setup; the last recorded
        // request must include WRITE_EXTERNAL_STORAGE.
        ShadowActivity.PermissionsRequest asked = shadowOf(category).getLastRequestedPermission();
        check(asked != null && Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                name + " asks for no storage permission");
        ListView rows = category.findViewById(R.id.listview);
        // The loop below stops at the smaller of both counts, so a row-count mismatch is reported
        // without an index error.
        check(rows.getCount() == sets.length, intent.getComponent().getShortClassName() + " has " + rows.getCount() + " rows");
        for (int pos = 0; pos < sets.length && pos < rows.getCount(); pos++) {
            // Each row splits into list class, purchase flag and player class, for example "Xmas4
            // BUY_X2017_HEI Mouvie_xmas4". A flag of "-" marks a list with no purchase.
            String[] set = sets[pos].split(" ");
            // Drains any intent still pending, so the one read after the click belongs to this
            // row.
            next();
            // A fresh row view (null convertView) is passed with pos as both position and id, as a
            // real tap would.
            rows.performItemClick(rows.getAdapter().getView(pos, null, rows), pos, pos);
            Intent list = next();
            if (check(list != null && list.getComponent().getClassName().endsWith("." + set[0]),
                    intent.getComponent().getShortClassName() + " row " + (pos + 1) + " opens " + list + ", not " + set[0])) {
                walkList(list, set[1], set[2]);
            }
        }
        // The back button must finish the category; otherwise the fault "back stays" is recorded.
        category.findViewById(R.id.back).performClick();
        check(category.isFinishing(), name + ": back stays");
    }

    /** Walks the list unbought, then bought: a free row plays the same clip either way. */
    private void walkList(Intent intent, String flag, String player) throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        Map<Integer, String> unbought = new HashMap<>();
        // Free lists ("-") start at bought = 1 and are built once; others run an unbought pass,
        // then a bought pass.
        for (int bought = flag.equals("-") ? 1 : 0; bought <= 1; bought++) {
            // commit() writes synchronously, so the activity built on the next line already sees
            // the flag.
            if (!flag.equals("-")) prefs.edit().putInt(flag, bought).commit();
            // A new list activity per pass, so its rows are created after the flag just written.
            ListActivity list = (ListActivity) Robolectric.buildActivity(activity(intent), intent).setup().get();
            ListView rows = list.getListView();
            // Collects this pass's clips; in the bought pass, two rows playing one clip is a
            // fault.
            Set<String> clips = new HashSet<>();
            for (int pos = 0; pos < rows.getCount(); pos++) {
                String row = list.getClass().getSimpleName() + (bought == 0 ? " unbought" : "") + " row " + (pos + 1);
                View view = rows.getAdapter().getView(pos, null, rows);
                // A row is marked free by the text SAMPLE in nameText2; contentEquals compares it
                // with the view's CharSequence directly.
                boolean sample = "SAMPLE".contentEquals(((TextView) view.findViewById(R.id.nameText2)).getText());
                String clip = walkRow(list, view, pos, row, player, prefs);
                // Only in the unbought pass must "plays" match "marked SAMPLE": a free row
                // unmarked, or a marked row locked, is a fault.
                check(bought == 1 || sample == (clip != null), row + (sample ? " is marked SAMPLE but locked" : " is free but not marked SAMPLE"));
                if (clip == null) {
                    // After purchase no row may stay locked.
                    check(bought == 0, row + " is locked");
                } else if (bought == 0) {
                    unbought.put(pos, clip);
                } else {
                    check(clips.add(clip), row + " plays " + clip + " again");
                    // A row that played while unbought must play the same clip once bought.
                    check(!unbought.containsKey(pos) || unbought.get(pos).equals(clip),
                            row + " plays " + clip + " but " + unbought.get(pos) + " unbought");
                }
            }
            list.finish();
        }
    }

    /** Plays and saves one row; returns the clip it plays, or null when the row is locked. */
    private String walkRow(Activity list, View view, int pos, String row, String player, SharedPreferences prefs) throws Exception {
        // Saving is expected to write into the public Downloads directory, which is emptied first
        // so exactly one new file can be checked.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        deleteAll(downloads);
        next();
        // MOUVIE is reset to 0 so a locked row must leave it at 0, and a played row must store its
        // 1-based position. For example, the third row stores 3.
        prefs.edit().putInt("MOUVIE", 0).commit();
        view.findViewById(R.id.detailButton).performClick();
        Intent play = next();
        // No started intent means the row is locked: the purchase alert must show for both play
        // and save, and nothing may be saved.
        if (play == null) {
            check(prefs.getInt("MOUVIE", 0) == 0 && lockedAlert(), row + " opens nothing without the purchase alert");
            view.findViewById(R.id.detailButton2).performClick();
            // lockedAlert() resets the dialog shadows, so this check sees only the alert raised by
            // the save click.
            check(downloads.list().length == 0 && lockedAlert(), row + " saves while locked");
            return null;
        }
        check(prefs.getInt("MOUVIE", 0) == pos + 1, row + " stores MOUVIE " + prefs.getInt("MOUVIE", 0));
        // A wrong player returns null, so walkList also counts the row as locked and records a
        // further fault in the bought pass.
        if (!check(play.getComponent().getClassName().endsWith("." + player), row + " opens " + play + ", not " + player)) {
            return null;
        }
        Activity screen = Robolectric.buildActivity(activity(play), play).setup().get();
        VideoView video = screen.findViewById(R.id.videoview);
        String path = shadowOf(video).getVideoPath();
        // Set.add is true only the first time, so each player's btn1 and clip-end exits are tested
        // once.
        if (players.add(player)) {
            screen.findViewById(R.id.btn1).performClick();
            check(screen.isFinishing(), player + ": btn1 stays");
            // A second instance is needed because the first is already finishing after btn1;
            // completion is fired with a null player.
            Activity again = Robolectric.buildActivity(activity(play), play).setup().get();
            shadowOf((VideoView) again.findViewById(R.id.videoview)).getOnCompletionListener().onCompletion(null);
            check(again.isFinishing(), player + ": the clip's end stays");
        }
        screen.finish();
        if (!check(path != null, row + ": " + player + " plays nothing")) return null;
        File clip = new File(path);
        String clipName = clip.getName().replace(".mp4", "");
        // A missing file outside the app's files directory is a pack clip: a file holding its own
        // name is written where the player reads it. Files inside filesDir must already exist.
        if (!clip.exists() && !path.startsWith(RuntimeEnvironment.getApplication().getFilesDir().getPath())) {
            // A pack row: the downloaded pack's file stands where the player reads it.
            clip.getParentFile().mkdirs();
            Files.write(clip.toPath(), ("pack clip " + clipName).getBytes(StandardCharsets.UTF_8));
        }
        // The clip's content must contain its own base name, for example "Mouvie_..." style names
        // without ".mp4". This catches a clip copied under the wrong name.
        check(clip.exists() && contains(clip, clipName), row + ": " + player + " copied another clip into " + clip.getName());

        view.findViewById(R.id.detailButton2).performClick();
        String[] saved = downloads.list();
        // Downloads was emptied before this row, so exactly one file must appear, named like the
        // played clip and holding its content.
        if (check(saved.length == 1, row + " saves " + saved.length + " files")) {
            check(saved[0].equals(clip.getName()), row + " saves " + saved[0] + " but plays " + clip.getName());
            check(contains(new File(downloads, saved[0]), clipName), row + " saves another clip's content as " + saved[0]);
            // The list class or one of its superclasses must declare a field named path. It holds
            // the file passed for media scanning and must equal the saved file's path.
            Class<?> owner = list.getClass();
            while (Arrays.stream(owner.getDeclaredFields()).noneMatch(f -> f.getName().equals("path"))) owner = owner.getSuperclass();
            Field scanned = owner.getDeclaredField("path");
            scanned.setAccessible(true);
            check(new File(downloads, saved[0]).getPath().equals(scanned.get(list)), row + " has " + scanned.get(list) + " scanned");
        }
        // Bundled clips are returned relative to filesDir, so both passes compare the same string;
        // pack clip paths stay absolute.
        return path.replace(RuntimeEnvironment.getApplication().getFilesDir().getPath(), "");
    }

    /**
     * True only if the latest alert's message equals the fixed purchase-alert text; dialogs are
     * then reset, so each call sees only newer alerts.
     */
    private static boolean lockedAlert() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        boolean locked = dialog != null && "アイテムの購入が必要です".equals(shadowOf(dialog).getMessage().toString());
        ShadowAlertDialog.reset();
        return locked;
    }

    /**
     * Records the fault when ok is false and returns ok, so callers can skip dependent steps.
     */
    private boolean check(boolean ok, String fault) {
        if (!ok) faults.add(fault);
        return ok;
    }

    /** The next activity started with a component, skipping the permission request's intent. */
    static Intent next() {
        // Runs posted main-thread work first, so activities started from handlers are recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent;
        // Intents without a component, such as the permission request's, are skipped until a
        // component intent or null is found.
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activity(Intent intent) throws ClassNotFoundException {
        // The started class must be an Activity subclass on the test classpath; the cast is
        // unchecked.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static boolean contains(File file, String text) throws Exception {
        // ISO-8859-1 maps each byte to one char, so the UTF-8 bytes of text are searched as raw
        // bytes in any file, binary or not, without decode errors.
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1)
                .contains(new String(text.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1));
    }

    private static void deleteAll(File dir) {
        // mkdirs() runs first because listFiles() on a missing directory returns null.
        dir.mkdirs();
        for (File f : dir.listFiles()) f.delete();
    }
}
