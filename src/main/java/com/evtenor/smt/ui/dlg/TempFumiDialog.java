/*
 * Shows a wheel picker for a temperature or humidity threshold. On confirm, it encodes the picked
 * number as hex, puts the dataType code in front, and passes the result to the OnExecuteLinstener.
 * The constructor uses dataType to choose the title, the unit and the value range. onClick reads
 * the wheel's current item and builds the payload from it.
 */
package com.evtenor.smt.ui.dlg;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cncoderx.wheelview.OnWheelChangedListener;
import com.cncoderx.wheelview.Wheel3DView;
import com.cncoderx.wheelview.WheelView;
import com.evtenor.smt.R;
import com.evtenor.smt.R2;
import com.evtenor.smt.utils.ScreenSizeUtils;

import java.util.ArrayList;
import java.util.List;

public class TempFumiDialog extends BaseDialog {

    private static final String TAG = "TempFumiDialog";
    @BindView(R2.id.wheelview)
    Wheel3DView wheelview;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tvUnit)
    TextView tvUnit;
    private OnExecuteLinstener onExecuteLinstener;
    private String dataType;

    //dataType:
    //01高于指定温度
    //02低于指定温度
    //03高于指定湿度
    //04低于指定湿度
    public TempFumiDialog(Context context,String dataType,OnExecuteLinstener onExecuteLinstener) {
        super(context);
        this.dataType = dataType;
        // type stays -1 for any dataType other than "01" to "04". That case falls to the default
        // branch, which sets no title, no unit and no wheel entries.
        int type = -1;
        switch (dataType){
            case "01":type=0;break;
            case "02":type=1;break;
            case "03":type=2;break;
            case "04":type=3;break;
        }
        switch (type) {
            case 0:
                tvTitle.setText("高于指定温度");
                tvUnit.setText("℃");
                List<String> wheelTempHighDataList = new ArrayList<>();
                // Temperature entries run from -19 to 50, which is 70 items. Index 30 preselects
                // 11 (-19 + 30).
                for (int i = -19; i <= 50; i++) {
                    wheelTempHighDataList.add(String.valueOf(i));
                }
                wheelview.setEntries(wheelTempHighDataList);
                wheelview.setCurrentIndex(30);
                wheelview.setOnWheelChangedListener(new OnWheelChangedListener() {
                    @Override
                    public void onChanged(WheelView view, int oldIndex, int newIndex) {

                    }
                }); break;

            case 1:
                tvTitle.setText("低于指定温度");
                tvUnit.setText("℃");
                List<String> wheelTempDataLowList = new ArrayList<>();
                for (int i = -19; i <= 50; i++) {
                    wheelTempDataLowList.add(String.valueOf(i));
                }
                wheelview.setEntries(wheelTempDataLowList);
                wheelview.setCurrentIndex(30);
                wheelview.setOnWheelChangedListener(new OnWheelChangedListener() {
                    @Override
                    public void onChanged(WheelView view, int oldIndex, int newIndex) {

                    }
                });
                break;
            case 2:
                tvTitle.setText("高于指定湿度");
                tvUnit.setText("%");
                List<String> wheelHumHighDataList = new ArrayList<>();
                // Humidity entries run from 1 to 99. Index 50 preselects 51.
                for (int i = 1; i <= 99; i++) {
                    wheelHumHighDataList.add(String.valueOf(i));
                }
                wheelview.setEntries(wheelHumHighDataList);
                wheelview.setCurrentIndex(50);
                wheelview.setOnWheelChangedListener(new OnWheelChangedListener() {
                    @Override
                    public void onChanged(WheelView view, int oldIndex, int newIndex) {

                    }
                });
                break;

            case 3:
                tvTitle.setText("低于指定湿度");
                tvUnit.setText("%");
                List<String> wheelHumLowDataList = new ArrayList<>();
                for (int i = 1; i <= 99; i++) {
                    wheelHumLowDataList.add(String.valueOf(i));
                }
                wheelview.setEntries(wheelHumLowDataList);
                wheelview.setCurrentIndex(50);
                wheelview.setOnWheelChangedListener(new OnWheelChangedListener() {
                    @Override
                    public void onChanged(WheelView view, int oldIndex, int newIndex) {

                    }
                });
                break;
            default:
                break;
        }


        this.onExecuteLinstener = onExecuteLinstener;
    }

    @Override
    protected int getDialogStyleId() {
        return R.style.AlertDialogStyle;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_temp_fumi;
    }

    @Override
    protected void init() {

    }

    /**
     * Cancel only dismisses. Confirm builds the payload, calls the listener and then dismisses. It
     * still dismisses when the listener is null or when reading the wheel fails.
     */
    @OnClick({R2.id.tvCancel, R2.id.tvConfirm})
    void onClick(View view){
        if (view.getId()==R.id.tvCancel){
            dismiss();
        }else if (view.getId()==R.id.tvConfirm){
            try {
                if (onExecuteLinstener!=null) {
                    String value=wheelview.getItem(wheelview.getCurrentIndex()).toString();
                    int temp=Integer.parseInt(value);
                    Log.e(TAG,"current:"+temp);
                    // The value becomes four characters. The first two are "00" for a negative
                    // number or "01" for zero and above. The last two are the magnitude as
                    // lowercase hex, with a leading 0 added below 16. For example, -5 gives
                    // "0005", 11 gives "010b" and 50 gives "0132", so dataType "01" with 50 sends
                    // "010132". The wheels never go above 99, so two hex digits are enough.
                    if(temp<0){
                        temp = Math.abs(temp);
                        if(temp<16)
                            value = "000"+Integer.toHexString(temp);
                        else
                            value = "00"+Integer.toHexString(temp);
                    }else {
                        if(temp < 16 )
                            value = "010"+Integer.toHexString(temp);
                        else
                            value = "01"+Integer.toHexString(temp);
                    }
                    onExecuteLinstener.onExecute(dataType+value);
                }
            }catch (Exception e){
                Log.e(TAG,"--->"+e.getMessage());
            }
            dismiss();
        }
    }

    @Override
    protected ViewGroup.LayoutParams getLayoutParams() {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The width is the screen width minus 100 pixels, and the height wraps the content.
        layoutParams.width = ScreenSizeUtils.getInstance(context).getScreenWidth()-100;
        layoutParams.height =  ViewGroup.LayoutParams.WRAP_CONTENT;
        return layoutParams;
    }

    /**
     * Replaces the listener passed to the constructor. Confirm uses whichever listener was set
     * last.
     */
    public void setOnExecuteLinstener(OnExecuteLinstener onExecuteLinstener) {
        this.onExecuteLinstener = onExecuteLinstener;
    }

    /**
     * data is the dataType code followed by the four-character encoded value.
     */
    public interface OnExecuteLinstener{
        void onExecute(String data);
    }
}
