package com.evtenor.smt.old;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.EditText;

import com.evtenor.smt.R;
import com.evtenor.smt.service.SmartService;
import com.evtenor.smt.ui.activity.LoginActivity;
import com.evtenor.smt.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The old login screen: the last user name is filled in, a login without the agreement ticked
 * and a wrong phone number are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class OldLoginTest {

    @Test
    public void fillsLastUserAndRefusesShortNumber() {
        Application app = RuntimeEnvironment.getApplication();
        // the old screens bind SmartService (the old MQTT layer) through SmartManager
        Intent bind = new Intent().setClassName(app.getPackageName(), SmartService.class.getName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, SmartService.class),
                Robolectric.buildService(SmartService.class).create().get().onBind(bind));
        SPUtils.getInstance(app).setParam("UserName", "13800000000");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        EditText name = login.findViewById(R.id.etUsername);
        assertEquals("13800000000", name.getText().toString());

        name.setText("1380000");
        ((EditText) login.findViewById(R.id.etPassword)).setText("abc123");
        login.findViewById(R.id.btnLogin).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请先同意用户协议与隐私政策", ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.cbDocument).performClick();
        ShadowLooper.idleMainLooper();
        login.findViewById(R.id.btnLogin).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
    }
}
