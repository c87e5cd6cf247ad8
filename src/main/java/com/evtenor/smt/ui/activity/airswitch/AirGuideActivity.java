/*
 * Walks the user through a five-page air-switch setup guide, one page for each value of index from
 * 1 to 5. The next and last buttons are wired through the generated binding. Each press moves
 * index up or down and then calls updateUI, which swaps the picture, step label, explanation text
 * and button states for that page. Pressing next on page 5 closes the screen instead of showing a
 * sixth page.
 */
package com.evtenor.smt.ui.activity.airswitch;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BindEventBus;

@BindEventBus
public class AirGuideActivity extends ABaseSupportActivity {

    @BindView(R.id.iv_guide)
    ImageView iv_guide;
    @BindView(R.id.l1)
    TextView tvStep;
    @BindView(R.id.tv_air)
    TextView tv_air;
    @BindView(R.id.next)
    Button next;
    @BindView(R.id.last)
    Button last;
    /**
     * Current page number; updateUI only draws pages 1 through 5.
     */
    private int index = 1;

    @Override
    public void init(Bundle saveInstanceState) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_air_guide;
    }

    @OnClick({R.id.next,R.id.last})
    void onClick(View view){
        int id = view.getId();
        // Next moves forward; when index reaches 6 (next pressed on page 5) the activity finishes
        // instead of redrawing.
        if(id == R.id.next){
            index += 1;
            if(index<6) {
                updateUI();
            }else{
                finish();
            }

        }else if(id == R.id.last){
            // Last moves back; index 0 is not drawn, so the page stays as it was.
            index -= 1;
            if(index>0) {
                updateUI();
            }
        }
    }

    @Override
    public String setTitle() {
        return "智能空开-配置指引";
    }


    /**
     * Each branch sets every view it shows, so a page draws the same whichever direction it was
     * reached from. Page 1 hides last and pages 2 to 5 show it. Pages 4 and 5 relabel next as
     * "next step" and "finish".
     */
    private void updateUI(){
        if(index == 1){
            this.iv_guide.setImageResource(R.mipmap.air_guide_1);
            tvStep.setText("1/5");
            tv_air.setText(getString(R.string.air_guide_1));
            last.setVisibility(View.INVISIBLE);

        }else if(index == 2){
            this.iv_guide.setImageResource(R.mipmap.air_guide_2);
            tvStep.setText("2/5");
            tv_air.setText(getString(R.string.air_guide_2));
            last.setVisibility(View.VISIBLE);

        }else if(index == 3){
            this.iv_guide.setImageResource(R.mipmap.air_guide_3);
            tvStep.setText("3/5");
            tv_air.setText(getString(R.string.air_guide_3));
            last.setVisibility(View.VISIBLE);

        }else if(index == 4){
            this.iv_guide.setImageResource(R.mipmap.air_guide_4);
            tvStep.setText("4/5");
            tv_air.setText(getString(R.string.air_guide_4));
            next.setText("下一步");
            last.setVisibility(View.VISIBLE);

        }else if(index == 5){
            this.iv_guide.setImageResource(R.mipmap.air_switch_5);
            tvStep.setText("5/5");
            tv_air.setText(getString(R.string.air_guide_5));
            next.setText("完成");
            last.setVisibility(View.VISIBLE);
        }
    }
}
