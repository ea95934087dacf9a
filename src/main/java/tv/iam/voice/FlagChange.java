/*
 * Unpacks one downloaded zip archive from the app's external Downloads files folder and records
 * its completion in the default SharedPreferences. onCreate reads the integer V_FLAG, which this
 * class reads but never writes, and uses it to choose one of 75 unzip methods. Each unzip method
 * first calls its own makedir method to create a target folder named after the archive, then
 * streams every entry of the archive into that folder. The unzip methods report failure only
 * through the unzipFailed field, and onCreate checks it before writing anything, so a done-flag
 * key and a DL_VER key, both set to 1, are committed only after an extraction without IO errors.
 * itiran2, itiran3 and delete are helpers that log folder listings or remove a file tree.
 */
package tv.iam.voice;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Runs as a short-lived activity with no layout: all work happens in onCreate, which calls at most
 * one unzip method chosen by V_FLAG, and the public methods below are helpers that the activity
 * calls on itself.
 */
public class FlagChange extends Activity{

    /**
     * Starts at 0 and is set to 1 in a branch only after that branch's extraction succeeded; it
     * mirrors the stored done flag but is not itself persisted.
     */
    private int flag = 0;//flagの値をいれる箱
    /**
     * Follows the same pattern as flag for the version value: 0 until a branch succeeds, then 1,
     * kept only in this instance.
     */
    private int dlver = 0;//dlverの値をいれる箱
    /** Set by an unzip method whose extraction failed; onCreate then stores no keys. */
    private boolean unzipFailed = false;

    /**
     * V_FLAG selects one of 75 branches. Branch N runs unzipN (branch 1 runs unzip), writes a done
     * flag and a version value of 1, shows a toast and finishes. When extraction fails it writes
     * nothing and finishes after a failure toast. Any other value, including the
     * default 0 when the key is missing, matches no branch: nothing is extracted, nothing is
     * written and finish() is not called.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // super.onCreate has to be called by this override; Android throws SuperNotCalledException
        // if an Activity's onCreate never reaches the superclass version.
        super.onCreate(savedInstanceState);

        //Shared Preferenceを呼び出し。
        SharedPreferences preferences =PreferenceManager.getDefaultSharedPreferences(this);
        // One editor collects the two puts of whichever branch runs, and nothing reaches storage
        // until commit, so a branch that returns early after a failed extraction leaves every
        // stored key as it was.
        SharedPreferences.Editor editor = preferences.edit();

        // The default 0 covers a missing key. getInt throws ClassCastException if V_FLAG was
        // stored with another type, such as a string, and nothing here catches that.
        int vflag =preferences.getInt("V_FLAG", 0);
        // The chain compares vflag with 1 through 75 in order, so a value of 75 is tested against
        // every earlier value first; at most one branch runs.
        if (vflag==1) {

            // Extraction runs synchronously here inside onCreate, so the preference write and the
            // toast below wait until the whole archive has been read.
            unzip();//zip解凍開始
            // unzipFailed starts false for each new activity instance and only the unzip methods
            // set it, so a true value here comes from this call alone; the return skips both puts
            // and the commit.
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            // Reached only after unzip() returns. The unzip methods catch their own exceptions and
            // set unzipFailed, so the flag and the keys below are written only when the whole
            // archive was extracted.
            flag = 1;
            // Branch 1 uses the bare key names DL_FLAG and DL_VER; branches 2 to 25 append their
            // V_FLAG value, as in DL_FLAG2 and DL_VER2.
            editor.putInt("DL_FLAG", 1);//dl終わったときはFLAGを1に変更
            // flag and dlver hold the same values as the stored keys, but the activity finishes
            // right after, so only the preference values outlast it.
            dlver = 1;
            editor.putInt("DL_VER", 1);//バージョンが変わっていないか確認するための変数。これも1にしておく。
            // commit writes synchronously and returns only after the values are stored, so both
            // keys are in place before finish() ends the activity.
            editor.commit();

            // Uses the same tag as the 展開終了 line written inside unzip, so one logcat filter shows
            // extraction end and flag change together.
            Log.d("DownloadManagerSample", "ダウンロードフラグ変更");
            // The toast is shown by the system rather than inside this activity's window, so it
            // stays visible after finish() closes the activity.
            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            // finish() closes the activity straight after the work; no layout is ever set, so the
            // activity exists only to run this step.
            finish();
        } else if(vflag==2){

            //zipを解凍して
            Log.d("DownloadManagerSample", "展開開始");

            // unzip2 writes its 展開終了 log line whether or not extraction succeeded, so that line
            // alone does not mean success.
            unzip2();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // Branch 2 records under DL_FLAG2 and DL_VER2; from here up to branch 25 the suffix on
            // both keys equals the V_FLAG value.
            editor.putInt("DL_FLAG2", 1);//dl終わったときはFLAGを1に変更
            dlver = 1;
            editor.putInt("DL_VER2", 1);//バージョンが変わっていないか確認するための変数。これも1にしておく。
            editor.commit();

            // This log runs only after the commit, unlike the 展開終了 line from unzip2, so it marks a
            // branch that completed.
            Log.d("DownloadManagerSample", "ダウンロードフラグ変更");
            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        } else if(vflag==3){

            //zipを解凍して
            unzip3();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // Branch 3 writes DL_FLAG3 and DL_VER3 after unzip3 fills mp4_andoro_white_v1; unlike
            // branches 1 and 2 it logs nothing, so only the toast marks completion.
            editor.putInt("DL_FLAG3", 1);
            dlver = 1;
            editor.putInt("DL_VER3", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==4){

            //zipを解凍して
            unzip4();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // DL_FLAG4 and DL_VER4 are written only after unzip4 has read all of
            // mp4_hakata_white_v1.zip without an IO error.
            editor.putInt("DL_FLAG4", 1);
            dlver = 1;
            editor.putInt("DL_VER4", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        } else if(vflag==5){

            //zipを解凍して
            unzip5();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // Keys DL_FLAG5 and DL_VER5 for mp4_dragan_white_v1. Both puts sit in the same editor
            // and reach storage together in the single commit below.
            editor.putInt("DL_FLAG5", 1);
            dlver = 1;
            editor.putInt("DL_VER5", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==6){

            //zipを解凍して
            unzip6();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // Records mp4_hokkai_white_v1 under DL_FLAG6 and DL_VER6. If V_FLAG is 6 and the
            // archive is missing, unzip6 sets unzipFailed and the return above keeps both keys
            // unwritten.
            editor.putInt("DL_FLAG6", 1);
            dlver = 1;
            editor.putInt("DL_VER6", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==7){

            //zipを解凍して
            unzip7();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // Branch 7 marks mp4_heiji_hina_v1 with DL_FLAG7 and DL_VER7; the version value is the
            // constant 1, not anything read from the archive.
            editor.putInt("DL_FLAG7", 1);
            dlver = 1;
            editor.putInt("DL_VER7", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==8){

            //zipを解凍して
            unzip8();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // DL_FLAG8 and DL_VER8 follow unzip8 and mp4_vejita_hina_v1. Running this branch again
            // writes the same value 1 to the same keys, so a repeat leaves storage unchanged.
            editor.putInt("DL_FLAG8", 1);
            dlver = 1;
            editor.putInt("DL_VER8", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==9){

            //zipを解凍して
            unzip9();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // mp4_shun_hina_v1 done: DL_FLAG9 and DL_VER9. An archive with no entries also reaches
            // this point, since unzip9 reports failure only through caught exceptions.
            editor.putInt("DL_FLAG9", 1);
            dlver = 1;
            editor.putInt("DL_VER9", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==10){

            //zipを解凍して
            unzip10();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // DL_FLAG10 and DL_VER10 belong to mp4_hakata_hina_v1; vflag 10 is reached only after
            // the comparisons with 1 through 9 all failed.
            editor.putInt("DL_FLAG10", 1);
            dlver = 1;
            editor.putInt("DL_VER10", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==11){

            //zipを解凍して
            unzip11();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // Branch 11, archive mp4_dragan_hina_v1, keys DL_FLAG11 and DL_VER11. Files written
            // before a failure stay in the folder even though no key is stored.
            editor.putInt("DL_FLAG11", 1);
            dlver = 1;
            editor.putInt("DL_VER11", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==12){

            //zipを解凍して
            unzip12();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // DL_FLAG12 and DL_VER12 after mp4_hokkai_hina_v1; flag and dlver take the same value
            // here but live only in this activity instance.
            editor.putInt("DL_FLAG12", 1);
            dlver = 1;
            editor.putInt("DL_VER12", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==13){

            //zipを解凍して
            unzip13();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // mp4_nagoya_hina_v1 is marked with DL_FLAG13 and DL_VER13; the toast text is the same
            // in every branch, so it does not tell which archive was handled.
            editor.putInt("DL_FLAG13", 1);
            dlver = 1;
            editor.putInt("DL_VER13", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==14){//挙句・平磁器ver

            //zipを解凍して
            unzip14();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // Branch 14 writes DL_FLAG14 and DL_VER14 once unzip14 has read
            // mp4_gokaku_heiji_v1.zip to its end.
            editor.putInt("DL_FLAG14", 1);
            dlver = 1;
            editor.putInt("DL_VER14", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==15){//挙句・ベジータver

            //zipを解凍して
            unzip15();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // Branch 15 records mp4_gokaku_vejita_v1 with DL_FLAG15 and DL_VER15; V_FLAG itself is
            // not changed here, so it still reads 15 afterwards.
            editor.putInt("DL_FLAG15", 1);
            dlver = 1;
            editor.putInt("DL_VER15", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==16){//挙句・サラダver

            //zipを解凍して
            unzip16();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // DL_FLAG16 and DL_VER16 mark mp4_gokaku_shun_v1 as extracted; another start of this
            // activity with V_FLAG still 16 would extract and write again.
            editor.putInt("DL_FLAG16", 1);
            dlver = 1;
            editor.putInt("DL_VER16", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==17){//総得・平磁器ver

            //zipを解凍して
            unzip17();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // Branch 17, archive mp4_sotu_heiji_v1: keys DL_FLAG17 and DL_VER17, each set to 1
            // even if it already held 1.
            editor.putInt("DL_FLAG17", 1);
            dlver = 1;
            editor.putInt("DL_VER17", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==18){//総得・ベジータver

            //zipを解凍して
            unzip18();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // DL_FLAG18 and DL_VER18 for mp4_sotu_vejita_v1; both are written by the one commit
            // below.
            editor.putInt("DL_FLAG18", 1);
            dlver = 1;
            editor.putInt("DL_VER18", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==19){//総得・サラダver

            //zipを解凍して
            unzip19();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // mp4_sotu_shun_v1 done: DL_FLAG19 and DL_VER19. This branch writes no log line, so
            // logcat shows only what unzip19 printed on a failure.
            editor.putInt("DL_FLAG19", 1);
            dlver = 1;
            editor.putInt("DL_VER19", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();
        }
        else if(vflag==20){//入学・平磁器ver

            //zipを解凍して
            unzip20();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // Branch 20 stages DL_FLAG20 and DL_VER20 for mp4_nyugaku_heiji_v1; the puts only fill
            // the editor, and the commit below writes them.
            editor.putInt("DL_FLAG20", 1);
            dlver = 1;
            editor.putInt("DL_VER20", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==21){//入学・ベジータver

            //zipを解凍して
            unzip21();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // DL_FLAG21 and DL_VER21 for mp4_nyugaku_vejita_v1; 1 is the only value this class
            // writes to any key.
            editor.putInt("DL_FLAG21", 1);
            dlver = 1;
            editor.putInt("DL_VER21", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==22){//入学・サラダver

            //zipを解凍して
            unzip22();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // Branch 22: DL_FLAG22 and DL_VER22 after mp4_nyugaku_shun_v1; the failure check above
            // keeps these keys unset when the folder was only partly written.
            editor.putInt("DL_FLAG22", 1);
            dlver = 1;
            editor.putInt("DL_VER22", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==23){//ヘイジ・ver

            //zipを解凍して
            unzip23();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // mp4_april_heiji_v1 is recorded as DL_FLAG23 and DL_VER23, both set to 1 in one
            // commit.
            editor.putInt("DL_FLAG23", 1);
            dlver = 1;
            editor.putInt("DL_VER23", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==24){//ベジータver

            //zipを解凍して
            unzip24();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // DL_FLAG24 and DL_VER24 for mp4_april_vejita_v1; vflag 24 needs 23 failed comparisons
            // before this branch is chosen.
            editor.putInt("DL_FLAG24", 1);
            dlver = 1;
            editor.putInt("DL_VER24", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==25){//サラダver

            //zipを解凍して
            unzip25();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // Branch 25 is the last to use the numbered flag form: DL_FLAG25 with DL_VER25, for
            // mp4_aprol_shun_v1.
            editor.putInt("DL_FLAG25", 1);
            dlver = 1;
            editor.putInt("DL_VER25", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==26){//博多・挙句

            //zipを解凍して
            unzip26();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // From branch 26 the done flag leaves the numbered form: mp4_gokaku_hakata_v1 is
            // recorded under DL_FLAG_GO4, while its version key stays numbered as DL_VER26. Code
            // that checks completion of this archive must read DL_FLAG_GO4.
            editor.putInt("DL_FLAG_GO4", 1);
            dlver = 1;
            editor.putInt("DL_VER26", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==27){//ドラgem・挙句

            //zipを解凍して
            unzip27();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // DL_FLAG_GO5 and DL_VER27 for mp4_gokaku_dragan_v1; the two key suffixes no longer
            // match each other.
            editor.putInt("DL_FLAG_GO5", 1);
            dlver = 1;
            editor.putInt("DL_VER27", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==28){//北海道・挙句

            //zipを解凍して
            unzip28();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // mp4_gokaku_hokaido_v1 is flagged with DL_FLAG_GO6 and versioned with DL_VER28.
            editor.putInt("DL_FLAG_GO6", 1);
            dlver = 1;
            editor.putInt("DL_VER28", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==29){//名古屋・挙句

            //zipを解凍して
            unzip29();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // DL_FLAG_GO7 with DL_VER29 for mp4_gokaku_nagoya_v1. For the GO keys the suffix is
            // the branch number minus 22: 26 gives 4, 29 gives 7.
            editor.putInt("DL_FLAG_GO7", 1);
            dlver = 1;
            editor.putInt("DL_VER29", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==30){//博多・総得

            //zipを解凍して
            unzip30();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // SO keys start here: mp4_sotugyo_hakata_v1 goes to DL_FLAG_SO4 and DL_VER30; for
            // branches 30 to 33 the suffix is the branch number minus 26.
            editor.putInt("DL_FLAG_SO4", 1);
            dlver = 1;
            editor.putInt("DL_VER30", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==31){//ドラ・総得

            //zipを解凍して
            unzip31();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // DL_FLAG_SO5 and DL_VER31 for mp4_sotugyo_dragan_v1, set only after unzip31 returned
            // with unzipFailed still false.
            editor.putInt("DL_FLAG_SO5", 1);
            dlver = 1;
            editor.putInt("DL_VER31", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==32){//北海道・総得

            //zipを解凍して
            unzip32();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // mp4_sotugyo_hokaido_v1: DL_FLAG_SO6 and DL_VER32, written only when unzip32 left
            // unzipFailed false.
            editor.putInt("DL_FLAG_SO6", 1);
            dlver = 1;
            editor.putInt("DL_VER32", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==33){//名古屋・総得

            //zipを解凍して
            unzip33();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // DL_FLAG_SO7 and DL_VER33 for mp4_sotugyo_nagoya_v1, closing the SO group at suffix
            // 7.
            editor.putInt("DL_FLAG_SO7", 1);
            dlver = 1;
            editor.putInt("DL_VER33", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==34){//博多・入学

            //zipを解凍して
            unzip34();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // NU keys start here: mp4_nyugaku_hakata_v1 is stored as DL_FLAG_NU4 and DL_VER34; for
            // branches 34 to 37 the suffix is the branch number minus 30.
            editor.putInt("DL_FLAG_NU4", 1);
            dlver = 1;
            editor.putInt("DL_VER34", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==35){//ドラ・入学

            //zipを解凍して
            unzip35();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // DL_FLAG_NU5 and DL_VER35 for mp4_nyugaku_dragan_v1.
            editor.putInt("DL_FLAG_NU5", 1);
            dlver = 1;
            editor.putInt("DL_VER35", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==36){//北海道・入学

            //zipを解凍して
            unzip36();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // mp4_nyugaku_hokaido_v1 is recorded as DL_FLAG_NU6 with DL_VER36.
            editor.putInt("DL_FLAG_NU6", 1);
            dlver = 1;
            editor.putInt("DL_VER36", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==37){//名古屋・入学

            //zipを解凍して
            unzip37();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // DL_FLAG_NU7 and DL_VER37 for mp4_nyugaku_nagoya_v1, the last NU key.
            editor.putInt("DL_FLAG_NU7", 1);
            dlver = 1;
            editor.putInt("DL_VER37", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==38){//博多・エイプリル

            //zipを解凍して
            unzip38();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // AP keys start here: mp4_april_hakata_v1 goes to DL_FLAG_AP4 and DL_VER38; branches
            // 38 to 41 give AP4 to AP7.
            editor.putInt("DL_FLAG_AP4", 1);
            dlver = 1;
            editor.putInt("DL_VER38", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==39){//ドラgem・エイプリル

            //zipを解凍して
            unzip39();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // DL_FLAG_AP5 and DL_VER39 for mp4_april_dragan_v1.
            editor.putInt("DL_FLAG_AP5", 1);
            dlver = 1;
            editor.putInt("DL_VER39", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==40){//北海道・エイプリル

            //zipを解凍して
            unzip40();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // mp4_april_hokaido_v1 is flagged DL_FLAG_AP6 and versioned DL_VER40.
            editor.putInt("DL_FLAG_AP6", 1);
            dlver = 1;
            editor.putInt("DL_VER40", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==41){//名古屋・エイプリル

            //zipを解凍して
            unzip41();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // DL_FLAG_AP7 and DL_VER41 for mp4_april_nagoya_v1, the last AP key.
            editor.putInt("DL_FLAG_AP7", 1);
            dlver = 1;
            editor.putInt("DL_VER41", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==42){//平磁器春

            //zipを解凍して
            unzip42();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // SP keys start at 1 rather than 4: mp4_haru_heiji_v1 is stored as DL_FLAG_SP1 and
            // DL_VER42, and branches 42 to 48 give SP1 to SP7, the branch number minus 41.
            editor.putInt("DL_FLAG_SP1", 1);
            dlver = 1;
            editor.putInt("DL_VER42", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==43){//ベジータ春

            //zipを解凍して
            unzip43();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // DL_FLAG_SP2 and DL_VER43 for mp4_haru_vejita_v1.
            editor.putInt("DL_FLAG_SP2", 1);
            dlver = 1;
            editor.putInt("DL_VER43", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==44){//サラダ・春

            //zipを解凍して
            unzip44();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // mp4_haru_shun_v1: DL_FLAG_SP3 and DL_VER44.
            editor.putInt("DL_FLAG_SP3", 1);
            dlver = 1;
            editor.putInt("DL_VER44", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==45){//博多・春

            //zipを解凍して
            unzip45();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // DL_FLAG_SP4 and DL_VER45 for mp4_haru_hakata_v1.
            editor.putInt("DL_FLAG_SP4", 1);
            dlver = 1;
            editor.putInt("DL_VER45", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==46){//ドラgem・春

            //zipを解凍して
            unzip46();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // mp4_haru_dragan_v1 is recorded as DL_FLAG_SP5 and DL_VER46.
            editor.putInt("DL_FLAG_SP5", 1);
            dlver = 1;
            editor.putInt("DL_VER46", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==47){//北海道・春

            //zipを解凍して
            unzip47();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // DL_FLAG_SP6 and DL_VER47 for mp4_haru_hokaido_v1.
            editor.putInt("DL_FLAG_SP6", 1);
            dlver = 1;
            editor.putInt("DL_VER47", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==48){//名古屋・春

            //zipを解凍して
            unzip48();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // DL_FLAG_SP7 and DL_VER48 for mp4_haru_nagoya_v1, ending the seven SP keys.
            editor.putInt("DL_FLAG_SP7", 1);
            dlver = 1;
            editor.putInt("DL_VER48", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==49){//平磁器gw

            //zipを解凍して
            unzip49();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // GW keys: mp4_gw_heiji_v1 is stored as DL_FLAG_GW1 and DL_VER49; branches 49 to 55
            // give GW1 to GW7, the branch number minus 48.
            editor.putInt("DL_FLAG_GW1", 1);
            dlver = 1;
            editor.putInt("DL_VER49", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==50){//ベジータgw

            //zipを解凍して
            unzip50();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // DL_FLAG_GW2 and DL_VER50 for mp4_gw_vejita_v1.
            editor.putInt("DL_FLAG_GW2", 1);
            dlver = 1;
            editor.putInt("DL_VER50", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==51){//サラダgw

            //zipを解凍して
            unzip51();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // mp4_gw_shun_v1: DL_FLAG_GW3 and DL_VER51.
            editor.putInt("DL_FLAG_GW3", 1);
            dlver = 1;
            editor.putInt("DL_VER51", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==52){//博多gw

            //zipを解凍して
            unzip52();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // DL_FLAG_GW4 and DL_VER52 for mp4_gw_hakata_v1.
            editor.putInt("DL_FLAG_GW4", 1);
            dlver = 1;
            editor.putInt("DL_VER52", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==53){//ドラgem

            //zipを解凍して
            unzip53();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // mp4_gw_dragan_v1 is flagged DL_FLAG_GW5 with version key DL_VER53.
            editor.putInt("DL_FLAG_GW5", 1);
            dlver = 1;
            editor.putInt("DL_VER53", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==54){//北海道gw

            //zipを解凍して
            unzip54();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // DL_FLAG_GW6 and DL_VER54 for mp4_gw_hokaido_v1.
            editor.putInt("DL_FLAG_GW6", 1);
            dlver = 1;
            editor.putInt("DL_VER54", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==55){//名古屋gw

            //zipを解凍して
            unzip55();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // DL_FLAG_GW7 and DL_VER55 for mp4_gw_nagoya_v1, the last GW key.
            editor.putInt("DL_FLAG_GW7", 1);
            dlver = 1;
            editor.putInt("DL_VER55", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==56){//平磁器tu

            //zipを解凍して
            unzip56();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // TU keys come from two ranges: branches 56 to 58 give TU1 to TU3, and branches 62 to
            // 65 give TU4 to TU7. Here mp4_tu_heiji_v1 is stored as DL_FLAG_TU1 and DL_VER56.
            editor.putInt("DL_FLAG_TU1", 1);
            dlver = 1;
            editor.putInt("DL_VER56", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==57){//ベジータtu

            //zipを解凍して
            unzip57();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // DL_FLAG_TU2 and DL_VER57 for mp4_tu_vejita_v1.
            editor.putInt("DL_FLAG_TU2", 1);
            dlver = 1;
            editor.putInt("DL_VER57", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==58){//サラダtu

            //zipを解凍して
            unzip58();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // mp4_tu_shun_v1: DL_FLAG_TU3 and DL_VER58; the next TU key, TU4, is written by branch
            // 62.
            editor.putInt("DL_FLAG_TU3", 1);
            dlver = 1;
            editor.putInt("DL_VER58", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==59){//平磁器jb

            //zipを解凍して
            unzip59();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // JB keys also come in two ranges, 59 to 61 for JB1 to JB3 and 66 to 69 for JB4 to
            // JB7; mp4_jb_heiji_v1 is stored as DL_FLAG_JB1 and DL_VER59.
            editor.putInt("DL_FLAG_JB1", 1);
            dlver = 1;
            editor.putInt("DL_VER59", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==60){//ベジータjb

            //zipを解凍して
            unzip60();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // DL_FLAG_JB2 and DL_VER60 for mp4_jb_vejita_v1.
            editor.putInt("DL_FLAG_JB2", 1);
            dlver = 1;
            editor.putInt("DL_VER60", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==61){//サラダjb

            //zipを解凍して
            unzip61();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // mp4_jb_shun_v1: DL_FLAG_JB3 and DL_VER61.
            editor.putInt("DL_FLAG_JB3", 1);
            dlver = 1;
            editor.putInt("DL_VER61", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==62){//博多tu

            //zipを解凍して
            unzip62();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // DL_FLAG_TU4 with DL_VER62 for mp4_tu_hakata_v1; for branches 62 to 65 the TU suffix
            // is the branch number minus 58.
            editor.putInt("DL_FLAG_TU4", 1);
            dlver = 1;
            editor.putInt("DL_VER62", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==63){//ドラtu

            //zipを解凍して
            unzip63();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // mp4_tu_dragan_v1 is flagged DL_FLAG_TU5 and versioned DL_VER63.
            editor.putInt("DL_FLAG_TU5", 1);
            dlver = 1;
            editor.putInt("DL_VER63", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==64){//北海道tu

            //zipを解凍して
            unzip64();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // DL_FLAG_TU6 and DL_VER64 for mp4_tu_hokaido_v1.
            editor.putInt("DL_FLAG_TU6", 1);
            dlver = 1;
            editor.putInt("DL_VER64", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==65){//名古屋tu

            //zipを解凍して
            unzip65();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // DL_FLAG_TU7 and DL_VER65 for mp4_tu_nagoya_v1, the last TU key.
            editor.putInt("DL_FLAG_TU7", 1);
            dlver = 1;
            editor.putInt("DL_VER65", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==66){//博多jb

            //zipを解凍して
            unzip66();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // DL_FLAG_JB4 with DL_VER66 for mp4_jb_hakata_v1; for branches 66 to 69 the JB suffix
            // is the branch number minus 62.
            editor.putInt("DL_FLAG_JB4", 1);
            dlver = 1;
            editor.putInt("DL_VER66", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==67){//ドラjb

            //zipを解凍して
            unzip67();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // mp4_jb_doragan_v1 is recorded as DL_FLAG_JB5 and DL_VER67.
            editor.putInt("DL_FLAG_JB5", 1);
            dlver = 1;
            editor.putInt("DL_VER67", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==68){//北海道jb

            //zipを解凍して
            unzip68();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // DL_FLAG_JB6 and DL_VER68 for mp4_jb_hokaido_v1.
            editor.putInt("DL_FLAG_JB6", 1);
            dlver = 1;
            editor.putInt("DL_VER68", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==69){//名古屋jb

            //zipを解凍して
            unzip69();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // DL_FLAG_JB7 and DL_VER69 for mp4_jb_nagoya_v1, the last JB key.
            editor.putInt("DL_FLAG_JB7", 1);
            dlver = 1;
            editor.putInt("DL_VER69", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();
        }else if(vflag==70){//平磁器sm

            //zipを解凍して
            unzip70();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // SM keys: mp4_sm_heiji_v1 is stored as DL_FLAG_SM1 and DL_VER70; branches 70 to 72
            // give SM1 to SM3.
            editor.putInt("DL_FLAG_SM1", 1);
            dlver = 1;
            editor.putInt("DL_VER70", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==71){//ベジータsm

            //zipを解凍して
            unzip71();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // DL_FLAG_SM2 and DL_VER71 for mp4_sm_vejita_v1.
            editor.putInt("DL_FLAG_SM2", 1);
            dlver = 1;
            editor.putInt("DL_VER71", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==72){//サラダsm

            //zipを解凍して
            unzip72();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // mp4_sm_shun_v1: DL_FLAG_SM3 and DL_VER72.
            editor.putInt("DL_FLAG_SM3", 1);
            dlver = 1;
            editor.putInt("DL_VER72", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==73){//平磁器sh

            //zipを解凍して
            unzip73();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // SH keys: mp4_sh_heiji_v1 is stored as DL_FLAG_SH1 and DL_VER73; branches 73 to 75
            // give SH1 to SH3.
            editor.putInt("DL_FLAG_SH1", 1);
            dlver = 1;
            editor.putInt("DL_VER73", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==74){//ベジータsh

            //zipを解凍して
            unzip74();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // DL_FLAG_SH2 and DL_VER74 for mp4_sh_vejita_v1.
            editor.putInt("DL_FLAG_SH2", 1);
            dlver = 1;
            editor.putInt("DL_VER74", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }else if(vflag==75){//サラダsh

            //zipを解凍して
            unzip75();
            if (unzipFailed) { Toast.makeText(FlagChange.this, "解凍に失敗しました", Toast.LENGTH_LONG).show(); finish(); return; }

            flag = 1;
            // The final branch stores DL_FLAG_SH3 and DL_VER75 for mp4_sh_shun_v1; the DL_VER keys
            // run without gaps from DL_VER2 to DL_VER75, plus the bare DL_VER of branch 1.
            editor.putInt("DL_FLAG_SH3", 1);
            dlver = 1;
            editor.putInt("DL_VER75", 1);
            editor.commit();

            Toast.makeText(FlagChange.this, "Download Complete", Toast.LENGTH_LONG).show();
            finish();

        }
    }


    /**
     * Extracts the archive for V_FLAG 1 and, unlike the other unzip methods, logs a listing of the
     * resulting folder through itiran2 at the end.
     */
    public void unzip(){

        // Concatenating the File from getExternalFilesDir with a string uses its path text, so the
        // archive is read from the Downloads files folder plus /mp4_heiji_white_v1.zip; the
        // extraction folder below is the same path without .zip.
        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_heiji_white_v1.zip";
        ZipInputStream zipin = null;

        // makedir2 has to run before the loop opens output files: FileOutputStream does not create
        // missing folders, and a missing folder makes the first entry fail with
        // FileNotFoundException.
        makedir2();//展開先ディレクトリ作成

        // This folder name must stay equal to the one makedir2 builds; if only one of them
        // changes, output goes to a folder that may not exist.
        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_heiji_white_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        // One failure ends extraction of the whole archive. The catch sits outside the entry loop,
        // so later entries are skipped and files already written stay. Nothing is thrown to
        // onCreate; the catch sets unzipFailed instead.
        try {
            // If the archive is missing, the FileInputStream constructor throws
            // FileNotFoundException here, zipin stays null and control jumps straight to the first
            // catch.
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            // The inner try starts only after zipin is assigned, so its finally always has a real
            // stream to close, even when reading an entry fails part way.
            try {
            ZipEntry ze = null;
            // getNextEntry returns null once no entries remain, which ends the loop; an archive
            // with no entries writes nothing and still counts as success.
            while ( (ze = zipin.getNextEntry() )!= null) {

                // Only the last part of the entry name is kept, so an entry stored as clips/a.mp4
                // is written as a.mp4 directly in the output folder; when two entries share that
                // last part, the later one's data is what remains.
                File file = new File(ze.getName());

                // FileOutputStream truncates an existing file, so running the branch again
                // replaces earlier output instead of appending to it.
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                // This try guards bos alone: whatever happens while copying one entry, its output
                // file is closed before the exception leaves the loop.
                try {

                int size;
                // The buffer size only sets how many bytes move per call; a 2500-byte entry is
                // read as 1024, 1024 and 452 bytes, then read returns -1.
                byte[] buffer = new byte[1024];

                // On a ZipInputStream, read returns -1 at the end of the current entry, not at the
                // end of the archive, so this loop copies exactly one entry.
                while ((size = zipin.read(buffer)) != -1) {
                    // read may return fewer than 1024 bytes before the end too; writing exactly
                    // size bytes keeps the output byte for byte equal to the entry.
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                // closeEntry skips any unread data of the entry and positions the stream for the
                // next getNextEntry call.
                zipin.closeEntry();
                } finally {
                // Closing flushes what BufferedOutputStream still holds; an entry smaller than its
                // internal buffer reaches the file only at this point.
                bos.close();
                }

            }
            } finally {
                // Closing the ZipInputStream also closes the FileInputStream it wraps, releasing
                // the archive whether the loop ended normally or by an exception.
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            // This catch must stay above the IOException one, since FileNotFoundException is a
            // subclass and Java rejects a subclass catch placed after its superclass. It covers a
            // missing archive and an output file that cannot be opened.
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            // Covers read and write errors, including ZipException for a damaged archive; only
            // IOException and its subclasses are caught, so any other exception leaves unzipFailed
            // untouched and propagates out of onCreate.
            e.printStackTrace();
            unzipFailed = true;
        }
        // Logged whether or not extraction succeeded, since it sits after the try block;
        // unzipFailed, not this line, tells the outcome.
        Log.d("DownloadManagerSample", "展開終了");
        // The listing also runs after a failure, showing whatever part of the archive was written
        // before the error.
        itiran2();
    }

    /**
     * Extracts mp4_vejita_white_v1.zip for V_FLAG 2 into the folder makedir3 creates; it ends with
     * the same 展開終了 log as unzip but skips the folder listing.
     */
    public void unzip2(){

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_vejita_white_v1.zip";
        ZipInputStream zipin = null;

        makedir3();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_vejita_white_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
        // Besides unzip, this is the only unzip method that logs when it ends; the others return
        // silently after their catch blocks.
        Log.d("DownloadManagerSample", "展開終了");
    }

    /**
     * Called from branch 3 with mp4_andoro_white_v1.zip; makedir4 prepares the folder, and failure
     * is reported only by setting unzipFailed.
     */
    public void unzip3(){

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_andoro_white_v1.zip";
        ZipInputStream zipin = null;

        makedir4();//展開先ディレクトリ作成

        // The folder name here and in makedir4 must match exactly; the archive name is this same
        // name plus .zip.
        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_andoro_white_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 4 uses this to unpack mp4_hakata_white_v1.zip into the folder of the same name,
     * created by makedir5.
     */
    public void unzip4(){

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_hakata_white_v1.zip";
        ZipInputStream zipin = null;

        makedir5();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_hakata_white_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                // Example: a 3000-byte entry is copied as 1024, 1024 and 952 bytes, then read
                // returns -1 and the loop ends.
                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Unpacks mp4_dragan_white_v1.zip for branch 5; makedir6 runs first so the output folder
     * exists when the first entry is opened.
     */
    public void unzip5(){

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_dragan_white_v1.zip";
        ZipInputStream zipin = null;

        makedir6();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_dragan_white_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                // Folder parts of the entry name are dropped, so a/x.mp4 and b/x.mp4 both land as
                // x.mp4 and the second overwrites the first.
                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 6 reads mp4_hokkai_white_v1.zip; the output folder comes from makedir7.
     */
    public void unzip6(){

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_hokkai_white_v1.zip";
        ZipInputStream zipin = null;

        makedir7();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_hokkai_white_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            // Two cases end here: mp4_hokkai_white_v1.zip is absent, or an output file cannot be
            // created, for example because makedir7 could not make the folder.
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Unpacks mp4_heiji_hina_v1.zip for branch 7 into the folder made by makedir8.
     */
    public void unzip7(){

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_heiji_hina_v1.zip";
        ZipInputStream zipin = null;

        makedir8();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_heiji_hina_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            // A damaged archive raises ZipException, a subclass of IOException, so it lands here
            // and sets unzipFailed like any other read error.
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 8: mp4_vejita_hina_v1.zip into the folder from makedir9.
     */
    public void unzip8(){

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_vejita_hina_v1.zip";
        ZipInputStream zipin = null;

        makedir9();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_vejita_hina_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                // Without this close the last buffered bytes of an entry would not reach the file;
                // the finally makes it happen even after a failed write.
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 9 uses this for mp4_shun_hina_v1.zip, with makedir10 creating the target folder.
     */
    public void unzip9(){

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_shun_hina_v1.zip";
        ZipInputStream zipin = null;

        makedir10();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_shun_hina_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            // For an archive with no entries getNextEntry returns null at once: the folder stays
            // empty and branch 9 still stores its keys.
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Reads mp4_hakata_hina_v1.zip for branch 10; makedir11 prepares its folder.
     */
    public void unzip10(){

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_hakata_hina_v1.zip";
        ZipInputStream zipin = null;

        makedir11();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_hakata_hina_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            // Opening this inner try only after the assignment above is what keeps zipin.close
            // from ever running on null.
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 11: extracts mp4_dragan_hina_v1.zip into the folder made by makedir12.
     */
    public void unzip11(){

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_dragan_hina_v1.zip";
        ZipInputStream zipin = null;

        makedir12();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_dragan_hina_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    // read can return fewer than 1024 bytes even in the middle of an entry;
                    // writing size bytes, not buffer.length, keeps the output exact.
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Unpacks mp4_hokkai_hina_v1.zip for branch 12 after makedir13 has ensured the folder.
     */
    public void unzip12(){

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_hokkai_hina_v1.zip";
        ZipInputStream zipin = null;

        makedir13();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_hokkai_hina_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                // An existing file with this name is truncated when opened, so a second run
                // replaces earlier output; files whose names no longer appear in the archive are
                // left alone.
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 13: archive mp4_nagoya_hina_v1.zip, folder from makedir14.
     */
    public void unzip13(){

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_nagoya_hina_v1.zip";
        ZipInputStream zipin = null;

        makedir14();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nagoya_hina_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                // This close also releases the underlying FileInputStream on
                // mp4_nagoya_hina_v1.zip, on both the normal and the exception path.
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Unpacks mp4_gokaku_heiji_v1.zip for branch 14 into the folder created by makedir15.
     */
    public void unzip14(){//挙句・平磁器

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_gokaku_heiji_v1.zip";
        ZipInputStream zipin = null;

        makedir15();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gokaku_heiji_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                // A directory entry such as clips/ has no data, so it becomes an empty file named
                // clips in the output folder rather than a subfolder.
                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 15: mp4_gokaku_vejita_v1.zip into the folder from makedir16.
     */
    public void unzip15(){//挙句・ベジータ

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_gokaku_vejita_v1.zip";
        ZipInputStream zipin = null;

        makedir16();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gokaku_vejita_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                // closeEntry ends the current entry explicitly; the next getNextEntry call would
                // also close it, so together they leave the stream at the next entry header.
                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 16 reads mp4_gokaku_shun_v1.zip; makedir17 makes the folder.
     */
    public void unzip16(){//挙句・サラダ

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_gokaku_shun_v1.zip";
        ZipInputStream zipin = null;

        makedir17();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gokaku_shun_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // unzipFailed is only ever set to true here, never back to false, so one failed entry
            // marks the whole call as failed for onCreate.
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Extracts mp4_sotu_heiji_v1.zip for branch 17 into the folder of makedir18.
     */
    public void unzip17(){//総得・平磁器

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_sotu_heiji_v1.zip";
        ZipInputStream zipin = null;

        makedir18();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_heiji_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                // A fresh 1024-byte buffer is made per entry; an archive of 40 entries allocates
                // 40 buffers, each dropped when its entry is done.
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 18 unpacks mp4_sotu_vejita_v1.zip into the folder from makedir19.
     */
    public void unzip18(){//総得・ベジータ

        // The archive is only read; this method never deletes or moves mp4_sotu_vejita_v1.zip, so
        // it stays next to the extracted folder.
        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_sotu_vejita_v1.zip";
        ZipInputStream zipin = null;

        makedir19();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_vejita_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 19: mp4_sotu_shun_v1.zip into the folder made by makedir20.
     */
    public void unzip19(){//総得・サラダ

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_sotu_shun_v1.zip";
        ZipInputStream zipin = null;

        makedir20();//展開先ディレクトリ作成

        // toString gives the absolute path of the Downloads files folder, and the folder name is
        // appended with an explicit slash, the same way makedir20 builds it.
        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotu_shun_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 20 reads mp4_nyugaku_heiji_v1.zip, with makedir21 creating the folder.
     */
    public void unzip20(){//入学・平磁器

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_nyugaku_heiji_v1.zip";
        ZipInputStream zipin = null;

        makedir21();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_heiji_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                // A zero-length entry returns -1 on the first read, so its output file is created
                // empty and no write happens.
                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Extracts mp4_nyugaku_vejita_v1.zip for branch 21 after makedir22.
     */
    public void unzip21(){//入学・ベジータ

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_nyugaku_vejita_v1.zip";
        ZipInputStream zipin = null;

        makedir22();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_vejita_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            // When mp4_nyugaku_vejita_v1.zip is missing this constructor throws before zipin is
            // set, and the inner try with its close is never entered.
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 22: mp4_nyugaku_shun_v1.zip into makedir23's folder.
     */
    public void unzip22(){//入学・サラダ

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_nyugaku_shun_v1.zip";
        ZipInputStream zipin = null;

        makedir23();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_shun_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            // Only checked IO errors land in these two catches; an unchecked exception thrown
            // while copying passes through the finally blocks, which close the streams, and out of
            // onCreate without setting unzipFailed.
            unzipFailed = true;
        }
    }

    /**
     * Branch 23 unpacks mp4_april_heiji_v1.zip; makedir24 prepares the folder.
     */
    public void unzip23(){//ヘイジ・

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_april_heiji_v1.zip";
        ZipInputStream zipin = null;

        makedir24();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_heiji_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                // extDirectory is a File, and concatenating it with a string uses its path text,
                // the same string as outputDir, before the slash and the entry's last name part
                // are added.
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 24: mp4_april_vejita_v1.zip into the folder from makedir25.
     */
    public void unzip24(){//ベジータver

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_april_vejita_v1.zip";
        ZipInputStream zipin = null;

        makedir25();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_vejita_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            // Entries are visited in the order they are stored in the archive; ZipInputStream
            // reads the file front to back and never seeks.
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 25 reads mp4_aprol_shun_v1.zip, with the folder from makedir26.
     */
    public void unzip25(){//サラダver

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_aprol_shun_v1.zip";
        ZipInputStream zipin = null;

        // makedir26 runs before the archive is opened, so a branch 25 that fails on a missing
        // archive can still leave an empty mp4_aprol_shun_v1 folder behind.
        makedir26();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_aprol_shun_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 26 unpacks mp4_gokaku_hakata_v1.zip into the folder made by makedir27; onCreate then
     * stores DL_FLAG_GO4.
     */
    public void unzip26(){//博多・挙句

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_gokaku_hakata_v1.zip";
        ZipInputStream zipin = null;

        makedir27();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gokaku_hakata_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                // The file stream is wrapped in BufferedOutputStream so the many writes of up to
                // 1024 bytes are gathered into larger blocks before reaching the file.
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 27: mp4_gokaku_dragan_v1.zip into makedir28's folder, recorded later as DL_FLAG_GO5.
     */
    public void unzip27(){//ドラgem・挙句

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_gokaku_dragan_v1.zip";
        ZipInputStream zipin = null;

        makedir28();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gokaku_dragan_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                // If an exception hits during the copy, closeEntry is skipped, but the inner
                // finally still closes bos and the outer finally closes zipin.
                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 28: mp4_gokaku_hokaido_v1.zip, folder from makedir29, flag key DL_FLAG_GO6.
     */
    public void unzip28(){//北海道・挙句

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_gokaku_hokaido_v1.zip";
        ZipInputStream zipin = null;

        makedir29();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gokaku_hokaido_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Setting the flag instead of rethrowing lets this method return normally, and
            // onCreate turns the flag into the failure toast.
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 29: mp4_gokaku_nagoya_v1.zip into makedir30's folder; onCreate stores DL_FLAG_GO7
     * afterwards.
     */
    public void unzip29(){//名古屋・挙句

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_gokaku_nagoya_v1.zip";
        ZipInputStream zipin = null;

        makedir30();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gokaku_nagoya_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            // printStackTrace writes to standard error, which Android sends to logcat, so the
            // cause of a failure shows up there and not in the toast.
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 30: mp4_sotugyo_hakata_v1.zip into the folder created by makedir31, flagged later as
     * DL_FLAG_SO4.
     */
    public void unzip30(){//博多・総得

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_sotugyo_hakata_v1.zip";
        ZipInputStream zipin = null;

        makedir31();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotugyo_hakata_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                // Worked case: a 1,048,576-byte entry takes exactly 1024 full reads of 1024 bytes,
                // then one read returning -1.
                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 31: mp4_sotugyo_dragan_v1.zip, folder from makedir32, flag DL_FLAG_SO5.
     */
    public void unzip31(){//ドラ・総得

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_sotugyo_dragan_v1.zip";
        ZipInputStream zipin = null;

        makedir32();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotugyo_dragan_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                // If this open fails, for example because an entry's last name part matches an
                // existing subfolder, FileNotFoundException skips the rest of the archive.
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 32: mp4_sotugyo_hokaido_v1.zip into makedir33's folder, flag DL_FLAG_SO6.
     */
    public void unzip32(){//北海道・総得

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_sotugyo_hokaido_v1.zip";
        ZipInputStream zipin = null;

        makedir33();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotugyo_hokaido_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                // If close itself throws, the IOException is caught below and still marks the call
                // as failed.
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 33: mp4_sotugyo_nagoya_v1.zip, makedir34's folder, flag DL_FLAG_SO7.
     */
    public void unzip33(){//名古屋・総得

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_sotugyo_nagoya_v1.zip";
        ZipInputStream zipin = null;

        makedir34();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sotugyo_nagoya_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                // Only the File's getName is used; this File object never touches the disk, it
                // just splits the entry name at its last separator.
                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 34: mp4_nyugaku_hakata_v1.zip into makedir35's folder; onCreate then stores
     * DL_FLAG_NU4.
     */
    public void unzip34(){//博多・入学

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_nyugaku_hakata_v1.zip";
        ZipInputStream zipin = null;

        makedir35();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_hakata_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                // A failing close is an IOException too, so a flush error on the last bytes of an
                // entry also sets unzipFailed.
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 35: mp4_nyugaku_dragan_v1.zip, folder from makedir36, flag DL_FLAG_NU5.
     */
    public void unzip35(){//ドラ・入学

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_nyugaku_dragan_v1.zip";
        ZipInputStream zipin = null;

        makedir36();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_dragan_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            // Each pass handles one entry from opening its output file to closing it, so at most
            // one output file is open at a time.
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 36: mp4_nyugaku_hokaido_v1.zip into makedir37's folder, flag DL_FLAG_NU6.
     */
    public void unzip36(){//北海道・入学

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_nyugaku_hokaido_v1.zip";
        ZipInputStream zipin = null;

        makedir37();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_hokaido_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            // Partial output is not removed here; entries written before the error stay in
            // mp4_nyugaku_hokaido_v1 while branch 36 stores no keys.
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 37: mp4_nyugaku_nagoya_v1.zip, folder from makedir38, flag DL_FLAG_NU7.
     */
    public void unzip37(){//名古屋・入学

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_nyugaku_nagoya_v1.zip";
        ZipInputStream zipin = null;

        makedir38();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_nyugaku_nagoya_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            // ze is reassigned on every pass, and the entry object is used only for its name.
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 38: mp4_april_hakata_v1.zip into makedir39's folder, flag DL_FLAG_AP4.
     */
    public void unzip38(){//博多・エイプリル

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_april_hakata_v1.zip";
        ZipInputStream zipin = null;

        makedir39();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hakata_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    // Each write copies buffer positions 0 to size-1; bytes left over from an
                    // earlier, longer read sit beyond size and are never written.
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 39: mp4_april_dragan_v1.zip, folder from makedir40, flag DL_FLAG_AP5.
     */
    public void unzip39(){//ドラ・エイプリル

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_april_dragan_v1.zip";
        ZipInputStream zipin = null;

        makedir40();//展開先ディレクトリ作成

        // The folder name here and in makedir40 are separate literals; changing one without the
        // other sends output to a folder that was never created.
        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_dragan_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 40: mp4_april_hokaido_v1.zip into makedir41's folder, flag DL_FLAG_AP6.
     */
    public void unzip40(){//北海道・エイプリル

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_april_hokaido_v1.zip";
        ZipInputStream zipin = null;

        makedir41();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_hokaido_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            // The archive is opened once per call; the whole extraction is one forward pass over
            // this stream.
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 41: mp4_april_nagoya_v1.zip, folder from makedir42, flag DL_FLAG_AP7.
     */
    public void unzip41(){//名古屋・エイプリル

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_april_nagoya_v1.zip";
        ZipInputStream zipin = null;

        makedir42();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_april_nagoya_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                // The assignment inside the condition stores the count and tests it in one step; a
                // read into a non-empty buffer returns at least one byte or -1, so only -1 ends
                // the loop.
                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 42: mp4_haru_heiji_v1.zip into makedir43's folder, flag DL_FLAG_SP1.
     */
    public void unzip42(){//平磁器春

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_haru_heiji_v1.zip";
        ZipInputStream zipin = null;

        makedir43();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_haru_heiji_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                // Each entry becomes a separate file; with 12 entries in the archive, 12 output
                // streams are opened and closed one after another.
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 43: mp4_haru_vejita_v1.zip, folder from makedir44, flag DL_FLAG_SP2.
     */
    public void unzip43(){//ベジータ春

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_haru_vejita_v1.zip";
        ZipInputStream zipin = null;

        makedir44();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_haru_vejita_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                // The archive stream is closed before the catch blocks run, so
                // mp4_haru_vejita_v1.zip is released on the failure path as well.
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 44: mp4_haru_shun_v1.zip into makedir45's folder, flag DL_FLAG_SP3.
     */
    public void unzip44(){//サラダ春

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_haru_shun_v1.zip";
        ZipInputStream zipin = null;

        makedir45();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_haru_shun_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            // Branch 44's failure toast comes from the flag set below; this stack trace is the
            // only record of which file could not be opened.
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 45: mp4_haru_hakata_v1.zip, folder from makedir46, flag DL_FLAG_SP4.
     */
    public void unzip45(){//博多・春

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_haru_hakata_v1.zip";
        ZipInputStream zipin = null;

        makedir46();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_haru_hakata_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                // An entry named just a.mp4, with no folder part, keeps its name unchanged.
                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 46: mp4_haru_dragan_v1.zip into makedir47's folder, flag DL_FLAG_SP5.
     */
    public void unzip46(){//ドラgem・春

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_haru_dragan_v1.zip";
        ZipInputStream zipin = null;

        makedir47();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_haru_dragan_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                // Closing bos does not close zipin; the archive stays open so the loop can move to
                // the next entry.
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 47: mp4_haru_hokaido_v1.zip, folder from makedir48, flag DL_FLAG_SP6.
     */
    public void unzip47(){//北海道・春

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_haru_hokaido_v1.zip";
        ZipInputStream zipin = null;

        makedir48();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_haru_hokaido_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            // A read error in the middle of an entry leaves that entry's file cut short, since bos
            // is still closed and flushed before this catch runs.
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 48: mp4_haru_nagoya_v1.zip into makedir49's folder, flag DL_FLAG_SP7.
     */
    public void unzip48(){//名古屋・春

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_haru_nagoya_v1.zip";
        ZipInputStream zipin = null;

        // makedir49 skips creation when the folder already exists, so repeat runs of branch 48
        // reuse it.
        makedir49();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_haru_nagoya_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 49: mp4_gw_heiji_v1.zip, folder from makedir50, flag DL_FLAG_GW1.
     */
    public void unzip49(){//平磁器gw

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_gw_heiji_v1.zip";
        ZipInputStream zipin = null;

        makedir50();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_heiji_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                // Worked case: a 1500-byte entry needs two reads, 1024 and 476 bytes, before read
                // returns -1.
                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 50: mp4_gw_vejita_v1.zip into makedir51's folder, flag DL_FLAG_GW2.
     */
    public void unzip50(){//ベジータgw

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_gw_vejita_v1.zip";
        ZipInputStream zipin = null;

        makedir51();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_vejita_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                // Opening here creates the file if it does not exist, but the folder must exist
                // already, which is why makedir51 runs first.
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 51: mp4_gw_shun_v1.zip, folder from makedir52, flag DL_FLAG_GW3.
     */
    public void unzip51(){//サラダgw

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_gw_shun_v1.zip";
        ZipInputStream zipin = null;

        makedir52();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_shun_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            // If mp4_gw_shun_v1.zip is not in the Downloads files folder, this is the path taken,
            // and branch 51 stores nothing.
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 52: mp4_gw_hakata_v1.zip into makedir53's folder, flag DL_FLAG_GW4.
     */
    public void unzip52(){//博多gw

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_gw_hakata_v1.zip";
        ZipInputStream zipin = null;

        makedir53();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hakata_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                // After closeEntry the next getNextEntry starts at the following entry header;
                // getNextEntry would close the current entry itself, so no data is lost either
                // way.
                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 53: mp4_gw_dragan_v1.zip, folder from makedir54, flag DL_FLAG_GW5.
     */
    public void unzip53(){//ドラgem

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_gw_dragan_v1.zip";
        ZipInputStream zipin = null;

        makedir54();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_dragan_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                // Two entries in different folders of the archive with the same file name map to
                // this one output path, and the later entry's bytes are what remain.
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 54: mp4_gw_hokaido_v1.zip into makedir55's folder, flag DL_FLAG_GW6.
     */
    public void unzip54(){//北海道gw

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_gw_hokaido_v1.zip";
        ZipInputStream zipin = null;

        makedir55();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_hokaido_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            // A truncated archive typically ends in an EOFException or ZipException, both
            // IOException types, so it is reported here.
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 55: mp4_gw_nagoya_v1.zip, folder from makedir56, flag DL_FLAG_GW7.
     */
    public void unzip55(){//名古屋gw

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_gw_nagoya_v1.zip";
        ZipInputStream zipin = null;

        makedir56();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_gw_nagoya_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                // 1024 bytes per read keeps memory use per entry fixed regardless of entry size; a
                // 50 MB entry still passes through the same 1 KB array.
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 56: mp4_tu_heiji_v1.zip into makedir57's folder, flag DL_FLAG_TU1.
     */
    public void unzip56(){//平磁器tu

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_tu_heiji_v1.zip";
        ZipInputStream zipin = null;

        makedir57();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_tu_heiji_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                // The inner loop never looks at unzipFailed; an error inside it throws straight
                // out to the catches.
                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 57: mp4_tu_vejita_v1.zip, folder from makedir58, flag DL_FLAG_TU2.
     */
    public void unzip57(){//ベジータtu

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_tu_vejita_v1.zip";
        ZipInputStream zipin = null;

        makedir58();//展開先ディレクトリ作成

        // outputDir calls toString here while the archive path above relies on implicit
        // conversion; both give the same folder prefix.
        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_tu_vejita_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 58: mp4_tu_shun_v1.zip into makedir59's folder, flag DL_FLAG_TU3.
     */
    public void unzip58(){//サラダtu

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_tu_shun_v1.zip";
        ZipInputStream zipin = null;

        makedir59();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_tu_shun_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                // The nested finally blocks close in reverse order of opening: each entry's output
                // first, the archive last.
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 59: mp4_jb_heiji_v1.zip, folder from makedir60, flag DL_FLAG_JB1.
     */
    public void unzip59(){//平磁器jb

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_jb_heiji_v1.zip";
        ZipInputStream zipin = null;

        makedir60();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_jb_heiji_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                // Entry names in a zip use forward slashes, which File on Android also treats as
                // the separator, so getName returns the part after the last slash.
                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 60: mp4_jb_vejita_v1.zip into makedir61's folder, flag DL_FLAG_JB2.
     */
    public void unzip60(){//ベジータjb

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_jb_vejita_v1.zip";
        ZipInputStream zipin = null;

        makedir61();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_jb_vejita_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Both catches set the same flag, so onCreate cannot tell a missing archive from a
            // read error; only the stack trace shows which.
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 61: mp4_jb_shun_v1.zip, folder from makedir62, flag DL_FLAG_JB3.
     */
    public void unzip61(){//サラダjb

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_jb_shun_v1.zip";
        ZipInputStream zipin = null;

        makedir62();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_jb_shun_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            // An archive of 5 entries makes the loop run 5 times; the sixth getNextEntry returns
            // null.
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 62: mp4_tu_hakata_v1.zip into makedir63's folder, flag DL_FLAG_TU4.
     */
    public void unzip62(){//博多tu

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_tu_hakata_v1.zip";
        ZipInputStream zipin = null;

        makedir63();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_tu_hakata_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                // This finally runs before an exception, if any, moves on to the outer finally
                // that closes the archive.
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 63: mp4_tu_dragan_v1.zip, folder from makedir64, flag DL_FLAG_TU5.
     */
    public void unzip63(){//ドラtu

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_tu_dragan_v1.zip";
        ZipInputStream zipin = null;

        makedir64();//展開先ディレクトリ作成

        // Output goes to mp4_tu_dragan_v1 inside the Downloads files folder, next to the archive
        // with the same base name.
        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_tu_dragan_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 64: mp4_tu_hokaido_v1.zip into makedir65's folder, flag DL_FLAG_TU6.
     */
    public void unzip64(){//北海道tu

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_tu_hokaido_v1.zip";
        ZipInputStream zipin = null;

        makedir65();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_tu_hokaido_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    // Bytes go into bos's buffer first and reach the file in larger blocks, or at
                    // close.
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 65: mp4_tu_nagoya_v1.zip, folder from makedir66, flag DL_FLAG_TU7.
     */
    public void unzip65(){//名古屋tu

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_tu_nagoya_v1.zip";
        ZipInputStream zipin = null;

        makedir66();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_tu_nagoya_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            // FileNotFoundException from opening an output file also lands here, not only a
            // missing archive; both look the same to onCreate.
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 66: mp4_jb_hakata_v1.zip into makedir67's folder, flag DL_FLAG_JB4.
     */
    public void unzip66(){//博多jb

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_jb_hakata_v1.zip";
        ZipInputStream zipin = null;

        makedir67();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_jb_hakata_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                // This method never creates subfolders: any nesting in the archive is dropped
                // before the output path is built.
                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 67: mp4_jb_doragan_v1.zip, folder from makedir68, flag DL_FLAG_JB5.
     */
    public void unzip67(){//ドラjb

        // The archive and folder names here use the spelling doragan, and makedir68 uses the same
        // spelling, so the two stay in step.
        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_jb_doragan_v1.zip";
        ZipInputStream zipin = null;

        makedir68();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_jb_doragan_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 68: mp4_jb_hokaido_v1.zip into makedir69's folder, flag DL_FLAG_JB6.
     */
    public void unzip68(){//北海道jb

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_jb_hokaido_v1.zip";
        ZipInputStream zipin = null;

        makedir69();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_jb_hokaido_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            // After either catch the method returns normally and onCreate goes on to check the
            // flag.
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 69: mp4_jb_nagoya_v1.zip, folder from makedir70, flag DL_FLAG_JB7.
     */
    public void unzip69(){//名古屋jb

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_jb_nagoya_v1.zip";
        ZipInputStream zipin = null;

        makedir70();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_jb_nagoya_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                // Worked case: a 2048-byte entry takes two full reads of 1024, then -1, giving two
                // writes.
                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 70: mp4_sm_heiji_v1.zip into makedir71's folder, flag DL_FLAG_SM1.
     */
    public void unzip70(){//平磁器sm

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_sm_heiji_v1.zip";
        ZipInputStream zipin = null;

        makedir71();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sm_heiji_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                // Nothing checks whether a file is already complete; each run rewrites every entry
                // from its first byte.
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 71: mp4_sm_vejita_v1.zip, folder from makedir72, flag DL_FLAG_SM2.
     */
    public void unzip71(){//ベジータsm

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_sm_vejita_v1.zip";
        ZipInputStream zipin = null;

        makedir72();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sm_vejita_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                // zipin.close runs even when the loop ended by exception, and the exception then
                // continues to the catches below.
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 72: mp4_sm_shun_v1.zip into makedir73's folder, flag DL_FLAG_SM3.
     */
    public void unzip72(){//サラダsm

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_sm_shun_v1.zip";
        ZipInputStream zipin = null;

        makedir73();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sm_shun_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            // The loop has no count limit; it ends only at the null from getNextEntry or by an
            // exception.
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 73: mp4_sh_heiji_v1.zip, folder from makedir74, flag DL_FLAG_SH1.
     */
    public void unzip73(){//平磁器sh

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_sh_heiji_v1.zip";
        ZipInputStream zipin = null;

        makedir74();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_heiji_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Once set, this flag keeps onCreate from writing DL_FLAG_SH1 and DL_VER73.
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 74: mp4_sh_vejita_v1.zip into makedir75's folder, flag DL_FLAG_SH2.
     */
    public void unzip74(){//ベジータsh

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_sh_vejita_v1.zip";
        ZipInputStream zipin = null;

        makedir75();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_vejita_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                // Each output file is named after the entry's last name part, so the names written
                // into the folder are the set of last parts found in the archive.
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Branch 75, the last in onCreate's chain: mp4_sh_shun_v1.zip into the folder from makedir76,
     * flag DL_FLAG_SH3.
     */
    public void unzip75(){//サラダsh

        String zipFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/mp4_sh_shun_v1.zip";
        ZipInputStream zipin = null;

        // makedir76 is the highest-numbered makedir; each unzip method calls the makedir numbered
        // one above its own number, with unzip calling makedir2.
        makedir76();//展開先ディレクトリ作成

        String outputDir =getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/mp4_sh_shun_v1";
        //展開場所を指定

        File extDirectory = new File(outputDir);

        try {
            zipin = new ZipInputStream(new FileInputStream(zipFilePath));
            try {
            ZipEntry ze = null;
            while ( (ze = zipin.getNextEntry() )!= null) {

                File file = new File(ze.getName());

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(extDirectory+"/"+file.getName()));
                try {

                int size;
                byte[] buffer = new byte[1024];

                while ((size = zipin.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);//バイトデータを書き込み
                }

                zipin.closeEntry();
                } finally {
                bos.close();
                }

            }
            } finally {
                zipin.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unzipFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            unzipFailed = true;
        }
    }

    /**
     * Makes the mp4_heiji_white_v1 folder for unzip; only this method and makedir3 log the
     * creation.
     */
    public void makedir2(){
        String filename = "mp4_heiji_white_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        // exists is true for a plain file as well as a folder, so a file with this name blocks
        // creation and unzip then fails to open its outputs.
        if (!folder.exists()) {
            try{
                // mkdir makes one level only and reports failure by returning false rather than
                // throwing, so unzip learns of a failure only when it opens its first output file.
                folder.mkdir();
                // The log line follows mkdir, so it appears whenever creation was attempted.
                Log.d("DownloadManagerSample", "mp4_heiji_white_v1フォルダ作成");
            }catch(Exception e){
                // catch(Exception) covers a SecurityException from the file calls; it is only
                // printed, and unzip carries on.
                e.printStackTrace();
            }
        }

    }

    /**
     * Makes mp4_vejita_white_v1 for unzip2; the parent comes from getExternalFilesDir, which
     * creates that folder before returning it, so one mkdir level is enough.
     */
    public void makedir3(){
        String filename = "mp4_vejita_white_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
                Log.d("DownloadManagerSample", "mp4_vejita_white_v1フォルダ作成");
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * Folder mp4_andoro_white_v1 for unzip3; from here on the makedir methods create silently,
     * without a log line.
     */
    public void makedir4(){
        String filename = "mp4_andoro_white_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * Prepares mp4_hakata_white_v1 for unzip4; when the folder already exists nothing happens and
     * the files inside stay.
     */
    public void makedir5(){
        String filename = "mp4_hakata_white_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_dragan_white_v1 for unzip5; this path string must match unzip5's outputDir character for
     * character.
     */
    public void makedir6(){
        String filename = "mp4_dragan_white_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_hokkai_white_v1 for unzip6; getExternalFilesDir is called again here rather than passed
     * in, and yields the same folder as in unzip6.
     */
    public void makedir7(){
        String filename = "mp4_hokkai_white_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_heiji_hina_v1 for unzip7. If mkdir fails, the first FileOutputStream in unzip7 throws
     * FileNotFoundException and branch 7 reports failure.
     */
    public void makedir8(){
        String filename = "mp4_heiji_hina_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_vejita_hina_v1 for unzip8; the folder is created before unzip8 knows whether its archive
     * exists, so it can remain empty.
     */
    public void makedir9(){
        String filename = "mp4_vejita_hina_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_shun_hina_v1 for unzip9; the exists check keeps a second run from calling mkdir again.
     */
    public void makedir10(){
        String filename = "mp4_shun_hina_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_hakata_hina_v1 for unzip10; only the folder itself is created, not any subfolders an
     * archive might name.
     */
    public void makedir11(){
        String filename = "mp4_hakata_hina_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_dragan_hina_v1 for unzip11; exceptions are printed and not rethrown, and unzip11
     * continues either way.
     */
    public void makedir12(){
        String filename = "mp4_dragan_hina_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_hokkai_hina_v1 for unzip12; nothing is returned, so success shows only in whether
     * unzip12 can open files in it.
     */
    public void makedir13(){
        String filename = "mp4_hokkai_hina_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_nagoya_hina_v1 for unzip13; the name has no trailing slash, so the path is the Downloads
     * files folder, one slash and the name.
     */
    public void makedir14(){
        String filename = "mp4_nagoya_hina_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_gokaku_heiji_v1 for unzip14; the local named filename holds a folder name, joined to the
     * parent path with a slash.
     */
    public void makedir15(){
        String filename = "mp4_gokaku_heiji_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_gokaku_vejita_v1 for unzip15; calling it when the folder exists costs only one exists
     * check.
     */
    public void makedir16(){
        String filename = "mp4_gokaku_vejita_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_gokaku_shun_v1 for unzip16; a failure here reaches onCreate only through unzip16's later
     * FileNotFoundException.
     */
    public void makedir17(){
        String filename = "mp4_gokaku_shun_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_sotu_heiji_v1 for unzip17; the folder sits directly in the app's external Downloads
     * files folder, next to mp4_sotu_heiji_v1.zip.
     */
    public void makedir18(){
        String filename = "mp4_sotu_heiji_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_sotu_vejita_v1 for unzip18; if the name exists as a plain file, exists is true and
     * nothing is created.
     */
    public void makedir19(){
        String filename = "mp4_sotu_vejita_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_sotu_shun_v1 for unzip19; the folder stays after the activity finishes, whether or not
     * extraction succeeded.
     */
    public void makedir20(){
        String filename = "mp4_sotu_shun_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_nyugaku_heiji_v1 for unzip20; mkdir, not mkdirs, is enough because getExternalFilesDir
     * creates the parent before returning it.
     */
    public void makedir21(){
        String filename = "mp4_nyugaku_heiji_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_nyugaku_vejita_v1 for unzip21; the method keeps no state and can be called any number of
     * times.
     */
    public void makedir22(){
        String filename = "mp4_nyugaku_vejita_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_nyugaku_shun_v1 for unzip22; any change of folder name must be made here and in
     * unzip22's outputDir together.
     */
    public void makedir23(){
        String filename = "mp4_nyugaku_shun_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_april_heiji_v1 for unzip23; creation happens at most once, on the first run that finds
     * the folder missing.
     */
    public void makedir24(){
        String filename = "mp4_april_heiji_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_april_vejita_v1 for unzip24; a printed stack trace here is followed by unzip24 trying to
     * write anyway.
     */
    public void makedir25(){
        String filename = "mp4_april_vejita_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_aprol_shun_v1 for unzip25, spelled the same as in unzip25's archive and folder paths.
     */
    public void makedir26(){
        String filename = "mp4_aprol_shun_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_gokaku_hakata_v1 for unzip26, the first archive whose done flag uses the GO key form.
     */
    public void makedir27(){
        String filename = "mp4_gokaku_hakata_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_gokaku_dragan_v1 for unzip27; the path is rebuilt from getExternalFilesDir on each call,
     * nothing is cached.
     */
    public void makedir28(){
        String filename = "mp4_gokaku_dragan_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_gokaku_hokaido_v1 for unzip28; mkdir returning false, for instance when storage is
     * unavailable, shows only through unzip28's later failure.
     */
    public void makedir29(){
        String filename = "mp4_gokaku_hokaido_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_gokaku_nagoya_v1 for unzip29; existing contents are never cleared, so files from an
     * older archive with other names stay beside new ones.
     */
    public void makedir30(){
        String filename = "mp4_gokaku_nagoya_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_sotugyo_hakata_v1 for unzip30; this is the only setup step unzip30 performs before
     * opening outputs.
     */
    public void makedir31(){
        String filename = "mp4_sotugyo_hakata_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_sotugyo_dragan_v1 for unzip31; it returns void, so callers cannot branch on whether the
     * folder was made.
     */
    public void makedir32(){
        String filename = "mp4_sotugyo_dragan_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_sotugyo_hokaido_v1 for unzip32; it runs on the same thread as onCreate, before any entry
     * is read.
     */
    public void makedir33(){
        String filename = "mp4_sotugyo_hokaido_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_sotugyo_nagoya_v1 for unzip33; exists and mkdir are two steps, so if the folder appears
     * in between, mkdir returns false and the folder is still in place.
     */
    public void makedir34(){
        String filename = "mp4_sotugyo_nagoya_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_nyugaku_hakata_v1 for unzip34; this is the folder unzip34's output streams write into.
     */
    public void makedir35(){
        String filename = "mp4_nyugaku_hakata_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_nyugaku_dragan_v1 for unzip35; a SecurityException from mkdir is caught and printed
     * here, not passed on.
     */
    public void makedir36(){
        String filename = "mp4_nyugaku_dragan_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_nyugaku_hokaido_v1 for unzip36; creation happens before the archive is opened, so it
     * runs even when branch 36 fails.
     */
    public void makedir37(){
        String filename = "mp4_nyugaku_hokaido_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_nyugaku_nagoya_v1 for unzip37; called once per run of branch 37.
     */
    public void makedir38(){
        String filename = "mp4_nyugaku_nagoya_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_april_hakata_v1 for unzip38; a newly made folder is empty until unzip38's loop writes
     * entries.
     */
    public void makedir39(){
        String filename = "mp4_april_hakata_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_april_dragan_v1 for unzip39; renaming the folder means editing the literal here,
     * unzip39's outputDir and its archive name together.
     */
    public void makedir40(){
        String filename = "mp4_april_dragan_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_april_hokaido_v1 for unzip40; only the folder named here is touched, never its parent.
     */
    public void makedir41(){
        String filename = "mp4_april_hokaido_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_april_nagoya_v1 for unzip41; an existing folder is left exactly as it is.
     */
    public void makedir42(){
        String filename = "mp4_april_nagoya_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_haru_heiji_v1 for unzip42; unzip42 calls this before building its own copy of the same
     * path.
     */
    public void makedir43(){
        String filename = "mp4_haru_heiji_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_haru_vejita_v1 for unzip43; a failed mkdir leads to unzipFailed being set in unzip43 at
     * the first output file it tries to open.
     */
    public void makedir44(){
        String filename = "mp4_haru_vejita_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_haru_shun_v1 for unzip44; the folder name holds no separator, so exactly one level is
     * created.
     */
    public void makedir45(){
        String filename = "mp4_haru_shun_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_haru_hakata_v1 for unzip45; the method neither reads nor writes preferences.
     */
    public void makedir46(){
        String filename = "mp4_haru_hakata_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_haru_dragan_v1 for unzip46; its effect depends only on the file system, not on V_FLAG.
     */
    public void makedir47(){
        String filename = "mp4_haru_dragan_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_haru_hokaido_v1 for unzip47; the exists check skips mkdir when branch 47 runs again.
     */
    public void makedir48(){
        String filename = "mp4_haru_hokaido_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_haru_nagoya_v1 for unzip48; printed exceptions are the only trace of a problem here.
     */
    public void makedir49(){
        String filename = "mp4_haru_nagoya_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_gw_heiji_v1 for unzip49, the first of the seven gw folders made by makedir50 to
     * makedir56.
     */
    public void makedir50(){
        String filename = "mp4_gw_heiji_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_gw_vejita_v1 for unzip50; created under the same parent that holds mp4_gw_vejita_v1.zip.
     */
    public void makedir51(){
        String filename = "mp4_gw_vejita_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_gw_shun_v1 for unzip51; if the folder cannot be made, unzip51 fails at its first output
     * file.
     */
    public void makedir52(){
        String filename = "mp4_gw_shun_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_gw_hakata_v1 for unzip52; the path is absolute because getExternalFilesDir returns an
     * absolute File.
     */
    public void makedir53(){
        String filename = "mp4_gw_hakata_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_gw_dragan_v1 for unzip53; repeated runs reuse the folder created on the first run.
     */
    public void makedir54(){
        String filename = "mp4_gw_dragan_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_gw_hokaido_v1 for unzip54; only existence is checked, not whether the path is a
     * directory.
     */
    public void makedir55(){
        String filename = "mp4_gw_hokaido_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_gw_nagoya_v1 for unzip55, the last of the gw folders.
     */
    public void makedir56(){
        String filename = "mp4_gw_nagoya_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_tu_heiji_v1 for unzip56; creation is the whole job, nothing is written into the folder
     * here.
     */
    public void makedir57(){
        String filename = "mp4_tu_heiji_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_tu_vejita_v1 for unzip57; an existing plain file named mp4_tu_vejita_v1 blocks creation
     * and makes unzip57 fail.
     */
    public void makedir58(){
        String filename = "mp4_tu_vejita_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_tu_shun_v1 for unzip58; the handler prints and continues, so unzip58 goes on to open its
     * archive.
     */
    public void makedir59(){
        String filename = "mp4_tu_shun_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_jb_heiji_v1 for unzip59, the first of the jb folders.
     */
    public void makedir60(){
        String filename = "mp4_jb_heiji_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_jb_vejita_v1 for unzip60; the folder is inside the app's own external files area, so it
     * is removed with the app's data on uninstall.
     */
    public void makedir61(){
        String filename = "mp4_jb_vejita_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_jb_shun_v1 for unzip61; the method creates but never deletes, so older files stay until
     * something else removes them.
     */
    public void makedir62(){
        String filename = "mp4_jb_shun_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_tu_hakata_v1 for unzip62; unzip62 relies on this folder existing, since FileOutputStream
     * creates files but not folders.
     */
    public void makedir63(){
        String filename = "mp4_tu_hakata_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_tu_dragan_v1 for unzip63; called before unzip63 opens the archive.
     */
    public void makedir64(){
        String filename = "mp4_tu_dragan_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_tu_hokaido_v1 for unzip64; the name string is used only for the path, not for logging as
     * in makedir2.
     */
    public void makedir65(){
        String filename = "mp4_tu_hokaido_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_tu_nagoya_v1 for unzip65; with makedir63 to makedir65 it is one of the four tu folders
     * that come after makedir60 to makedir62.
     */
    public void makedir66(){
        String filename = "mp4_tu_nagoya_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_jb_hakata_v1 for unzip66; folder names must stay unique, since two unzip methods sharing
     * one folder would overwrite each other's files.
     */
    public void makedir67(){
        String filename = "mp4_jb_hakata_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_jb_doragan_v1 for unzip67; the spelling matches unzip67's outputDir.
     */
    public void makedir68(){
        String filename = "mp4_jb_doragan_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_jb_hokaido_v1 for unzip68; a failure to create it surfaces as branch 68's failure toast.
     */
    public void makedir69(){
        String filename = "mp4_jb_hokaido_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_jb_nagoya_v1 for unzip69, the last of the jb folders.
     */
    public void makedir70(){
        String filename = "mp4_jb_nagoya_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_sm_heiji_v1 for unzip70, the first of the three sm folders.
     */
    public void makedir71(){
        String filename = "mp4_sm_heiji_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_sm_vejita_v1 for unzip71; the check and the creation run on the calling thread.
     */
    public void makedir72(){
        String filename = "mp4_sm_vejita_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_sm_shun_v1 for unzip72; if the folder is there, its files are kept and any with matching
     * names are overwritten by unzip72.
     */
    public void makedir73(){
        String filename = "mp4_sm_shun_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_sh_heiji_v1 for unzip73, the first of the three sh folders.
     */
    public void makedir74(){
        String filename = "mp4_sh_heiji_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_sh_vejita_v1 for unzip74; the parent path is read fresh from getExternalFilesDir on each
     * call.
     */
    public void makedir75(){
        String filename = "mp4_sh_vejita_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * mp4_sh_shun_v1 for unzip75; the highest-numbered makedir, matching the last branch of
     * onCreate.
     */
    public void makedir76(){
        String filename = "mp4_sh_shun_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File folder = new File(path);

        if (!folder.exists()) {
            try{
                folder.mkdir();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * Logs the names in mp4_heiji_white_v1, one per line, under a tag equal to the folder name;
     * unzip calls it after extraction, so the log shows what that run left in place.
     */
    public void itiran2(){
        //フォルダ内のファイル名一覧をログに出力する。

        String filename = "mp4_heiji_white_v1";
        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+filename;
        File file = new File(path);
        // listFiles returns entries in no guaranteed order, so the logged order can differ from
        // the order in the archive.
        File[] list = file.listFiles();
        String str = "";
        // Each name gets a trailing newline: files a.mp4 and b.mp4 give "a.mp4\nb.mp4\n".
        for(int i = 0; i < list.length; i++) {
            str += list[i].getName() + "\n";
        }

        Log.d("mp4_heiji_white_v1", str);

    }

    /**
     * Logs the top level of the Downloads files folder, where the archives and the extracted
     * folders sit side by side; it does not descend into subfolders.
     */
    public void itiran3(){
        //Downloadフォルダ内のファイル名一覧をログに出力する。

        String path = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
        File file = new File(path);
        File[] list = file.listFiles();
        String str = "";
        // Concatenation in the loop builds a new string per name; a folder of 150 names produces
        // 150 intermediate strings.
        for(int i = 0; i < list.length; i++) {
            str += list[i].getName() + "\n";
        }

        Log.d("Downloadフォルダ", str);

    }

    /**
     * Removes a file or a whole folder tree depth first: children go before their folder because
     * File.delete does not remove a folder that still has contents.
     */
    private static void delete(File file){
        // A path that does not exist is a no-op, so calling this twice on the same folder is
        // allowed.
        if(!file.exists()){
            return ; // ファイルもしくはディレクトリが存在しない場合は処理を終了
        }else{
            // For a plain file this deletes it; isDirectory on the next test then returns false,
            // so the second block is skipped.
            if(file.isFile()){ // ファイルの場合、ファイルを削除
                file.delete();
            }
            if(file.isDirectory()){
                File[] files = file.listFiles();
                // Example: a folder with two files and one empty subfolder makes three recursive
                // calls, then removes itself, for four deletions in total.
                for (int i = 0; i < files.length; i++) {
                    delete(files[i]);
                }
                //フォルダ自身も削除
                file.delete();
                // This log is written once per folder removed, nested folders included.
                Log.d("DownloadManagerSample", "sampleフォルダ削除");
            }
        }
    }
}
