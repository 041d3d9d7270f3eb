package com.brivitix.prevent.ui.mime.shield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioRecord;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.brivitix.prevent.R;
import com.brivitix.prevent.common.App;
import com.brivitix.prevent.entitys.AppProductInfo;
import com.brivitix.prevent.ui.adapter.VipInfoAdapter;
import com.brivitix.prevent.ui.mime.launcher.LauncherActivity;
import com.brivitix.prevent.ui.mime.main.MainActivity;
import com.brivitix.prevent.ui.mime.main.MyActivity;
import com.google.gson.Gson;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalTime;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE};

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static Activity launch() throws InterruptedException {
        Object shown = ShadowDialog.getLatestDialog();
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != shown || launcher.isFinishing());
        return launcher;
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The screen the activity opened last, checked by class. */
    private static Intent opened(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps a home card, confirms 开启屏蔽 and returns what it opens. */
    private static Intent card(Activity main, int id, Class<?> screen) {
        click(main.findViewById(id));
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
        return opened(main, screen);
    }

    private static Activity home() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void consentOpensHomeAndIsRemembered() throws InterruptedException {
        Activity launcher = launch();
        click(((ViewGroup) shadowOf(dialog()).getView()).getChildAt(0));
        Intent privacy = opened(launcher, UserPrivacyOrAgreementActivity.class);
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.viterbi_app_channel, privacy.getStringExtra("channelType"));

        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
        opened(launcher, MainActivity.class);
        assertTrue(launcher.isFinishing() && SharedPreferencesUtil.getArgeePrivacy(launcher));
        opened(launch(), MainActivity.class);
    }

    @Test
    public void refusingConsentClosesEveryScreen() throws InterruptedException {
        Activity launcher = launch();
        click(((ViewGroup) shadowOf(dialog()).getView()).getChildAt(1));
        Intent agreement = opened(launcher, UserPrivacyOrAgreementActivity.class);
        assertEquals("agreement", agreement.getStringExtra("type"));
        Activity page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, agreement).setup().get();

        click(dialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        assertTrue(launcher.isFinishing() && page.isFinishing());
        assertTrue(!SharedPreferencesUtil.getArgeePrivacy(launcher));
    }

    @Test
    public void homeOpensEachScreenOnlyWithPermissions() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.con_01).performClick();
        main.onRequestPermissionsResult(1, PERMISSIONS, new int[]{0, 0, -1, 0, 0});
        idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(main).getNextStartedActivity());

        main = home();
        assertEquals("0", card(main, R.id.con_01, ManualShieldingActivity.class).getStringExtra("type"));
        assertEquals("0", card(main, R.id.tv_button, ManualShieldingActivity.class).getStringExtra("type"));
        assertEquals("1", card(main, R.id.con_02, ManualShieldingActivity.class).getStringExtra("type"));
        assertEquals("1", card(main, R.id.con_03, TimingMaskActivity.class).getStringExtra("type"));
        click(main.findViewById(R.id.con_04));
        opened(main, JournalActivity.class);
        click(main.findViewById(R.id.iv_set));
        opened(main, MyActivity.class);
    }

    @Test
    public void settingsOpenTheirPages() {
        Activity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        assertEquals("设置", my.getTitle());
        assertEquals(View.VISIBLE, my.findViewById(R.id.ll_gxh).getVisibility());
        click(my.findViewById(R.id.ll_mine_message));
        opened(my, FeedbackActivity.class);
        click(my.findViewById(R.id.ll_mine_about_us));
        opened(my, AboutActivity.class);
        click(my.findViewById(R.id.ll_mine_tiaokuan));
        assertEquals("agreement", opened(my, UserPrivacyOrAgreementActivity.class).getStringExtra("type"));
        click(my.findViewById(R.id.ll_mine_yinsi));
        assertEquals(App.viterbi_app_channel, opened(my, UserPrivacyOrAgreementActivity.class).getStringExtra("channelType"));

        App.viterbi_app_channel = "huawei";
        my = Robolectric.buildActivity(MyActivity.class).setup().get();
        assertEquals(View.GONE, my.findViewById(R.id.ll_gxh).getVisibility());
    }

    @Test
    public void shieldingHoldsTheMicrophoneAndIsLoggedNewestFirst() {
        Activity main = home();
        Activity journal = Robolectric.buildActivity(JournalActivity.class).setup().get();
        assertEquals(View.VISIBLE, journal.findViewById(R.id.tv_empty).getVisibility());

        for (int id : new int[]{R.id.con_01, R.id.con_02}) {
            ActivityController<ManualShieldingActivity> shield = Robolectric.buildActivity(ManualShieldingActivity.class,
                    card(main, id, ManualShieldingActivity.class)).setup();
            assertEquals(AudioRecord.RECORDSTATE_RECORDING, shield.get().audioRecord.getRecordingState());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            click(shield.get().findViewById(R.id.tv_stop));
            assertTrue(shield.get().isFinishing());
            shield.pause().stop().destroy();
        }
        AdapterView<?> list = Robolectric.buildActivity(JournalActivity.class).setup().get().findViewById(R.id.list_view);
        assertEquals(2, list.getCount());
        assertTrue(list.getItemAtPosition(0).toString().endsWith(" 防窃听 5秒"));
        assertTrue(list.getItemAtPosition(1).toString().endsWith(" 防录音 5秒"));
    }

    @Test
    public void timedShieldEndsItselfAtItsEndTime() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManualShieldingActivity.class)
                .putExtra("type", "1").putExtra("endTime", LocalTime.now().plusMinutes(2).toString().substring(0, 5));
        Activity shield = Robolectric.buildActivity(ManualShieldingActivity.class, intent).setup().get();
        assertEquals("防窃听", shield.getTitle());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(!shield.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertTrue(shield.isFinishing());
    }

    @Test
    public void timedShieldArmsWeeklyAlarmsUntilSwitchedOff() {
        Intent intent = card(home(), R.id.con_03, TimingMaskActivity.class);
        ActivityController<TimingMaskActivity> timing = Robolectric.buildActivity(TimingMaskActivity.class, intent).setup();
        AdapterView<?> days = timing.get().findViewById(R.id.gv_date);
        AdapterView<?> list = timing.get().findViewById(R.id.lv_shield);
        click(timing.get().findViewById(R.id.tv_add));
        assertEquals("请选择重复日期", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getCount());

        for (int id : new int[]{R.id.tp_start, R.id.tp_end}) {
            TimePicker picker = timing.get().findViewById(id);
            picker.setHour(id == R.id.tp_start ? 8 : 9);
            picker.setMinute(0);
        }
        days.performItemClick(null, 3, 3);
        days.performItemClick(null, 1, 1);
        TextView chip = (TextView) days.getAdapter().getView(1, null, days);
        assertEquals(timing.get().getColor(R.color.colorWhiteFFF), chip.getCurrentTextColor());
        click(timing.get().findViewById(R.id.tv_add));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("08:00-09:00", ((TextView) row.findViewById(R.id.tv_time)).getText());
        assertEquals("[周一, 周三]", ((TextView) row.findViewById(R.id.tv_content)).getText());
        chip = (TextView) days.getAdapter().getView(1, null, days);
        assertEquals(timing.get().getColor(R.color.colorGrey938), chip.getCurrentTextColor());

        ShadowAlarmManager alarms = shadowOf(timing.get().getSystemService(AlarmManager.class));
        assertEquals(2, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(8, at.get(Calendar.HOUR_OF_DAY));
        assertTrue(at.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY || at.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY);
        assertEquals(AlarmManager.INTERVAL_DAY * 7, alarm.getIntervalMs());
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(ManualShieldingActivity.class.getName(), fired.getComponent().getClassName());
        assertEquals("1", fired.getStringExtra("type"));

        click(row.findViewById(R.id.iv_switch));
        assertEquals(0, alarms.getScheduledAlarms().size());
        row = list.getAdapter().getView(0, null, list);
        assertEquals(R.mipmap.aa_sy_guan, shadowOf(((ImageView) row.findViewById(R.id.iv_switch)).getDrawable()).getCreatedFromResId());
        list = Robolectric.buildActivity(TimingMaskActivity.class, intent).setup().get().findViewById(R.id.lv_shield);
        assertEquals(1, list.getCount());
    }

    @Test
    public void vipInfoRowShowsTheProductJson() {
        AppProductInfo info = new Gson().fromJson("{id:3,product_name:'月卡',vip_type:'month',original_price:30,price:9.9}", AppProductInfo.class);
        VipInfoAdapter adapter = new VipInfoAdapter(RuntimeEnvironment.getApplication(), Collections.singletonList(info), R.layout.item_vip_info);
        View row = adapter.getView(0, null, null);
        assertEquals("月卡", ((TextView) row.findViewById(R.id.TvNameValue)).getText());
        assertEquals("9.9", ((TextView) row.findViewById(R.id.TvPriceeValue)).getText());
    }
}
