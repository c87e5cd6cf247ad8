/*
 * Registers a user's face record or grants it to a house, depending on the flag extra: "1" means
 * authorize and "0" means register. initViews fetches the ID card record for the stored user name.
 * In register mode the reply offers to delete an existing record; in authorize mode it fills the
 * form with the stored photo, name and card number. A captured photo goes first to upCheckPic and
 * then to uploadFacePic, whose reply sets strUrl. The confirm button submits only when name, ID
 * and strUrl are all non-empty, and a successful registration or grant closes the screen.
 */
package com.evtenor.open_door.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evtenor.open_door.MyApplication;
import com.evtenor.open_door.R;
import com.evtenor.open_door.api.OpenDoorApi;
import com.evtenor.open_door.bean.CardNoInfo;
import com.evtenor.open_door.bean.ResultInfo;
import com.evtenor.open_door.coomBase.BaseNetActivity;
import com.wld.mycamerax.util.CameraParam;
import com.wld.mycamerax.util.Tools;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.linphone.SharedPreferencesUtils;

/**
 * Description 人脸录入
 */
public class RegFaceActivity extends BaseNetActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_picture)
    ImageView imgPicture;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_id)
    EditText tvId;
    @BindView(R.id.btn_sure)
    Button btnSure;
    /**
     * h房id
     */
    private String houseId;
    /**
     * 姓名
     */
    private String name;
    /**
     * ID
     */
    private String id;
    /**
     * 设备编号
     */
    private String deviceNo;
    /**
     * 标志位
     */
    private String flag = "";
    /**
     * url地址
     */
    private String strUrl = "";

    /**
     * The captured photo; onActivityResult sets it, and the face-check reply reuses it for the
     * upload.
     */
    private File picFile;

    /**
     * onRequestPermissionsResult acts only on this request code.
     */
    private static final int OPEN_SET_REQUEST_CODE = 100;
    /**
     * All three permissions must be granted before the camera opens.
     */
    private String[] permissions={"android.permission.CAMERA","android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE"};

    @Override
    protected int getProvideContentViewResID() {


        return R.layout.layout_reg_face;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);

        tvTitle.setText(MyApplication.getAppContext().getString(R.string.registered_face_hint));
        ivBack.setVisibility(View.VISIBLE);

        try {

            // getStringExtra returns null for a missing key rather than throwing.
            houseId = getIntent().getStringExtra("houseIdList");
            deviceNo = getIntent().getStringExtra("deviceNo");
            flag = getIntent().getStringExtra("flag");

        }catch (Exception e){

            e.printStackTrace();
        }

        if (flag.equals("1")){
            //授权
            btnSure.setText(MyApplication.getAppContext().getString(R.string.authorize_hint));
        }

        //获取人脸信息
        String userName = (String) SharedPreferencesUtils.getParam(this,"user_name","");
        // The reply arrives in dealWithResponse as TYPE_GET_IDCARD_BY_USERNAME and decides what
        // the screen shows.
        OpenDoorApi.getIdCardByUserName(this,userName,okgoRequestCallback);

    }


    /**
     * Builds the camera parameters with a timestamped file under DCIM/Camera on external storage,
     * such as IMG_yyyyMMdd_HHmmss.jpg, and logs that path; the builder's request code 4112 is the
     * one onActivityResult checks.
     */
    private void openCamera() {

        String pictureSavePath = Environment.getExternalStorageDirectory().getPath() + File.separator + "DCIM" + File.separator + "Camera";

        File pictureDir = new File(pictureSavePath);
        // mkdirs also creates any missing parent folders.
        if (!pictureDir.exists()) {
            pictureDir.mkdirs();
        }

        /**
         * 设置保存照片的名称
         */
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");

        CameraParam mCameraParam = new CameraParam.Builder()
                .setActivity(this)
                .setFront(false)    //false为后置，true为前置
                .setShowMask(false)
                .setShowSwitch(true)
                .setSwitchLeft(Tools.dp2px(this, 40))     //切换按钮 Padding Left
                .setSwitchTop(Tools.dp2px(this, 40))      //切换按钮 Padding Top
                .setSwitchSize(Tools.dp2px(this, 30))     //切换按钮 宽高尺寸大小
                .setBackText("返回")   //返回按钮文本
                .setBackColor(Color.WHITE)                 //返回按钮文本颜色
                .setBackSize(16)                          //返回按钮文本大小
                .setBackLeft(Tools.dp2px(this, 10))       //返回按钮 Padding Left
                .setTakePhotoSize(Tools.dp2px(this, 60))  //拍照按钮宽高大小值
                .setMaskMarginLeftAndRight(Tools.dp2px(this, 20))  //裁剪框距离左右边界间距
                .setMaskMarginTop(Tools.dp2px(this, 120))          //裁剪框距离顶部间距
                .setMaskRatioW(8)  //裁剪框宽高比例缩放值，如需等比例填写相同值
                .setMaskRatioH(5)  //裁剪框宽高比例缩放值，如需等比例填写相同值
                .setResultBottom(Tools.dp2px(this, 60))   // 裁剪后图片显示框 距离底部 Padding
                .setResultLeftAndRight(Tools.dp2px(this, 60)) // 裁剪后图片显示框 距离左右 Padding

                .setSwitchImgId(R.drawable.ic_switch)    //设置照相机切换按钮图标资源
                .setMaskImgId(R.drawable.bg_bankcard)   //设置默认中框蒙版图标资源
                .setMaskRatioH(Tools.dp2px(this, 480))       //看情况设置中框图片高度
                .setMaskRatioW(Tools.dp2px(this, 360))      //看情况设置中框图片宽度

                .setSaveImgId(R.mipmap.success)       //设置确认按钮图标资源
                .setCancelImgId(R.mipmap.failed)       //设置取消按钮图标资源
                .setTakePhotoImgId(R.mipmap.take_button)//设置拍照按钮图标资源

                .setPicturePath(pictureDir.getAbsolutePath() + File.separator +
                        "IMG_" + sdf.format(new Date()) + ".jpg")

                /**
                 * 自定义对焦提示事项
                 * 设置是否显示对焦提示 isShow = true 显示  false 隐藏提示
                 * 成功失败提示文本自行设定
                 */
                .setShowFocusTips(true)         //是否显示对焦提示框
                .setFocusFailTips("请将人脸对准框内拍摄")    //对焦提示失败文本
                .setFocusSuccessTips("请将人脸对准框内拍摄")  //显示提示成功文本

                /**
                 * 自定义对焦框显示时间、颜色、边角大小、笔画大小
                 */
                .setFocusViewTime(3)       //对焦框显示时间,值为秒
                .setFocusViewColor(ContextCompat.getColor(this, R.color.blue))    //对焦框颜色
                .setFocusViewSize(Tools.dp2px(this, 60))    //对焦框显示宽高大小
                .setCornerViewSize(Tools.dp2px(this, 12))   //对焦框边角显示宽高大小
                .setFocusViewStrokeSize(Tools.dp2px(this, 2))   //对焦框画笔大小
                .setRequestCode(4112).build();

        Log.d("wld______",mCameraParam.getPicturePath());

    }

    @Override
    protected void dealWithErrorResponse(int curRequestDataType, String errorInfo) {
        super.dealWithErrorResponse(curRequestDataType, errorInfo);
        cancel();
        showError(errorInfo);
    }

    @Override
    protected void dealWithResponse(int requestDataType, ResultInfo result) {
        super.dealWithResponse(requestDataType, result);
        cancel();
        boolean isOk = result.isResponseOk();
        if (isOk){

            switch (requestDataType){

                case OpenDoorApi.TYPE_REG_FACE:
                    //注册
                    showShortToast(MyApplication.getAppContext().getString(R.string.registration_success_hint));
                    finish();

                    break;

                case OpenDoorApi.TYPE_UNBOUND_IDCARD_BY_APP:
                    Log.e("UNBOUND_BY_APP->", result.toString());
                    break;

                case OpenDoorApi.TYPE_UPCHECK_PIC:
                    //上传人脸图片
                    OpenDoorApi.uploadFacePic(RegFaceActivity.this,"myFileName",picFile,okgoRequestCallback);
                    break;

                case OpenDoorApi.TYPE_UPLOAD_FACE_PIC:
                    // The server returns the URL as a quoted string; removing every double quote
                    // leaves the bare value, for example "abc.jpg" becomes abc.jpg.
                    strUrl = result.getDataStr();
                    strUrl = strUrl.replace("\"", "").replace("\"", "");

                    showShortToast(MyApplication.getAppContext().getString(R.string.face_image_upload_completed_hint));

                    break;
                case OpenDoorApi.TYPE_GET_IDCARD_BY_USERNAME:
                    Log.e("IDCARD_BY_USERNAME->", result.toString());
                    // A null bean leaves the screen unchanged.
                    CardNoInfo cardNoInfo =  result.convertData2Bean(CardNoInfo.class);
                    if (cardNoInfo!=null){
                        id = cardNoInfo.getCardNo();
                        // Register mode with an existing record: the user is asked whether to
                        // delete it before registering again.
                        if (flag.equals("0")){//注册
                            dialogTip(id,deviceNo);
                        }else {//授权
                            // In authorize mode the stored photo URL counts as already uploaded,
                            // so the form can be submitted without a new picture.
                            strUrl = cardNoInfo.getPhoto();
                            Glide.with(this).load(strUrl).into(imgPicture);
                            tvName.setText(cardNoInfo.getName());
                            tvId.setText(cardNoInfo.getCardNo());
                        }


                    }
                    break;

                case OpenDoorApi.TYPE_GRANT_IDCARD_BY_HOUSEID:
                    showShortToast(MyApplication.getAppContext().getString(R.string.authorization_complete_hint));

                    finish();
                    break;

                // The old record was deleted; the screen stays open so the user can enter data and
                // register again.
                case OpenDoorApi.TYPE_DEL_IDCARD_BY_CARDNO:
                    showShortToast(MyApplication.getAppContext().getString(R.string.please_edit_data_again_hint));
                    break;

            }

        }else {

            // A failed face check replaces the preview with a placeholder image, and strUrl stays
            // empty, so submission is still blocked.
            if (requestDataType == OpenDoorApi.TYPE_UPCHECK_PIC){

                imgPicture.setImageResource(R.drawable.chat_picture_over);

            }

            if (requestDataType == OpenDoorApi.TYPE_GET_IDCARD_BY_USERNAME){
                // Code 6 means the app user has no record, so authorize mode closes the screen;
                // register mode carries on.
                if (result.code==6){
                    //app人员信息不存在
                    if (flag.equals("1")){
                        //不执行授权，跳注册界面
                        showShortToast(MyApplication.getAppContext().getString(R.string.please_register_face_first_hint));
                        finish();
                        return;
                    }
                }else if (result.code==14){
                    //1.身份证已被注册
                    if (flag.equals("0") && id != null){//注册
                        dialogTip(id,deviceNo);
                    }

                }

            }

            if (requestDataType==OpenDoorApi.TYPE_GRANT_IDCARD_BY_HOUSEID){
                // Code 7 closes the screen with its own message; other grant failures leave the
                // screen open.
                if (result.code==7){
                    showShortToast(MyApplication.getAppContext().getString(R.string.authorize_two_hint));
                    finish();
                    return;
                }
            }

            // Any failure to delete closes the screen.
            if (requestDataType==OpenDoorApi.TYPE_DEL_IDCARD_BY_CARDNO){
                //2.删除失败，请重新编辑信息
                showShortToast(MyApplication.getAppContext().getString(R.string.failed_overwrite_data_hint));
                finish();
                return;
            }

        }

    }

    /**
     * 显示对话框
     */
    private void dialogTip(final String id, final String deviceNo) {

        AlertDialog.Builder dialog = new AlertDialog.Builder(RegFaceActivity.this);
        dialog.setMessage("已存在人脸资料，是否\n重新上传人脸资料");
        dialog.setCancelable(false);
        dialog.setPositiveButton(MyApplication.getAppContext().getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                OpenDoorApi.deleteIdCardByCardNo(RegFaceActivity.this,id,deviceNo,okgoRequestCallback);
            }
        });

        dialog.setNegativeButton(MyApplication.getAppContext().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        //创建一个对话框AlertDialog
        dialog.create();
        //设置显示
        dialog.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code or result, including a cancelled capture, closes the whole
        // screen.
        if (requestCode == 4112 && resultCode == RESULT_OK) {


            // The camera screen returns the saved file path under this key.
            String pathUri = data.getStringExtra("picture_path_key");

            imgPicture.setVisibility(View.VISIBLE);
            //设置头像
            imgPicture.setImageBitmap(BitmapFactory.decodeFile(pathUri));



            picFile = new File(pathUri);
            // The upload goes ahead only if the file exists on disk.
            if (!picFile.exists()){

                showShortToast(MyApplication.getAppContext().getString(R.string.face_image_upload_failed_hint));
                return;
            }

            // 上传人脸检测

            OpenDoorApi.upCheckPic(picFile,okgoRequestCallback);


        }else {
            finish();
        }
    }

    /**
     * Trims both fields into name and id, then checks name, ID and image URL in that order; the
     * first empty one shows its toast and returns false.
     */
    private boolean checkInfo() {

        name = tvName.getText().toString().trim();
        id = tvId.getText().toString().trim();

        if (name.isEmpty()){

            showShortToast(MyApplication.getAppContext().getString(R.string.please_type_your_name_hint));
            return false;
        }

        if (id.isEmpty()){

            showShortToast(MyApplication.getAppContext().getString(R.string.please_enter_your_id_number_hint));
            return false;
        }

        if (strUrl.isEmpty()){
            showShortToast(MyApplication.getAppContext().getString(R.string.please_wait_for_face_image_hint));
            return false;
        }

        return true;
    }

    @OnClick({R.id.btn_sure,R.id.img_picture,R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;

            case R.id.img_picture:

                // Clearing strUrl means a fresh upload must finish before the confirm button will
                // submit.
                strUrl = "";
                // lacksPermission is true when something is missing. Only then are permissions
                // requested; otherwise the camera opens directly.
                if (lacksPermission(permissions))
                    ActivityCompat.requestPermissions(
                            this,
                            permissions,OPEN_SET_REQUEST_CODE);
                else
                    openCamera();

                break;
            case R.id.btn_sure:

                // The form is checked first in both modes, so a missing field shows its toast
                // either way.
                boolean isCheck = checkInfo();

                if (flag.equals("1")){

                    //授权
                    if (isCheck) {

                        showDialog("请稍后...");

                        // The grant sends only the house and card number, not the image.
                        OpenDoorApi.grantIdCardByHouseId(RegFaceActivity.this,houseId,id,okgoRequestCallback);
                    }

                }else {
                    if (isCheck) {

                        showDialog("请稍后...");
                        OpenDoorApi.appRegisterFace(RegFaceActivity.this, name, id, houseId, strUrl, okgoRequestCallback);
                    }
                }

                break;
        }
    }

    /**
     * Returns true at the first permission not yet granted and false only when every one is
     * granted; an empty array returns false.
     */
    public boolean lacksPermission(String[] permissions){
        for (String permission:permissions)
            if (ContextCompat.checkSelfPermission(context, permission)!= PackageManager.PERMISSION_GRANTED)
                return true;
        return false;

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode==OPEN_SET_REQUEST_CODE){
            // An empty result array, which Android returns when the request is interrupted, counts
            // as denied.
            if (grantResults.length>0){
                // Every requested permission must be granted; a single denial shows the toast and
                // leaves the camera closed.
                for (int grantResult:grantResults){
                    if (grantResult!=PackageManager.PERMISSION_GRANTED){
                        showShortToast("未拥有相应权限");
                        return;
                    }
                }
                openCamera();
            }else {
                showShortToast("未拥有相应权限");
            }
        }
    }

}
