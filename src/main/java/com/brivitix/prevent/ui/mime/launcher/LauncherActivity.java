/*
 * Runs the splash flow. A three-tick countdown on a one-second interval ends in a privacy check,
 * which either goes straight to the presenter's permission start or shows the agreement dialog
 * first. The presenter later calls toMain, which initialises the core SDK and then plays the
 * splash event before opening the main screen and finishing this activity. Accepting the dialog
 * initialises third-party SDKs, resumes startup and stores consent, so later launches skip the
 * dialog.
 */
package com.brivitix.prevent.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.viterbi.basecore.VTBCore;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.brivitix.prevent.R;
import com.brivitix.prevent.common.App;
import com.brivitix.prevent.databinding.ActivityLauncherBinding;
import com.brivitix.prevent.ui.mime.main.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract.Presenter> implements LauncherContract.View {
    /**
     * Subscription handle for the countdown, kept so it can be disposed when the activity is
     * destroyed.
     */
    private Disposable countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenter(this));
        // Ticks arrive at 0, 1 and 2 seconds; the map turns ticks 0, 1 and 2 into 2, 1 and 0, and
        // take(3) stops after the third, so completion comes about two seconds after start.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        // 每隔一秒，产生一个数字
                        // take(times)：总共会产生times次数据
                        return (2 - increaseTime.intValue());
                    }
                })
                .take(3)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countdown = d;
                    }

                    @Override
                    public void onNext(Integer integer) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Only completion drives the flow; the emitted countdown values are never
                        // used.
                        permissionsCheck();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the countdown if the activity is destroyed first, so permissionsCheck is
        // not reached afterwards.
        countdown.dispose();
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    private void start() {
        // Hands the container to the event manager and waits for its callback before opening the
        // main screen; finish removes the launcher from the back stack.
        VTBEventMgr.getInstance().statEventSplash(this, binding.container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * 权限
     */
    private void permissionsCheck() {
        // The stored consent flag decides whether the dialog is needed at all.
        if (SharedPreferencesUtil.getArgeePrivacy(this)) {
            presenter.initWithPermissions();
        } else {
            showPermissionsDialog();//弹出协议
        }
    }

    /**
     * 用户隐私 协议弹窗
     */
    private void showPermissionsDialog() {
        PermissionsDialog permissionsDialog = new PermissionsDialog(this
                , new PermissionsDialog.Callback() {
            @Override
            public void onYes() {//同意
                // SDKs are initialised before the presenter continues, and consent is saved last.
                App.getInstance().initThirdSdk();
                presenter.initWithPermissions();//继续 启动
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {//不同意
                // Declining exits the app without storing anything, so the dialog appears again on
                // the next launch.
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {//隐私
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // The privacy page also gets the app channel as an extra; the agreement page below
                // does not.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Corp");
                intent.putExtra("replayAppName", "防监听监测");
                intent.putExtra("channelType", App.viterbi_app_channel);
                startActivity(intent);
            }

            @Override
            public void onXieyi() {//协议
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Corp");
                intent.putExtra("replayAppName", "防监听监测");
                startActivity(intent);
            }
        });
        permissionsDialog.show();
    }

    @Override
    public void toMain() {
        // Presenter callback once permissions are handled; core initialisation must finish before
        // the splash event starts.
        VTBCore.init(LauncherActivity.this, App.viterbi_app_channel, new VTBCore.VTBCoreInitCallback() {
            @Override
            public void initFinish() {
                start();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
