/*
 * Shows a help screen of collapsible question sections, each opened and closed by tapping its
 * header row, plus two buttons that start GuidePageActivity and a picture that starts ZoomImage.
 * onCreate inflates the layout, opens the "userId_config" preferences, binds views in initView and
 * only then attaches handlers in setListener, since every listener uses the bound fields. Each
 * section pairs a header, a panel that is shown or hidden, an arrow ImageView and a boolean flag.
 * The two guide buttons differ only in what they write to the preferences before starting the same
 * activity.
 */
package com.brivaza.smarthome.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evtenor.open_door.R;

import java.util.Locale;

public class UseHelpActivity extends BaseActivity {

    private ImageView ivBack;
    private Button btnPicture;
    private LinearLayout llQuestionOne;
    private LinearLayout llQuestionTwo;
    private LinearLayout llAddDeviceProcessExplain;
    private ScrollView slQuestionList;
    private RelativeLayout rlDeviceExplain;
    private RelativeLayout rlOneQuestioin;
    private RelativeLayout rlTwoQuestion;
    private RelativeLayout rlFourQuestion;
    private RelativeLayout rlFiveQuestion;
    private RelativeLayout rlUseHelp;
    private RelativeLayout rlAlexa;
    private ImageView ivImgOne;
    private ImageView ivImgTwo;
    private ImageView ivImgThree;
    private ImageView ivImgFive;
    private ImageView ivImgSix;
    private ImageView ivImage;
    private ImageView ivImgAlexa;
    private LinearLayout llQuestionFour;
    private LinearLayout llQuestionFive;
    private LinearLayout llQuestionSix;
    private Button btnAddDeviceparts;
    private boolean isBtnPicture;
    private SharedPreferences pref;
    private TextView tvOne;
    private TextView tvUseHelp;
    private TextView tvTwo;


    /**
     * One flag per collapsible section, true while its panel is expanded. All start false, so the
     * first tap on any header expands its panel. Each listener flips its flag after the if/else,
     * so the branch always reads the state from before the tap.
     */
    private boolean isDisplayOne = false;
    private boolean isDisplayTwo = false;
    private boolean isDisplayThree = false;
    private boolean isDisplayFour = false;
    private boolean isDisplayFive = false;
    private boolean isDisplaySixt = false;
    private boolean isDisplayAlexa = false;
    private RelativeLayout rlCommonProblem;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_help);
        immersiveStatusBarSetting();
        // UserSettingsActivity reads the user id from this same preference file. Here it carries
        // the guide choice that is written just before GuidePageActivity is started.
        pref = getSharedPreferences("userId_config", MODE_PRIVATE);
        // initView must run before setListener, because the listeners are attached to the fields
        // it fills and a null field would throw there.
        initView();
        setListener();
    }

    /**
     * The field names don't follow the ids one to one. For example, rlFourQuestion is bound to
     * rl_text_five and rlFiveQuestion to rl_text_sixt, so match by id when editing the layout.
     */
    private void initView() {
        rlDeviceExplain = (RelativeLayout) findViewById(R.id.rl_add_device_process);
        slQuestionList = (ScrollView) findViewById(R.id.sl_question_list);
        llAddDeviceProcessExplain = (LinearLayout) findViewById(R.id.ll_add_device_process_explain);
        llQuestionOne = (LinearLayout) findViewById(R.id.ll_question_one);
        llQuestionTwo = (LinearLayout) findViewById(R.id.ll_question_two);
        llQuestionFour = (LinearLayout) findViewById(R.id.ll_question_four);
        llQuestionFive = (LinearLayout) findViewById(R.id.ll_question_five);
        llQuestionSix = (LinearLayout) findViewById(R.id.ll_question_six);
        btnPicture = (Button) findViewById(R.id.btn_use_help);
        btnAddDeviceparts = (Button) findViewById(R.id.btn_parts_device);
        rlOneQuestioin = (RelativeLayout) findViewById(R.id.rl_text_one);
        rlTwoQuestion = (RelativeLayout) findViewById(R.id.rl_text_two);
        rlFourQuestion = (RelativeLayout) findViewById(R.id.rl_text_five);
        rlFiveQuestion = (RelativeLayout) findViewById(R.id.rl_text_sixt);
        rlAlexa = (RelativeLayout) findViewById(R.id.rl_text_alexa);
        ivBack = (ImageView) findViewById(R.id.iv_use_help_back);
        tvOne = (TextView) findViewById(R.id.tv_text_one);
        tvTwo = (TextView) findViewById(R.id.tv_text_two);

        ivImage = (ImageView) findViewById(R.id.iv_collocation_language_picture);
        ivImgOne = (ImageView) findViewById(R.id.iv_image_one);
        ivImgTwo = (ImageView) findViewById(R.id.iv_image_two);
        ivImgThree = (ImageView) findViewById(R.id.iv_image_three);
        ivImgFive = (ImageView) findViewById(R.id.iv_image_five);
        ivImgSix = (ImageView) findViewById(R.id.iv_image_six);
        ivImgAlexa = (ImageView) findViewById(R.id.iv_image_seven);

    }

    private void setListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rlDeviceExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When collapsed, a tap makes the panel VISIBLE and the arrow down1. When
                // expanded, a tap sets the panel to GONE and the arrow to right. Every header
                // below repeats this pattern with its own flag, panel and arrow.
                if (isDisplayOne) {
                    llAddDeviceProcessExplain.setVisibility(View.GONE);
                    ivImgOne.setImageResource(R.mipmap.right);
                } else {
                    llAddDeviceProcessExplain.setVisibility(View.VISIBLE);
                    ivImgOne.setImageResource(R.mipmap.down1);
                }
                isDisplayOne = !isDisplayOne;
            }
        });
        btnPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // false marks the plain usage guide. commit() writes synchronously, so the value
                // is stored before GuidePageActivity is started.
                isBtnPicture = false;
                pref.edit().putBoolean("isBtnPicture", isBtnPicture).commit();
                Intent intent = new Intent(UseHelpActivity.this, GuidePageActivity.class);
                startActivity(intent);
            }
        });
        btnAddDeviceparts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // true selects the device-parts guide, and dev_parts_type is set to 0 with it. The
                // two separate edits are each committed, so both values are stored before the
                // activity is started.
                isBtnPicture = true;
                int dev_parts_type = 0;
                pref.edit().putBoolean("isBtnPicture", isBtnPicture).commit();
                pref.edit().putInt("dev_parts_type", dev_parts_type).commit();
                Intent intent = new Intent(UseHelpActivity.this, GuidePageActivity.class);
                startActivity(intent);
            }
        });

        rlOneQuestioin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDisplayTwo) {
                    llQuestionOne.setVisibility(View.GONE);
                    ivImgTwo.setImageResource(R.mipmap.right);
                } else {
                    llQuestionOne.setVisibility(View.VISIBLE);
                    ivImgTwo.setImageResource(R.mipmap.down1);
                }
                isDisplayTwo = !isDisplayTwo;
            }
        });
        rlTwoQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDisplayThree) {
                    llQuestionTwo.setVisibility(View.GONE);
                    ivImgThree.setImageResource(R.mipmap.right);
                } else {
                    llQuestionTwo.setVisibility(View.VISIBLE);
                    ivImgThree.setImageResource(R.mipmap.down1);
                }
                isDisplayThree = !isDisplayThree;
            }
        });

        // rlFourQuestion toggles llQuestionFour with ivImgFive and isDisplayFive. The numbers in
        // these names don't line up with each other, so keep all four in step when changing this
        // block.
        rlFourQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDisplayFive) {
                    llQuestionFour.setVisibility(View.GONE);
                    ivImgFive.setImageResource(R.mipmap.right);
                } else {
                    llQuestionFour.setVisibility(View.VISIBLE);
                    ivImgFive.setImageResource(R.mipmap.down1);
                }
                isDisplayFive = !isDisplayFive;
            }
        });

        rlFiveQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDisplaySixt) {
                    llQuestionFive.setVisibility(View.GONE);
                    ivImgSix.setImageResource(R.mipmap.right);
                } else {
                    llQuestionFive.setVisibility(View.VISIBLE);
                    ivImgSix.setImageResource(R.mipmap.down1);
                    // The picture is chosen only when expanding, from the language code of the
                    // current configuration. A locale whose language is "zh" (for example zh_CN)
                    // loads image_zh, and any other, such as "en" or "de", loads image_en.
                    // Collapsing leaves the last picture in place.
                    Locale locale = getResources().getConfiguration().locale;
                    String language = locale.getLanguage();
                    if (language.endsWith("zh")) {
                        ivImage.setImageResource(R.mipmap.image_zh);
                    } else {
                        ivImage.setImageResource(R.mipmap.image_en);
                    }

                }
                isDisplaySixt = !isDisplaySixt;
            }
        });

        rlAlexa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDisplayAlexa) {
                    llQuestionSix.setVisibility(View.GONE);
                    ivImgAlexa.setImageResource(R.mipmap.right);
                } else {
                    llQuestionSix.setVisibility(View.VISIBLE);
                    ivImgAlexa.setImageResource(R.mipmap.down1);
                }
                isDisplayAlexa = !isDisplayAlexa;
            }
        });
        // Tapping the picture starts ZoomImage with an Intent that carries no extras, so nothing
        // about which picture is displayed is passed from here.
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UseHelpActivity.this, ZoomImage.class);
                startActivity(intent);
            }
        });
    }
}
