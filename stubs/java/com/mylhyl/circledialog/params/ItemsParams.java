// Stand-in for CircleDialog (com.mylhyl:circleDialog): how the list items look (heights and margins in dp).
package com.mylhyl.circledialog.params;

public class ItemsParams {
    public int textColor = 0xFF007AFF;
    public int textSize = 16;
    public int itemHeight = 46;
    public int bottomMargin = 10;
    public int dividerHeight = 1;
}
