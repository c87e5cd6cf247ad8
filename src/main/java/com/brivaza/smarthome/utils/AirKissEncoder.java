package com.brivaza.smarthome.utils;

import java.util.Arrays;
import java.util.Random;

/**
 * AirKiss 编码: 把 SSID 和密码编码成一串 UDP 包长度 (引导码, magic code, prefix code, 数据序列).
 * 设备收到后回一个随机字符确认.
 */
public class AirKissEncoder {
	private int[] mEncodedData = new int[2 << 14];
	private int mLength = 0;
	private final char mRandomChar;

	public AirKissEncoder(String ssid, String password) {
		mRandomChar = (char) (new Random().nextInt(0x7F - 0x21) + 0x21);
		byte[] ssidBytes = ssid.getBytes();
		byte[] passwordBytes = password.getBytes();
		// 引导码
		for (int i = 0; i < 20; ++i) {
			for (int j = 1; j <= 4; ++j) {
				appendEncodedData(j);
			}
		}
		byte[] data = new byte[passwordBytes.length + 1 + ssidBytes.length];
		System.arraycopy(passwordBytes, 0, data, 0, passwordBytes.length);
		data[passwordBytes.length] = (byte) mRandomChar;
		System.arraycopy(ssidBytes, 0, data, passwordBytes.length + 1, ssidBytes.length);
		int times = 5;
		while (times-- > 0) {
			leadingPart();
			magicCode(data.length, crc8(ssidBytes));
			prefixCode(passwordBytes.length);
			for (int i = 0; i < data.length; i += 4) {
				byte[] chunk = Arrays.copyOfRange(data, i, Math.min(i + 4, data.length));
				sequence(i / 4, chunk);
			}
		}
		mEncodedData = Arrays.copyOf(mEncodedData, mLength);
	}

	public int[] getEncodedData() {
		return mEncodedData;
	}

	public char getRandomChar() {
		return mRandomChar;
	}

	private void appendEncodedData(int length) {
		if (mLength == mEncodedData.length) {
			mEncodedData = Arrays.copyOf(mEncodedData, mLength * 2);
		}
		mEncodedData[mLength++] = length;
	}

	private void leadingPart() {
		for (int i = 0; i < 50; ++i) {
			for (int j = 1; j <= 4; ++j) {
				appendEncodedData(j);
			}
		}
	}

	private void magicCode(int length, int ssidCrc) {
		int[] magic = new int[4];
		magic[0] = 0x00 | ((length >>> 4) & 0xF);
		if (magic[0] == 0) {
			magic[0] = 0x08;
		}
		magic[1] = 0x10 | (length & 0xF);
		magic[2] = 0x20 | ((ssidCrc >>> 4) & 0xF);
		magic[3] = 0x30 | (ssidCrc & 0xF);
		for (int i = 0; i < 20; ++i) {
			for (int j = 0; j < 4; ++j) {
				appendEncodedData(magic[j]);
			}
		}
	}

	private void prefixCode(int passwordLength) {
		int crc = crc8(new byte[]{(byte) passwordLength});
		int[] prefix = new int[4];
		prefix[0] = 0x40 | ((passwordLength >>> 4) & 0xF);
		prefix[1] = 0x50 | (passwordLength & 0xF);
		prefix[2] = 0x60 | ((crc >>> 4) & 0xF);
		prefix[3] = 0x70 | (crc & 0xF);
		for (int j = 0; j < 4; ++j) {
			appendEncodedData(prefix[j]);
		}
	}

	private void sequence(int index, byte[] chunk) {
		byte[] withIndex = new byte[chunk.length + 1];
		withIndex[0] = (byte) (index & 0xFF);
		System.arraycopy(chunk, 0, withIndex, 1, chunk.length);
		int crc = crc8(withIndex);
		appendEncodedData(0x80 | (crc & 0x7F));
		appendEncodedData(0x80 | index);
		for (byte b : chunk) {
			appendEncodedData(0x100 | (b & 0xFF));
		}
	}

	/**
	 * CRC-8 (多项式 0x31, 反射, Dallas/Maxim)
	 */
	private static int crc8(byte[] bytes) {
		int crc = 0;
		for (byte b : bytes) {
			int value = b & 0xFF;
			for (int i = 0; i < 8; i++) {
				int mix = (crc ^ value) & 0x01;
				crc >>>= 1;
				if (mix != 0) {
					crc ^= 0x8C;
				}
				value >>>= 1;
			}
		}
		return crc & 0xFF;
	}
}
