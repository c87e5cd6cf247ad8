/*
 * Collects a repair request made of free text, one of three labels and photos, then submits it to
 * the server. Photos are picked or previewed in separate screens whose results come back through
 * onActivityResult and are merged into imagePaths. The grid adapter shares that list, and a
 * trailing "paizhao" entry in it stands for the add button. On submit, each existing photo is
 * uploaded on a background thread. dealWithResponse gathers the returned URLs and, once their
 * count matches the photo count, sends the repair info with the joined URLs, then closes the
 * screen on success.
 */
package com.evtenor.open_door.activity;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lidong.photopicker.SelectModel;
import com.evtenor.open_door.MyApplication;
import com.evtenor.open_door.R;
import com.evtenor.open_door.api.OpenDoorApi;
import com.evtenor.open_door.bean.ResultInfo;
import com.evtenor.open_door.coomBase.BaseNetActivity;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.linphone.SharedPreferencesUtils;

/**
 *
 *
 * 申请维修
 */

public class UpRepairActivity extends BaseNetActivity {

    /**
     * Request code for the picker screen; onActivityResult compares it with REQUEST_PREVIEW_CODE
     * to tell which screen's result arrived and how to merge it.
     */
    private final static int REQUEST_CAMERA_CODE = 10;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.et_context)
    EditText etContext;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    private GridAdapter gridAdapter;//网格布局的适配器
    private final static int REQUEST_PREVIEW_CODE = 20;
    /**
     * Selected photo paths plus, at the end, the "paizhao" add-button entry. The adapter holds
     * this same list object, so changes here show once the adapter is rebuilt or notified.
     */
    private ArrayList<String> imagePaths = new ArrayList<String>();
    private String userName;
    /**
     * Comma-joined URLs of uploaded photos, built with a leading comma that is cut off before
     * submitting; reset on each submit.
     */
    private String picUrl ="";
    /**
     * Label code "0", "1" or "2" from the radio group; stays empty until a button is checked, and
     * submit stops while it is empty.
     */
    private String remark = "";
    private String content ="";
    private String TAG = UpRepairActivity.class.getSimpleName();
    /**
     * Compared with the photo count in dealWithResponse to know when the last upload reply has
     * come in.
     */
    private int uploadedPicCount;//保存图片url成功后上传图片的数量


    @Override
    protected int getProvideContentViewResID() {
        return R.layout.layout_up_repair;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        tvTitle.setText(MyApplication.getAppContext().getString(R.string.take_photo_leave_message_hint));
        ivBack.setVisibility(View.VISIBLE);
        //右上角
        tvMenu.setVisibility(View.VISIBLE);
        tvMenu.setText(MyApplication.getAppContext().getString(R.string.written_hint));
        // 列数根据屏幕宽度计算，最少3列
        int gridviewColum = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().densityDpi;
        // Width in pixels over dots per inch gives whole inches of screen width, e.g. 1080 / 480 =
        // 2, which is raised to 3.
        gridviewColum = gridviewColum < 3 ? 3 : gridviewColum;
        gridView.setNumColumns(gridviewColum);
        // 点击事件
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                String path = (String) adapterView.getItemAtPosition(position);
                if ("paizhao".equals(path)) {//添加按钮
                    //选择照片
                    PhotoPickerIntent intent = new PhotoPickerIntent(UpRepairActivity.this);
                    intent.setSelectModel(SelectModel.MULTI);
                    intent.setShowCarema(true); // 是否显示拍照
                    // The list size counts the "paizhao" entry, hence the +1; e.g. 2 photos plus
                    // the entry give 5 - 3 + 1 = 3 more allowed.
                    intent.setMaxTotal(5 - imagePaths.size()+1); // 最多选择照片数量
                    intent.setSelectedPaths(imagePaths); // 已选中的照片地址， 用于回显选中状态
                    startActivityForResult(intent, REQUEST_CAMERA_CODE);
                }else {
                    //预览照片
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(UpRepairActivity.this);
                    // Grid position equals the index in imagePaths, since the adapter draws that
                    // list in order.
                    intent.setCurrentItem(position);
                    intent.setPhotoPaths(imagePaths); // 已选中的照片地址， 用于回显选中状态
                    startActivityForResult(intent, REQUEST_PREVIEW_CODE);
                }

            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId){
                    case R.id.rb_0:
                        remark = "0";
                        break;
                    case R.id.rb_1:
                        remark = "1";
                        break;
                    case R.id.rb_2:
                        remark = "2";
                        break;
                }
            }
        });
        //设置默认添加按钮图像
        imagePaths.add("paizhao");
        gridAdapter = new GridAdapter(imagePaths);
        gridView.setAdapter(gridAdapter);
        userName = (String) SharedPreferencesUtils.getParam(this,"user_name","");
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //可以根据多个请求代码来作相应的操作
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    // Picker results are appended to the photos already held (flag "0").
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    Log.d(TAG, "数量：" + list.size());
                    loadAdpater(list,"0");
                    break;
                case REQUEST_PREVIEW_CODE:
                    // Flag "1" makes loadAdpater replace the current photos with this list.
                    ArrayList<String> previewPaths = data.getStringArrayListExtra("preview_result");
                    loadAdpater(previewPaths,"1");
                    break;
            }
        }
    }


    /**
     * Merges paths into imagePaths and rebuilds the grid adapter. Flag "1" clears the list first;
     * otherwise the "paizhao" entry is removed and the new paths appended after it. The entry is
     * re-added at the end of paths unless paths holds exactly five. Example: [a, paizhao] plus [b]
     * gives [a, b, paizhao]; four photos plus one new path make six entries, and the GridAdapter
     * constructor drops the trailing "paizhao", leaving five photos and no add button. The paths
     * list passed in is modified too.
     */
    private void loadAdpater(ArrayList<String> paths,String flag) {
        if (flag.equals("1")){
            imagePaths.clear();
        }
        if (imagePaths != null && imagePaths.contains("paizhao")) { //把“+”图像去掉，最后再加
            imagePaths.remove("paizhao");
        }
        if (paths.size() != 5) { // 如果没有到上限，要把“+”图像加回来
            paths.add("paizhao");
        }
        imagePaths.addAll(paths);
        gridAdapter = new GridAdapter(imagePaths);
        gridView.setAdapter(gridAdapter);
        try {
            // Serialized only for the log line; a failure here does not affect the grid.
            JSONArray pathsJson = new JSONArray(imagePaths);
            Log.e("obj---->",pathsJson.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }





    /**
     * Draws imagePaths in grid cells, reusing views through a tag-held ViewHolder; the "paizhao"
     * entry gets the add_message icon and any other entry is loaded by Glide from its path.
     */
    private class GridAdapter extends BaseAdapter {

        private ArrayList<String> listUrls;
        private LayoutInflater inflater;

        public GridAdapter(ArrayList<String> listUrls) {
            this.listUrls = listUrls;
            // Works on the caller's list itself, so dropping a sixth entry here also shortens
            // imagePaths.
            if (listUrls.size() == 6) {
                listUrls.remove(listUrls.size() - 1);
            }
            inflater = LayoutInflater.from(UpRepairActivity.this);
        }

        @Override
        public int getCount() {
            return listUrls.size();
        }

        @Override
        public String getItem(int position) {
            return listUrls.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_up_repair, parent,false);
                holder.image = convertView.findViewById(R.id.imageView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            String path = listUrls.get(position);
            if (path.equals("paizhao")) {
                holder.image.setImageResource(R.mipmap.add_message);
            } else {
                Glide.with(UpRepairActivity.this).load(path).into(holder.image);
            }
            return convertView;
        }
        class ViewHolder {
            ImageView image;
        }

    }

    @OnClick(R.id.iv_back)
    public void onIvBackClicked() {
        finish();
    }

    @OnClick(R.id.tv_menu)
    public void onTvMenuClicked() {
        // Totals from an earlier attempt are cleared so a new upload round starts counting from
        // zero.
        picUrl ="";
        uploadedPicCount=0;
        content = etContext.getText().toString().trim();
        if (content.length() == 0) {
            showShortToast(MyApplication.getAppContext().getString(R.string.please_fill_your_question_hint));
            return;
        }
        if (remark.equals("")) {
            showShortToast(MyApplication.getAppContext().getString(R.string.please_select_label_hint));
            return;
        }
        showDialog(MyApplication.getAppContext().getString(R.string.sending_repair_information_hint));
        // Size 1 means only the "paizhao" entry, so the info is sent at once with no picture URLs;
        // the thread below still runs but finds no photos to upload.
        if (imagePaths.size() ==1){
            //没有图片
            OpenDoorApi.uploadRepairInfo(UpRepairActivity.this,userName,"",remark,content,okgoRequestCallback);
        }
        new Thread( new Runnable() {
            @Override
            public void run() {
                if (imagePaths != null && imagePaths.size() > 0) {
                    if (imagePaths != null && imagePaths.contains("paizhao")) {
                        imagePaths.remove("paizhao");
                    }
                    // Photo count before missing files are dropped; if every one is gone, the
                    // request below is sent without pictures, since no upload replies will come.
                    int picCount = imagePaths.size();
                    // Walks backwards so removing an index does not shift entries still to be
                    // checked.
                    for (int i = imagePaths.size() - 1; i >= 0; i--) {
                        if (!new File(imagePaths.get(i)).exists()) {
                            imagePaths.remove(i);
                        }
                    }
                    if (picCount > 0 && imagePaths.isEmpty()) {
                        OpenDoorApi.uploadRepairInfo(UpRepairActivity.this,userName,"",remark,content,okgoRequestCallback);
                    }
                    for (int i = 0; i < imagePaths.size(); i++) {
                        final File picFile = new File(imagePaths.get(i));
                        if (!picFile.exists()) {
                            Log.e("aaaa", "截图图片不存在");
                        } else {
                            // Each upload reply arrives in dealWithResponse as TYPE_UPLOAD_PIC,
                            // where the repair info is sent once all replies are counted.
                            OpenDoorApi.uploadPic(UpRepairActivity.this, "myFileName", picFile, okgoRequestCallback);
                        }
                    }
                    // Restores the add-button entry; the count check in dealWithResponse subtracts
                    // one from the list size for it.
                    imagePaths.add("paizhao");
                    // The grid shows the same list, which may have lost missing photos above.
                    runOnUiThread(() -> gridAdapter.notifyDataSetChanged());
                }
            }
        }).start();
    }

    @Override
    protected void dealWithErrorResponse(int curRequestDataType, String errorInfo) {
        super.dealWithErrorResponse(curRequestDataType, errorInfo);
        cancel();
        showError(errorInfo);
    }

    /**
     * 请求结果处理
     */
    @Override
    protected void dealWithResponse(int requestDataType, ResultInfo result) {
        super.dealWithResponse(requestDataType, result);
        boolean isOk = result.isResponseOk();
        if (isOk){
            switch (requestDataType) {
                case OpenDoorApi.TYPE_UPLOAD_PIC://图片上传成功
                    uploadedPicCount = uploadedPicCount+1;
                    // Quote characters are stripped from the returned data so only the bare URL is
                    // joined.
                    String url =result.getDataStr().replace("\"","").replace("\"","");
                    picUrl = picUrl+","+url;
                    Log.e("picUrl----->",picUrl);
                    // imagePaths holds the photos plus the restored "paizhao" entry, so size minus
                    // one is the photo count; e.g. two photos build ",u1,u2", and substring(1)
                    // sends "u1,u2".
                    if (uploadedPicCount == imagePaths.size()-1){
                        //所有图片上传成功后调用接口
                        OpenDoorApi.uploadRepairInfo(UpRepairActivity.this,userName,picUrl.substring(1),remark,content,okgoRequestCallback);
                    }
                    break;
                case OpenDoorApi.TYPE_UPLOAD_REPAIR_INFO://报修信息提交成功
                    cancel();
                    showShortToast(MyApplication.getAppContext().getString(R.string.information_submission_completed_hint));
                    this.finish();
                    break;
            }
        }else {
            cancel();
            // Result code 9 gets its own message about the account not being bound to a room
            // number; any other failure shows the general submission-failed text.
            if (result.code == 9){
                showShortToast(MyApplication.getAppContext().getString(R.string.account_not_bound_room_number_hint));
            }else {
                showShortToast(MyApplication.getAppContext().getString(R.string.repair_report_submission_failed_hint));
            }
        }
    }
}
