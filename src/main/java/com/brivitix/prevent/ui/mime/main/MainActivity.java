/*
 * Home screen that starts shielding flows. Each shielding entry requests storage, audio and phone
 * permissions, and once they are allowed it shows a confirm dialog. The dialog then opens either
 * the manual shielding screen with type 0 or 1, or the timing mask screen with type 1. Other
 * entries open settings and the journal. On every resume the start button and an image pulse in
 * scale, and initView places banner and express events into their containers.
 */
package com.brivitix.prevent.ui.mime.main;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.brivitix.prevent.R;
import com.brivitix.prevent.databinding.ActivityMainBinding;
import com.brivitix.prevent.ui.mime.shield.JournalActivity;
import com.brivitix.prevent.ui.mime.shield.ManualShieldingActivity;
import com.brivitix.prevent.ui.mime.shield.TimingMaskActivity;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter> implements MainContract.View

{


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);

    }


    @Override
    public void initView() {
        // Attaches banner and express events to separate layout containers and records a home tab
        // view.
        VTBEventMgr.getInstance().statEventBanner(this, binding.container);
        VTBEventMgr.getInstance().statEventExpress(this, binding.container5);
        VTBEventMgr.getInstance().statEventActivity(this);

        VTBEventMgr.getInstance().statEventTab(this, EventStatConstant.PAGE_TAB_HOME);
    }

    @Override
    public void bindEvent() {
        // One listener serves every clickable view in the binding; onClickCallback dispatches by
        // view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {

        switch (view.getId()) {
            case R.id.iv_set:
                skipAct(MyActivity.class);
                break;
            // The first card and the pulsing button both start manual shielding with type 0; the
            // second card uses type 1.
            case R.id.con_01:
                start("0");
                break;
            case R.id.con_02:
                start("1");
                break;
            case R.id.con_03:
                // Same permission and confirm steps as start, but it skips the common event and
                // passes a fixed type 1 to the timing screen.
                PermissionManager.requestPermissions(this, (isAllow) -> {
                    // If isAllow is false, the click has no further effect.
                    if (isAllow) {
                        DialogUtil.showConfirmRreceiptDialog(mContext,
                                "开启屏蔽",
                                "点击确定开始屏蔽",
                                new ConfirmDialog.OnDialogClickListener() {

                                    @Override
                                    public void confirm() {
                                        Bundle mBundle = new Bundle();
                                        mBundle.putString("type", "1");
                                        skipAct(TimingMaskActivity.class, mBundle);


                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                }

                        );
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.READ_EXTERNAL_STORAGE
                        , Manifest.permission.RECORD_AUDIO
                        , Manifest.permission.CALL_PHONE,
                        Manifest.permission.READ_PHONE_STATE);

                break;
            case R.id.tv_button:
                start("0");
                break;

            case R.id.con_04:
                skipAct(JournalActivity.class);
                break;

        }
    }


    /**
     * Shared manual shielding path: permissions, then the confirm dialog, then the common event,
     * whose callback puts the type into the next screen's bundle under the key type.
     */
    private void start(String type) {
        PermissionManager.requestPermissions(this, (isAllow) -> {
            if (isAllow) {
                DialogUtil.showConfirmRreceiptDialog(mContext,
                        "开启屏蔽",
                        "点击确定开始屏蔽",
                        new ConfirmDialog.OnDialogClickListener() {

                            @Override
                            public void confirm() {
                                // Navigation waits for the event manager's callback, so the screen
                                // opens only after that callback fires.
                                VTBEventMgr.getInstance().statEventCommon(MainActivity.this, new VTBEventMgr.EventCallback() {
                                    @Override
                                    public void eventFinish() {
                                        Bundle mBundle = new Bundle();
                                        mBundle.putString("type", type);
                                        skipAct(ManualShieldingActivity.class, mBundle);
                                    }
                                });

                            }

                            @Override
                            public void cancel() {

                            }
                        }

                );
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.RECORD_AUDIO
                , Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE);

    }


    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarting on each resume brings the pulse back after returning from another screen.
        startAni();
    }

    private void startAni() {
        // Clearing first stops any running animation, so repeated resumes do not stack them.
        binding.tvButton.clearAnimation();
        binding.imageView5.clearAnimation();

        // Scales from 100% to 120% around the view's centre. Each pass takes 300 ms and reverses,
        // so one grow-and-shrink cycle is 600 ms, and 10000 repeats last about 50 minutes.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(300);//设置动画时长
        // Fill-after keeps the last frame's scale once the repeats end.
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);
        scaleAnimation.setRepeatCount(10000);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);

        binding.tvButton.startAnimation(animationSet);


        ScaleAnimation scaleAnimation2 = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation2.setDuration(300);//设置动画时长
        scaleAnimation2.setFillAfter(true);
        scaleAnimation2.setRepeatMode(ScaleAnimation.REVERSE);
        scaleAnimation2.setRepeatCount(10000);

        AnimationSet animationSet2 = new AnimationSet(true);
        animationSet2.addAnimation(scaleAnimation2);

        binding.imageView5.startAnimation(animationSet);
    }

    @Override
    public void networkstateChange(boolean isConnected) {

    }
}
