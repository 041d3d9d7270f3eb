/*
 * Opens the microphone as a mono, 16-bit, 44.1 kHz AudioRecord and keeps it recording for as long
 * as the screen lives, without ever reading the samples. The title comes from the "type" extra.
 * When started with an "endTime" extra, the screen schedules its own finish for the next time that
 * clock time comes round. onDestroy releases the recorder and prepends one log line, holding the
 * start time, the mode and the whole seconds held, to the log that JournalActivity reads.
 */
package com.brivitix.prevent.ui.mime.shield;

import android.content.SharedPreferences;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.brivitix.prevent.R;
import com.brivitix.prevent.databinding.ActivityManualShieldingBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Manual shielding: holds the microphone while open, so nothing else can record.
 */
public class ManualShieldingActivity extends WrapperBaseActivity<ActivityManualShieldingBinding, BasePresenter> {
    /**
     * Package-visible so AppTest can check its recording state.
     */
    AudioRecord audioRecord;
    private String mode;
    private Date start;
    private long startClock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_manual_shielding);
    }

    @Override
    public void initView() {
        // Only "0" selects the first mode; any other value, or a missing extra, selects the
        // second.
        mode = "0".equals(getIntent().getStringExtra("type")) ? "防录音" : "防窃听";
        initToolBar(mode);
        binding.tvState.setText(mode + "中");
        int channel = AudioFormat.CHANNEL_IN_MONO, encoding = AudioFormat.ENCODING_PCM_16BIT;
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, channel, encoding, AudioRecord.getMinBufferSize(44100, channel, encoding));
        audioRecord.startRecording();
        start = new Date();
        // Duration is measured on elapsedRealtime, which ignores wall-clock changes; the Date
        // serves only as the log's timestamp.
        startClock = SystemClock.elapsedRealtime();
        String endTime = getIntent().getStringExtra("endTime");
        if (endTime != null) {
            // The delay is the next occurrence of endTime on any day, minus the start: starting at
            // 09:00:30 with endTime "09:05" gives 4 min 30 s. An endTime at or before the start
            // minute rolls over to tomorrow.
            binding.tvStop.postDelayed(this::finish, TimingMaskActivity.next(endTime, 0) - start.getTime());
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_stop:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stopping and releasing frees the native recorder; without this the microphone stays held
        // after the screen closes.
        audioRecord.stop();
        audioRecord.release();
        // For example, a 5.8 s hold in the second mode gives "<timestamp> 防窃听 5秒", since integer
        // division truncates the seconds.
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(start) + " " + mode + " "
                + (SystemClock.elapsedRealtime() - startClock) / 1000 + "秒";
        SharedPreferences sp = getSharedPreferences(JournalActivity.PREFS, MODE_PRIVATE);
        // The new line goes before the old log, so the newest entry comes first.
        sp.edit().putString(JournalActivity.LOG, line + "\n" + sp.getString(JournalActivity.LOG, "")).apply();
        super.onDestroy();
    }
}
