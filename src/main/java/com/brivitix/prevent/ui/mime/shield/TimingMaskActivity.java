/*
 * Edits a list of weekly shield schedules, stored as a Gson JSON array under "shields" in the
 * shared preferences file, and keeps the AlarmManager in step with them. The add button builds a
 * schedule from the two TimePickers and the weekdays picked in the grid, and a row's switch flips
 * that schedule's on flag. Both paths end in save(), which writes the list, redraws it, and arms
 * or cancels one repeating alarm per schedule and weekday. Each alarm opens
 * ManualShieldingActivity with the schedule's end time. next() gives both the alarm start times
 * here and the shield's own stop time.
 */
package com.brivitix.prevent.ui.mime.shield;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import com.google.gson.Gson;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.brivitix.prevent.R;
import com.brivitix.prevent.databinding.ActivityTimingMaskBinding;
import com.brivitix.prevent.entitys.ShieldEntity;
import com.brivitix.prevent.ui.adapter.DateAdapter;
import com.brivitix.prevent.ui.adapter.ShieldAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Timed shielding: weekly schedules that open the manual shield from start to end time.
 */
public class TimingMaskActivity extends WrapperBaseActivity<ActivityTimingMaskBinding, BasePresenter> {
    /**
     * Backs the list adapter directly; position i here also fixes the alarm request codes i*7 to
     * i*7+6, so the order of entries matters.
     */
    private final List<ShieldEntity> shields = new ArrayList<>();
    private List<String> week;
    private DateAdapter dateAdapter;
    private ShieldAdapter shieldAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_timing_mask);
    }

    @Override
    public void initView() {
        initToolBar("定时屏蔽");
        // save() pairs index 0 with Calendar.SUNDAY, so this array must start on Sunday (AppTest's
        // grid position 1 is 周一).
        week = Arrays.asList(getResources().getStringArray(R.array.week));
        dateAdapter = new DateAdapter(this, week, R.layout.item_date);
        binding.gvDate.setAdapter(dateAdapter);
        // Defaults to an empty JSON array, so a first run loads no schedules.
        String json = getSharedPreferences(JournalActivity.PREFS, MODE_PRIVATE).getString("shields", "[]");
        shields.addAll(Arrays.asList(new Gson().fromJson(json, ShieldEntity[].class)));
        // Flips the tapped schedule and saves, which re-arms or cancels its seven alarms.
        shieldAdapter = new ShieldAdapter(this, shields, R.layout.item_shield, (view, position, item) -> {
            shields.get(position).setKaiqi(!shields.get(position).isKaiqi());
            save();
        });
        binding.lvShield.setAdapter(shieldAdapter);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.gvDate.setOnItemClickListener((parent, view, position, id) -> dateAdapter.setSe(week.get(position)));
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                // Intersecting a copy of week with the selection keeps the chosen days in week
                // order, whatever order they were tapped in: tapping position 3 and then 1 stores
                // [周一, 周三].
                List<String> days = new ArrayList<>(week);
                days.retainAll(dateAdapter.getSeSet());
                if (days.isEmpty()) {
                    Toast.makeText(this, "请选择重复日期", Toast.LENGTH_SHORT).show();
                    return;
                }
                shields.add(new ShieldEntity(time(binding.tpStart), time(binding.tpEnd), days, true));
                // Clears the selection for the next schedule once this one has been added.
                dateAdapter.setSe(new ArrayList<>());
                dateAdapter.notifyDataSetChanged();
                save();
                break;
        }
    }

    private static String time(TimePicker picker) {
        // Zero-padded 24-hour "HH:mm", so 8:05 becomes "08:05"; next() relies on this fixed shape.
        return String.format("%02d:%02d", picker.getHour(), picker.getMinute());
    }

    /**
     * Saves and redraws the schedules, then arms a weekly alarm for each chosen day of those on.
     */
    private void save() {
        getSharedPreferences(JournalActivity.PREFS, MODE_PRIVATE).edit().putString("shields", new Gson().toJson(shields)).apply();
        shieldAdapter.notifyDataSetChanged();
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        for (int i = 0; i < shields.size(); i++) {
            ShieldEntity shield = shields.get(i);
            // putExtras(getIntent()) copies this screen's own extras, such as "type", into the
            // alarm intent, so the shield opens in the mode this screen was opened with.
            Intent intent = new Intent(this, ManualShieldingActivity.class).putExtras(getIntent())
                    .putExtra("endTime", shield.getEndTime());
            for (int day = 0; day < 7; day++) {
                // Request code i*7+day gives each schedule and weekday pair its own PendingIntent,
                // so each can be cancelled without touching the others; FLAG_UPDATE_CURRENT
                // refreshes the extras on every save.
                PendingIntent operation = PendingIntent.getActivity(this, i * 7 + day, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                if (shield.isKaiqi() && shield.getRepeatTime().contains(week.get(day))) {
                    // The first trigger is the next start time on that weekday (day 1 is
                    // Calendar.MONDAY, value 2), and the alarm then repeats every 7 days.
                    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, next(shield.getStartTime(), Calendar.SUNDAY + day),
                            AlarmManager.INTERVAL_DAY * 7, operation);
                } else {
                    // Runs for schedules that are off and for days not chosen, so switching a
                    // schedule off removes every alarm it had armed.
                    alarmManager.cancel(operation);
                }
            }
        }
    }

    /**
     * The next "HH:mm" after now, on the given weekday or, with 0, on any day.
     */
    static long next(String time, int dayOfWeek) {
        Calendar next = Calendar.getInstance();
        long now = next.getTimeInMillis();
        // Drops seconds and milliseconds, so the candidate falls exactly on the minute.
        next.setTimeInMillis(now / 60000 * 60000);
        // Expects "HH:mm": the first two characters are the hour, and everything after the colon
        // is the minute.
        next.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time.substring(0, 2)));
        next.set(Calendar.MINUTE, Integer.parseInt(time.substring(3)));
        // Steps forward one day at a time until the candidate is after now and, when dayOfWeek >
        // 0, falls on that weekday. On a Wednesday at 10:00, "08:00" with Calendar.MONDAY steps
        // through Thursday to Monday, five days. With 0 it stops at today or tomorrow.
        while (next.getTimeInMillis() <= now || dayOfWeek > 0 && next.get(Calendar.DAY_OF_WEEK) != dayOfWeek) {
            next.add(Calendar.DAY_OF_YEAR, 1);
        }
        return next.getTimeInMillis();
    }
}
