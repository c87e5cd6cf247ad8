/*
 * Pages through full-screen guide images in a ViewPager, with a row of gray dots and one indicator
 * dot that slides across them. onCreate reads isBtnPicture from "userId_config". When it is false,
 * the three-image intro is shown and the begin button just closes the screen. When it is true, an
 * image set is chosen by dev_parts_type (0 for device parts, 1 for alarm, 2 for socket) and the
 * flag is then cleared. For types 1 and 2 the screen keeps the launching intent's extras and
 * resets config_boot in "novice_boot", and the begin button forwards those extras to
 * SmartConfigOrAPMode. initPicture must run before an adapter is set, because every adapter reads
 * mImageViewList.
 */
package com.brivaza.smarthome.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evtenor.open_door.R;

import java.util.ArrayList;

public class GuidePageActivity extends Activity {
    private ViewPager vpager;
    private Button btnBegin;
    // 引导页参数
    private static final int[] mImageIds = new int[] {
            R.mipmap.imge_helper_one01,
            R.mipmap.imge_helper_two02,
            R.mipmap.imge_helper_three03 };
    /**
     * Images for the dev_parts_type 0 branch. AddDevicepartsGuide reports this array's length,
     * which matches the five views initPicture builds from it.
     */
    private static final int[] mAddDeviceparts = new int[] {
            R.mipmap.devicepart_one,
            R.mipmap.devicepart_two,
            R.mipmap.devicepart_three,
            R.mipmap.devicepart_four,
            R.mipmap.devicepart_five};
    /**
     * Alarm image set. AddDeviceGuide takes its count from this array for both alarm and socket,
     * and both arrays hold three entries.
     */
    private static final int[] mAddDevice_alarm = new int[] {
            R.mipmap.imge_helper_three03,
            R.mipmap.ap,
            R.mipmap.input,
             };
    private static final int[] mAddDevice_socket = new int[] {
            R.mipmap.press,
            R.mipmap.ap,
            R.mipmap.input };
    /**
     * Rebuilt by initPicture and shared by whichever adapter is set. The adapters index it by page
     * position.
     */
    private ArrayList<ImageView> mImageViewList;
    private LinearLayout llPointGroup;
    private View viewPoint;
    /**
     * Pixel distance between the left edges of the first two dots. It stays 0 until the first
     * layout pass, so the indicator cannot move before then.
     */
    private int mPointwidth;
    /**
     * pref is "userId_config", which GatewayActivity also writes. sp is "novice_boot", which holds
     * config_boot.
     */
    private SharedPreferences pref,sp;
    private boolean isbtnPicture,boot;
    /**
     * Stays 0 in the branch where isBtnPicture is false, so OnpageChangePoint falls back to
     * mImageIds.
     */
    private int  dev_parts_type;
    /**
     * Extras from the launching intent, saved by getIntentData and forwarded by intentJump. It is
     * null if the intent carried none or if the chosen branch never read them.
     */
    private Bundle data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_page);
        pref=getSharedPreferences("userId_config", 0);
        sp = getSharedPreferences("novice_boot", 0);
        // Defaults to false, so a launch that never set the flag shows the plain intro.
        isbtnPicture=pref.getBoolean("isBtnPicture", false);
         // Must run first, because everything below uses vpager, btnBegin and the dot views.
         init();
        if(!isbtnPicture){
            initPicture(mImageIds);
            vpager.setAdapter(new GuideAdapter());
            vpager.addOnPageChangeListener(new OnpageChangePoint());
            btnBegin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GuidePageActivity.this.finish();
                }
            });
        }else {
            // A value other than 0, 1 or 2 matches no branch, so no images or adapter are set. The
            // flag is still cleared below.
            dev_parts_type=pref.getInt("dev_parts_type",0);
            //没有走向导的图片走此分支
            if(dev_parts_type==0){
                initPicture(mAddDeviceparts);
                // This branch uses OnpageChangePointDevice, which hides the begin button on every
                // page change, and it attaches no click listener to the button.
                vpager.setAdapter(new AddDevicepartsGuide());
                vpager.addOnPageChangeListener(new OnpageChangePointDevice());
            }else if (dev_parts_type==1){//判断是没有wifi还是wifi报警器
                getIntentData();
                // Setting config_boot to false lets OnpageChangePoint show the begin button on the
                // last page. intentJump sets it back to true.
                sp.edit().putBoolean("config_boot",false).commit();
                initPicture(mAddDevice_alarm);
                vpager.setAdapter(new AddDeviceGuide());
                vpager.addOnPageChangeListener(new OnpageChangePoint());
                btnBegin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        intentJump(dev_parts_type);
                        GuidePageActivity.this.finish();
                    }
                });
            }else if(dev_parts_type==2){
                getIntentData();
                sp.edit().putBoolean("config_boot",false).commit();
                initPicture(mAddDevice_socket);
                vpager.setAdapter(new AddDeviceGuide());
                vpager.addOnPageChangeListener(new OnpageChangePoint());
                btnBegin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        intentJump(dev_parts_type);
                        GuidePageActivity.this.finish();
                    }
                });
            }
            // Cleared after any device branch, so a later launch without a fresh flag shows the
            // intro guide.
            isbtnPicture=false;
            pref.edit().putBoolean("isBtnPicture", isbtnPicture).commit();
        }
    }

    /**
     * Starts SmartConfigOrAPMode with the saved extras, so a device_type sent to this screen
     * travels on. It then stores config_boot as true, and the caller finishes this activity right
     * after.
     */
    private void intentJump(int dev_parts_type) {
        Intent intent=new Intent(GuidePageActivity.this,SmartConfigOrAPMode.class);
        if(data!=null){
        intent.putExtras(data);}
        GuidePageActivity.this.startActivity(intent);
        sp.edit().putBoolean("config_boot",true).commit();
    }
    private void initPicture(int[] madddevice) {
        // 初始化界面
        mImageViewList = new ArrayList<ImageView>();
        // Each resource becomes one full-page ImageView background, so a view's list index equals
        // its pager position.
        for (int i = 0; i < madddevice.length; i++) {
            ImageView image = new ImageView(this);
            image.setBackgroundResource(madddevice[i]);
            mImageViewList.add(image);
        }
        // 初始化圆点
        for (int i = 0; i < madddevice.length; i++) {
            View point = new View(this);
            point.setBackgroundResource(R.drawable.shape_point_gray);
            // Dots are 30×30 px, and every dot after the first gets a 30 px left margin.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(30,30);
            if (i > 0) {
                params.leftMargin = 30;
            }
            point.setLayoutParams(params);
            // One dot is appended per image, and that count is what the spacing measurement below
            // relies on.
            llPointGroup.addView(point);
        }
        // 布局完成后计算两个圆点之间的距离
        llPointGroup.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
           public void onGlobalLayout() {
                // Removes itself so the spacing is measured only on the first layout pass.
                llPointGroup.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Needs at least two dots. In a horizontal group with the sizes above, this gives
                // 30 width + 30 margin = 60.
                mPointwidth = llPointGroup.getChildAt(1).getLeft() - llPointGroup.getChildAt(0).getLeft();
            }
        });
        }
    private void init() {
        vpager = (ViewPager)findViewById(R.id.vp_pager);
        btnBegin = (Button)findViewById(R.id.btn_begin);
        llPointGroup = (LinearLayout)findViewById(R.id.ll_point_group);
        // The listeners cast this view's params to RelativeLayout.LayoutParams, so its parent must
        // be a RelativeLayout.
        viewPoint=findViewById(R.id.view_point_blue);

    }

    class GuideAdapter extends PagerAdapter{
        @Override
        public int getCount() {
            // The count comes from mImageIds and matches the three views that
            // initPicture(mImageIds) builds.
            return mImageIds.length;
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {container.addView(mImageViewList.get(position));
            return mImageViewList.get(position);
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {container.removeView((View) object);
        }
    }

    class OnpageChangePointDevice implements ViewPager.OnPageChangeListener{
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            System.out.println("滑动事件arg0="+position+"arg1="+positionOffset+"arg2="+positionOffsetPixels);
            // The indicator offset is spacing × (page + fraction scrolled). With spacing 60,
            // position 1 and offset 0.5 give (int)(30.0) + 60 = 90 px.
            int len=(int)(mPointwidth*positionOffset)+mPointwidth*position;
            //拿到红点布局params
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewPoint.getLayoutParams();
        //设置params
            params.leftMargin=len;
        //重新给小红点设置布局
            viewPoint.setLayoutParams(params);

        }

        @Override
        public void onPageSelected(int position) {
                // Hides the begin button on every page change, and this listener never makes it
                // visible.
                btnBegin.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 按钮，圆点， 小点随滑动变化
     */
    class OnpageChangePoint implements ViewPager.OnPageChangeListener {
        private int[] img_id;
        @Override
        public void onPageScrollStateChanged(int state) {

        }
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            System.out.println("滑动事件arg0="+position+"arg1="+positionOffset+"arg2="+positionOffsetPixels);
            // Same tracking as in OnpageChangePointDevice: the leftMargin follows the fractional
            // page position.
            int len=(int)(mPointwidth*positionOffset)+mPointwidth*position;
//拿到红点布局params
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewPoint.getLayoutParams();
//设置params
            params.leftMargin=len;
//重新给小红点设置布局
            viewPoint.setLayoutParams(params);

        }
        @Override
        public void onPageSelected(int position) {
            // When config_boot is true, the button is hidden on every page change. It defaults to
            // false and is set true by intentJump.
            if (sp.getBoolean("config_boot", false)){
                btnBegin.setVisibility(View.INVISIBLE);
            }else {
                // The array chosen here must be the one initPicture used, so that the last-page
                // index agrees.
                if(dev_parts_type==1){
                    img_id=mAddDevice_alarm;
                }else if (dev_parts_type==2){
                    img_id=mAddDevice_socket;
                }else {
                    img_id=mImageIds;
                }
                // The button is visible only on the last page (index 2 for a three-image set) and
                // hides again when the user swipes back.
                if (position == img_id.length - 1) {
                    btnBegin.setVisibility(View.VISIBLE);
                } else {
                    btnBegin.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
    class AddDevicepartsGuide extends PagerAdapter{
        @Override
        public int getCount() {
            return mAddDeviceparts.length;
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {container.addView(mImageViewList.get(position));
            return mImageViewList.get(position);
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    class AddDeviceGuide extends PagerAdapter{
        @Override
        public int getCount() {
            // Used for both dev_parts_type 1 and 2. The count comes from the alarm array, which
            // has the same length as the socket array.
            return mAddDevice_alarm.length;
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
                container.addView(mImageViewList.get(position));
            return mImageViewList.get(position);
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
    private void getIntentData (){
        Intent intent = getIntent();
        // This local variable shadows the field, and the next line copies it into the field.
        Bundle data = intent.getExtras();
        this.data=data;
        if(data!=null){
            // When extras exist, device_type is expected among them, because unboxing a missing
            // value throws. It is only logged here, and intentJump forwards the whole bundle.
            int device_type = (int) data.get("device_type");
            System.out.println("device_type="+device_type);
        }
    }
}
