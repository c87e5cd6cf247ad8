package com.evtenor.open_door;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cloudstub.HostRoutes;

import com.evtenor.open_door.activity.FKPwdActivity;
import com.evtenor.open_door.activity.OpenHistoryActivity;
import com.evtenor.open_door.activity.RegFaceActivity;
import com.wld.mycamerax.CameraActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneService;
import org.linphone.SharedPreferencesUtils;
import org.linphone.core.Network;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import common.base.api.ApiGlobalURL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A visitor password sent to every door station; faces registered and authorized; the unlock history. */
@RunWith(RobolectricTestRunner.class)
public class VisitorAndHistoryTest extends HostTestSupport {

    private void loggedIn(String user) {
        HostRoutes.addAccount(user, "secret1", false);
        SharedPreferencesUtils.setParam(app, "user_name", user);
        SharedPreferencesUtils.setParam(app, "house_no", "ABCDE010203");
        Robolectric.buildService(LinphoneService.class).create();
    }

    @After
    public void network() {
        Network.clear();
    }

    @Test
    public void visitorPasswordReachesEveryDoorStation() {
        loggedIn("13400000001");
        List<String> heard = new CopyOnWriteArrayList<>();
        for (String id : HostRoutes.stationIds("13400000001")) {
            Network.addStation("sip:" + id + "@" + ApiGlobalURL.SIP_HOST, new Network.Station() {
                @Override
                public String onMessage(String fromUser, String text) {
                    heard.add(id + " " + text);
                    return "{\"cmd\":\"sendpwd\",\"result\":\"ok\"}";
                }

                @Override
                public boolean onCall(String fromUser) {
                    return false;
                }
            });
        }
        FKPwdActivity visitor = Robolectric.buildActivity(FKPwdActivity.class).setup().get();
        String pwd = ((TextView) visitor.findViewById(R.id.tv_pwd)).getText().toString();
        assertEquals(4, pwd.length());
        waitFor(() -> heard.size() == 3 && app.getString(R.string.password_sent_successfully_hint).equals(lastToast()));
        assertTrue(heard.get(0).contains("\"visitorpw\":\"" + pwd + "\""));
        assertTrue(heard.get(0).contains("\"roomNo\":\"ABCDE010203\""));
    }

    @Test
    public void registeredFaceIsAuthorizedForTheHouse() throws Exception {
        registerFace("13400000003", "Li Lei", "110101199001011234");
        Intent intent = new Intent(app, RegFaceActivity.class).putExtra("houseIdList", "H7").putExtra("flag", "1");
        RegFaceActivity face = Robolectric.buildActivity(RegFaceActivity.class, intent).setup().get();
        EditText name = face.findViewById(R.id.tv_name);
        waitFor(() -> "Li Lei".equals(name.getText().toString()));
        // the registered face's photo, as the cloud serves it from the upload
        waitFor(() -> ((ImageView) face.findViewById(R.id.img_picture)).getDrawable() instanceof BitmapDrawable);
        shadowOf(Looper.getMainLooper()).idle();
        face.findViewById(R.id.btn_sure).performClick();
        waitFor(face::isFinishing);
        assertEquals(app.getString(R.string.authorization_complete_hint), lastToast());
        assertTrue(HostRoutes.GRANTS.get("H7").contains("110101199001011234"));
    }

    /** Face registration as the station's menu opens it, up to the camera screen of the camera module. */
    private RegFaceActivity openCamera(String user) {
        loggedIn(user);
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        Intent intent = new Intent(app, RegFaceActivity.class).putExtra("houseIdList", "H8")
                .putExtra("deviceNo", HostRoutes.stationIds(user).get(0)).putExtra("flag", "0");
        RegFaceActivity face = Robolectric.buildActivity(RegFaceActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        face.findViewById(R.id.img_picture).performClick();
        return face;
    }

    /** The camera screen started for face's request, tapped on take (or back), its result given to face. */
    private void camera(RegFaceActivity face, int button) {
        Intent request = shadowOf(face).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), request.getComponent().getClassName());
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, request).setup().get();
        camera.findViewById(button).performClick();
        assertTrue(camera.isFinishing());
        shadowOf(face).receiveResult(request, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }

    private void registerFace(String user, String name, String cardNo) {
        RegFaceActivity face = openCamera(user);
        camera(face, android.R.id.button1);
        waitFor(() -> app.getString(R.string.face_image_upload_completed_hint).equals(lastToast()));
        ((EditText) face.findViewById(R.id.tv_name)).setText(name);
        ((EditText) face.findViewById(R.id.tv_id)).setText(cardNo);
        face.findViewById(R.id.btn_sure).performClick();
        waitFor(face::isFinishing);
        assertEquals(app.getString(R.string.registration_success_hint), lastToast());
    }

    @Test
    public void twoFacesRegisteredWithTheCamera() throws Exception {
        registerFace("13400000004", "Han Mei", "110101199202022345");
        registerFace("13400000005", "Wang Fang", "110101199303033456");
        JSONObject first = HostRoutes.FACES.get("13400000004");
        JSONObject second = HostRoutes.FACES.get("13400000005");
        assertEquals("Han Mei 110101199202022345 H8", first.getString("name") + " " + first.getString("cardNo") + " " + first.getString("houseId"));
        assertEquals("Wang Fang 110101199303033456 H8", second.getString("name") + " " + second.getString("cardNo") + " " + second.getString("houseId"));
        assertTrue(first.getString("photo").startsWith("http://127.0.0.1:8089/faces/"));
        assertTrue(second.getString("photo").startsWith("http://127.0.0.1:8089/faces/"));
    }

    @Test
    public void cancelledPhotoClosesFaceRegistration() {
        RegFaceActivity face = openCamera("13400000006");
        camera(face, android.R.id.button2);
        assertTrue(face.isFinishing());
        assertTrue(HostRoutes.FACES.get("13400000006") == null);
    }

    @Test
    public void unlockHistoryListsTheRecords() throws Exception {
        loggedIn("13400000002");
        List<JSONObject> records = new ArrayList<>();
        records.add(new JSONObject().put("createdTime", 1700000000000L).put("type", "5").put("deviceName", "Gate").put("imgUrl", ""));
        records.add(new JSONObject().put("createdTime", 1690000000000L).put("type", "1").put("deviceName", "Unit door").put("imgUrl", ""));
        HostRoutes.UNLOCKS.put("13400000002", records);
        OpenHistoryActivity history = Robolectric.buildActivity(OpenHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recycleview);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Gate", ((TextView) row(list, 0).findViewById(R.id.tv_sip_no)).getText().toString());
        assertTrue(((TextView) row(list, 1).findViewById(R.id.tv_content)).getText().toString().endsWith("APP\u5f00\u95e8"));
    }

    /** A page of the history that fails to load is loaded again by a tap on the list's foot. */
    @Test
    public void failedHistoryPageLoadsAgainOnTap() throws Exception {
        loggedIn("13400000007");
        // 12 records: the cloud fails the first request for page 2 (records 11 and 12)
        List<JSONObject> records = new ArrayList<JSONObject>() {
            boolean failed;

            @Override
            public JSONObject get(int i) {
                if (i == 10 && !failed) {
                    failed = true;
                    throw new IllegalStateException("page 2 lost");
                }
                return super.get(i);
            }
        };
        for (int i = 0; i < 12; i++) {
            records.add(new JSONObject().put("createdTime", 1700000000000L - i).put("type", "1").put("deviceName", "Gate").put("imgUrl", ""));
        }
        HostRoutes.UNLOCKS.put("13400000007", records);
        OpenHistoryActivity history = Robolectric.buildActivity(OpenHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recycleview);
        waitFor(() -> list.getAdapter() != null);
        row(list, 10); // the foot comes into view and asks for page 2
        waitFor(() -> app.getString(R.string.failed_please_check_network_hint).equals(lastToast()));
        clickRow(list, 10);
        // the 12 rows, and the foot again below them
        waitFor(() -> row(list, 0) != null && list.getAdapter().getItemCount() == 13);
    }

    /** Records deleted while the history is open: paging ends at the empty page instead of asking on. */
    @Test
    public void historyPagingEndsAfterRecordsAreDeleted() throws Exception {
        loggedIn("13400000008");
        List<JSONObject> records = new CopyOnWriteArrayList<>();
        for (int i = 0; i < 12; i++) {
            records.add(new JSONObject().put("createdTime", 1700000000000L - i).put("type", "1").put("deviceName", "Gate").put("imgUrl", ""));
        }
        HostRoutes.UNLOCKS.put("13400000008", records);
        OpenHistoryActivity history = Robolectric.buildActivity(OpenHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recycleview);
        waitFor(() -> list.getAdapter() != null);
        // 3 deleted after page 1: the total is 9, and page 2 comes back empty
        records.subList(9, 12).clear();
        waitFor(() -> row(list, 0) != null && list.getAdapter().getItemCount() == 10);
    }
}
