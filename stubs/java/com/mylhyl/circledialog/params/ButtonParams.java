// Stand-in for CircleDialog (com.mylhyl:circleDialog): how a button looks (height in dp).
package com.mylhyl.circledialog.params;

public class ButtonParams {
    public String text;
    public int textColor = 0xFF007AFF;
    public int textSize = 16;
    public int height = 48;
    public int styleText;
}
