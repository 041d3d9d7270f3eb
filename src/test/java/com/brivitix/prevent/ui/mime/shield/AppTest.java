/*
 * Robolectric tests that drive the screens the way a user would: building activities, clicking
 * views or dialog buttons, answering permission requests by hand and advancing the main looper's
 * clock. They check the consent flow at launch and which screen each home card and settings row
 * opens. They also check that a manual shield holds the microphone, logs itself and stops at its
 * end time, and that timed schedules arm and cancel weekly alarms.
 */
package com.brivitix.prevent.ui.mime.shield;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.media.AudioRecord;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.brivitix.prevent.R;
import com.brivitix.prevent.Start;
import com.brivitix.prevent.common.App;
import com.brivitix.prevent.entitys.AppProductInfo;
import com.brivitix.prevent.ui.adapter.VipInfoAdapter;
import com.brivitix.prevent.ui.mime.launcher.LauncherActivity;
import com.brivitix.prevent.ui.mime.main.*;
import com.google.gson.Gson;
import com.viterbi.common.baseUi.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.time.*;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static void idle(long seconds) {
        // Runs the main-looper tasks due within the given seconds and advances Robolectric's clock
        // with them; idle(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static Activity start(Class<? extends Activity> screen, Intent intent) {
        // setup() drives create, start and resume, so initView and bindEvent have run by the time
        // it returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks a view, else a dialog button or link, and returns what it opens. */
    private static Intent tap(Activity activity, int id) {
        // An id that matches no view here falls through to the latest dialog. A negative id is
        // read as a dialog button constant such as BUTTON_POSITIVE (-1), and 0 or above as the
        // index of a child in the dialog's view.
        View view = activity.findViewById(id);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        (view != null ? view : id < 0 ? dialog.getButton(id) : ((ViewGroup) shadowOf(dialog).getView()).getChildAt(id)).performClick();
        idle(0);
        // Takes the next intent the activity started off Robolectric's queue, or null if the click
        // started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent opened(Intent intent, Class<?> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps a home card, grants the permissions and confirms. */
    private static Intent card(Activity main, int id) {
        tap(main, id);
        // Answers request code 1 with a single grant (0); BaseActivity passes the answer to the
        // pending PermissionManager callback.
        main.onRequestPermissionsResult(1, new String[0], new int[]{0});
        return tap(main, AlertDialog.BUTTON_POSITIVE);
    }

    @Test
    public void consentRefusedClosesAllAgreedOpensHomeForGood() throws Exception {
        // A launcher destroyed right after setup must not show a dialog, even 2.5 s later.
        Robolectric.buildActivity(LauncherActivity.class).setup().destroy();
        Thread.sleep(2500);
        idle(0);
        assertNull(ShadowDialog.getLatestDialog());
        Activity launcher = Start.launch();
        // Child 1 of the consent dialog opens the agreement page while the dialog stays up.
        Intent agreement = opened(tap(launcher, 1), UserPrivacyOrAgreementActivity.class);
        assertEquals("agreement", agreement.getStringExtra("type"));
        Activity page = start(UserPrivacyOrAgreementActivity.class, agreement);
        // Refusing finishes the separately built agreement page too, not just the launcher.
        tap(launcher, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(launcher.isFinishing() && page.isFinishing());

        launcher = Start.launch();
        // Child 0 opens the privacy page, carrying the app channel.
        assertEquals(App.viterbi_app_channel, tap(launcher, 0).getStringExtra("channelType"));
        opened(tap(launcher, AlertDialog.BUTTON_POSITIVE), MainActivity.class);
        assertTrue(launcher.isFinishing());
        // After agreeing once, a fresh launch goes straight to MainActivity.
        opened(shadowOf(Start.launch()).getNextStartedActivity(), MainActivity.class);
    }

    @Test
    public void homeAndSettingsOpenTheirScreens() {
        Activity main = start(MainActivity.class, null);
        tap(main, R.id.con_01);
        // A denied result (-1) on the first card must show no confirm dialog.
        main.onRequestPermissionsResult(1, new String[0], new int[]{-1});
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("0", opened(card(main, R.id.tv_button), ManualShieldingActivity.class).getStringExtra("type"));
        opened(tap(main, R.id.con_04), JournalActivity.class);

        Intent settings = opened(tap(main, R.id.iv_set), MyActivity.class);
        Activity my = start(MyActivity.class, settings);
        opened(tap(my, R.id.ll_mine_message), FeedbackActivity.class);
        opened(tap(my, R.id.ll_mine_about_us), AboutActivity.class);
        assertEquals("agreement", opened(tap(my, R.id.ll_mine_tiaokuan), UserPrivacyOrAgreementActivity.class).getStringExtra("type"));
        assertEquals(App.viterbi_app_channel, tap(my, R.id.ll_mine_yinsi).getStringExtra("channelType"));
        // With the channel set to "huawei", the ll_gxh row is hidden.
        App.viterbi_app_channel = "huawei";
        assertEquals(View.GONE, start(MyActivity.class, settings).findViewById(R.id.ll_gxh).getVisibility());
    }

    @Test
    public void shieldHoldsTheMicrophoneIsLoggedAndEndsOnTime() {
        Activity main = start(MainActivity.class, null);
        // With no log yet, the empty view shows.
        assertEquals(View.VISIBLE, start(JournalActivity.class, null).findViewById(R.id.tv_empty).getVisibility());
        for (int id : new int[]{R.id.con_01, R.id.con_02}) {
            // con_01 and con_02 open the two shield modes in turn; each is held for 5 s of looper
            // time and then stopped. The looper time advances elapsedRealtime, so each log line
            // reads exactly 5秒.
            var shield = Robolectric.buildActivity(ManualShieldingActivity.class, card(main, id)).setup();
            assertEquals(AudioRecord.RECORDSTATE_RECORDING, shield.get().audioRecord.getRecordingState());
            idle(5);
            tap(shield.get(), R.id.tv_stop);
            shield.pause().stop().destroy();
        }
        AdapterView<?> list = start(JournalActivity.class, null).findViewById(R.id.list_view);
        assertEquals(2, list.getCount());
        // Newest first: the second mode, logged last, heads the list.
        assertTrue(list.getItemAtPosition(0).toString().endsWith(" 防窃听 5秒") && list.getItemAtPosition(1).toString().endsWith(" 防录音 5秒"));

        // Cutting the time to minutes makes the delay between two and three minutes, so the screen
        // is still open after 60 s and finished after 240 s.
        Activity shield = start(ManualShieldingActivity.class, new Intent().putExtra("endTime", LocalTime.now().plusMinutes(3).toString().substring(0, 5)));
        idle(60);
        assertFalse(shield.isFinishing());
        idle(180);
        assertTrue(shield.isFinishing());
    }

    @Test
    public void timedShieldArmsWeeklyAlarmsUntilSwitchedOff() {
        // The alarms carry this intent's extras; con_03 gives type "1", which is checked below.
        Intent intent = card(start(MainActivity.class, null), R.id.con_03);
        Activity timing = start(TimingMaskActivity.class, intent);
        // Adding with no day picked is refused with a toast.
        tap(timing, R.id.tv_add);
        assertEquals("请选择重复日期", ShadowToast.getTextOfLatestToast());
        ((TimePicker) timing.findViewById(R.id.tp_start)).setHour(8);
        AdapterView<?> days = timing.findViewById(R.id.gv_date);
        // Grid positions 3 and then 1; the row lists them in week order.
        days.performItemClick(null, 3, 3);
        days.performItemClick(null, 1, 1);
        tap(timing, R.id.tv_add);
        ListView list = timing.findViewById(R.id.lv_shield);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("[周一, 周三]", ((TextView) row.findViewById(R.id.tv_content)).getText());

        var alarms = shadowOf(timing.getSystemService(AlarmManager.class));
        // Two chosen days of one schedule give two alarms.
        assertEquals(2, alarms.getScheduledAlarms().size());
        var alarm = alarms.getNextScheduledAlarm();
        // Hour 8 comes from the start TimePicker, and the interval is one week.
        assertEquals(8, new Date(alarm.triggerAtTime).getHours());
        assertEquals(AlarmManager.INTERVAL_DAY * 7, alarm.interval);
        Intent fired = opened(shadowOf(alarm.operation).getSavedIntent(), ManualShieldingActivity.class);
        assertEquals("1", fired.getStringExtra("type"));
        assertTrue(((TextView) row.findViewById(R.id.tv_time)).getText().toString().endsWith("-" + fired.getStringExtra("endTime")));

        // Switching the schedule off cancels both alarms, and the off state survives a rebuild of
        // the screen.
        row.findViewById(R.id.iv_switch).performClick();
        assertEquals(0, alarms.getScheduledAlarms().size());
        list = start(TimingMaskActivity.class, intent).findViewById(R.id.lv_shield);
        ImageView off = list.getAdapter().getView(0, null, list).findViewById(R.id.iv_switch);
        assertEquals(R.mipmap.aa_sy_guan, shadowOf(off.getDrawable()).getCreatedFromResId());

        // Gson fills only price from this JSON; the adapter shows it as "9.9".
        AppProductInfo info = new Gson().fromJson("{price:9.9}", AppProductInfo.class);
        row = new VipInfoAdapter(timing, List.of(info), R.layout.item_vip_info).getView(0, null, null);
        assertEquals("9.9", ((TextView) row.findViewById(R.id.TvPriceeValue)).getText());
    }
}
