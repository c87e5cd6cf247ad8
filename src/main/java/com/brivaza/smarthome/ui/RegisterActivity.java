/*
 * Registration screen: it checks the typed account fields, measures the delay to two fixed server
 * hosts with the system ping binary, and lets the user pick one host in a dialog before the
 * registration is sent through RegisterDao. pingNetWork runs the pings on a background thread.
 * They fill aliAvg/amazonAvg and the label strings aliYunmes/yaMaXunmes, then return to the UI
 * thread to close the progress dialog and open the server-choice dialog. The chosen host goes into
 * the static Constant.SERVER_IP and into the "server_ip" preferences before the request is sent.
 * The outcome comes back as a Message on handler, which on success passes the user name and
 * password to the caller through setResult and finishes.
 */
package com.brivaza.smarthome.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brivaza.smarthome.bean.RegisterUserOuter;
import com.brivaza.smarthome.dao.RegisterDao;
import com.brivaza.smarthome.utils.Constant;
import com.brivaza.smarthome.utils.WifiTools;
import com.evtenor.open_door.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 注册界面
 */
public class RegisterActivity extends BaseActivity {
    private EditText etRegisterUsername, etRegisterPassword, etConfirmPassword, etPhoneNumber, etEmail;
    private Button btnSubmit, btnConfirm;
    private ImageView ivBack;
    private CheckBox cbServerALi, cbServerYama;
    private TextView tvSerALi, tvSerYama;
    private String registerUserName, registerPassword, confirmPassword, phoneNumber, email;

    /**
     * Average round-trip times in whole milliseconds from ping(). 0 means the ping failed, has not
     * run yet, or averaged below 1 ms. They are written by the ping thread and read on the UI
     * thread.
     */
    private int aliAvg;
    private int amazonAvg;
    /**
     * Labels for the choice dialog. They stay null until the first ping pass finishes, and
     * register() treats both being non-null as "already measured" and skips pinging again.
     */
    private String aliYunmes;
    private String yaMaXunmes;
    private RegisterUserOuter outer;
    /**
     * Created only by detectingNetworkShow, so it is still null during the ping started from
     * onCreate. That keeps the startup ping from opening the choice dialog by itself.
     */
    private ProgressDialog mProgressDialog;
    private AlertDialog choiceServiceDialog;
    private SharedPreferences serverIP;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_center_register);
        // Holds the selected server address under the key "serverIp".
        serverIP = getSharedPreferences("server_ip", MODE_PRIVATE);
        // Measuring at startup means the labels are usually ready by the time submit is pressed,
        // so register() can open the choice dialog without waiting.
        pingNetWork();
        initViews();
    }

    /**
     * WiFi开启时在子线程中ping服务器
     */
    private void pingNetWork() {

        WifiTools tools = new WifiTools(this);
        boolean enable = tools.isWifeEnabled();
        // Each ping can block for up to 10 seconds (-w 10), and two run in a row, so the work
        // stays off the UI thread.
        if (enable) {
            new Thread() {
                public void run() {
                    getServerPingInformation();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The choice dialog opens only if register() showed the spinner and
                            // the user has not cancelled it. After the startup ping this branch
                            // does nothing and the measured values are just kept.
                            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                                showChoiceServer();
                            }
                        }
                    });
                }
            }.start();
        } else {
            // Without WiFi nothing is measured, and a spinner left open by register() is closed so
            // the user is not stuck.
            Toast.makeText(this, R.string.wifi_enabled, Toast.LENGTH_SHORT).show();
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }
    }

    /**
     * Checks run in a fixed order: required fields (phone number is optional), user name of
     * letters, digits or underscore only, matching passwords, email format, then a password of at
     * least 6 characters. Only input that passes all of them reaches server selection.
     */
    private void register() {
        registerUserName = etRegisterUsername.getText().toString();
        registerPassword = etRegisterPassword.getText().toString();
        confirmPassword = etConfirmPassword.getText().toString();
        phoneNumber = etPhoneNumber.getText().toString();
        email = etEmail.getText().toString();
        String regex = "^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$";
        if (TextUtils.isEmpty(registerUserName) || TextUtils.isEmpty(registerPassword) || TextUtils.isEmpty(confirmPassword) || TextUtils.isEmpty(email)) {
            Toast.makeText(this, com.evtenor.lib.R.string.input_box_can_not_be_empty, Toast.LENGTH_SHORT).show();
        } else if (!registerUserName.matches("^[0-9a-zA-Z_]{1,}$")) {
            Toast.makeText(this, com.evtenor.lib.R.string.input_format_in_English_or_letters, Toast.LENGTH_SHORT).show();
            etRegisterUsername.setText("");
            Toast.makeText(this, com.evtenor.lib.R.string.input_format_in_English_or_letters, Toast.LENGTH_SHORT).show();
            etRegisterPassword.setText("");
            etConfirmPassword.setText("");
        } else if (!registerPassword.equals(confirmPassword)) {
            Toast.makeText(this, com.evtenor.lib.R.string.two_passwords_are_not_consistent, Toast.LENGTH_SHORT).show();
            etRegisterPassword.setText("");
            etConfirmPassword.setText("");
        } else if (!email.matches(regex)) {
            Toast.makeText(this, com.evtenor.lib.R.string.please_enter_the_right_format_email, Toast.LENGTH_SHORT).show();
        } else {
            // Length is tested after equality, so "abc"/"abc" gets through the earlier checks and
            // is stopped here.
            if (registerPassword.length() < 6) {
                Toast.makeText(this, com.evtenor.lib.R.string.please_enter_more_than_6_bit_password, Toast.LENGTH_SHORT).show();
                return;
            } else
                if (aliYunmes != null && yaMaXunmes != null) {
                showChoiceServer();
            } else {
                // Otherwise shows the spinner and pings again. pingNetWork returns immediately, so
                // the following check sees only values left by an earlier pass, and the dialog
                // normally opens from the ping thread's UI callback.
                detectingNetworkShow();
                pingNetWork();
                if (aliAvg > 0 && amazonAvg > 0) {
                    mProgressDialog.dismiss();
                    showChoiceServer();
                }
            }
        }
    }

    //提示进度框
    private void detectingNetworkShow() {
        // A new dialog is made on every call. The field keeps the latest one, which is the one
        // pingNetWork's callback checks.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置圆形进度条
        mProgressDialog.setMessage(getResources().getString(R.string.testing_network_environment));
        mProgressDialog.setIndeterminate(false);// 设置进度条是否为不明确
        mProgressDialog.setProgress(30);
        // Back may cancel the spinner. A cancelled spinner is no longer showing, so the ping
        // callback then skips the choice dialog.
        mProgressDialog.setCancelable(true);// 设置进度条是否可以按退回键取消    //设置点击屏幕时dialog不消失
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    /**
     * ping阿里和亚马逊服务器
     */
    private void getServerPingInformation() {
        // The two hosts are pinged one after the other on the worker thread, so the total wait is
        // the sum of both.
        aliAvg = ping("203.0.113.10");
        System.out.println("aliAvg=" + aliAvg);
        // Any result of 0 is shown as "  >500" instead of a number.
        if (aliAvg != 0) {
            aliYunmes = getResources().getString(R.string.ali_cloud_server_delay) + "  " + aliAvg;
        } else {
            aliYunmes = getResources().getString(R.string.ali_cloud_server_delay) + "  >500";
        }
        getAmazonPing();
    }

    private void getAmazonPing() {
        amazonAvg = ping("203.0.113.20");   //亚马逊
        System.out.println("amazonAvg=" + amazonAvg);
        if (amazonAvg != 0) {
            yaMaXunmes = getResources().getString(R.string.amazon_cloud_server_delay) + "  " + amazonAvg;
        } else {
            yaMaXunmes = getResources().getString(R.string.amazon_cloud_server_delay) + "  >500";
        }
    }

    /**
     * 获得指定地址的ping平均值
     */
    private int ping(String mAddress) {
        Process p;
        try {
            p = Runtime.getRuntime().exec("/system/bin/ping -c 5 -w 10 " + mAddress);
            int status = p.waitFor();
            InputStream input = p.getInputStream();
            BufferedReader in = new BufferedReader(new InputStreamReader(input));
            StringBuffer buffer = new StringBuffer();
            String line;
            while ((line = in.readLine()) != null) {
                buffer.append(line);
            }
            if (status == 0) {
                System.out.println("Return ===ping到的信息===" + buffer.toString());

                // For a summary such as "rtt min/avg/max/mdev = 80.1/89.996/95.2/4.3 ms", this
                // gives "mdev = 80.1/89.996/95.2/4.3 ". Splitting on "/" then makes index 1 equal
                // to "89.996", the average.
                String sp = buffer.substring(buffer.indexOf("mdev"), buffer.lastIndexOf("ms"));

                System.out.println("sp ========" + sp);
                String averageValue = sp.split("/")[1].toString();
                //获得的原始字符串为89.996
                Float fFloat = Float.parseFloat(averageValue);
                //强制转换,默认向下取整
                int avg = (int) (float) fFloat;
                // 89.996 becomes 89.
                System.out.println(avg);
                return avg;
            } else {
                // ping运行在子线程中, 提示需切回主线程
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(RegisterActivity.this, R.string.server_exception, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Reached on a non-zero exit status or on an IO or interrupt exception.
        return 0;

    }

    /**
     * Runs on the main thread. It receives RegisterDao's reply and the message codes 328/329,
     * which carry latency text for the two hosts.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case Constant.REGISTER_CONNECT_SUCCESS:
                    outer = (RegisterUserOuter) msg.obj;
                    // On success the entered name and password go back to the starting activity as
                    // extras, so it can fill its own fields.
                    if (outer.getCode() == Constant.RETURN_SUCCESS) {
                        Toast.makeText(RegisterActivity.this, com.evtenor.lib.R.string.register_success, Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                        intent.putExtra("registerUserName", registerUserName);
                        intent.putExtra("registerPassword", registerPassword);
                        choiceServiceDialog.dismiss();
                        setResult(RESULT_OK, intent);
                        finish();
                    } else if (outer.getCode() == Constant.RETURN_ALREADY_EXIST) {
                        Toast.makeText(RegisterActivity.this, com.evtenor.lib.R.string.account_already_exists, Toast.LENGTH_SHORT).show();
                        choiceServiceDialog.dismiss();
                        finish();
                    } else if (outer.getCode() == Constant.RETURN_MOBILE_ALREADY_EXIST) {
                        Toast.makeText(RegisterActivity.this, R.string.phone_number_already_exists, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(RegisterActivity.this, com.evtenor.lib.R.string.register_fail, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case Constant.REGISTER_CONNECT_FAILUE:
                    Toast.makeText(RegisterActivity.this, com.evtenor.lib.R.string.register_fail, Toast.LENGTH_SHORT).show();
                    break;
                case 328:
                    String alimes = (String) msg.obj;
                    System.out.println("alimes" + alimes);
                    // With an empty string for 328 only the spinner is closed. 329 always closes
                    // it and opens the choice dialog.
                    if (!alimes.equals("")) {
                        aliYunmes = getResources().getString(R.string.ali_cloud_server_delay) + alimes;
                    } else {
                        mProgressDialog.dismiss();
                    }
                    break;

                case 329:
                    String mes = (String) msg.obj;
                    System.out.println("mes" + mes);
                    if (!mes.equals("")) {
                        yaMaXunmes = getResources().getString(R.string.amazon_cloud_server_delay) + mes;
                    }
                    mProgressDialog.dismiss();
                    showChoiceServer();
                    break;
            }
        }
    };


    /**
     * Builds a new dialog on each call and stores it in choiceServiceDialog, which the handler
     * dismisses after success or when the account already exists.
     */
    private void showChoiceServer() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        choiceServiceDialog = builder.create();
        View choiceView = View.inflate(this, R.layout.server_choice, null);
        choiceServiceDialog.setView(choiceView, 0, 0, 0, 0);
        initDialogChoiceServer(choiceView);
        choiceServiceDialog.show();
    }

    private void initDialogChoiceServer(View choiceView) {
        cbServerALi = (CheckBox) choiceView.findViewById(R.id.cb_server_choice_one);
        cbServerYama = (CheckBox) choiceView.findViewById(R.id.cb_server_choice_two);
        tvSerALi = (TextView) choiceView.findViewById(R.id.tv_server_text_one);
        tvSerYama = (TextView) choiceView.findViewById(R.id.tv_server_text_two);
        btnConfirm = (Button) choiceView.findViewById(R.id.btn_register_server);
        tvSerALi.setText(aliYunmes + "ms" + getResources().getString(R.string.china));
        tvSerYama.setText(yaMaXunmes + "ms" + getResources().getString(R.string.usa));
        System.out.println("aliAvg=" + aliAvg + "amazonAvg=" + amazonAvg);

        // Preselects the lower average. Ties go to the second server, and a failed ping (0) is
        // never preferred over a server that answered.
        if (aliAvg != 0 && (amazonAvg == 0 || aliAvg < amazonAvg)) {
            // For example aliAvg 40 with amazonAvg 0 lands here. aliAvg 120 with amazonAvg 90, or
            // both 0, goes to the else branch.
            cbServerALi.setChecked(true);
            Constant.SERVER_IP = Constant.serverHost("203.0.113.10");
        } else {
            cbServerYama.setChecked(true);
            Constant.SERVER_IP = Constant.serverHost("203.0.113.20");
        }
        // 把IP持久化存到了SharedPreferences中
        serverIP.edit().putString("serverIp", Constant.SERVER_IP).commit();

        // Together the two listeners make the boxes act like radio buttons: checking one sets
        // SERVER_IP and unchecks the other. Unchecking does nothing, so SERVER_IP keeps its last
        // value if the checked box is cleared.
        cbServerALi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Constant.SERVER_IP = Constant.serverHost("203.0.113.10");
                    cbServerYama.setChecked(false);
                }
            }
        });
        cbServerYama.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Constant.SERVER_IP = Constant.serverHost("203.0.113.20");
                    cbServerALi.setChecked(false);
                }
            }
        });
        // The listeners change only the static field, so confirm saves SERVER_IP again before
        // sending. The dialog stays open until handler gets the reply.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serverIP.edit().putString("serverIp", Constant.SERVER_IP).commit();
                new RegisterDao().getData(handler, registerUserName, registerPassword, phoneNumber, email);
            }
        });
    }


    private void initViews() {
        etRegisterUsername = (EditText) findViewById(com.evtenor.smt.R.id.tv_register_username);
        etRegisterPassword = (EditText) findViewById(com.evtenor.smt.R.id.tv_register_password);
        etConfirmPassword = (EditText) findViewById(com.evtenor.smt.R.id.tv_repeat_password);
        etPhoneNumber = (EditText) findViewById(R.id.tv_phone_number);
        etEmail = (EditText) findViewById(com.evtenor.smt.R.id.tv_email);
        btnSubmit = (Button) findViewById(com.evtenor.smt.R.id.btn_submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });
        ivBack = (ImageView) findViewById(R.id.iv_register_back);
        // Leaving by the back arrow sets no result.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
