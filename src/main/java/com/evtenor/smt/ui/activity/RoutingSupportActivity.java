/*
 * Hosts a single screen chosen at launch. init reads an int mark from the intent and copies shared
 * extras (device, position, time zone) into one Bundle. A switch then maps the mark to a fragment
 * class, reusing an instance the activity already holds or creating a new one. Some branches add
 * their own keys to that Bundle before it is set as the fragment's arguments. The chosen fragment
 * becomes the root in routingActContainer; a negative mark, or one with no matching case, finishes
 * the activity instead.
 */
package com.evtenor.smt.ui.activity;

import android.os.Bundle;

import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.Home;
import com.evtenor.smt.ui.activity.lock.LockNickFragment;
import com.evtenor.smt.ui.fragment.TimeZoneFragment;
import com.evtenor.smt.ui.fragment.cctrgb.CCTRGB1CtrFragment;
import com.evtenor.smt.ui.fragment.cctrgb.CCTRGB2CtrFragment;
import com.evtenor.smt.ui.fragment.center.VideoIntercomFragment;
import com.evtenor.smt.ui.fragment.device.AirCleanerFragment;
import com.evtenor.smt.ui.fragment.device.BrightnessModuleCtrFragment;
import com.evtenor.smt.ui.fragment.device.CurtainGuideFragment;
import com.evtenor.smt.ui.fragment.device.CurtainOpenPerFragment;
import com.evtenor.smt.ui.fragment.device.DeviceReplaceFragment;
import com.evtenor.smt.ui.fragment.device.DimmerModuleFragment;
import com.evtenor.smt.ui.fragment.device.PowerAmplifierCtrFragment;
import com.evtenor.smt.ui.fragment.device.TemperatureFumidityFragment;
import com.evtenor.smt.ui.fragment.device.TemperatureLampSelectFragment;
import com.evtenor.smt.ui.fragment.music.MusicSelectFragment;
import com.evtenor.smt.ui.fragment.music.MusicVoiceFragment;
import com.evtenor.smt.ui.fragment.others.DeviceLogFragment;
import com.evtenor.smt.ui.fragment.others.IconFragment;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * 路由Activity
 */
public class RoutingSupportActivity extends ABaseSupportActivity {

	/*设备替换*/
	public static final int FLAG_DEVICE_REPLACE = 0;
	
	/*选择音乐*/
	public static final int FLAG_SELECT_MUSIC = 1;
	
	/*窗帘信息*/
	public static final int FLAG_DEVICE_CURTAIN_INFO = 2;
	
	/*窗帘打开百分比*/
	public static final int FLAG_DEVICE_CURTAIN_OPENPER = 3;
	
	/*选择恒温器或舞台灯 Tag*/
	public static final int FLAG_SELECT_THERMOSTAT_LAMP = 5;
	
	/*选择时区*/
	public static final int FLAG_SELECT_TIME_ZONE = 6;
	
	/*调光模块*/
	public static final int FLAG_SELECT_DIMMERMODULE = 7;

	/*查看设备日志*/
	public static final int FLAG_SHOW_DEVLOG = 8;
	
	/*可视对讲*/
	public static final int FLAG_VIDEO_INTERCOM = 9;
	
	/*温湿度*/
	public static final int FLAG_TEMPERATURE_FUMIDITY = 10;
	
	/*功率放大器*/
	public static final int FLAG_POWERAMPLIFIER_CTR = 11;
	
	/*调光模块*/
	public static final int FLAG_BRIGHTNESSMODULE_CTR = 12;
	
	/*cct调光模块*/
	public static final int FLAG_CCT_CTR = 13;
	
	/*rgb调光模块*/
	public static final int FLAG_RGB_CTR = 14;
	
	/*门锁昵称界面*/
	public static final int FLAG_DOOR_LOCK_NICK = 16;
	
	/*家庭背景图设置*/
	public static final int FLAG_HOME_ICON = 17;

	/*窗帘引导*/
	public static final int FLAG_CURTAIN_GUIDE = 19;
	
	/*音乐*/
	public static final int FLAG_CONTROL_MUSIC_VOICE = 20;
	
	/*空气净化器*/
	public static final int FLAG_AIR_CLEANER = 21;


	@Override
	protected int getContentView() {
		return R.layout.activity_routing;
	}

	@Override
	public boolean setStatusBar() {
		return true;
	}

	@Override
	public String setTitle() {
		return "";
	}

	@Override
	public void init(Bundle saveInstanceState) {
		// The mark arrives as the int extra FlagmentMark and is matched against the FLAG_
		// constants. A missing extra defaults to -1, which the check below turns into an immediate
		// finish.
		int flagMark = getIntent().getIntExtra("FlagmentMark", -1);
		Device device = (Device)getIntent().getSerializableExtra("Device");
		/*日志信息*/
		Home home = (Home) getIntent().getSerializableExtra("home_log");
		if(flagMark < 0){
			finishSelf();
			return ;
		}
		
		SupportFragment fragment = null;
		Bundle bundle = new Bundle();
		// Device is forwarded only when present, and Position only alongside it and only when it
		// is zero or more, so a position sent without a device is dropped.
		if(device != null){
			bundle.putSerializable("Device", device);
			int postion = getIntent().getIntExtra("Position", -1);
			if(postion >= 0)
				bundle.putInt("Position", postion);
		}
		// TimeZone is forwarded whenever the intent carries it, whatever the mark.
		String strTimeZone = getIntent().getStringExtra("TimeZone"); 
		if(strTimeZone != null)
			bundle.putString("TimeZone", strTimeZone);
		// A mark with no case, such as FLAG_DEVICE_CURTAIN_INFO (2), falls to default and leaves
		// fragment null, which finishes the activity below.
		switch (flagMark) {
		case FLAG_DEVICE_REPLACE:/*设备替换*/
			// findFragment looks for an instance of this class the activity already holds, so an
			// existing one is reused rather than a second one created. setArguments is applied
			// either way.
			fragment = findFragment(DeviceReplaceFragment.class);
			if(fragment == null)
				fragment = new DeviceReplaceFragment();
			fragment.setArguments(bundle);
			break;
		case FLAG_SELECT_MUSIC:/*选择音乐*/
			fragment=findFragment(MusicSelectFragment.class);
			if(fragment == null)
				fragment = new MusicSelectFragment();
			fragment.setArguments(bundle);
			break;
		case FLAG_DEVICE_CURTAIN_OPENPER:/*窗帘打开百分比*/
			fragment=findFragment(CurtainOpenPerFragment.class);
			if(fragment == null)
				fragment = new CurtainOpenPerFragment();
			fragment.setArguments(bundle);
			break;
		case FLAG_SELECT_THERMOSTAT_LAMP:/*选择恒温器或舞台灯*/
			fragment = findFragment(TemperatureLampSelectFragment.class);
			if(fragment == null)
				fragment = new TemperatureLampSelectFragment();
			fragment.setArguments(bundle);
			break;
		case FLAG_SELECT_TIME_ZONE:/*选择时区*/
			fragment = findFragment(TimeZoneFragment.class);
			if(fragment == null)
				fragment = new TimeZoneFragment();
			fragment.setArguments(bundle);
			break;
		case FLAG_SELECT_DIMMERMODULE:/*调光模块*/
			// OpenAction true is added only on the dimmer module route.
			bundle.putBoolean("OpenAction", true);
			fragment = findFragment(DimmerModuleFragment.class);
			if(fragment == null)
				fragment = new DimmerModuleFragment();
			fragment.setArguments(bundle);
			break;
		case FLAG_SHOW_DEVLOG: /*查看设备日志*/
			// ShowType 1 is added on the device log, video intercom, temperature-humidity, lock
			// nickname and home icon routes.
			bundle.putInt("ShowType", 1);
			fragment = findFragment(DeviceLogFragment.class);
			if(fragment == null)
				fragment = new DeviceLogFragment();
			fragment.setArguments(bundle);
			break;
		case FLAG_VIDEO_INTERCOM: /*可视对讲*/
			bundle.putInt("ShowType", 1);
			fragment = findFragment(VideoIntercomFragment.class);
			if(fragment == null)
				fragment = new VideoIntercomFragment();
			fragment.setArguments(bundle);
			break;
		case FLAG_TEMPERATURE_FUMIDITY:/*温湿度*/
			bundle.putInt("ShowType", 1);
			fragment = findFragment(TemperatureFumidityFragment.class);
			if(fragment == null)
				fragment = new TemperatureFumidityFragment();
			fragment.setArguments(bundle);
			break;
		case FLAG_POWERAMPLIFIER_CTR:/*功率放大器*/
			fragment = findFragment(PowerAmplifierCtrFragment.class);
			if(fragment == null)
				fragment = new PowerAmplifierCtrFragment();
			fragment.setArguments(bundle);
			break;
		case FLAG_BRIGHTNESSMODULE_CTR:
			fragment = findFragment(BrightnessModuleCtrFragment.class);
			if(fragment == null)
				fragment = new BrightnessModuleCtrFragment();
			// is_group is copied from the intent, with false as the default, on the brightness,
			// CCT and RGB routes. It goes into the bundle before setArguments is called.
			bundle.putBoolean("is_group",getIntent().getBooleanExtra("is_group",false));
			fragment.setArguments(bundle);
			break;
		case FLAG_CCT_CTR:/*cct调光模块*/
			fragment = findFragment(CCTRGB1CtrFragment.class);
			if(fragment == null)
				fragment = new CCTRGB1CtrFragment();
			bundle.putBoolean("is_group",getIntent().getBooleanExtra("is_group",false));
			fragment.setArguments(bundle);
			break;
		case FLAG_RGB_CTR:/*rgb调光模块*/
			fragment = findFragment(CCTRGB2CtrFragment.class);
			if(fragment == null)
				fragment = new CCTRGB2CtrFragment();
			bundle.putBoolean("is_group",getIntent().getBooleanExtra("is_group",false));
			fragment.setArguments(bundle);
			break;
		case FLAG_DOOR_LOCK_NICK:
			bundle.putInt("ShowType", 1);
			fragment = findFragment(LockNickFragment.class);
			if(fragment == null)
				fragment = new LockNickFragment();
			fragment.setArguments(bundle);
			break;
			
		case FLAG_HOME_ICON:
			bundle.putInt("ShowType", 1);
			fragment = findFragment(IconFragment.class);
			if(fragment == null)
				fragment = new IconFragment();
			fragment.setArguments(bundle);
			break;
		case FLAG_CURTAIN_GUIDE:/*窗帘引导*/
			fragment = findFragment(CurtainGuideFragment.class);
			if(fragment == null)
				fragment = new CurtainGuideFragment();
			fragment.setArguments(bundle);
			break;
		case FLAG_CONTROL_MUSIC_VOICE:/*音乐*/
			fragment = findFragment(MusicVoiceFragment.class);
			if(fragment == null)
				fragment = new MusicVoiceFragment();
			fragment.setArguments(bundle);
			break;
		case FLAG_AIR_CLEANER: /*空气净化器*/
			fragment = findFragment(AirCleanerFragment.class);
			if(fragment == null)
				fragment = new AirCleanerFragment();
			// is_device_action is forwarded only on the air cleaner route, defaulting to false.
			bundle.putBoolean("is_device_action",getIntent().getBooleanExtra("is_device_action",false));
			fragment.setArguments(bundle);
			break;
		default:
			break;
		}
		// A chosen fragment is loaded as the root in routingActContainer, and only afterwards is
		// the animator switched to horizontal. Without a fragment the activity closes with nothing
		// shown.
		if(fragment != null){
			loadRootFragment(R.id.routingActContainer, fragment);
			setFragmentAnimator(new DefaultHorizontalAnimator());
		}else
			finishSelf();
	}

	/**
	 * Supplies a no-animation animator as the activity's starting one; init replaces it with the
	 * horizontal animator after loading a root fragment.
	 */
	public FragmentAnimator onCreateFragmentAnimator() {
		return new DefaultNoAnimator();
	}
}
