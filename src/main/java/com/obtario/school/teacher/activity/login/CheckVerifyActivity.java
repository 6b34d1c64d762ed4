/*
 * Collects a four-digit SMS code from an on-screen keypad and logs in with it. The phone number
 * arrives as an intent extra. Digit buttons fill the cells left to right through input and set,
 * the cut button clears the last filled cell, and code() rebuilds the entered code from the cells'
 * text. A 60-second countdown hides the resend link at creation and after each resend, and a
 * successful login goes to LoginLoader.
 */
package com.obtario.school.teacher.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.jbean.JUserBean;
import com.obtario.school.teacher.module.ICallBack;
import com.obtario.school.teacher.module.LoginModule;
import com.obtario.school.teacher.ui.CustomToolbar;

public class CheckVerifyActivity extends BaseActivity {
    CustomToolbar toolbar;
    TextView tvPhone;
    TextView tvWaitTime;
    LinearLayout llGetVerifyAgain;
    TextView tvVerify1;
    View vVerify1;
    TextView tvVerify2;
    View vVerify2;
    TextView tvVerify3;
    View vVerify3;
    TextView tvVerify4;
    View vVerify4;
    Button btnLogin;

    private String phone;
    /**
     * cells and lines are parallel arrays: index i holds the i-th digit and the underline beneath
     * it.
     */
    private TextView[] cells;
    private View[] lines;
    private CountDownTimer countDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_verify);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new CheckVerifyActivityFinishListener(this));
        toolbar.setCustomTitle("输入验证码");
        phone = getIntent().getStringExtra("phone");
        tvPhone.setText("验证码已发送至 " + phone);
        // The order of this array fixes which cell each keypad press fills.
        cells = new TextView[]{tvVerify1, tvVerify2, tvVerify3, tvVerify4};
        lines = new View[]{vVerify1, vVerify2, vVerify3, vVerify4};
        startCountDown();
    }

    /** Hides the resend link for 60 seconds, counting down in tvWaitTime. */
    private void startCountDown() {
        llGetVerifyAgain.setVisibility(View.GONE);
        tvWaitTime.setVisibility(View.VISIBLE);
        countDown = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long left) {
                // Rounds the remaining milliseconds up to whole seconds: 59990 ms shows 60 and 500
                // ms shows 1.
                tvWaitTime.setText((left + 999) / 1000 + "秒后可重新获取");
            }

            @Override
            public void onFinish() {
                tvWaitTime.setVisibility(View.GONE);
                llGetVerifyAgain.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later ticks and onFinish from touching views after the screen is
        // destroyed.
        countDown.cancel();
        super.onDestroy();
    }

    /**
     * This works because cells are filled only from the left and cleared only from the right, so
     * their text is a contiguous prefix; cells "3", "8", "", "" give "38".
     */
    private String code() {
        String code = "";
        for (TextView cell : cells) {
            code += cell.getText();
        }
        return code;
    }

    /** Fills the next empty cell and marks its line; a fifth digit is ignored. */
    private void input(String digit) {
        // The code length equals the index of the first empty cell, so with two digits entered the
        // next digit goes into cell 2.
        int filled = code().length();
        if (filled < cells.length) {
            set(filled, digit, R.color.orange);
        }
    }

    private void set(int cell, String digit, int lineColor) {
        cells[cell].setText(digit);
        lines[cell].setBackgroundResource(lineColor);
    }

    void login(View view) {
        // Login is refused until all four cells hold a digit.
        if (code().length() < cells.length) {
            toast("请输入4位验证码");
            return;
        }
        LoginModule.getInstance().loginByPhone(phone, code(), new ICallBack() {
            @Override
            public void onSuccess(String msg, Object data) {
                // LoginLoader stores the session, opens the main screen and finishes this
                // activity.
                new LoginLoader(CheckVerifyActivity.this).load((JUserBean) data);
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });
    }

    void getVerifyAgain(View view) {
        LoginModule.getInstance().requestForVerify(phone, new ICallBack() {
            @Override
            public void onSuccess(String msg, Object data) {
                toast(msg);
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });
        // The countdown restarts at once, whether or not the resend request succeeds.
        startCountDown();
    }

    void selectKeyboard1(View view) {
        input("1");
    }

    void selectKeyboard2(View view) {
        input("2");
    }

    void selectKeyboard3(View view) {
        input("3");
    }

    void selectKeyboard4(View view) {
        input("4");
    }

    void selectKeyboard5(View view) {
        input("5");
    }

    void selectKeyboard6(View view) {
        input("6");
    }

    void selectKeyboard7(View view) {
        input("7");
    }

    void selectKeyboard8(View view) {
        input("8");
    }

    void selectKeyboard9(View view) {
        input("9");
    }

    void selectKeyboard0(View view) {
        input("0");
    }

    void selectKeyboardCut(View view) {
        // With "38" entered, filled is 2, so cell 1 is emptied and its line turns gray again; an
        // empty code does nothing.
        int filled = code().length();
        if (filled > 0) {
            set(filled - 1, "", R.color.gray_999999);
        }
    }
}
